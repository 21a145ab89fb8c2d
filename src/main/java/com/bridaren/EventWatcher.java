/*
 * init records the start time as the last motion and arms the first sample timeout. handleEvent
 * then refreshes that time on each fast-enough GPS fix. On each timeout it either stops an
 * automatic journey that has been idle or rearms the timeout. Every handled event rearms the
 * timeout except the one that stops the journey, so sampling continues until that stop.
 */
package com.bridaren;

import android.location.Location;
import android.os.SystemClock;

import com.account.AccountEvent;
import com.callebex.sdk.journey.LocationWatcher;
import com.quarono.config.TelematicsService;
import com.sensor.SensorType;
import com.velrovik.DsdEvent;
import com.velrovik.DsdManager;
import com.zalnevex.StartType;

import app.logging3.LogManager;
import app.metrics.LogFacade;
import app.network.SharedConstants;

/**
 * A journey being logged: GPS fixes at 1 mph or more count as motion, and a journey that started
 * on its own stops once it has stood still for the idle time. A manual journey runs until it is
 * stopped by hand.
 */
public class EventWatcher extends LocationWatcher {
    /**
     * Converts the metres per second from Location.getSpeed into mph, so the 1 mph threshold is
     * about 0.447 m/s.
     */
    private static final double MPH_PER_METRE_PER_SECOND = 2.2369363;

    private long lastMotionTime;

    @Override
    public void init(DsdManager scheduler, TelematicsService sdkContext, LogManager tripRecorder, long startTime) {
        super.init(scheduler, sdkContext, tripRecorder, startTime);
        tag = "DSDEventWatcher";
        lastMotionTime = startTime;
        scheduler.onTimeout(SharedConstants.sampleTimeoutMillis);
    }

    @Override
    public AccountEvent handleEvent(DsdEvent event, Object params) {
        switch (event) {
            case EVENT_GPS_CHANGED:
                Location location = (Location) params;
                // A speed of 0.5 m/s gives about 1.12 mph and counts as motion, while 0.4 m/s
                // gives about 0.89 mph and does not.
                if (location != null && location.getSpeed() * MPH_PER_METRE_PER_SECOND >= 1.0) {
                    lastMotionTime = SystemClock.elapsedRealtime();
                }
                break;
            case EVENT_TIMEOUT:
                long now = SystemClock.elapsedRealtime();
                // Manual journeys skip this check. The first check measures from startTime, so
                // startTime has to come from the elapsedRealtime clock for the gap to mean
                // anything.
                if (tripRecorder.getMode() == StartType.AUTO && now - lastMotionTime >= SharedConstants.journeyIdleMillis) {
                    LogFacade.info(tag, "Idle for too long, stopping the journey");
                    tripRecorder.stopLogging(tripRecorder.getMode(), tripRecorder.getSource());
                    // Returns before rearming, so this watcher schedules no further timeouts.
                    return null;
                }
                break;
            default:
                break;
        }
        scheduler.onTimeout(SharedConstants.sampleTimeoutMillis);
        return null;
    }

    @Override
    public boolean isWatching(SensorType type, TelematicsService context) {
        // Only the active GPS sensor feeds this watcher.
        return type == SensorType.ACTIVE_GPS;
    }
}
