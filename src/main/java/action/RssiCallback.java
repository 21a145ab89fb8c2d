/*
 * Default RSSI listener that logs each RSSI reading with its transmit power, and each read error,
 * at debug level without acting on either.
 */
package action;

import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.ble.enumerator.BleError;

import listener.BleListener;

/**
 * A default RSSI callback implementation that only logs the status of the rssi.
 */
final class RssiCallback implements BleListener {
    private BleManager manager;

    RssiCallback(BleManager bleManager) {
        this.manager = bleManager;
    }

    @Override
    public final void onRssiRead(int rssi, int txPower) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Rssi::onRssiRead dropped event: " + rssi + ", tx: " + txPower);
    }

    @Override
    public final void onError(final BleError er) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Rssi::onSdkBleError " + er + " dropped event");
    }

}
