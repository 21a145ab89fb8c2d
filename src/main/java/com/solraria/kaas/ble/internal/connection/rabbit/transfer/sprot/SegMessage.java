/*
 * Holds the shared header of segment protocol messages and converts it to and from bytes: nine
 * header bytes followed by the resource bytes. The field constructor prepares outgoing messages
 * for toBytes, while the byte-array constructor parses incoming frames. The resource length
 * travels as one less than its size, and the parser copies that value plus one bytes.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import com.solraria.kaas.ble.BleUtils;

import java.util.Arrays;

abstract class SegMessage {

    protected final int version;
    protected final SegCode code;
    protected final int requestId;
    protected final int payloadLength;
    protected final int resourceLength;
    protected final String resource;

    SegMessage(SegCode code, int requestId, int payloadLength, int resourceLength, String resource) {
        this.version = 1;
        this.code = code;
        this.requestId = requestId;
        this.payloadLength = payloadLength;
        // A 5-character resource stores 4, which byte 8 carries and the parser turns back into 5
        // copied bytes.
        this.resourceLength = resourceLength - 1;
        this.resource = resource;
    }


    // Header: two zero bytes, version (upper 3 bits) and code (lower 5 bits), request id,
    // big-endian payload length and the stored resource length, followed by the resource bytes.
    public byte[] toBytes() {
        byte[] bytes = new byte[9 + (resource == null ? 0 : resource.getBytes().length)];
        Arrays.fill(bytes, (byte) 0);
        bytes[0] = 0;
        bytes[1] = 0;
        bytes[2] = 0;
        // Version 1 in the top three bits gives 0x20; a code of 3 would make byte 2 equal 0x23.
        bytes[2] = (byte) (version << 5);
        bytes[2] = (byte) (bytes[2] | code.getCode());
        bytes[3] = (byte) requestId;
        // Big-endian: a payload length of 1000 (0x3E8) becomes 00 00 03 E8.
        bytes[4] = (byte) (payloadLength >> 24);
        bytes[5] = (byte) (payloadLength >> 16);
        bytes[6] = (byte) (payloadLength >> 8);
        bytes[7] = (byte) payloadLength;
        bytes[8] = (byte) resourceLength;

        if (resource != null) {
            byte[] resourceBytes = resource.getBytes();
            for (int i = 9; i < resourceBytes.length + 9; i++) {
                bytes[i] = resourceBytes[i - 9];
            }
        }
        return bytes;
    }

    @Override
    public String toString() {
        // Encodes the frame again on every call, so the hex shown always matches the current
        // fields.
        return "{" +
                "version=" + version +
                ", code=" + code +
                ", requestId=" + requestId +
                ", payloadLength=" + payloadLength +
                ", resourceLength=" + resourceLength +
                ", resource='" + resource + '\'' +
                ", payload=" + BleUtils.bytesToHex(this.toBytes()) +
                '}';
    }

    protected SegCode getCode() {
        return code;
    }

    protected int getPayloadLength() {
        return payloadLength;
    }

    protected int getRequestId() {
        return requestId;
    }

    protected String getResource() {
        return resource;
    }

    SegMessage(byte[] bytes) {
        if (bytes == null || bytes.length < 9) {
            throw new IllegalArgumentException("Segment message header is incomplete");
        }
        // Bytes 0 and 1 are not read; masking with 0xFF stops a negative byte from sign-extending
        // into the version.
        this.version = (bytes[2] & 0xFF) >> 5;
        this.code = SegCode.valueOf(bytes[2] & 0x1F);
        this.requestId = bytes[3] & 0xFF;
        this.payloadLength = (bytes[4] & 0xFF) << 24 | (bytes[5] & 0xFF) << 16 | (bytes[6] & 0xFF) << 8 | (bytes[7] & 0xFF);
        // Five bits cap the value at 31, so a parsed resource spans 1 to 32 bytes.
        this.resourceLength = bytes[8] & 0x1F;
        // Arrays.copyOfRange pads with zero bytes if the frame ends early, rather than throwing.
        byte[] resourceBytes = Arrays.copyOfRange(bytes, 9, 10 + resourceLength);
        this.resource = new String(resourceBytes);
    }

    static int lengthOf(String str) {
        return str == null ? 0 : str.length();
    }

}
