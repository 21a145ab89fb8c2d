package app.ixvaro;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.quatarel.TelematicsController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

/**
 * The Wi-Fi side of autostart suppression: the access points at which an autostart turned out to
 * be a false start are kept with the sampling interval of that start, and a cell-change autostart
 * is suppressed while the phone is on one of them. A reading of the current access point is reused
 * for a minute.
 */
public class SensorCache {
    private static final long MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    private final Map<String, Integer> falseStartIntervals = new HashMap<>();
    private String accessPoint;
    private String previousAccessPoint;
    private long lastReadAt = -1;

    /** Takes a fresh reading now, as an autostart begins. */
    public synchronized void prepare(TelematicsController core) {
        previousAccessPoint = accessPoint;
        accessPoint = currentAccessPoint(core);
        lastReadAt = SystemClock.elapsedRealtime();
    }

    public synchronized WifiResult checkWifi(TelematicsController core) {
        if (lastReadAt < 0 || SystemClock.elapsedRealtime() - lastReadAt > MAX_AGE_MILLIS) {
            prepare(core);
        }
        Integer interval = accessPoint == null ? null : falseStartIntervals.get(accessPoint);
        return interval == null ? new WifiResult(true, 0) : new WifiResult(false, interval);
    }

    /** The autostart just ended as a false start: the access point it began at is kept. */
    public synchronized void signalFalseStart(int interval, TelematicsController core) {
        String at = accessPoint != null ? accessPoint : currentAccessPoint(core);
        if (at != null) {
            falseStartIntervals.put(at, interval);
            Logger2.info("SensorCache", "False start at access point " + at);
        }
    }

    /** The phone is on the same access point as at the reading before. */
    public synchronized boolean isStill() {
        return accessPoint != null && accessPoint.equals(previousAccessPoint);
    }

    private static String currentAccessPoint(TelematicsController core) {
        WifiManager wifi = (WifiManager) core.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null || bssid.equals("02:00:00:00:00:00") ? null : bssid;
    }

    /** Whether autostart may go ahead, and the interval kept with the access point (0: none). */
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
