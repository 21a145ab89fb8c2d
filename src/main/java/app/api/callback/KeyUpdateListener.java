package app.api.callback;

import com.callebex.sdk.service.object.response.OtaKey;

/**
 * Delivers the updated OtaKey on success, otherwise failure status and code.
 */
public interface KeyUpdateListener extends ApiErrorListener {
    void onKeyUpdated(OtaKey key);
}
