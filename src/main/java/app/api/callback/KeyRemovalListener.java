package app.api.callback;

import com.callebex.sdk.service.object.response.OtaKey;

/**
 * Delivers the removed OtaKey on success, otherwise failure status and code.
 */
public interface KeyRemovalListener extends ApiErrorListener {
    void onKeyRemoved(OtaKey key);
}
