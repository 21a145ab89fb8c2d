/*
 * Decides when automatic journey logging should stop, from speed samples, altitude and battery
 * rules. onLocationUpdate stores each speedKph value keyed by its timestamp and may raise
 * forcePause. A background AverageThread averages unexpired samples about every ten seconds and
 * stops logging after a long slow stretch, on a high average or forced pause with autostart on, or
 * when logging is no longer allowed. Stopping is a handshake: the thread sends message 1 to a
 * Handler built through AndroidUtils.runOnMainThread, which stops cellStore and sets the thread's
 * stopRequested flag to release its retry loop.
 */
package com.zenvivia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.network.AndroidUtils;
import app.network.SharedConstants;
import app.driving.DrivingStateDetector;
import app.logging3.LogManager;
import app.diagnostics.BatteryMonitor;
import diagnostics.LogFacade;
import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.governor.LoggingType;
import logging.Logger2;

public class StopWatcher extends CellStateWatcher {

    // altitude at or above which a pause is forced
    private static double PAUSE_THRESHOLD = 3048.0;

    /**
     * Background loop that owns the stop decisions; it reads and trims the outer samples map and
     * reaches the main thread only through logStoppedHandler.
     */
    private class AverageThread extends Thread {

        private Handler callbackHandler;
        /**
         * Cleared by quit(), or when stopping finds no store or collection already off; both the
         * run loop and its ten-second wait poll it.
         */
        private AtomicBoolean running = new AtomicBoolean(true);
        /**
         * Acknowledgment flag for the stop handshake: stopLogging clears it and loops until the
         * handler, or a failure branch, sets it true.
         */
        private AtomicBoolean stopRequested = new AtomicBoolean(false);
        private volatile long startedAt = 0;
        /**
         * Elapsed-realtime stamp of the first slow check in the current slow stretch; 0 means no
         * slow stretch is in progress.
         */
        private volatile long slowSince = 0;

        private long getTimeoutMillis() {
            return (context.getSettings().usePrimaryTimeout()) ? primaryTimeoutMillis : fallbackTimeoutMillis;
        }

        /**
         * Ask the thread to finish.
         */
        public void quit() {
            Logger2.verbose(tag, "AverageThread.quit()");
            running.set(false);
        }

        /**
         * @return true if logging was stopped due to timeout at the end of this check, otherwise false
         */
        public boolean checkTimedOut() {
            // The first slow check only stamps slowSince and returns false; a later one stops
            // logging once the stretch exceeds the timeout. With a timeout of T ms, a stamp at
            // 1000 and a check at 1000 + T + 1 stops logging.
            long now = SystemClock.elapsedRealtime();
            if (slowSince == 0L) {
                slowSince = now;
            } else if (now - slowSince > getTimeoutMillis()) {
                stopLogging();
                return true;
            }
            return false;
        }

        public void stopLogging() {
            Logger2.verbose(tag, "AutoStartStop STOPPING");
            // Clears any earlier acknowledgment so this call waits for a fresh one.
            stopRequested.set(false);
            int count = 0;
            // Blocks the calling thread for at least one ten-second sleep, resending message 1
            // each round until stopRequested turns true.
            while (!stopRequested.get()) {
                // With no store, or with collection already off, the loop stops waiting and also
                // ends the run loop.
                if (cellStore == null) {
                    Logger2.error(tag, "AC-78 Logmanager is null in AverageThread. Aborting.");
                    LogFacade.logException(new RuntimeException("Handled exception:null logmanager"));
                    stopRequested.set(true);
                    running.set(false);
                } else if (!cellStore.isCollectionEnabled()) {
                    Logger2.verbose(tag, "AC-78 logmanager stopped logging without acknowledging");
                    stopRequested.set(true);
                    running.set(false);
                }
                if (logStoppedHandler != null) {
                    logStoppedHandler.sendEmptyMessage(1);
                    Logger2.info(tag, "AC-78 Averager is requesting logging stopped");
                } else {
                    Logger2.warn(tag, "AC-78 Warning: Averager cannot signal logging stopped, will retry in " + 10 + " seconds");
                    // Counts rounds without a handler; the tenth, about 100 seconds at ten seconds
                    // per round, is reported once as a handled exception.
                    if (++count == 10) {
                        LogFacade.logException(new RuntimeException("Handled exception: Averager was unable to signal logging stopped for 100 seconds"));
                    }
                }
                try {
                    Thread.sleep(10 * 1000);
                } catch (InterruptedException e) {
                }
            }
        }

        @Override
        public void run() {

            Looper.prepare();
            Logger2.verbose(tag, "AverageThread started");
            startedAt = SystemClock.elapsedRealtime();

            while (running.get()) {
                double average = 0;

                // Drops samples older than sampleExpiryMillis, then averages the rest; with speeds
                // 20, 40 and 60 where the 20 has expired, the average is (40 + 60) / 2 = 50.
                if (samples.size() > 0) {
                    double sum = 0;
                    ArrayList<Long> itemsToRemove = new ArrayList<Long>();
                    Long oldest = Long.MAX_VALUE;
                    long now = SystemClock.elapsedRealtime();
                    for (Long key : ((AbstractMap<Long, Double>) samples).keySet()) {
                        if (now - key >= sampleExpiryMillis) {
                            Logger2.verbose(tag, "Will remove: " + key);
                            itemsToRemove.add(key);
                        } else {
                            if (key < oldest) {
                                oldest = key;
                            }
                        }
                    }

                    for (Long time : itemsToRemove) {
                        Logger2.verbose(tag, "Removing: " + time);
                        samples.remove(time);
                    }

                    Logger2.verbose(tag, "Sum: " + sum);
                    for (Double speed : samples.values()) {
                        sum += speed;
                        Logger2.verbose(tag, "Sum: " + sum + " (" + speed + ")");
                    }

                    // Removal may empty the map, so an empty map yields 0 rather than NaN from
                    // dividing by zero.
                    average = (samples.size() == 0) ? 0 : (sum / samples.size());
                }
                Logger2.info(tag, "Average " + (int) average + " from " + samples.size());

                // If the user hasn't enabled auto start, don't kill their logging
                if (isAutoStartEnabled(context) && (average > 300.0 || forcePause.get())) {
                    if (context != null) {
                        context.getCore().getBatteryConservation().startUserPause(pauseDurationMillis);
                    }
                    Logger2.info(tag, "Altitude or speed based pause added");
                    context.getCore().getBatteryMonitor().logEvent(BatteryMonitor.EVENT_KEY, BatteryMonitor.AUTOSTART_ALTITUDE_STOP_KEY);
                    stopLogging();
                }
                // Stop if journey logging is no longer allowed
                if (!context.getCore().getBatteryConservation().allowRequest((long) context.getCore().getBatteryMonitor().getLevel(), LoggingType.JOURNEYLOGGING).isAllowed()) {
                    Logger2.info(tag, "stopwatcher detected we are no longer allowed to log");
                    context.getCore().getBatteryMonitor().logEvent(BatteryMonitor.EVENT_KEY, BatteryMonitor.EVENT_PERMISSION_STOP_KEY);
                    stopLogging();
                }

                // only check the stop timeout once up to speed or after the startup grace period
                if (average < 5) {
                    if (upToSpeed || hasStartupGraceElapsed()) {
                        if (checkTimedOut()) {
                            break;
                        }
                    }
                } else {
                    if (!upToSpeed) {
                        Logger2.info(tag, "Up to speed!");
                        upToSpeed = true;
                    }
                    // Any round at or above 5 ends the slow stretch, so the timeout restarts from
                    // the next slow round.
                    slowSince = 0L;
                }


                if (logStoppedHandler == null) {
                    Logger2.verbose(tag, "AC-78 No logStoppedHandler! Skipping this ping.");
                } else {
                    // Only logs a mismatch; the ping always goes to logStoppedHandler, which just
                    // logs message 0.
                    if (callbackHandler != logStoppedHandler) {
                        Logger2.verbose(tag, "AC-78 redirecting callbacks to logStoppedHandler");
                    }
                    logStoppedHandler.sendEmptyMessage(0);
                }

                // wait about ten seconds before the next check, aborting if asked to quit
                long waited = 0L;
                long startedWaitAt = SystemClock.elapsedRealtime();
                // Polls about every millisecond for up to ten seconds so quit() takes effect
                // almost at once rather than after a full sleep; interrupts are ignored.
                while (waited < 10000L) {
                    if (running.get() == false) {
                        Logger2.verbose(tag, "AverageThread aborted");
                        return;
                    }

                    waited = SystemClock.elapsedRealtime() - startedWaitAt;
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                    }

                }

            }

        }

        public void setCallbackHandler(Handler h) {
            callbackHandler = h;
        }

        public void setStopRequested(boolean b) {
            this.stopRequested.set(b);
        }

        public Handler getCallbackHandler() {
            return callbackHandler;
        }

        /**
         * Return whether we have been up long enough to consider stop timeout checks.
         *
         * @return true if the startup grace period has elapsed
         */
        public boolean hasStartupGraceElapsed() {
            return SystemClock.elapsedRealtime() - startedAt >= startupGraceMillis;
        }


    }


    /**
     * avg is already built by its field initializer when this body runs; with a non-null
     * LogManager the thread starts and the handler is installed.
     */
    public StopWatcher(DrivingStateDetector dsd, TelematicsService tsc, LogManager la) {
        super(dsd, tsc, la);


        if (la != null) { // autostart has already been on
            Logger2.info(tag, "AC-82 Starting AverageThread due to autostart");
            avg.start();
            ensureAverageThread();
        }
    }

    /**
     * A missing service or core counts as autostart off, which disables the speed and altitude
     * pause.
     */
    private boolean isAutoStartEnabled(TelematicsService k) {
        if (k != null) {
            TelematicsController core = k.getCore();
            if (core != null) {
                return core.isAutostartEnabled();
            }
        }
        return false;
    }

    /**
     * With a thread present only the handler is installed again; a missing one is rebuilt and
     * started only when cellStore exists.
     */
    private void ensureAverageThread() {

        if (avg != null) {
            installLogStoppedHandler();
        } else {
            Logger2.info(tag, "AC-78 Averagethread is null, recreating.");
            avg = new AverageThread();
            if (cellStore != null) {
                Logger2.debug(tag, "Starting AverageThread after recreation.");
                avg.start();
                installLogStoppedHandler();
            }
        }
    }

    @Override
    public void onStart() {

        forcePause.set(false);

        startDetectionQuiet(1, false);
    }

    @Override
    void onStop() {

        // Only asks the thread to quit; avg stays set, so ensureAverageThread does not rebuild it.
        if (avg != null) {
            Logger2.debug(tag, "AC-108 sending quit notice to averagethread");
            avg.quit();
        }
    }

    @Override
    public void onStateChanged(boolean work) {
        Logger2.error(tag, "Request was killed: cause:" + ((work) ? "permissions failure" : "unknown"));
        // True runs the stop handshake on the caller's thread, which then blocks in ten-second
        // sleeps until acknowledged.
        if (work) {
            avg.stopLogging();
        }
    }

    @Override
    public void afterStartDetection() {
    }

    /**
     * Handler that receives the AverageThread's messages and records the name of the thread that
     * created it.
     */
    public abstract class LogStoppedHandler extends Handler {
        public abstract void setThreadName(String name);
    }


    @Override
    public final String getWatcherName() {
        return "StopWatcher_" + uuid;
    }

    @Override
    public void onLocationUpdate(long t, double myLat, double myLon, float speedAccuracy,
                                 double heading, int numSatInUse, double speedKph) {

        Logger2.verbose(tag, "Add: " + (int) speedKph);
        // Keyed by timestamp, so a second reading with the same t replaces the first.
        samples.put(t, speedKph);

        // Once altitude is at or above 3048, forcePause stays set until onStart clears it, even if
        // altitude drops.
        if (getAltitude() >= PAUSE_THRESHOLD) {
            forcePause.set(true);
        }
        ensureAverageThread();
    }

    private void installLogStoppedHandler() {

        // The Runnable passed here builds the handler, so the Handler's no-argument constructor
        // binds it to the Looper of the thread that runs it.
        AndroidUtils.runOnMainThread(context, new Runnable() {
            @Override
            public void run() {
                // && binds tighter than ||: creation is skipped when the existing handler is
                // already avg's callback, or whenever the running flag read here is false.
                if (logStoppedHandler != null && logStoppedHandler == avg.getCallbackHandler() || !running.get()) {
                    Logger2.info(tag, "DL-917 Skipping Handler Creation because handler is not null and logstoppedhandler is gethandler");
                } else {
                    logStoppedHandler = new LogStoppedHandler() {
                        String threadName;

                        @Override
                        public void setThreadName(String name) {
                            this.threadName = name;
                        }

                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what == 1) {
                                Logger2.info(tag, "Average Thread requested logging stopped");

                                // Stops the store only before avg has acknowledged, so a late
                                // second message 1 does not stop it again; a null avg still stops
                                // the store.
                                if (cellStore != null && avg != null && !avg.stopRequested.get()) {
                                    cellStore.stopLogging(StartType.AUTO, StopReason.PHONE);
                                } else if (cellStore != null && avg == null) {
                                    cellStore.stopLogging(StartType.AUTO, StopReason.PHONE);
                                }

                                //send the stop request back to the averagethread
                                if (avg != null && !avg.stopRequested.get()) {
                                    avg.setStopRequested(true);
                                }
                            } else {
                                Logger2.info(tag, "Called by AverageThread");
                            }

                        }
                    };

                    avg.setCallbackHandler(logStoppedHandler);
                    logStoppedHandler.setThreadName(Thread.currentThread().getName());
                }
            }
        });
    }

    @Override
    protected int getUpdateInterval() {
        return 0;
    }

    @Override
    public boolean shouldKeepUpdates() {
        return true;
    }

    @Override
    public void onCellChangeDetected() {
        Logger2.info(tag, "onCellLOcation called");
    }

    @Override
    protected int getDetectionType() {
        return 0;
    }

    @Override
    public void onCleanup() {

    }

    /**
     * Written by location updates and onStart, read by the AverageThread, hence atomic.
     */
    private final AtomicBoolean forcePause = new AtomicBoolean(false);
    /**
     * Assigned only on the thread running installLogStoppedHandler's Runnable; the AverageThread
     * sends it 0 pings and 1 stop requests.
     */
    private LogStoppedHandler logStoppedHandler;
    private final long altitudeThreshold = 300L;
    /**
     * Timestamp-to-speedKph samples; concurrent because onLocationUpdate inserts while the
     * AverageThread iterates and removes.
     */
    private final ConcurrentHashMap<Long, Double> samples = new ConcurrentHashMap<Long, Double>();

    private final long pauseDurationMillis = TimeUnit.MINUTES.toMillis(30L);
    /**
     * Set true the first time the average reaches 5 and never cleared here.
     */
    private boolean upToSpeed = false;

    //wait this long after start before checking for a stop timeout
    private final long startupGraceMillis = SharedConstants.stationaryMillis;

    // How long we may stay slow before logging is stopped
    private final long primaryTimeoutMillis = SharedConstants.sleepIntervalMillis;
    // How long we may stay slow before logging is stopped, used if usePrimaryTimeout() is false
    private final long fallbackTimeoutMillis = SharedConstants.maxDelayMillis;

    //how long do we keep a sample for
    private final long sampleExpiryMillis = SharedConstants.cellUpdateMillis;

    private AverageThread avg = new AverageThread();



}
