/*
 * Stand-in for Volley's BasicNetwork, written for this library: compiled with its sources, it takes
 * the place of the class in com.mcxiaoke.volley:library:1.0.19, which has no getInputStream(HttpEntity)
 * for ExpandBasicNetwork to override. It holds only the members that ExpandBasicNetwork and
 * RequestQueue use; the rest of Volley is the served jar.
 */
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public class BasicNetwork implements Network {

    private static final int DEFAULT_POOL_SIZE = 4096;

    protected final HttpStack mHttpStack;
    protected final ByteArrayPool mPool;

    public BasicNetwork(HttpStack httpStack) {
        this(httpStack, new ByteArrayPool(DEFAULT_POOL_SIZE));
    }

    public BasicNetwork(HttpStack httpStack, ByteArrayPool pool) {
        mHttpStack = httpStack;
        mPool = pool;
    }

    /**
     * Sends the request until it answers or its RetryPolicy gives up on a timeout. A 2xx status
     * gives the response; any other status throws ServerError with it.
     */
    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            HttpResponse httpResponse;
            try {
                // The extra headers are always empty here, whereas Volley adds cache validation
                // headers from the request's cache entry. In this stub a 304 therefore never gets
                // Volley's cached-data response.
                httpResponse = mHttpStack.performRequest(request, new HashMap<String, String>());
            } catch (SocketTimeoutException | ConnectTimeoutException e) {
                request.getRetryPolicy().retry(new TimeoutError());
                continue;
            } catch (IOException e) {
                throw new NoConnectionError(e);
            }
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            Map<String, String> headers = new HashMap<String, String>();
            for (Header header : httpResponse.getAllHeaders()) {
                headers.put(header.getName(), header.getValue());
            }
            byte[] data = new byte[0];
            HttpEntity entity = httpResponse.getEntity();
            try {
                if (null != entity) {
                    data = readBody(entity);
                }
            } catch (IOException e) {
                throw new NetworkError(e);
            }
            NetworkResponse response = new NetworkResponse(statusCode, data, headers, false);
            // Every status outside 200–299 throws ServerError here, including 304, 401 and 403.
            // Volley instead returns cached data for 304 and retries 401 and 403 as
            // AuthFailureError through the retry policy.
            if (statusCode < 200 || statusCode > 299) {
                throw new ServerError(response);
            }
            return response;
        }
    }

    private byte[] readBody(HttpEntity entity) throws IOException {
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(mPool);
        byte[] buffer = mPool.getBuf(1024);
        try (InputStream in = getInputStream(entity)) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            mPool.returnBuf(buffer);
            bytes.close();
        }
    }

    protected InputStream getInputStream(HttpEntity entity) throws IOException {
        return entity.getContent();
    }
}
