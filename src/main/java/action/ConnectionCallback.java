/*
 * Default connection listener that logs each connection success or error, with its RSSI value,
 * instead of acting on it.
 */
package action;

import android.util.Log;

import listener.BleConnectionListener;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Default connection callback that only logs dropped events.
 */
final class ConnectionCallback implements BleConnectionListener {
    private BleManager manager;

    ConnectionCallback(BleManager bleManager) {
        this.manager = bleManager;
    }

    @Override
    public final void onConnected(int rssi) {
        OtaLogger.log(Log.DEBUG, "BleManager", "ConnectionCallback::onConnected dropped event");
    }

    @Override
    public final void onConnectionError(int rssi, final BleError er) {

        // Errors log at error level, unlike the debug-level success message.
        OtaLogger.log(Log.ERROR, "BleManager", "ConnectionCallback::onConnectionError dropped event: " + er + ", rssi:" + rssi);

    }
}
