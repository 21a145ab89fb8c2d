/*
 * Runnable posted to the main handler by VehicleActionListener.onFinished that delivers the
 * finished action's success flag to the callback of the listener's task.
 */
package action;

final class ActionPerformedPoster implements Runnable {
    private VehicleActionListener listener;
    private boolean isSuccessful;

    ActionPerformedPoster(VehicleActionListener vehicleActionListener, boolean isSuccessful) {
        super();
        this.listener = vehicleActionListener;
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final void run() {
        this.listener.task.callback.onActionPerformed(this.isSuccessful);
    }
}
