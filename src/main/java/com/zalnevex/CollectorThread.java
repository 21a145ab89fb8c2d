/*
 * Runs one journey's data collection on its own looper thread. start() first asks LogPartManager
 * to begin a journey on the caller's thread, so a duplicate start fails before any thread exists.
 * run() then opens the log through startAsync, registers sensor listeners and blocks in
 * Looper.loop. It stays there until stopCollecting unregisters the listeners, quits the looper and
 * seals the journey.
 */
package com.zalnevex;

import android.location.Location;
import android.os.Looper;

import com.quarono.error.SdkRuntimeException;
import com.quarono.error.UncheckedServiceException;

import diagnostics.LogFacade;

import logging.Logger2;

public class CollectorThread extends Thread {
    private final SensorDataCollector session;
    private final LogPartManager logManager;
    /**
     * Set by run(); it stays null until the thread reaches Looper.prepare, and in that case
     * stopCollecting skips quitting it.
     */
    private       Looper            looper = null;
    private final Location location;
    private final StartType startType;
    private final StopReason stopReason;
    private final String autoStartTrigger;

    public CollectorThread(SensorDataCollector session, LogPartManager logManager, Location location,
                    StartType startType, StopReason stopReason, String autoStartTrigger) {
        this.session = session;
        this.logManager = logManager;
        this.location = location;
        this.startType = startType;
        this.stopReason = stopReason;
        this.autoStartTrigger = autoStartTrigger;
    }

    /**
     * Uses the start type and stop reason passed in here, not the ones given to the constructor,
     * for the final log entry.
     */
    public void stopCollecting(StartType startType, StopReason stopReason) {
        Logger2.info("CollectorThread", "stopThread()");
        if (session != null) {
            session.unregisterSensorListeners();
        }
        Logger2.info("CollectorThread", "looper.quit");
        if (looper != null) {
            looper.quit();
        }
        try {
            if (session != null && logManager != null) {
                // Errors from stopping are logged and reported but not rethrown, so the caller's
                // stop path carries on.
                logManager.stopJourney(session.getTotalDistance(), startType, stopReason);
            }
        } catch (Exception e) {
            Logger2.error("CollectorThread", "UNABLE TO STOP JOURNEY", e);
            LogFacade.logException(e);
        }
    }

    @Override
    public void run() {
        Logger2.info("CollectorThread", "run()");
        Looper.prepare();
        looper = Looper.myLooper();

        try {
            // startAsync throws UncheckedServiceException when startJourney was not called first
            // and SdkRuntimeException when it already ran; both are caught below and logged as
            // warnings.
            logManager.startAsync(location, startType, stopReason, autoStartTrigger);
            session.registerSensorListeners();
            // Blocks here, processing messages, until stopCollecting calls looper.quit.
            Looper.loop();
        } catch (UncheckedServiceException ex) {
            Logger2.warn("CollectorThread", "CollectorThread was started when LogManager thinks collecting should not happen");
        } catch (SdkRuntimeException ex) {
            Logger2.warn("CollectorThread", "CollectorThread was started when journey already started");
        } catch (Exception ex) {
            Logger2.error("CollectorThread", "CollectorThread encountered issue", ex);
            LogFacade.logException(ex);
        }

        Logger2.info("CollectorThread", "run() ended");
    }

    @Override
    public synchronized void start() throws SdkRuntimeException {
        Logger2.info("CollectorThread", "start()");
        // Throws SdkRuntimeException when a journey is already started, so super.start never runs
        // and the thread stays unstarted.
        logManager.startJourney();
        super.start();
    }
}
