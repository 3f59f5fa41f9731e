/*
 * Callback contract with two hooks, each given a thread and a throwable.
 */
package com.lanvalio.android.crash;

public interface OnCrash {
    void onPreTerminate(Thread thread, Throwable th);

    void onTerminate(Thread thread, Throwable th);
}
