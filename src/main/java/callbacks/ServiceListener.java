package callbacks;

/**
 * Told when the SDK's service has stopped.
 */
public interface ServiceListener {

    void onServiceStopped();
}
