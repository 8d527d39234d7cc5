/*
 * Wraps an HttpInputMessage so that its body is read fully, passed through the subclass's convert
 * and handed back as a new stream. Headers come from the wrapped message unchanged.
 */
package com.callerex.web.core.security.data;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;

public abstract class SecurityHttpInputMessage implements HttpInputMessage {
    private HttpInputMessage inputMessage;

    public SecurityHttpInputMessage(HttpInputMessage inputMessage)
    {
        this.inputMessage = inputMessage;
    }

    @Override
    public InputStream getBody() throws IOException {
        InputStream body = inputMessage.getBody();
        // The whole body is buffered in memory because convert works on a complete byte array, not
        // on a stream.
        byte[] bytes = IOUtils.toByteArray(body);
        byte[] decode = convert(bytes);
        // Converted bytes are read and re-encoded as UTF-8.
        return IOUtils.toInputStream(new String(decode, "UTF-8"),"UTF-8");
    }

    protected abstract byte[] convert(byte[] bytes);

    @Override
    public HttpHeaders getHeaders() {
        return inputMessage.getHeaders();
    }
}
