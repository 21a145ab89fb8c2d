package gatt;

/**
 * Receives the value of a characteristic read from the module.
 */
public interface ReadCallback {
    void onSynthesisReceived(byte[] rawData);
}
