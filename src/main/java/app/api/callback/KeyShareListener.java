package app.api.callback;

import com.callebex.sdk.service.object.response.OtaKey;

/**
 * Delivers the shared OtaKey on success, otherwise failure status and code.
 */
public interface KeyShareListener extends ApiErrorListener {
    void onKeyShared(OtaKey key);
}
