package app.logging2;

import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Value;
import com.quatarel.TelematicsController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.core.ApiManager;
import app.auth.CorePreferences;
import app.connectivity.EventWatcher;
import app.connectivity.WakeUpManager;
import connectivity.NetworkStatus;
import logging.Logger2;
import platform.Clock;
import response.ResponseCallback;
import upload.BatteryUploadRequest;

/**
 * The core's log housekeeping: once per log upload cadence it drops the log files older than the
 * retention period and, when log uploads are enabled, sends the rest to the diagnostics service
 * (over Wi-Fi only, unless the settings ignore Wi-Fi).
 */
public class BackgroundTimer implements EventWatcher {
    private static final String WAKEUP_TAG = "BackgroundTimer";

    private final TimerCallback callback;
    private final boolean scheduled;
    private CorePreferences preferences;

    public BackgroundTimer(TimerCallback callback) {
        this(callback, true);
    }

    /**
     * @param scheduled false for a timer that only runs its tasks when reset, without a wake-up
     */
    public BackgroundTimer(TimerCallback callback, boolean scheduled) {
        this.callback = callback;
        this.scheduled = scheduled;
    }

    public void setPreferences(CorePreferences preferences) {
        this.preferences = preferences;
    }

    /** Arms the wake-up that runs the tasks once per log upload cadence. */
    public void start() {
        if (scheduled && preferences != null) {
            WakeUpManager.registerDefault(callback.core.getContext(), this, preferences.getLogUploadCadence(), WAKEUP_TAG);
        }
    }

    /** Runs the tasks now and sends the logs even when uploads are off, as SEND_APP_LOGS asks. */
    public void reset() {
        callback.run(preferences != null ? preferences : callback.core.getPreferences(), true);
    }

    /** Takes the new log settings; a new cadence re-arms the wake-up. */
    public void applyLogSettings(CorePreferences settings, boolean cadenceChanged) {
        preferences = settings;
        if (cadenceChanged) {
            start();
        }
    }

    @Override
    public void onWakeUp() {
        callback.run(preferences, false);
    }

    /** The tasks themselves, run against one core. */
    public static class TimerCallback implements ResponseCallback<BasicResult> {
        private final TelematicsController core;

        public TimerCallback(TelematicsController core) {
            this.core = core;
        }

        void run(CorePreferences prefs, boolean forced) {
            File dir = new File(Logger2.getLogDirectory());
            File[] files = dir.listFiles();
            if (prefs == null || files == null) {
                return;
            }
            long cutoff = Clock.now() - prefs.getLogRetentionPeriod();
            List<String> names = new ArrayList<>();
            Map<String, Map<String, Value>> meta = new HashMap<>();
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                if (file.lastModified() < cutoff) {
                    file.delete();
                } else {
                    names.add(file.getName());
                    meta.put(file.getName(), new HashMap<>());
                }
            }
            NetworkStatus network = core.getReportBuilder();
            boolean linkAllowed = network.isAvailable() && (!network.isMetered() || prefs.isLogUploadIgnoreWifi());
            if (!names.isEmpty() && (forced || prefs.isLogUploadEnabled()) && linkAllowed) {
                ApiManager.enqueue(new BatteryUploadRequest(names, dir.getPath(), meta, this));
            }
        }

        @Override
        public void onSuccess(BasicResult result) {
            Logger2.debug("BackgroundTimer", "Logs uploaded");
        }

        @Override
        public void onError(Throwable throwable) {
            Logger2.warnThrowable("BackgroundTimer", "Log upload failed", throwable);
        }
    }
}
