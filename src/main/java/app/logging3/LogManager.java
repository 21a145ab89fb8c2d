/*
 * Coordinates one journey-logging session: it starts and stops a SensorDataCollector, holds a
 * partial CPU wake lock while collecting, reports start and stop through the core's journey
 * listener setting and analytics, and exposes upload controls on an optional UploadMonitor.
 * beginLogging either prepares collection without a location or starts it at once. stopLogging
 * undoes a start, and unprepareLogging undoes a prepare and clears the session id. Most
 * state-changing methods are synchronized on the instance, so start, stop and wake-lock calls from
 * different threads run one at a time.
 */
package app.logging3;

import android.content.Context;
import android.location.Location;
import android.os.PowerManager;

import app.bluetooth.CallbackDispatcher;
import app.bluetooth.JourneyDataListener;
import app.network.AndroidUtils;
import logging.Logger2;
import com.talmetec.AnalyticsEvent;
import com.app.core.io.uploader.UploadMonitor;
import com.cache.CacheUnavailableException;
import com.quarono.error.SdkRuntimeException;
import com.account.AccountEvent;
import com.zalnevex.LogPartManager;
import com.zalnevex.SensorDataCollector;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class LogManager {

    /**
     * Fans out journey data events to registered JourneyDataListener instances through a single
     * proxy; stopLogging uses it to reset distance and speed to zero.
     */
    private final CallbackDispatcher<JourneyDataListener> dataTracker = new CallbackDispatcher<>(JourneyDataListener.class);

    private final SensorDataCollector logger;

    private final PowerManager powerManager;

    private final PowerManager.WakeLock wakeLock;

    private final TelematicsService context;

    private final TelematicsController core;

    private UploadMonitor uploader;

    private int interval;

    private StartType startMode;

    private StopReason startSource;

    /**
     * Passed to the collector on each start; null until setSessionId and cleared again by
     * unprepareLogging.
     */
    private String sessionId = null;

    private boolean started = false;

    public int getInterval() {
        return interval;
    }

    public LogManager(TelematicsController core, UploadMonitor uploader) {
        this.core = core;
        this.context = core.getContext();

        this.logger = new SensorDataCollector(this.context, this, core.isCollectionLimiterEnabled());
        this.powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off; it is created once here
        // and reused for every session.
        this.wakeLock = this.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sampleco:logmanager");
        this.uploader = uploader;
    }

    public boolean isCollectionEnabled() {
        return this.core.getJourneyState().isLogging();
    }

    public boolean isLoggingAllowed() {
        return this.core.getJourneyState().isActive();
    }

    public boolean isUploadAllowed() {
        return this.core.getJourneyState().isWatchingSpeed();
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public synchronized void clearLogFiles() {
        File dir = this.context.getExternalFilesDir(null);

        if (dir != null) {
            File[] files = dir.listFiles();

            // Deletes every file in the app's external files directory whose name contains the
            // log-part extension anywhere, not only as a suffix; a missing external directory
            // skips the cleanup.
            for (File file : files) {
                if (file.getName().contains(LogPartManager.fileExtension)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Disables uploads on the uploader, if one is set.
     *
     * @throws CacheUnavailableException
     */
    public void flushUploads() throws CacheUnavailableException {
        if (this.uploader != null) {
            this.uploader.disableUploads();
        }
    }

    /**
     * Enables uploads on the uploader, if one is set.
     *
     * @throws CacheUnavailableException
     */
    public void resumeUploads() throws CacheUnavailableException {
        if (this.uploader != null) {
            this.uploader.enableUploads();
        }
    }

    public void setSessionId(String id) {
        this.sessionId = id;
    }

    public synchronized void acquireWakeLock() {
        Logger2.info("LogManager", "Getting CPU wakelock");

        // Wake locks count acquisitions by default, so acquiring only when not held keeps a single
        // release enough to free it; the 24-hour timeout frees it even if no release comes.
        if (!this.wakeLock.isHeld()) {
            this.wakeLock.acquire(TimeUnit.HOURS.toMillis(24));
        }
    }

    public CallbackDispatcher<JourneyDataListener> getDataTracker() {
        return dataTracker;
    }

    public synchronized String getLogSummary() {
        return this.logger.getSessionId();
    }

    public synchronized StartType getMode() {
        return startMode;
    }

    public SensorDataCollector getLogger() {
        return this.logger;
    }

    public synchronized StopReason getSource() {
        return startSource;
    }

    public synchronized void beginLogging(StartType startType, StopReason startSource) {
        Logger2.info("LogManager", "Logging Starting");

        this.startMode = startType;
        this.startSource = startSource;
        this.started = false;

        // Only a manual start where shouldRequestPermissions returns true takes this branch: the
        // collector is prepared without a location and listeners see LOGGING_STARTING; every other
        // case starts collecting at once with a null location.
        if (AndroidUtils.shouldRequestPermissions(this.context, true, true) && this.startMode == StartType.MANUAL) {
            prepareLogging(startMode, startSource);
            this.core.getJourneyListenerSetting().setState(AccountEvent.LOGGING_STARTING, getLogSummary());
        } else {
            startLoggingAfterFix(null);
        }

        this.core.getAnalytics().track(AnalyticsEvent.START_JOURNEY);

        // Only automatic starts prepare the sensor cache, and this runs after the start event is
        // tracked.
        if(this.startMode == StartType.AUTO) {
            this.core.getSensorCache().prepare(this.core);
        }
    }

    public synchronized void startLoggingAfterFix(Location location) {
        try {
            Logger2.debug("LogManager", "AC-70 Logging started " + this.startMode.toString());
            // The wake lock is taken before collection starts so the CPU cannot sleep between the
            // two steps.
            acquireWakeLock();

            this.logger.startCollecting(location, this.startMode, this.startSource, this.sessionId);
            this.core.getJourneyListenerSetting().setState(AccountEvent.LOGGING_STARTED,
                    this.getLogSummary());
        } catch (Exception e) {
            Logger2.logException("LogManager", e);

            // An SdkRuntimeException leaves the wake lock held, since the collector is treated as
            // already running; any other failure releases it so the lock does not outlive a failed
            // start.
            if (e instanceof SdkRuntimeException) { // Already running
                // No-op
            } else {
                releaseWakeLock();
                Logger2.warn("LogManager", "Released CPU wakelock due to unhandled exception in startLoggingPostGPSFix");
            }
        }
    }

    /**
     * Starts the collector without a location, before logging actually begins.
     */
    public synchronized void prepareLogging(StartType startMode, StopReason startSource) {
        Logger2.debug("LogManager", "AC-108 Prepare logging");
        try {
            // Catches only SdkRuntimeException; any other exception from the collector propagates
            // to the caller.
            this.logger.startCollecting(null, startMode, startSource, this.sessionId);
        } catch (SdkRuntimeException e) {
            Logger2.debug("LogManager", "AlreadyStartedException thrown when preparing");
        }

    }

    /**
     * Stops the collector and clears the session id.
     * @param startMode
     * @param startSource
     */
    public synchronized void unprepareLogging(StartType startMode, StopReason startSource) {
        Logger2.debug("LogManager", "AC-108 Unprepare logging");
        this.logger.stopCollecting(startMode, startSource);
        this.sessionId = null;
    }

    /**
     * @param startMode
     * @param startSource
     */
    public synchronized void stopLogging(StartType startMode, StopReason startSource) {
        // Does nothing unless the core's journey state reports active, so a stop outside an active
        // journey leaves the collector, wake lock and listeners untouched.
        if(!this.isLoggingAllowed()) {
            return;
        }

        releaseWakeLock();
        // Read before stopCollecting so the LOGGING_STOPPED event carries the id taken while the
        // collector was still running.
        String summary = getLogSummary();
        this.logger.stopCollecting(startMode, startSource);
        this.core.getJourneyListenerSetting().setState(AccountEvent.LOGGING_STOPPED, summary);

        this.dataTracker.getProxy().onDistanceChanged(0.0);
        this.dataTracker.getProxy().onSpeedChanged(0.0);

        this.core.getAnalytics().track(AnalyticsEvent.STOP_JOURNEY);

        Logger2.info("LogManager", "AC-70 Logging Stopped " + startMode.toString());
    }

    public synchronized void releaseWakeLock() {
        Logger2.info("LogManager", "Releasing CPU wakelock");

        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }

    /**
     * Triggers uploads when the core reports the feature as disabled or a transfer is forced.
     * @param forceTransfer
     */
    public void uploadIfNeeded(boolean forceTransfer) {
        if (this.core.isFeatureDisabled() || forceTransfer) {
            // Runs when the core reports the feature disabled or the caller forces a transfer, and
            // always passes false to triggerUploads.
            this.uploader.triggerUploads(false);
        }
    }
}
