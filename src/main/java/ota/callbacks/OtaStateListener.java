/*
 * Receives Bluetooth state transitions, given as the new and previous state, and state changes of
 * an OTA operation.
 */
package ota.callbacks;

import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;

public interface OtaStateListener {

    void onBluetoothStateChanged(BluetoothState newState, BluetoothState previousState);

    void onOtaStateChanged(OtaOperation operation, OtaState state);
}
