/*
 * Runnable posted by VehicleActionListener.onEventReceived that hands an event received during an
 * action to the manager's Bluetooth state listener, on the main handler's thread.
 */
package action;

import com.callebex.sdk.csm.EventValue;

final class OtherEventPoster implements Runnable {
    private VehicleActionListener listener;
    private EventValue value;

    OtherEventPoster(VehicleActionListener vehicleActionListener, EventValue eventValue) {
        super();
        listener = vehicleActionListener;
        value = eventValue;
    }

    @Override
    public final void run() {
        BleManager.getBluetoothStateListener(listener.task.manager).onActionEvent(value);
    }
}
