/*
 * Builds a Volley RequestQueue from a PatientVolleyBuilder. It uses a disk cache in a volley
 * folder under the app's cache directory. The transport is the builder's HttpStack, or else a
 * HurlStack that adds a User-Agent header, wrapped in ExpandBasicNetwork. The queue is started
 * before it is returned, so callers only add requests.
 */
package com.lanvalio.android.volley;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes the started RequestQueue of a PatientVolleyBuilder, with ExpandBasicNetwork as its network.
 */
public final class PatientVolley {

    private static final String DEFAULT_CACHE_DIR = "volley";

    private PatientVolley() {
    }

    /**
     * Without an HttpStack in the builder, a HurlStack sends the builder's user agent, if any.
     */
    public static RequestQueue newRequestQueue(PatientVolleyBuilder builder) {
        // The builder must carry a context, since the cache folder is placed under its cache
        // directory.
        File cacheDir = new File(builder.getAppContext().getCacheDir(), DEFAULT_CACHE_DIR);
        HttpStack stack = builder.getHttpStack();
        if (null == stack) {
            // Read into a final local once, so a later change to the builder doesn't reach this
            // queue's stack.
            final String userAgent = builder.getUserAgent();
            stack = new HurlStack() {
                @Override
                protected HttpURLConnection createConnection(URL url) throws IOException {
                    HttpURLConnection connection = super.createConnection(url);
                    // With no user agent, the connection keeps HttpURLConnection's default header.
                    if (null != userAgent) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    return connection;
                }
            };
        }
        // Only the cache folder is set here; DiskBasedCache uses its default size limit.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir),
                new ExpandBasicNetwork(stack));
        // start launches the queue's cache and network dispatcher threads; each call makes a new
        // queue with its own threads.
        queue.start();
        return queue;
    }
}
