package gatt;

/**
 * Hears that a characteristic write was acknowledged by the module.
 */
public interface WriteCallback {
    void onTokenPart1Written();
}
