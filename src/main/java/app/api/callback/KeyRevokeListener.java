package app.api.callback;

import com.callebex.sdk.service.object.response.OtaKey;

/**
 * Delivers the revoked OtaKey on success, otherwise failure status and code.
 */
public interface KeyRevokeListener extends ApiErrorListener {
    void onKeyRevoked(OtaKey key);
}
