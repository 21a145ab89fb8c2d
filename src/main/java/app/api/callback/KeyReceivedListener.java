package app.api.callback;

import com.callebex.sdk.service.object.response.OtaKey;

/**
 * Delivers the received OtaKey on success, otherwise failure status and code.
 */
public interface KeyReceivedListener extends ApiErrorListener {
    void onKeyReceived(OtaKey key);
}
