/*
 * Samples battery state on a thirty-minute wake-up, keeps named diagnostic counters and uploads
 * power logs at most once a day. create builds the monitor and registers it with WakeUpManager.
 * Each onWakeUp reads the level, schedules or cancels a low-battery test notification when that
 * preference is on, records the level, starts an upload once a day has passed since the stored
 * upload time, and reports the level to the BackgroundGovernor. Counters and the last upload time
 * persist in PersistentCacheManager. Nothing is logged or uploaded unless log upload is preferred
 * and battery conservation is active, and uploads run on one background thread.
 */
package app.diagnostics;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.calteza.BackgroundGovernor;
import app.connectivity.EventWatcher;
import app.connectivity.WakeUpManager;
import app.network.JourneyUtils;
import app.secure.PersistentCacheManager;
import com.f.core.broadcastReceivers.LongTestNotifications;
import com.governor.LoggingType;
import com.quatarel.TelematicsController;
import logging.Logger2;

public class BatteryMonitor implements BatteryMonitor2, EventWatcher {
    private BackgroundGovernor governor;
    private TelematicsController app;
    private static String WAKEUP_TAG = "BatteryMonitorWakeup";
    private static long WAKEUP_INTERVAL = TimeUnit.MINUTES.toMillis(30);

    private static final long UPLOAD_INTERVAL = TimeUnit.DAYS.toMillis(1);

    public static String COUNTER_KEY = "count";
    public static String EVENT_KEY = "event";

    public static String AUTOSTART_ALTITUDE_STOP_KEY = "autostart_altitude_stop";
    public static String EVENT_PERMISSION_STOP_KEY = "event_permission_stop";
    public static String START_CHECKS_KEY = "startChecks";
    public static String UPLOAD_ATTEMPTS_KEY = "uploadAttempts";
    public static String SYNC_ATTEMPTS_KEY = "syncAttempts";
    public static String ALL_SYNC_ATTEMPTS_KEY = "allSyncAttempts";

    /**
     * A single-thread executor, so uploads run one at a time, in order, off the wake-up thread.
     */
    private Executor executor;



    private BatteryMonitor(BackgroundGovernor governor, TelematicsController app) {
        this.governor = governor;
        this.app = app;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static BatteryMonitor create(BackgroundGovernor governor, TelematicsController app) {
        BatteryMonitor monitor = new BatteryMonitor(governor, app);
        monitor.scheduleWakeup();
        return monitor;
    }

    /**
     * Writes one line such as "54.0|isLogging|1|charging|0", then one line per stored counter with
     * the same timestamp. Counters are read but not changed, and a failed read leaves only the
     * level line.
     */
    private void recordBatteryLevel(String value) {
        Map<String, Integer> counters;
        try {
            counters = (Map<String, Integer>) PersistentCacheManager.getInstanceFor(app).getObject("counter_database_key", new HashMap<String, Integer>());
        } catch (Exception e) {
            Logger2.warnThrowable("BatteryMonitor", "Making default counters due to exception", e);
            counters = new HashMap<>();
        }

        String loggingState = isLoggingActive();
        String charging = isCharging();
        long now = System.currentTimeMillis();
        JourneyUtils.logPowerData(now, "batteryLevel", value+"|isLogging|"+loggingState+"|charging|"+charging);

        for(String key : counters.keySet()) {
            JourneyUtils.logPowerData(now, key, String.valueOf(counters.get(key)));
        }
    }

    /**
     * Reads, bumps and writes back: a missing key starts at 1, and an existing 4 becomes 5. A
     * failed read starts from an empty map, and that map is what gets stored.
     */
    private void incrementCounter(String key) {
        Map<String, Integer> counters;
        try {
            counters = (Map<String, Integer>) PersistentCacheManager.getInstanceFor(app).getObject("counter_database_key", new HashMap<String, Integer>());
        } catch (Exception e) {
            Logger2.warnThrowable("BatteryMonitor", "Making default counters due to exception", e);
            counters = new HashMap<>();
        }

        if(counters.containsKey(key)) {
            counters.put(key, counters.get(key)+1);
        } else {
            counters.put(key, 1);
        }

        try {
            PersistentCacheManager.getInstanceFor(app).putIntegerMap("counter_database_key", counters);
        } catch (Exception e) {
            Logger2.warnThrowable("BatteryMonitor", "Making default counters due to exception", e);
        }
    }

    private boolean isLoggingEnabled() {
        // Requires a non-null app, the log upload preference and active battery conservation. This
        // check gates both logEvent and uploadDiagnostics.
        return app != null && isLogPreferenceEnabled() && app.isBatteryConservationActive();
    }

    private boolean isLogPreferenceEnabled() {
        // Preferences that are not DiagnosticsPreferences, or any other exception, default to
        // enabled.
        try {
            return ((DiagnosticsPreferences) app.getPreferences()).isLogUploadEnabled();
        } catch (Exception e) {
            Logger2.debug("BatteryMonitor", "Exception checking logging preference, defaulting to true");
            return true;
        }
    }

    private String isCharging() {
        try {
            // Passing a null receiver returns the sticky battery intent without registering
            // anything. Charging and full both give "1"; any other status or any exception gives
            // "0".
            Intent intent = app.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL? "1" : "0";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public float getLevel() {
        Intent batteryStatus =app.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if(batteryStatus == null) {
            Logger2.error("BatteryMonitor", "Could not retrieve battery level from registerReceiver! Returning empty battery");
            return 0f;
        }

        // The level is scaled to a percentage: 45 of 100 gives 45.0, and 150 of 200 gives 75.0. A
        // missing intent or a missing extra gives 0.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        float batteryLevel = 0f;
        if (level != -1 && scale != -1) {
            batteryLevel = ((float) level / (float) scale) * 100.0f;
        }

        return  batteryLevel;
    }

    @Override
    public void onWakeUp() {
        Logger2.debug("BatteryMonitor", "Waking up batterymonitor");

        try {
            float batteryLevel = getLevel();

            // Below 30 percent schedules the low-battery notification; 30 or more cancels it.
            if(app.getPreferences().isLongTestNotifications()) {
                if (batteryLevel < 30) {
                    new LongTestNotifications(app, true).scheduleNotification();
                } else {
                    LongTestNotifications.cancelLowBatteryAlarm(app.getContext());
                }
            }

            // Goes through logEvent, so the level is recorded only while logging is enabled.
            logEvent("batteryLevel", String.valueOf(batteryLevel));

            //Attempt upload
            long lastUpload = PersistentCacheManager.getInstanceFor(app).getLong("battery_diags_upload_key", 0L);
            long now = System.currentTimeMillis();
            long uploadInterval = UPLOAD_INTERVAL;
            Logger2.debug("BatteryMonitor", "lastUpload"+lastUpload+","+now+","+uploadInterval);

            // With no stored time, the default of 0 makes the first wake-up upload. After that,
            // one day (86400000 ms) must pass.
            if (now - lastUpload >= uploadInterval) {
                Logger2.debug("BatteryMonitor", "lastUpload"+lastUpload);
                uploadDiagnostics(now);
            }

            //Let the governor know of the new battery level
            Logger2.debug("BatteryMonitor", "notifying governor of battery level " +batteryLevel);
            // allowRequest runs even when debug output is off, because it is evaluated as the log
            // argument. saveIfDirty is called only after the governor has seen the new level.
            Logger2.debug("BatteryMonitor", "governor responded with " + governor.allowRequest(Math.round(batteryLevel), LoggingType.UPLOAD).getCode());
            BackgroundGovernor.saveIfDirty(app, governor);
        } catch (Exception e) {
            // An exception skips the remaining steps of this wake-up, including the governor
            // update.
            Logger2.errorThrowable("BatteryMonitor", "Wake up error", e);
        }
    }

    @Override
    public void logEvent(String key, String event) {
        if(isLoggingEnabled()) {
            if (key.equals("batteryLevel")) {
                recordBatteryLevel(event);
            }

            if (key.equals(COUNTER_KEY)) {
                incrementCounter(event);
            }

            if (key.equals(EVENT_KEY)) {
                JourneyUtils.logPowerData(System.currentTimeMillis(), key, event);
            }
        }
    }

    public void uploadDiagnostics(long now) {
        if(isLoggingEnabled()) {
            Logger2.debug("BatteryMonitor", "Attempting upload of diags");
            try {
                final String dir = Logger2.getLogDirectory();

                final List<String> files = new ArrayList<>();
                // listFiles returns null when the log directory is missing, which makes the loop
                // throw. The outer catch then skips storing the upload time, so the next onWakeUp
                // call tries again.
                File[] listFiles = new File(dir).listFiles();

                for (File file : listFiles) {
                    if (file.getName().startsWith(JourneyUtils.getPowerLogUploadName())) {
                        files.add(file.getName());
                    }
                }

                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Begin uploading
                            new BatteryLogUploader(files, dir, app.getContext());
                        } catch (Throwable throwable) {
                            Logger2.warnThrowable("BatteryMonitor", "Upload diagnostics attempt failed", throwable);
                        }
                    }
                });

                // Stored as soon as the upload is queued, before its outcome is known, so a failed
                // upload is tried again only after another day.
                PersistentCacheManager.getInstanceFor(app).putLong("battery_diags_upload_key", now);

            } catch (Throwable throwable) {
                Logger2.errorThrowable("BatteryMonitor", "Upload diagnostics attempt failed", throwable);
            }
        }
    }

    private String getWakeupTag() {
        return WAKEUP_TAG;
    }

    private String isLoggingActive() {
        try {
            return app.getJourneyLogger().isCollectionEnabled() ? "1":"0";
        } catch (Exception e) {
            return "0";
        }
    }

    public void scheduleWakeup() {
        // Registers this object as the wake-up watcher under the fixed tag at the thirty-minute
        // interval.
        WakeUpManager.registerDefault(app.getContext(), this, WAKEUP_INTERVAL, getWakeupTag());
    }
}
