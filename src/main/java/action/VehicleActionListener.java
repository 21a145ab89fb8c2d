/*
 * Action callback that ConnectTask installs as the manager's current task for one vehicle action.
 * Each outcome records the hasOtherEvents flag in the manager, then posts a runnable to the main
 * handler that reaches the task's callback. Success goes through ActionPerformedPoster, receipt
 * through this object's own run, and a synthesis through VehicleSynthesisPoster. Other events go
 * to the Bluetooth state listener through OtherEventPoster. Failures go instead to the manager's
 * error handler, with a BleException naming the action.
 */
package action;

import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.exception.BleException;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * internal task that listens to Bluetooth events during vehicle action.
 */
final class VehicleActionListener extends BleActionCallback implements Runnable {
    final ConnectTask task;

    VehicleActionListener(ConnectTask task, boolean useAuth, VehicleAction vehicleAction) {
        super(useAuth, vehicleAction);

        this.task = task;
    }

    @Override
    public final void onEventReceived(EventValue eventValue) {
        // eventValue must not be null, since toString is called on it without the null check
        // BluetoothStateListener makes.
        OtaLogger.log(Log.DEBUG, "BleManager", "onOtherOperation: " + eventValue.toString());

        BleManager.getMainHandler(this.task.manager).post(new OtherEventPoster(this, eventValue));
    }

    @Override
    public final void onFinished(boolean isSuccessful, boolean hasOtherEvents) {
        OtaLogger.log(Log.DEBUG, "BleManager", "onActionPerformed::has other events? " + hasOtherEvents);
        BleManager.setHasOtherEvents(task.manager, hasOtherEvents);

        BleManager.getMainHandler(this.task.manager).post(new ActionPerformedPoster(this, isSuccessful));
    }

    @Override
    public final void notifyStatus(boolean hasOtherEvents) {
        OtaLogger.log(Log.DEBUG, "BleManager", "onActionReceived::has other events? " + hasOtherEvents);

        BleManager.setHasOtherEvents(task.manager, hasOtherEvents);

        // Posting this object runs run below on the main handler's thread, which reports to the
        // caller that the action was received.
        BleManager.getMainHandler(this.task.manager).post(this);
    }

    @Override
    public final void sendSynthesis(VehicleSynthesis vehicleSynthesis, boolean hasOtherEvents) {
        OtaLogger.log(Log.DEBUG, "BleManager", "onVehicleCsmDataReceived::has other events? " + hasOtherEvents);
        BleManager.setHasOtherEvents(task.manager, hasOtherEvents);

        BleManager.getMainHandler(this.task.manager).post(new VehicleSynthesisPoster(this, vehicleSynthesis));
    }

    @Override
    public final void onFailure(BleError errorType, boolean hasOtherEvents) {
        BleManager.setHasOtherEvents(task.manager, hasOtherEvents);

        // The exception message names the action and states whether more events are still
        // expected.
        BleManager.handleError(this.task.manager, "doVehicleAction", this.task.callback, new BleException(errorType, "An error occurred when trying to perform the operation " + this.task.vehicleAction + ", " + (hasOtherEvents ? "Other events are expected" : "No more events are expected")));
    }

    @Override
    public final void run() {
        this.task.callback.onActionReceived();
    }

}
