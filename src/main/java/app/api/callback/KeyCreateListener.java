package app.api.callback;

import com.callebex.sdk.service.object.response.OtaKey;

/**
 * Delivers the created OtaKey on success, otherwise failure status and code.
 */
public interface KeyCreateListener extends ApiErrorListener {
    void onKeyCreated(OtaKey key);
}
