/*
 * Runnable posted by VehicleActionListener.sendSynthesis that delivers a vehicle synthesis to the
 * callback of the listener's task, on the main handler's thread.
 */
package action;

import com.callebex.sdk.database.VehicleSynthesis;

final class VehicleSynthesisPoster implements Runnable {
    private VehicleActionListener listener;
    private VehicleSynthesis synthesis;

    VehicleSynthesisPoster(VehicleActionListener vehicleActionListener, VehicleSynthesis vehicleSynthesis) {
        super();
        this.listener = vehicleActionListener;
        this.synthesis = vehicleSynthesis;
    }

    @Override
    public final void run() {
        this.listener.task.callback.onVehicleDataReceived(this.synthesis);
    }
}
