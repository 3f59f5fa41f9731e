/*
 * Collects a user agent, an application context and an HttpStack through chained setters. It then
 * hands itself to PatientVolley.newRequestQueue to create a RequestQueue.
 */
package com.lanvalio.android.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;

public final class PatientVolleyBuilder {
    private String userAgent;
    private Context appContext;
    private HttpStack httpStack;

    public String getUserAgent() {
        return userAgent;
    }

    public PatientVolleyBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public Context getAppContext() {
        return appContext;
    }

    public PatientVolleyBuilder setAppContext(Context appContext) {
        this.appContext = appContext;
        return this;
    }

    public HttpStack getHttpStack() {
        return httpStack;
    }

    public PatientVolleyBuilder setHttpStack(HttpStack httpStack) {
        this.httpStack = httpStack;
        return this;
    }

    /**
     * The builder itself is passed, so every setter must be called before build; any field never
     * set is still null when read.
     */
    public RequestQueue build() {
        return PatientVolley.newRequestQueue(this);
    }
}
