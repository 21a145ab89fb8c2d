package app.api.callback;

import com.callebex.sdk.service.object.response.OtaKey;

import java.util.List;

/**
 * Delivers a list of OtaKey objects on success, otherwise failure status and code.
 */
public interface KeysListener extends ApiErrorListener {
    void onKeysReceived(List<OtaKey> keyList);
}
