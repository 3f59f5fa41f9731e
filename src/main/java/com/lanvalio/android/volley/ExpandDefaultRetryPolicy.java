/*
 * Volley retry policy with a 4500 ms first timeout, one retry and multiplier 2. DefaultRetryPolicy
 * grows the timeout by the multiplier, so the retry waits 4500 + 4500*2 = 13500 ms.
 */
package com.lanvalio.android.volley;

import com.android.volley.DefaultRetryPolicy;

public class ExpandDefaultRetryPolicy extends DefaultRetryPolicy {
    public ExpandDefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public ExpandDefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    public static final int DEFAULT_TIMEOUT_MS = 4500;

    /** The default number of retries */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /** The default backoff multiplier */
    public static final float DEFAULT_BACKOFF_MULT = 2f;
}
