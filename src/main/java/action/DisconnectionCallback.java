/*
 * Default disconnection listener that logs completed disconnections and disconnection errors at
 * debug level without acting on them. DisconnectTask stores the caller's listener in its place.
 */
package action;

import android.util.Log;

import blecallbacks.DisconnectListener;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Default disconnection callback that only logs dropped events.
 */
final class DisconnectionCallback implements DisconnectListener {
    private BleManager manager;

    DisconnectionCallback(BleManager bleManager) {
        this.manager = bleManager;
    }

    @Override
    public final void onDisconnected() {
        OtaLogger.log(Log.DEBUG, "BleManager", "DisconnectionCallback::onDisconnected dropped event");
    }

    @Override
    public final void onError(final BleError er) {
        OtaLogger.log(Log.DEBUG, "BleManager", "DisconnectionCallback::onSdkBleError " + er + " dropped event");
    }
}
