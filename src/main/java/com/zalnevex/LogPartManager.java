/*
 * The call order is fixed: startJourney, then startAsync on the collecting thread, then
 * stopJourney, which resets all state for the next run. Events pass through writeEntry into a
 * concurrent queue. A FlushTask drains the queue under fileLock and moves to a new part once the
 * current file is at least one minute old. Distance and speed thresholds latch into atomic flags
 * as location updates arrive. At stop these flags decide whether the journey is finalised with its
 * metrics or logged as discarded and deleted.
 */
package com.zalnevex;

import android.location.Location;
import android.os.SystemClock;

import com.app.core.journeylogging.datacollector.LogPartHelper;
import com.encoding.EncodingException;
import com.eldedor.LogEvent;
import com.quarono.config.TelematicsService;
import com.quarono.error.SdkRuntimeException;
import com.quarono.error.UncheckedServiceException;
import com.quatarel.TelematicsController;
import com.drarorio.DiScopes;
import com.drarorio.core.TelemetryData;

import app.crypto2.CipherProvider;
import app.logging3.LogManager;
import app.model2.Journey;
import app.model2.JourneyPart;
import app.network.AndroidUtils;
import app.network.JourneyUtils;

import diagnostics.LogFacade;

import logfile.LogFile;

import logging.Logger2;

import tasks.RepeatingTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Writes one journey's events into numbered encrypted part files. startJourney sets the id and
 * clocks. startAsync opens part 1, writes metadata and starts flushing. stopJourney seals the
 * last part, then either finalises or deletes the journey.
 */
public class LogPartManager {
    /**
     * Suffix of every part file name; it is a public mutable static, so changing it renames all
     * later parts for every instance.
     */
    public static String fileExtension = "del";
    /**
     * Age after which the open part is sealed and a new one started; it is checked only when the
     * flush task finds queued events.
     */
    private static final long flushInterval = TimeUnit.MINUTES.toMillis(1);

    private final Queue<LogEvent>       pendingEntries = new ConcurrentLinkedQueue<>();

    private final AtomicBoolean         started = new AtomicBoolean(false);
    private final AtomicBoolean         asyncStarted = new AtomicBoolean(false);

    /**
     * Consulted only when dynamicLogging is on; startJourney resets it to false.
     */
    private volatile boolean            forceLog = false;
    /**
     * Elapsed-realtime stamp of the last "file not open" warning; starting at 0 lets the first
     * warning through.
     */
    private long                        lastWarnTime = 0;

    private FlushTask                   flushTask;
    /**
     * Guards the open part. The flush task and the final flush in stopJourney both hold it, so the
     * task cannot write between stopJourney's flush and its finishLogFile.
     */
    private final Object                fileLock = new Object();
    private String                      fileDatePrefix;
    private long                        startElapsed;

    @Inject
    protected LogPartHelper dataCollector;

    private String                      journeyId;
    private int                         partIndex;

    private Date                        startDate;
    private String                      startPlace = null;
    private String                      endPlace = null;
    private String                      startTimeText;

    private class FlushTask extends RepeatingTask {
        @Override
        public void execute() {
            synchronized (fileLock) {
                processQueue();
            }
        }
    }

    private void processQueue() {
        // Returning early on an empty queue also skips rotation, so an idle part can grow older
        // than flushInterval.
        if (pendingEntries.size() == 0) return;
        Logger2.info("LogPartManager", "processQueue,  writing: " + pendingEntries.size() + " entries");

        try {
            // Example: the part was created at t=0 and the task runs at t=65 s with queued events;
            // 65 s ≥ 60 s, so the part is rotated first and those events land in the new part.
            if ((System.currentTimeMillis() - logFile.getCreatedDate().getTime()) >= flushInterval) {
                rotateLogFile();
            }

            // Drains until poll returns null, so events added while draining are written in the
            // same pass.
            while (true) {
                LogEvent e = pendingEntries.poll();

                if (e == null) {
                    return;
                }

                logFile.write(e);
            }

        } catch (IOException ex) {
            // A full disk is recognised by this exact message text and reported to the service
            // instead of going to the generic exception log.
            if ("No space left on device".equals(ex.getMessage())) {
                service.onNoFreeStorage();
            } else if (ex instanceof FileNotFoundException) {
                Logger2.warn("LogPartManager", "File not found when trying to do something to the log file: " + ex.getMessage());
            } else {
                LogFacade.logException(ex);
            }
            Logger2.error("LogPartManager", ex.getMessage(), ex);

        } catch (Exception ex) {
            Logger2.exception("LogPartManager", ex.getMessage(), ex);
        }
    }

    private final AtomicBoolean minDistanceReached = new AtomicBoolean(false);
    private final AtomicBoolean minSpeedReached = new AtomicBoolean(false);

    /**
     * Both mark methods also persist the flag for the current journeyId through dataCollector.
     * checkMinRequirements calls each at most once per journey, because the flags stay set until
     * stopJourney clears them.
     */
    private void markMinDistanceReached() {
        minDistanceReached.set(true);
        dataCollector.setMinDistanceOk(journeyId);
        Logger2.info("LogPartManager", "AC-70 Min distance travelled is now set to TRUE by logpartmanager");
    }

    private void markMinSpeedReached() {
        minSpeedReached.set(true);
        dataCollector.setMinSpeedOk(journeyId);
        Logger2.info("LogPartManager", "AC-70 Min speed reached is now set to TRUE by logpartmanager");
    }

    private void rotateLogFile() throws GeneralSecurityException, IOException, EncodingException {
        // The finished marker records the old index inside the old part, and the continued marker
        // below names that previous index inside the new part, linking the two files.
        logFile.write(LogEvent.createLoggingPartFinished(getElapsedSinceStart(), partIndex));
        finishLogFile(false);
        // The sealed part is offered for upload right after it is recorded and before the next
        // part opens.
        config.getJourneyLogger().uploadIfNeeded(false);
        int previousIndex = partIndex;
        // partIndex is advanced only here, after finishLogFile has recorded the old part under the
        // old index.
        openLogFile(partIndex = previousIndex + 1);
        // A failure writing the continued marker is only logged; the new part stays open and later
        // events still go into it.
        try {
            logFile.write(LogEvent.createLoggingContinued(getElapsedSinceStart(), previousIndex));
        } catch (Exception e) {
            Logger2.error("LogPartManager", e.getMessage(), e);
        }
    }

    private final TelematicsService                        service;
    private final TelematicsController                     config;
    private final SensorDataCollector                      controller;
    private final File                                     partDirectory;
    private final LogFile                                  logFile;
    private final boolean                                  dynamicLogging;

    private String partFileName;

    public LogPartManager(SensorDataCollector controller, TelematicsService service) {
        this.service = service;
        this.config = service.getCore();
        this.controller = controller;
        this.partDirectory = service.getExternalFilesDir(null);
        this.logFile = new LogFile();
        this.dynamicLogging = config.isTrackingEnabled();
        DiScopes.getCoreScope().inject(this);
    }

    private synchronized void checkMinRequirements(double totalDistance, float maxSpeed) {
        // journeyId is null between stopJourney and the next startJourney, so late location
        // updates are ignored.
        if (journeyId == null) {
            // we've stopped collection
            return;
        }
        Logger2.info("LogPartManager", "Checking min requirements");
        if (!minDistanceReached.get()) {
            if (isDistanceReached(totalDistance)) {
                markMinDistanceReached();
            }
        }

        if (!minSpeedReached.get()) {
            if (isSpeedReached(maxSpeed)) {
                markMinSpeedReached();
            }
        }
    }

    private void openLogFile(int partIndex) throws GeneralSecurityException, IOException, EncodingException {
        CipherProvider cp = config.getScheduledPolicy();

        // Refuses to open a part without a cipher. startAsync catches this and carries on with no
        // open file, so writeEntry then drops events.
        if (cp == null || cp.getCipher() == null) {
            throw new GeneralSecurityException("Null Cipher detected");
        }

        partFileName = buildPartFileName(partIndex, fileExtension);
        logFile.open(partDirectory, partFileName, cp);
    }

    private void finishLogFile(boolean isLast) throws IOException {
        Logger2.debug("LogPartManager", "Finishing log file - " + partIndex);
        String checksum = logFile.finish();

        if (Logger2.isLoggable(8)) {
            Logger2.debug("LogPartManager", "Writing Journey Part for " + partIndex + " - " + partFileName);
        }

        // The file name is rebuilt from partIndex rather than read from partFileName; the two
        // match as long as partIndex has not changed since openLogFile.
        JourneyPart part = new JourneyPart(0, journeyId, partIndex, isLast, buildPartFileName(partIndex, fileExtension), checksum);
        dataCollector.saveJourneyPart(part);
    }

    private boolean shouldLog(LogEvent e) {
        boolean should = true;
        if (dynamicLogging) {
            // With dynamic logging, only lifecycle events pass unless forceLog is set; otherwise
            // every event is kept.
            should = forceLog || e.isLifecycleEvent();
        }

        return should;
    }

    synchronized void startJourney() throws SdkRuntimeException {
        // A second call before stopJourney throws; CollectorThread.start relies on this to refuse
        // a duplicate journey.
        if (started.get()) {
            throw new SdkRuntimeException();
        }
        // Elapsed realtime is monotonic and is the base for every event offset; startDate is
        // wall-clock time, used for file names, metadata and duration.
        startElapsed = SystemClock.elapsedRealtime();
        Logger2.info("LogPartManager", "start()");
        startDate = new Date();
        fileDatePrefix = TripFactoryKt.formatTripDate(startDate);
        startTimeText = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(startDate);

        started.set(true);
        // A fresh random id for each journey; it prefixes every part file name and keys all
        // dataCollector records.
        this.journeyId = UUID.randomUUID().toString();
        forceLog = false;
    }

    synchronized void stopJourney(double totalDistance, StartType startType, StopReason stopReason) {
        try {
            Date stopDate = new Date();
            if (config.isAutoStartAvailable()) {
                this.writeEntry(LogEvent.createTimeAnchor(getElapsedSinceStart(),
                        stopDate.getTime()));
            }
            // Written through writeEntry, so with dynamic logging these entries still pass
            // shouldLog, and they reach the file only through the flush below.
            this.writeEntry(LogEvent.createLoggingStopped(getElapsedSinceStart(), startType.toString(), stopReason.name()));
            synchronized (fileLock) {
                if (flushTask != null) {
                    // Runs the flush on this thread, so queued events, including the stop entry,
                    // are written before the last part is sealed.
                    flushTask.execute();
                }
                finishLogFile(true);
            }
            if (flushTask != null) {
                Logger2.debug("LogPartManager", "writeQueueThread.blockingFinish()");
                // Waits for the repeating task to end; anything enqueued after the final flush is
                // then discarded by the clear below.
                flushTask.awaitFinish();
            }
            pendingEntries.clear();
            Logger2.debug("LogPartManager", "Logging Stopped");

            // Keeping the journey also requires the core to be watching speed or logging at this
            // moment.
            boolean isUserStartAvailable = isStartConditionMet() || isStopConditionMet();

            if (minDistanceReached.get() && minSpeedReached.get() && isUserStartAvailable) {
                try {
                    // Duration in wall-clock milliseconds; for example, a start at 1000 ms and a
                    // stop at 751000 ms give 750000.
                    long duration = stopDate.getTime() - startDate.getTime();
                    Journey jt = TripFactoryKt.createTripWithMetrics(journeyId, startPlace, endPlace, startDate, totalDistance, duration);
                    dataCollector.finaliseJourney(jt, config.getDataStore(), config.getJourneyLogger());
                } catch (Exception e) {
                    Logger2.warn("LogPartManager", "Final update js failure: " + journeyId + " e: " + e.getMessage());
                }
            } else {
                //Consider this as a journey to be purged.
                Logger2.info("LogPartManager", "AC-70 Starting DeleteShortJourneyThread");

                LogManager journeyLogger = config.getJourneyLogger();
                StartType mode = null;
                StopReason reason = null;
                if (journeyLogger != null) {
                    mode = journeyLogger.getMode();
                    reason = journeyLogger.getSource();
                }

                // Journeys that miss a threshold are logged as discarded with both the logger's
                // mode and source and this stop's type and reason. The flags are then handed to
                // the core, and dataCollector deletes the stored journey.
                JourneyUtils.logDiscardedJourney(mode, startType, reason, stopReason, journeyId, startDate, stopDate, totalDistance);
                config.setTrackingOptions(journeyId, minDistanceReached.get(), minSpeedReached.get());
                dataCollector.deleteFailedJourney(service, journeyId);
            }
        } catch (IOException ex) {
            if ("No space left on device".equals(ex.getMessage())) {
                service.onNoFreeStorage();
            } else {
                Logger2.error("LogPartManager", ex.getMessage(), ex);
            }
            Logger2.error("LogPartManager", ex.getMessage(), ex);
        }

        // This reset also runs after an IOException above, so a new journey can start; only
        // exceptions other than IOException skip it.
        partFileName = null;
        started.set(false);
        asyncStarted.set(false);
        minDistanceReached.set(false);
        minSpeedReached.set(false);
        journeyId = null;
        startPlace = null;
        endPlace = null;
    }

    synchronized void startAsync(
            Location pendingStartLocation,
            StartType pendingStartType,
            StopReason pendingStopReason,
            String pendingAutoStartTrigger) throws EncodingException {
        Logger2.verbose("LogPartManager", "startAsync()");
        // Requires startJourney first and may run only once per journey; stopJourney clears both
        // flags again.
        if (!started.get()) {
            throw new UncheckedServiceException();
        }
        if (asyncStarted.get()) {
            throw new SdkRuntimeException("startAsync has already been called!");
        }
        asyncStarted.set(true);
        Logger2.info("LogPartManager", "Journey ID: " + journeyId);

        //Save new journey model.
        startPlace = config.getAnalyticsKey();
        endPlace = config.getMobileId();

        Journey
                jt = TripFactoryKt.createTrip(journeyId, startPlace, endPlace, startDate);
        // A threshold of zero or less counts as already met; for example, a minimum distance of 0
        // saves the journey with the distance flag true.
        boolean alreadyMinDistance = config.getMinimumJourneyDistance() <= 0;
        boolean alreadyMinSpeed = config.getMinimumAccuracy() <= 0;

        dataCollector.saveNewJourney(jt, alreadyMinDistance, alreadyMinSpeed);
        // Parts are numbered from 1, and rotateLogFile counts up from here.
        partIndex = 1;

        try {
            Logger2.info("LogPartManager", "Starting log file and writing metadata...");
            openLogFile(partIndex);
            Logger2.debug("LogPartManager", "Journey Start Type: " + pendingStartType.toString());
            // All start entries are stamped at offset 0 and go through the queue, so they reach
            // the file on the first flush.
            this.writeEntry(LogEvent.createLoggingStarted(0, 5, pendingStartType.toString(), pendingStopReason.name()));

            this.writeEntry(LogEvent.createMetadata(0, "PLATFORM", AndroidUtils.getOsDescription()));
            this.writeEntry(LogEvent.createMetadata(0, "DEVICE", AndroidUtils.getDeviceName()));
            this.writeEntry(LogEvent.createMetadata(0, "APP_VERSION", getAppVersion()));
            this.writeEntry(LogEvent.createMetadata(0, "LOCAL_DATETIME", getLocalDateTime()));
            this.writeEntry(LogEvent.createMetadata(0, "CELL_PROVIDER", AndroidUtils.getNetworkOperatorName(config)));
            this.writeEntry(LogEvent.createMetadata(0, "AVAILABLE_SENSORS", AndroidUtils.getCoreInfo(config)));
            this.writeEntry(LogEvent.createMetadata(0, "LOCAL_TIMEZONE", getLocalTimezone()));
            this.writeEntry(LogEvent.createMetadata(0, "APP_ID", getAppId()));
            this.writeEntry(LogEvent.createMetadata(0, "APP_NAME", getAppName()));
            this.writeEntry(LogEvent.createMetadata(0, "JOURNEY_CAPTURE", "dynamic-logging=" + dynamicLogging + ",dynamic-sampling=" + controller.trackingEnabled + ",use-event-time=" + service.getCore().getPreferences().isUseSensorEventTimestamp() + ",max-upload-age=" + service.getCore().getPreferences().getMaxPendingUploadAgeMs()));

            Iterator<Map.Entry<String, String>> iter = service.getSystemStatus().entrySet().iterator();
            StringBuilder builder = new StringBuilder();
            Map.Entry<String, String> entry;

            // Joins the status map as key=value pairs, each followed by ';'; for example {a=1,
            // b=2} gives "a=1;b=2;" in the map's iteration order.
            while (iter.hasNext()) {
                entry = iter.next();
                builder.append(entry.getKey()).append("=").append(entry.getValue()).append(";");
            }

            this.writeEntry(LogEvent.createMetadata(0, "COMPATIBILITY_INFORMATION", builder.toString()));

            if (service.isEnabled()) {
                this.writeEntry(LogEvent.createMetadata(0, "SDK_VERSION", service.getAppVersion()));
            }

            writeStringEntry("SERVICE", AndroidUtils.getServiceStatus(service));
            writeStringEntry("NOTIFICATION_CHANNEL", AndroidUtils.getNotificationChannelInfo(service));

            if (pendingStartType == StartType.AUTO && pendingAutoStartTrigger != null) {
                this.writeEntry(LogEvent.createMetadata(0, "AUTO_START_TRIGGER", pendingAutoStartTrigger));
            }

            // When an enabled smart tag provider exists it is started, and the time anchor and
            // start location are not written here.
            if (config.hasSmartTagProvider() && config.getSmartTagProvider() != null && config.getSmartTagProvider().isEnabled()) {
                config.getSmartTagProvider().start();
            } else {
                if (config.isAutoStartAvailable()) {
                    this.writeEntry(LogEvent.createTimeAnchor(0, startDate.getTime()));
                }
                controller.onLocation(0, pendingStartLocation);
            }

        } catch (FileNotFoundException e) {
            service.onNoFreeStorage();
        } catch (IOException ex) {
            if ("No space left on device".equals(ex.getMessage())) {
                service.onNoFreeStorage();
            }
            Logger2.error("LogPartManager", ex.getMessage(), ex);
        } catch (GeneralSecurityException ex) {
            Logger2.error("LogPartManager", ex.getMessage(), ex);
        }
        // The flush task starts even if opening the part failed above; writeEntry then drops
        // events because no file is open.
        this.flushTask = new FlushTask();
        flushTask.start();
        // Zero inputs satisfy only thresholds of zero or less, which are marked at once.
        checkMinRequirements(0, 0);
        service.getTelemetryListenerInstance().onTelemetry(getTelemetryData());
        Logger2.info("LogPartManager", "startAsync() - done");

    }

    public void onLocationUpdate(double newDistance, float maxSpeed) {
        service.getTelemetryListenerInstance().onTelemetry(getTelemetryData());
        checkMinRequirements(newDistance, maxSpeed);
    }

    /**
     * Entries are only queued here; the flush task or stopJourney writes them to the file.
     */
    public synchronized void writeEntry(LogEvent e) {
        if (shouldLog(e)) {
            if (logFile.isOpen()) {
                enqueueEntry(e);
            } else {
                long now = SystemClock.elapsedRealtime();

                // Limits the warning to one per minute; for example, after a warning at 10 s the
                // next can come no earlier than 70 s.
                if ((now - lastWarnTime) >= TimeUnit.MINUTES.toMillis(1)) {
                    Logger2.warn("LogPartManager", "Write attempt while current log file is null!",
                                 new RuntimeException("Call history in stacktrace"));
                    lastWarnTime = now;
                }
            }
        }
    }

    public double getDurationSeconds() {
        if (getStartDate() != null) {
            // Whole seconds, truncated: 90500 ms gives 90.
            return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - getStartDate().getTime());
        } else {
            return 0;
        }
    }

    private String buildPartFileName(int index, String suffix) {
        // Example: id "abc", prefix P, index 2 and suffix "del" give "abc.P.part-2.del".
        return journeyId + "." + fileDatePrefix + ".part-" + index + "." + suffix;
    }

    private synchronized void enqueueEntry(LogEvent entry) {
        pendingEntries.add(entry);
    }

    private void writeStringEntry(String name, String value) {
        if (value != null) {
            this.writeEntry(LogEvent.createMetadata(0, name, value));
        }
    }

    private synchronized boolean isDistanceReached(double newDistance) {
        // Inclusive: a distance equal to the minimum counts as reached.
        return Double.compare(newDistance, config.getMinimumJourneyDistance()) >= 0;
    }

    private synchronized boolean isSpeedReached(float maxSpeed) {
        // Compares the journey's maximum speed against the core's getMinimumAccuracy value,
        // inclusive.
        return Float.compare(maxSpeed, config.getMinimumAccuracy()) >= 0;
    }

    private String getAppId() {
        // Catches Throwable, so a failed lookup yields the placeholder instead of aborting
        // startAsync.
        try {
            return service.getPackageName();
        } catch (Throwable t) {
            return "data_unavailable";
        }
    }

    private String getAppName() {
        try {
            return service.getApplicationContext().getString(service.getApplicationContext().getApplicationInfo().labelRes);
        } catch (Throwable t) {
            return "data_unavailable";
        }
    }

    private String getAppVersion() {
        return config != null ? config.getAppVersionLabel() : "generic";
    }

    private synchronized String getLocalDateTime() {
        // Falls back to formatting startDate with the same pattern when startJourney has not set
        // the text.
        return startTimeText == null ? new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(startDate) : startTimeText;
    }

    private String getLocalTimezone() {
        try {
            return TimeZone.getDefault().getDisplayName();
        } catch (Throwable t) {
            return "data_unavailable";
        }
    }

    public boolean isStopConditionMet() {

        return config.getJourneyState().isLogging();
    }

    public String getJourneyId() {
        return journeyId;
    }

    public synchronized Date getStartDate() {
        return startDate;
    }

    public TelemetryData getTelemetryData() {
        return new TelemetryData(getJourneyId(),
                                 getStartDate(),
                                 controller.getMaxSpeed(),
                                 controller.getTotalDistance(),
                                 getDurationSeconds());
    }

    public long getElapsedSinceStart() {
        // Before the first startJourney, startElapsed is 0, so this returns the time since boot.
        return SystemClock.elapsedRealtime() - startElapsed;
    }

    public boolean isStartConditionMet() {
        return config.getJourneyState().isWatchingSpeed();
    }
}
