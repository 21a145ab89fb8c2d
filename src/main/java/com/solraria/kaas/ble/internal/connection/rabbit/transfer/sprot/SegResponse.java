/*
 * A segment response built either from fields or by parsing a received frame, with the inherited
 * getters made public for callers.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

public class SegResponse extends SegMessage {

    /**
     * Responses without a payload get payload length 0.
     */
    public SegResponse(SegCode code, int requestId, String resource) {
        super(code, requestId, 0, lengthOf(resource), resource);
    }

    public SegResponse(SegCode code, int requestId, int payloadLength, String resource) {
        super(code, requestId, payloadLength, lengthOf(resource), resource);
    }

    /**
     * Package-private, so only this package parses raw frames, which must hold at least nine
     * bytes.
     */
    SegResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    public SegCode getCode() {
        return super.getCode();
    }

    @Override
    public int getPayloadLength() {
        return super.getPayloadLength();
    }

    @Override
    public int getRequestId() {
        return super.getRequestId();
    }

    @Override
    public String getResource() {
        return super.getResource();
    }

    @Override
    public String toString() {
        return "SegResponse=" + super.toString();
    }

}
