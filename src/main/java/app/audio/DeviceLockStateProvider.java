/*
 * Logs device lock state changes from a LockStateMonitor, submitting only when the state differs
 * from the last one seen. onStopCollecting resets that last state, enables reporting and starts
 * the monitor. onCollect disables reporting and stops the monitor. If the service is unavailable
 * when a callback arrives, the provider stops itself.
 */
package app.audio;

import java.util.concurrent.atomic.AtomicBoolean;

import com.eldedor.LogEvent;
import com.zalnevex.JourneyComponent;
import com.zalnevex.SensorDataCollector;

import lockstate.LockStateListener;
import lockstate.LockStateMonitor;
import logging.Logger2;

public final class DeviceLockStateProvider extends JourneyComponent implements LockStateListener {
    private static String tag = "DeviceLockStateProvider";

    private AtomicBoolean enabled = new AtomicBoolean(false);

    private LockStateMonitor lockMonitor;

    /**
     * Static, so the last state is shared by all instances; onStopCollecting resets it when collection starts.
     * -1 lets the first state through.
     */
    private static int lastLockState = -1;

    private void reportState(final long now, final int state) {
        if (isServiceUnavailable()) {
            Logger2.info(tag,"AC-108 DeviceUnlockedProvider unregistering self due to logging termination");
            onCollect();
            return;
        }

        if (enabled.get()) {
            // Repeats are dropped before logging and submitting. For example, states 1, 1, 2
            // submit two entries.
            if (state == lastLockState) {
                return;
            }
            else {
                lastLockState = state;
            }
            Logger2.debug(tag, "Device Lock State: " + state + " (timestamp:" + now + ")");

            submitEntry(LogEvent.createDeviceLockState(now, state));
        }
    }

    public DeviceLockStateProvider(SensorDataCollector dataCollector) {
        super(dataCollector);
        lockMonitor = new LockStateMonitor(service, this);
    }

    @Override
    public void onCollect() {
        try {
            enabled.set(false);
            // enabled is cleared before stop, so reporting halts even if stop throws.
            lockMonitor.stop();
        } catch (Exception e) {
            Logger2.error(tag, "Deregistration failed");
        }
    }

    @Override
    public void onStopCollecting() {
        // Reset before enabling, so the first state of a new run is always submitted, even if it
        // equals the last state of the previous run.
        lastLockState = -1;
        enabled.set(true);
        lockMonitor.start();
    }

    @Override
    public void onLockStateChanged(int state) {
        reportState(getSampleInterval(), state);
    }
}
