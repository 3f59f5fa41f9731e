package com.lanvalio.android.net;

/**
 * A parameter of a task's post; ATask keeps a list of them.
 */
public class PostParameter {

}
