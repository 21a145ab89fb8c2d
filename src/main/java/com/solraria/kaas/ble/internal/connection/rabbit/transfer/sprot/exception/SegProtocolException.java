/*
 * An unchecked exception tagged with a SegProtocolError, whose equality and hash follow the tagged
 * error rather than the message.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.exception;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;

public class SegProtocolException extends RuntimeException {

    private final SegProtocolError segProtocolError;

    public SegProtocolException(SegProtocolError segProtocolError) {
        super(segProtocolError.getMessage());
        this.segProtocolError = segProtocolError;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SegProtocolException) {
            // Errors compare by reference, so two exceptions with the same error and different
            // messages are equal.
            return this.segProtocolError == ((SegProtocolException) obj).segProtocolError;
        } else {
            return super.equals(obj);
        }
    }

    public SegProtocolException(SegProtocolError segProtocolError, String msg) {
        super(msg);
        this.segProtocolError = segProtocolError;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the error.
        return segProtocolError.hashCode();
    }
}
