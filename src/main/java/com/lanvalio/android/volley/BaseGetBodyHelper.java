/*
 * Abstract subclass of BaseBodyHelper that adds no members of its own.
 */
package com.lanvalio.android.volley;

public abstract class BaseGetBodyHelper extends BaseBodyHelper {

}
