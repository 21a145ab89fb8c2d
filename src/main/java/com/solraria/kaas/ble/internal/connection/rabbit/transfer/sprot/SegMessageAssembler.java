package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.exception.SegProtocolException;

import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Utility class for reassembling segmented protocol messages from a list of byte arrays.
 * Each segment contains a 2-byte header followed by data.
 *
 */
public class SegMessageAssembler implements Function<List<byte[]>, byte[]> {
    /**
     * The exact byte count to return; the message is complete the moment this many payload bytes
     * have been gathered.
     */
    private final int expectedLength;

    public SegMessageAssembler(int expectedLength) {
        this.expectedLength = expectedLength;
    }

    /**
     * Combines segmented message bytes into a single byte array.
     *
     * @param bytes the list of byte arrays representing the message segments
     * @return the reassembled byte array
     */
    @Override
    public byte[] apply(List<byte[]> bytes) {
        if (this.expectedLength < 0) {
            throw new SegProtocolException(SegProtocolError.BAD_MESSAGE);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] segment : bytes) {
            if (segment == null || segment.length < 2) {
                throw new SegProtocolException(SegProtocolError.BAD_MESSAGE);
            }
            // A segment with index 1 (the encoder's first) restarts assembly and drops any bytes
            // collected before it, so a resent first segment starts the message over.
            if (isFirstSegment(segment)) {
                b.reset();
            }
            int length = segment.length - 2;
            // Rejects a segment that would go past expectedLength rather than truncating it. For
            // example, with expectedLength 50 and 40 bytes held, at most 10 more bytes are
            // accepted.
            if (length > this.expectedLength - b.size()) {
                throw new SegProtocolException(SegProtocolError.BAD_MESSAGE);
            }
            b.write(segment, 2, length);
            // Returns at the first exact match and ignores any segments after it; running out of
            // segments before the total is reached is BAD_MESSAGE.
            if (b.size() == this.expectedLength) {
                return b.toByteArray();
            }
        }
        throw new SegProtocolException(SegProtocolError.BAD_MESSAGE);
    }

    /**
     * Checks if the given segment is the first segment of the message.
     *
     * @param data the segment byte array
     * @return true if this is the first segment, false otherwise
     */
    private static boolean isFirstSegment(byte[] data) {
        return (data[0] == (byte) 0 && data[1] == (byte) 1);
    }
}
