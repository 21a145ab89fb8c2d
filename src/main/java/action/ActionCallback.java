/*
 * Default action callback for when no vehicle action listener is in place. Each outcome method
 * logs the event it receives as dropped at debug level. Every method except onEventReceived also
 * copies the hasOtherEvents flag into the manager through BleManager.setHasOtherEvents. The
 * manager passed to the constructor is the only state it keeps.
 */
package action;

import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

/**
 * Default action callback that only logs dropped events and keeps track of
 * whether other events are expected.
 */
final class ActionCallback extends BleActionCallback {
    private BleManager manager;

    ActionCallback(BleManager bleManager) {
        super();
        this.manager = bleManager;
    }

    @Override
    public final void onFinished(boolean isSuccessful, boolean hasOtherEvents) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Action::onActionPerformed " + isSuccessful + (hasOtherEvents ? " and has other event" : "") + " dropped event");

        // The flag is stored even though the event itself is discarded, so the manager still
        // learns whether more events follow.
        BleManager.setHasOtherEvents(manager, hasOtherEvents);
    }

    @Override
    public final void notifyStatus(boolean hasOtherEvents) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Action::onActionReceived " + (hasOtherEvents ? "has other event" : "") + " dropped event");

        BleManager.setHasOtherEvents(manager, hasOtherEvents);
    }

    @Override
    public final void sendSynthesis(VehicleSynthesis vehicleSynthesis, boolean hasOtherEvents) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Action::onActionPerformed " + (hasOtherEvents ? "has other event" : "") + " dropped event");

        BleManager.setHasOtherEvents(manager, hasOtherEvents);
    }

    @Override
    public final void onFailure(BleError errorType, boolean hasOtherEvents) {
        OtaLogger.log(Log.DEBUG, "BleManager", "Action::onActionError " + errorType + (hasOtherEvents ? " and has other event" : "") + " dropped event");

        BleManager.setHasOtherEvents(manager, hasOtherEvents);

    }

    @Override
    public final void onEventReceived(EventValue eventValue) {
        // Unlike the other methods, this one leaves the manager's other-events flag unchanged.
        OtaLogger.log(Log.DEBUG, "BleManager", "Action::onOtherOperation dropped event");
    }
}
