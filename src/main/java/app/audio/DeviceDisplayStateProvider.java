/*
 * Logs screen state changes that a DisplayStateMonitor reports back to this listener.
 * onStopCollecting enables reporting and starts the monitor, and onCollect disables reporting and
 * stops it. Each callback is stamped with the sample time. If the service is unavailable, the
 * provider stops itself instead of submitting.
 */
package app.audio;

import java.util.concurrent.atomic.AtomicBoolean;

import com.eldedor.LogEvent;
import com.zalnevex.JourneyComponent;
import com.zalnevex.SensorDataCollector;

import display.DisplayStateListener;
import display.DisplayStateMonitor;
import logging.Logger2;

public final class DeviceDisplayStateProvider extends JourneyComponent implements DisplayStateListener {
    private static String tag = "DeviceDisplayStateProvider";

    /**
     * Checked on each callback, so states that arrive after onCollect are dropped even if the
     * monitor still calls back.
     */
    private AtomicBoolean enabled = new AtomicBoolean(false);

    private DisplayStateMonitor displayMonitor;

    private void reportState(final long now, final int state) {
        if (isServiceUnavailable()) {
            Logger2.info(tag,"AC-108 ScreenState Provider unregistering self due to logging termination");
            onCollect();
            return;
        }

        if (enabled.get()) {
            if (Logger2.isEnabled(8))
                Logger2.debug(tag, "Device Display State: " + state + " (timestamp:" + now + ")");

            submitEntry(LogEvent.createDeviceDisplayState(now, state));
        }
    }

    public DeviceDisplayStateProvider(SensorDataCollector dataCollector) {
        super(dataCollector);
        displayMonitor = new DisplayStateMonitor(service, this);
    }

    @Override
    public void onCollect() {
        // enabled is cleared before stop, so reporting halts even if stop throws. The exception
        // itself is not logged.
        try {
            enabled.set(false);
            displayMonitor.stop();
        } catch (Exception e) {
            Logger2.error(tag, "Deregistration failed");
        }
    }

    @Override
    public void onStopCollecting() {
        enabled.set(true);
        displayMonitor.start();
    }

    @Override
    public void onDisplayStateChanged(int state) {
        reportState(getSampleInterval(), state);
    }
}
