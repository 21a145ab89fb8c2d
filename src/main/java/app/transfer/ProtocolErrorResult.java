/*
 * Holds a SegProtocolError together with a message and an optional raw payload.
 */
package app.transfer;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;

public class ProtocolErrorResult {
    private final SegProtocolError error;
    private final String message;
    private final byte[] payload;

    public ProtocolErrorResult(SegProtocolError error, String message, byte[] payload) {
        this.error = error;
        this.payload = payload;
        this.message = message;
    }

    public ProtocolErrorResult(SegProtocolError error, String message) {
        // Leaves the payload null, so callers of getPayload must allow for a missing payload.
        this(error, message, null);
    }

    public byte[] getPayload() {
        // Returns the stored array itself, so a change made by one caller is visible to every
        // other holder of this result.
        return payload;
    }

    public SegProtocolError getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
