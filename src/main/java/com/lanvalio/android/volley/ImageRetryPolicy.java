/*
 * Volley retry policy with a 6500 ms first timeout, one retry and multiplier 2. DefaultRetryPolicy
 * grows the timeout by the multiplier, so the retry waits 6500 + 6500*2 = 19500 ms.
 */
package com.lanvalio.android.volley;

import com.android.volley.DefaultRetryPolicy;

public class ImageRetryPolicy extends DefaultRetryPolicy {
    public ImageRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public ImageRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    public static final int DEFAULT_TIMEOUT_MS = 6500;

    /** The default number of retries */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /** The default backoff multiplier */
    public static final float DEFAULT_BACKOFF_MULT = 2f;
}
