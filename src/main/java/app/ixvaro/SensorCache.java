package app.ixvaro;

import android.os.SystemClock;

import com.quatarel.TelematicsController;

import java.util.concurrent.TimeUnit;

import app.network.AndroidUtils;
import connectivity.NetworkStatus;
import logging.Logger2;

/**
 * Holds the last Wi-Fi reading that the cell-change autostart checks: a phone on a Wi-Fi link is
 * taken to be indoors, not in a car, so autostart is suppressed. A reading is reused for a minute.
 */
public class SensorCache {
    private static final long MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    private WifiResult lastResult;
    private long lastReadAt;

    /** Takes a fresh reading now, so the next check does not wait on a stale one. */
    public synchronized void prepare(TelematicsController core) {
        lastResult = read(core);
        lastReadAt = SystemClock.elapsedRealtime();
    }

    public synchronized WifiResult checkWifi(TelematicsController core) {
        if (lastResult == null || SystemClock.elapsedRealtime() - lastReadAt > MAX_AGE_MILLIS) {
            prepare(core);
        }
        return lastResult;
    }

    private static WifiResult read(TelematicsController core) {
        NetworkStatus status = AndroidUtils.getNetworkStatus2(core.getContext());
        boolean onWifi = status.isConnected() && status.isWifi();
        Logger2.debug("SensorCache", "wifi reading: " + status);
        return new WifiResult(!onWifi, 0);
    }

    /** Whether autostart may go ahead, and the sampling interval that the access point gives (0: none). */
    public static class WifiResult {
        private final boolean allowed;
        private final int interval;

        WifiResult(boolean allowed, int interval) {
            this.allowed = allowed;
            this.interval = interval;
        }

        public boolean isAllowed() {
            return allowed;
        }

        public boolean hasInterval() {
            return interval > 0;
        }

        public int getInterval() {
            return interval;
        }
    }
}
