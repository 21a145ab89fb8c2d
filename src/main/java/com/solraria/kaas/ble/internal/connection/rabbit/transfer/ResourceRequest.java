/*
 * Value object that names a transfer resource along with an optional progress subscriber and a
 * timeout in milliseconds, built through Builder. Equality and hashing look only at the resource
 * name, so two requests for the same resource with different timeouts or handlers are equal.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.transfer.TransferProgress;

public class ResourceRequest
{
    public static class Builder
    {
        private final String resource;

        /**
         * Builder has no method that sets this, so every built request carries a null progress
         * observer.
         */
        private org.reactivestreams.Subscriber<TransferProgress> handler;
        /**
         * Default of 2000 ms applies unless timeout() is called.
         */
        private long timeout = 2000;

        public Builder(String resource)
        {
            this.resource = resource;
        }

        public ResourceRequest build()
        {
            return new ResourceRequest(this.resource, this.handler, this.timeout);
        }

        public Builder timeout(long timeout, TimeUnit unit)
        {
            // Converts to milliseconds, so timeout(2, SECONDS) stores 2000; sub-millisecond values
            // truncate, and timeout(500, MICROSECONDS) stores 0.
            this.timeout = unit.toMillis(timeout);
            return this;
        }
    }

    private final org.reactivestreams.Subscriber<TransferProgress> handler;
    private final long                     timeout; // in milliseconds
    private final String                   resource;

    private ResourceRequest(String resource, org.reactivestreams.Subscriber<TransferProgress> handler, long timeout)
    {
        this.resource      = resource;
        this.handler       = handler;
        this.timeout       = timeout;
    }

    public org.reactivestreams.Subscriber<TransferProgress> getProgressObserver()
    {
        return this.handler;
    }

    public String getResource()
    {
        return this.resource;
    }

    public long getTimeout()
    {
        return this.timeout;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        ResourceRequest that = (ResourceRequest) o;
        return Objects.equals(resource, that.resource);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(resource);
    }
}
