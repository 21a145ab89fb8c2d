/*
 * Describes one transfer: a GET or POST to a URI, with an optional body, a timeout in milliseconds
 * and a progress listener. The constructor is private, so instances are built only through
 * TransferRequestBuilder, and the getters return the stored values unchanged.
 */
package app.transfer;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Method;

import progress.ProgressListener;

import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class TransferRequest {

    @Override
    public String toString() {
        // Arrays.toString prints the body byte by byte, or null when there is no body; the
        // progress handler is left out.
        return "Request{" +
                "method=" + method +
                ", uri=" + uri +
                ", content=" + Arrays.toString(content) +
                ", timeout=" + timeout +
                '}';
    }

    private final Method method;
    private final URI uri;
    private final byte[] content;
    private final long timeout;
    private final ProgressListener<TransferProgress> handler;

    private TransferRequest(Method method, URI uri, byte[] content, long timeout, ProgressListener<TransferProgress> handler) {
        this.method = method;
        this.uri = uri;
        this.content = content;
        this.timeout = timeout;
        this.handler = handler;
    }

    public byte[] getContent() {
        return content;
    }

    public Method getMethod() {
        return method;
    }

    public ProgressListener<TransferProgress> getProgressObserver() {
        return handler;
    }

    public long getTimeout() {
        return timeout;
    }

    public URI getUri() {
        return uri;
    }

    public static class TransferRequestBuilder {

        /**
         * The default of 2000 milliseconds, kept when setTimeout is never called.
         */
        private long timeout = 2000;
        private byte[] content;
        private Method method;
        private final URI uri;
        private ProgressListener<TransferProgress> handler;

        public TransferRequestBuilder(URI uri) {
            this.uri = uri;
        }

        public TransferRequestBuilder useGet() {
            method = Method.GET;
            // Clears any body set by an earlier usePost, so the last of these calls decides both
            // the method and the content.
            content = null;
            return this;
        }

        public TransferRequestBuilder usePost(byte[] data) {
            method = Method.POST;
            content = data;
            return this;
        }

        public TransferRequest build() {
            // Copies the current fields; if neither useGet nor usePost was called, method is null.
            return new TransferRequest(method, uri, content, timeout, handler);
        }

        public TransferRequestBuilder setTimeout(int timeout, TimeUnit unit) {
            // Stored in milliseconds: setTimeout(3, TimeUnit.SECONDS) gives 3000.
            this.timeout = unit.toMillis(timeout);
            return this;
        }
    }
}
