/*
 * Logs once a minute whether Wi-Fi and cellular are down, using a RepeatingTask. onStopCollecting
 * replaces any running timer with a new one and starts it, and onCollect stops it and drops it.
 * Both methods are synchronized, so the timer field never changes while another call is stopping
 * it.
 */
package app.audio;

import java.util.concurrent.TimeUnit;

import com.eldedor.LogEvent;
import com.zalnevex.JourneyComponent;
import com.zalnevex.SensorDataCollector;

import logging.Logger2;
import tasks.RepeatingTask;

public class ConnectivityProvider extends JourneyComponent {

    private ConnectivityTimer timer;

    private String tag = "ConnectivityProvider";

    public ConnectivityProvider(SensorDataCollector dataCollector) {
        super(dataCollector);
    }

    @Override
    public synchronized void onCollect() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    @Override
    public synchronized void onStopCollecting() {
        if (timer != null) {
            timer.stop();
        }
        // The old timer is stopped first, so two repeating tasks never submit at once.
        timer = new ConnectivityTimer();
        timer.start();
    }

    private class ConnectivityTimer extends RepeatingTask {
        public ConnectivityTimer() {
            super(TimeUnit.MINUTES.toMillis(1));
        }

        @Override
        public void doWork() {
            // When the core is null, that tick only logs an error and submits nothing. The next
            // tick checks again.
            if (service.getCore() != null) {
                submitEntry(LogEvent.createConnectivity(
                        getSampleInterval(),
                        service.getCore().getReportBuilder().isWifiDown(),
                        service.getCore().getReportBuilder().isCellularDown())
                );
            } else {
                Logger2.error(tag, "Core is null in doWork");
            }
        }
    }
}
