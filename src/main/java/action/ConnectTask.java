/*
 * Runnable that performs one vehicle action over BLE. It builds two 19-byte token frames, resets
 * the manager's state, installs a VehicleActionListener as the current task, and queues both
 * writes as one batch on the GATT client. When useAuth is set it also starts a vehicle read;
 * synthesis results go to the action callback and read failures to the manager's error handler. A
 * BleException during setup goes to the same handler with the caller's callback.
 */
package action;

import android.util.Log;

import bleevent.BleCallback;
import callback.VehicleActionCallback;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.exception.BleException;
import com.callebex.sdk.service.ble.enumerator.BleError;

import gatt.OperationBatch;
import gatt.WriteCallback;
import app.mapping.ByteUtils;
import operation.WriteOperation;
import profile.VehicleProfile;

import java.nio.ByteBuffer;

/**
 * internal task that sends the vehicle action tokens and optionally reads the vehicle data
 */
final class ConnectTask implements WriteCallback, BleCallback, Runnable {
    final VehicleAction vehicleAction;
    private Key key;
    private VirtualKey virtualKey;
    final boolean useAuth;
    final VehicleActionCallback callback;
    final BleManager manager;
    private boolean withOtherEvents;

    ConnectTask(BleManager bleManager, Key key, VehicleAction vehicleAction, VirtualKey virtualKey, boolean useAuth, VehicleActionCallback callback, boolean hasOtherEvents) {
        this.manager = bleManager;

        this.key = key;
        this.vehicleAction = vehicleAction;
        this.virtualKey = virtualKey;
        this.useAuth = useAuth;
        this.callback = callback;
        this.withOtherEvents = hasOtherEvents;
    }

    @Override
    public final void run() {
        // Each frame holds the action byte at 0, a token half at 1 to 16, and two id bytes at 17
        // to 18.
        byte[] action1 = new byte[19];
        byte[] action2 = new byte[19];

        // The 64-bit id is written big-endian, so bytes 4 to 7 are its low 32 bits split across
        // the two frames. For example, id 0x12345678 puts 12 34 in frame one and 56 78 in frame
        // two.
        byte[] idBytes = ByteBuffer.allocate(8).putLong(key.getOtaId()).array();
        byte[] actionValue = new byte[]{(byte) vehicleAction.getValue()};

        System.arraycopy(actionValue, 0, action1, 0, 1);
        // Each token half must decode to at least 16 bytes, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(ByteUtils.fromHexString(virtualKey.getTokenPart1()), 0, action1, 1, 16);
        System.arraycopy(idBytes, 4, action1, 17, 2);

        System.arraycopy(actionValue, 0, action2, 0, 1);
        System.arraycopy(ByteUtils.fromHexString(virtualKey.getTokenPart2()), 0, action2, 1, 16);
        System.arraycopy(idBytes, 6, action2, 17, 2);

        try {
            BleManager.resetState(manager);
            BleManager.resetVehicleState(manager);

            BleManager.setCurrentKey(manager, key);

            // The task is set before the writes are queued, so CharacteristicReadTask then routes
            // event values to the action callback.
            BleManager.setCurrentTask(manager, new VehicleActionListener(this, useAuth, vehicleAction));

            // send the two token parts
            OperationBatch batch = new OperationBatch();
            batch.add(new WriteOperation(BleManager.getBluetoothGatt(manager), VehicleProfile.SERVICE_UUID, VehicleProfile.TOKEN_PART_1_UUID, action1, this));
            // Part one reports to this task, and part two to TokenPart2Listener, which starts the
            // synthesis fetch for authenticated actions.
            batch.add(new WriteOperation(BleManager.getBluetoothGatt(manager), VehicleProfile.SERVICE_UUID, VehicleProfile.TOKEN_PART_2_UUID, action2, new TokenPart2Listener(this)));
            BleManager.getGattClient(manager).execute(batch);

            if (useAuth) {
                // read the vehicle data after the action
                manager.startVehicleRead(key, false, withOtherEvents, this);
            }
        } catch (BleException e) {
            BleManager.handleError(manager, "doVehicleAction", callback, e);
        }
    }

    @Override
    public final void onTokenPart1Written() {
        OtaLogger.log(Log.DEBUG, "BleManager", "token part 1 written !");
    }

    @Override
    public final void onSynthesisRead(VehicleSynthesis vehicleData) {

        BleManager.getActionCallback(manager).setVehicleSynthesis(vehicleData);
    }

    @Override
    public final void onSynthesisError(BleError errorType) {
        // The flag is cleared before the error is reported, so the manager expects no further
        // events after a failed read.
        BleManager.setHasOtherEvents(manager, false);

        BleManager.handleError(manager, "doVehicleAction::getVehicleData", callback, new BleException(errorType, "Error during reading vehicle data after action " + vehicleAction));
    }
}
