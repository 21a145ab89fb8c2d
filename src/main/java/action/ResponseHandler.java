package action;

import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Owner of a failure callback that ErrorNotifier reports to. Written from ErrorNotifier, its one
 * caller; nothing in the first commit creates one.
 */
final class ResponseHandler {
    /** Hears a failure with its code. */
    interface Callback {
        void onFailure(int code, BleError error);
    }

    final Callback callback;

    ResponseHandler(Callback callback) {
        this.callback = callback;
    }
}
