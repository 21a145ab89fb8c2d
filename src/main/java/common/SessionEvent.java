package common;

/**
 * Data that the car module sent over the open TLS session.
 */
public final class SessionEvent {
    private final byte[] data;

    public SessionEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
