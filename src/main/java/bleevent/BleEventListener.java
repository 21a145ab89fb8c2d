package bleevent;

import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;

/**
 * Events of the link and of the vehicle that no pending action asked for.
 */
public interface BleEventListener {
    void onBluetoothStateChanged(BluetoothState newState, BluetoothState previousState);

    void onActionEvent(EventValue eventValue);
}
