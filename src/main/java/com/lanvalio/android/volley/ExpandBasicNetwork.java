package com.lanvalio.android.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;

public class ExpandBasicNetwork extends BasicNetwork {

    private static final String FILE_PREFIX = "file://";

    public ExpandBasicNetwork(HttpStack httpStack, ByteArrayPool pool) {
        super(httpStack, pool);
    }

    public ExpandBasicNetwork(HttpStack httpStack) {
        super(httpStack);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        String url = request.getUrl();
        if (url.startsWith(FILE_PREFIX)) {
            String filePath = url.substring(FILE_PREFIX.length());
            byte[] data = null;
            Map<String, String> headers = new HashMap<String, String>();
            // The status is always 200 with empty headers. A file that cannot be opened or read
            // throws a VolleyError, which reaches the request's error listener.
            int statusCode = HttpStatus.SC_OK;
            byte[] buff = new byte[2048];
            int length = -1;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(filePath);
                // Buffers come from the inherited mPool; each chunk of up to 2048 bytes is
                // appended until read returns -1.
                PoolingByteArrayOutputStream bytes =
                        new PoolingByteArrayOutputStream(mPool);
                while ((length = fis.read(buff)) != -1) {
                    bytes.write(buff, 0, length);
                }
                // toByteArray copies the data out before close hands the stream's buffer back to
                // the pool.
                data = bytes.toByteArray();
                bytes.close();
            } catch (IOException e) {
                throw new VolleyError(e);
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // notModified is false, so the file contents are delivered as a fresh response.
            return new NetworkResponse(statusCode, data, headers, false);
        } else {
            return super.performRequest(request);
        }
    }

    @Override
    protected InputStream getInputStream(HttpEntity entity) throws IOException {
        InputStream inputStream;
        String contentEncoding = null;
        Header encoding = entity.getContentEncoding();
        if (null != encoding) {
            contentEncoding = encoding.getValue();
        }

        // Only the exact lowercase value gzip is decoded here; any other or absent encoding uses
        // the superclass stream.
        if (null != contentEncoding && contentEncoding.equals("gzip")) {
            inputStream = new GZIPInputStream(entity.getContent());
        } else {
            inputStream = super.getInputStream(entity);
        }
        return inputStream;
    }

}
