/*
 * Concrete subclass of BaseGetBodyHelper that adds nothing, inheriting everything from
 * BaseBodyHelper.
 */
package com.lanvalio.android.volley;

public class DefaultGetBodyHelper extends BaseGetBodyHelper {

}
