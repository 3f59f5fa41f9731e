/*
 * Drives a RequestQueue from PatientVolleyBuilder against file URLs and against a local JDK
 * HttpServer with three paths: gzip, 404 and silent. setUp starts the server on a free port and
 * builds the queue, and tearDown stops both. Each test calls get(), which builds a StringRequest
 * whose two listeners put either the body string or the VolleyError into one AtomicReference.
 * send() then idles the main looper until that reference is filled. The server handlers record the
 * User-Agent header and count the silent hits on the server's own threads, and the test thread
 * reads both afterwards.
 */
package com.lanvalio.android.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PatientVolleyTest {

    private HttpServer server;
    private RequestQueue queue;
    /**
     * These are atomics because the handlers write them on the server's executor threads while the
     * test thread reads them.
     */
    private final AtomicReference<String> userAgent = new AtomicReference<String>();
    private final AtomicInteger silentHits = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back. A backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/gzip", exchange -> {
            userAgent.set(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            // A length of 0 makes the response chunked, since the compressed size is not known in
            // advance. Closing the GZIPOutputStream writes the gzip trailer and closes the
            // response body, which ends the exchange.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write("unpacked".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, 0);
            exchange.getResponseBody().write("missing".getBytes(StandardCharsets.UTF_8));
            // Closing the exchange ends the chunked 404 body, so the client sees a complete error
            // response.
            exchange.close();
        });
        // Never answers: the client's read times out.
        server.createContext("/silent", exchange -> silentHits.incrementAndGet());
        server.start();
        queue = new PatientVolleyBuilder().setAppContext(RuntimeEnvironment.getApplication())
                .setUserAgent("lanvalio-test").build();
    }

    @After
    public void tearDown() {
        // The queue's threads are stopped first, then the server, with no wait for open exchanges.
        queue.stop();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Sends the request and idles the main looper, where Volley delivers, until it is answered. */
    private Object send(Request<String> request, AtomicReference<Object> result) throws InterruptedException {
        queue.add(request);
        // If nothing answers within 20 seconds, null is returned, and the caller's assertions then
        // fail on it.
        long deadline = System.currentTimeMillis() + 20000;
        while (null == result.get() && System.currentTimeMillis() < deadline) {
            // Volley posts its responses to the main looper, and under Robolectric they run only
            // when that looper is idled, so the listeners would never fire without this call.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return result.get();
    }

    private Object get(String url, RetryPolicy policy) throws InterruptedException {
        final AtomicReference<Object> result = new AtomicReference<Object>();
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                result.set(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                result.set(error);
            }
        });
        // A null policy leaves the request's own default retry policy in place.
        if (null != policy) {
            request.setRetryPolicy(policy);
        }
        return send(request, result);
    }

    @Test
    public void readsFileUrlsFromDisk() throws Exception {
        File file = File.createTempFile("volley", ".txt");
        Files.write(file.toPath(), "from disk".getBytes(StandardCharsets.UTF_8));
        assertEquals("from disk", get("file://" + file.getPath(), null));
        // After the file is deleted, the same URL must fail with a VolleyError whose cause is
        // FileNotFoundException.
        file.delete();
        Object missing = get("file://" + file.getPath(), null);
        // Using the result as the assertion message shows what actually came back if the check
        // fails.
        assertTrue(String.valueOf(missing), ((VolleyError) missing).getCause() instanceof FileNotFoundException);
    }

    @Test
    public void unpacksGzipBodiesAndSendsTheUserAgent() throws Exception {
        assertEquals("unpacked", get(url("/gzip"), null));
        // The header came from setUserAgent in setUp, and the /gzip handler recorded it on the
        // server side.
        assertEquals("lanvalio-test", userAgent.get());
    }

    @Test
    public void errorStatusReachesTheErrorListener() throws Exception {
        Object result = get(url("/missing"), null);
        assertTrue(String.valueOf(result), result instanceof ServerError);
        // The ServerError carries the 404 response, so its status code can be checked.
        assertEquals(404, ((ServerError) result).networkResponse.statusCode);
    }

    @Test
    public void timeoutIsRetriedByThePolicy() throws Exception {
        // The test expects this policy to allow exactly one retry: the first attempt and one retry
        // both time out, and then TimeoutError reaches the error listener.
        Object result = get(url("/silent"), new ExpandDefaultRetryPolicy(300, 1, 1f));
        assertTrue(String.valueOf(result), result instanceof TimeoutError);
        // Two hits on /silent prove that the timeout was sent again once, not only reported.
        assertEquals(2, silentHits.get());
    }
}
