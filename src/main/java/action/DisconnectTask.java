/*
 * Runnable that tears down the current connection. It resets state, moves the Bluetooth state
 * through SCANNING to DISCONNECTED and closes the connection. On the main handler, it fails a
 * pending connect or a running action with OPERATION_ABORTED. It then stores the caller's listener
 * as the disconnection callback, clears the disconnecting flag, runs a DisconnectOperation
 * immediately and sets the state to DISCONNECTING. Any BleException along the way falls back to
 * the manager's forced disconnect.
 */
package action;

import android.util.Log;

import blecallbacks.DisconnectListener;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.exception.BleException;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;

import operation.DisconnectOperation;

/**
 * internal task that disconnects the current open connection.
 */
final class DisconnectTask implements Runnable {
    private DisconnectListener listener;
    final BleManager manager;

    DisconnectTask(BleManager bleManager, DisconnectListener listener) {
        this.manager = bleManager;

        this.listener = listener;
    }

    @Override
    public final void run() {

        try {
            BleManager.resetState(manager);

            BleManager.setBluetoothState(manager, BluetoothState.SCANNING, BleError.NOT_CONNECTED);

            BleManager.setBluetoothState(manager, BluetoothState.DISCONNECTED, BleError.NOT_CONNECTED);

            // A connect still in progress is reported to the connection callback as aborted, with
            // the last RSSI, and its connection state is cleared on the main handler's thread.
            if (BleManager.getStateRef(manager).get() == BluetoothState.CONNECTING) {
                DisconnectTask task = this;
                BleManager.getMainHandler(manager).post(new Runnable() {
                    @Override
                    public final void run() {

                        BleManager.getConnectionCallback(task.manager).onConnectionError(BleManager.getLastRssi(task.manager), BleError.OPERATION_ABORTED);
                        BleManager.clearConnectionState(task.manager);
                    }
                });
            }

            manager.closeConnection();

            // When a disconnect was requested, every queued GATT operation is cancelled. The
            // running action is then failed as aborted with no further events expected, and the
            // current task is cleared.
            if (BleManager.getDisconnecting(manager).get()) {
                BleManager.getGattClient(manager).cancelAll();

                DisconnectTask task = this;
                // fail the running task if it exists
                BleManager.getMainHandler(manager).post(new Runnable() {
                    @Override
                    public final void run() {

                        BleManager.getActionCallback(task.manager).onFailure(BleError.OPERATION_ABORTED, false);
                        BleManager.setCurrentTask(task.manager, null);
                    }
                });

            }

            // The disconnecting flag is cleared only after the check above, so the abort of the
            // running action happens at most once per disconnect.
            BleManager.setDisconnectionCallback(manager, listener);
            BleManager.getDisconnecting(manager).set(false);

            DisconnectOperation disconnection = new DisconnectOperation(BleManager.getBluetoothGatt(manager));
            // disconnect from device
            BleManager.getGattClient(manager).executeNow(disconnection);

            // notify the disconnection
            BleManager.setState(manager, BluetoothState.DISCONNECTING);

        } catch (BleException be) {
            // Any BleException in these steps falls back to forceDisconnect; other exceptions are
            // not caught here.
            OtaLogger.log(Log.WARN, "BleManager", "disconnect :: Error during disconnection because " + be.getError() + ", with message: " + be.getMessage());

            manager.forceDisconnect();
        }
    }

}
