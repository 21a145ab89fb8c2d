/*
 * Fallback Bluetooth state listener that logs state changes and action events at debug level and
 * acts on neither. CharacteristicReadTask hands it event values that arrive while the manager has
 * no current task.
 */
package action;

import android.util.Log;

import bleevent.BleEventListener;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;

/**
 * Default Bluetooth state listener that only logs dropped events.
 */
final class BluetoothStateListener implements BleEventListener {
    private BleManager manager;

    BluetoothStateListener(BleManager bleManager) {
        this.manager = bleManager;
    }

    @Override
    public final void onBluetoothStateChanged(BluetoothState state, BluetoothState previousState) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Listener::onBluetoothStateChanged dropped event Now: " + state + ", previous: " + previousState);
    }

    @Override
    public final void onActionEvent(EventValue value) {

        // A null event is skipped silently, because calling toString on it would throw.
        if (value != null) {
            OtaLogger.log(Log.DEBUG, "BleManager", "Listener::onActionPerformed dropped event [" + value.toString() + "]");
        }
    }

}
