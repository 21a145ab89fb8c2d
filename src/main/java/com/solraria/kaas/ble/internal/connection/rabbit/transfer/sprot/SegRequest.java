/*
 * A segment request that carries a caller-chosen timeout alongside the shared header; toBytes does
 * not encode the timeout, so it only travels with the object.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

public class SegRequest extends SegMessage {

    private final long timeout;

    public SegRequest(SegCode code, int requestId, int payloadLength, String resource, long timeout) {
        super(code, requestId, payloadLength, lengthOf(resource), resource);
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "SegRequest=" + super.toString();
    }

}
