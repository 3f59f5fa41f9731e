package com.lanvalio.android.volley;

/**
 * Base of the body helpers.
 */
public abstract class BaseBodyHelper {

}
