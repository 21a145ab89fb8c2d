/*
 * Decides from GPS speed whether a journey has begun, while a scheduler keeps a repeating timeout
 * running. Each fix updates the last-location and last-motion times and a time-windowed speed
 * average. A high average over a long enough span begins automatic logging, while a low average
 * backed by enough samples returns LOGGING_STOPPED. A timeout stops the watch when no motion was
 * seen within a threshold, or when battery conservation refuses journey logging; before stopping
 * it blacklists towers and signals a false start. Every duration comes in a pair, picked by
 * whether GMS activity recognition is enabled. init must run first, and each event schedules the
 * next timeout.
 */
package com.callebex.sdk.journey;

import android.location.Location;

import com.quarono.config.TelematicsService;
import com.velrovik.DsdEvent;
import com.velrovik.DsdManager;
import com.account.AccountEvent;
import com.sensor.SensorType;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.governor.LoggingType;
import app.logging3.LogManager;
import app.metrics.LogFacade;
import app.metrics.SlidingAverage;
import app.ixvaro.CellTowerCache;
import app.network.SharedConstants;

public class SpeedWatcher extends LocationWatcher {
	private SlidingAverage averager;
	/**
	 * Least number of averaged samples before a low average is treated as conclusive.
	 */
	private final int minSampleCount = SharedConstants.accuracyThreshold;

	/**
	 * Time of the last fix at 1 mph or more. A value of 0 means none since init, and checkTimeout
	 * then uses a start-based benchmark instead.
	 */
	private long lastMotionTime = 0;
	/**
	 * Recorded on every fix but only read for logging in checkTimeout.
	 */
	private long lastLocationTime = 0;

	private enum DetectionStrategy {
		GMS_ACTIVITYRECOGNITION, CELLTOWERS
	}

	/**
	 * Each constant's first argument is the cell-tower duration and its second is the GMS
	 * duration; selectConstant picks one of them.
	 */
	private enum WatcherTiming {
		TIME_TRACK(SharedConstants.journeyTimeoutMillis, SharedConstants.journeyIdleMillis),

		MUTATION_GRACE_PERIOD(SharedConstants.gpsAcquireTimeoutMillis, SharedConstants.locationRetryMillis),

		LOCATION_UPDATE_THRESHOLD(SharedConstants.locationIntervalMillis, SharedConstants.cellSwitchIntervalMillis),

		TIME_OUT_INTERVAL(SharedConstants.sampleTimeoutMillis, SharedConstants.locationTimeoutMillis);

		public long cellTowerConstant = 0L;
		public long gmsConstant = 0L;

		WatcherTiming(long towerDuration, long gmsDuration) {
			cellTowerConstant = towerDuration;
			gmsConstant = gmsDuration;
		}
	}

	// select correct constant based on movement detection strategy
	private long selectConstant(WatcherTiming type) {
		// Read on every call, so a change to the GMS setting alters the durations of a watch
		// already running.
		DetectionStrategy strategy = getDetectionStrategy();

		if (strategy == DetectionStrategy.GMS_ACTIVITYRECOGNITION) {
			return type.gmsConstant;
		} else {
			return type.cellTowerConstant;
		}
	}

	/**
	 * Returns LOGGING_STOPPED to end the watch, or null to keep waiting. Example with made-up
	 * values: no motion yet, startTime 10000, grace 5000 and threshold 20000 give a benchmark of
	 * 15000, so a timeout at 34999 returns null and one at 35000 stops.
	 */
	private AccountEvent checkTimeout(long methodStartTime) {
		// check how long we have been waiting for movement
		long threshold = selectConstant(WatcherTiming.LOCATION_UPDATE_THRESHOLD);
		long benchMarkTime = lastMotionTime;

		// do not time out immediately after startup. Use time running as a bench-mark
		if (lastMotionTime == 0) {
			// Before any motion, the clock starts at startTime plus the grace period rather than
			// at 0, which would make the first timeout fire at once.
			benchMarkTime = startTime + selectConstant(WatcherTiming.MUTATION_GRACE_PERIOD);
		}

		// Checked on each timeout. A refusal or a failed check ends the watch regardless of
		// elapsed time.
		boolean hasPermission = hasLoggingPermission();

		LogFacade.verbose(tag, "AC-108 Timeout handler -- last location: " +
				lastLocationTime + " last motion: " + lastMotionTime + " benchMarkTime: " + benchMarkTime +
				" threshold: " + threshold + " currentTime " + methodStartTime + " logging permission allowed: " +
				hasPermission);

		if (methodStartTime - benchMarkTime >= threshold || !hasPermission) {
			// reason for false start
			if (!hasPermission) {
				LogFacade.info(tag, "Permission expired, returning to watch_position");
			} else {
				LogFacade.info(tag, "Idle for too long, returning to watch_position");
			}

			// notify wifi suppression
			if (sdkContext != null) {
				// blacklist towers
				LogFacade.verbose(tag, "Blacklisting towers and wifi suppression if needed");
				// Blacklisting and the false-start signal run only when sdkContext is set, but the
				// stop event is returned either way.
				CellTowerCache.applyBlacklist(sdkContext.getCore());

				// notify about false start
				try {
					// A failure here is logged and swallowed so the stop still goes through.
					sdkContext.getCore().getSensorCache().signalFalseStart(
							tripRecorder.getInterval(),
							sdkContext.getCore());
				} catch (Exception e) {
					LogFacade.verboseWithThrowable(tag, "Failed to signal false start to wifi suppression", e);
				}
			}

			return AccountEvent.LOGGING_STOPPED;
		}

		return null;
	}

	// determine to use cell towers or gms activity recognition
	private DetectionStrategy getDetectionStrategy() {
		try {
			// Any exception while reading the setting falls back to cell towers.
			boolean gmsOn = sdkContext.getCore().isGmsDetectionEnabled();

			if (gmsOn) {
				return DetectionStrategy.GMS_ACTIVITYRECOGNITION;
			}
		} catch (Exception e) {
			LogFacade.verboseWithThrowable(tag, "Error getting autostart strategy", e);
		}

		return DetectionStrategy.CELLTOWERS;
	}

	private boolean hasLoggingPermission() {
		try {
			// Battery level is cast to long for the request. Any exception yields false, which
			// checkTimeout treats as a refusal.
			return sdkContext.getCore().getBatteryConservation().allowRequest(
					(long) sdkContext.getCore().getBatteryMonitor().getLevel(),
					LoggingType.JOURNEYLOGGING).isAllowed();
		} catch (Exception e) {
			LogFacade.errorWithThrowable(tag, "error checking permission", e);
		}

		return false;
	}

	@Override
	protected AccountEvent evaluateLocation(long current_time, Location location, double distanceMiles,
			int distanceMeters,
			double speedMph) {
		LogFacade.verbose(tag, "onLocationChanged " + Thread.currentThread().getName());

		AccountEvent response = null;

		// see when we last had movement
		lastLocationTime = current_time;

		// Fixes below 1 mph leave lastMotionTime unchanged, so slow creeping still lets the
		// timeout expire.
		if (speedMph >= 1.0) {
			lastMotionTime = current_time;
		}

		// keep track of recent speeds
		Double averageSpeed = averager.addAndAverage(current_time, speedMph);
		// A null average skips the decision entirely. Otherwise the samples must span at least
		// gpsTimeoutMillis from the oldest one to now before either verdict is drawn.
		long oldestSample = averager.getOldestTime();

		// check that the collected samples span long enough
		if (averageSpeed != null && current_time - oldestSample >= SharedConstants.gpsTimeoutMillis) {
			// check if the average speed is high enough for auto start
			if (averageSpeed > 7.0) {
				// Needs an average strictly above 7.0 mph. This branch leaves the response null.
				// Logging begins only when settings are present and autostart is enabled;
				// otherwise nothing happens for this fix.
				LogFacade.debug(tag, "Average high enough, starting journeylogging");

				if ((sdkContext != null) && (sdkContext.getSettings() != null)) {
					if (sdkContext.getCore().isAutostartEnabled()) {
						try {
							// A whitelisting failure is only logged, and logging still begins.
							CellTowerCache.whitelistAll(sdkContext.getCore());
						} catch (Exception e) {
							LogFacade.verbose(tag, "Failed to whitelist: " + e.toString());
						}

						// start journey logging
						tripRecorder.beginLogging(StartType.AUTO, StopReason.PHONE);
					}
				}
			}
			// not high enough, but check if we have a good measure and return to idle
			else if (averager.size() >= minSampleCount) {
				// With fewer than minSampleCount samples, a low average keeps the watch running
				// and waits for more fixes.
				LogFacade.verbose(tag, "Collected " + averager.size() + " speeds, only averaging: " +
						averageSpeed + " - returning to watch position");

				response = AccountEvent.LOGGING_STOPPED;
			}
		}

		return response;
	}

	@Override
	public AccountEvent handleEvent(DsdEvent event, Object params) {
		AccountEvent response = null;

		switch (event) {
			case EVENT_GPS_CHANGED:
				// params must be a Location for GPS changes and a Long time for timeouts. Any
				// other type throws ClassCastException at the cast.
				response = processLocation((Location) params);
				break;
			case EVENT_TIMEOUT:
				response = checkTimeout((Long) params);
				break;
			default:

				LogFacade.debug(tag, "Not handling event: " + event.toString());
				break;
		}

		// Reschedules after every event, handled or not, so the timeout chain continues after each
		// one.
		scheduler.onTimeout(selectConstant(WatcherTiming.TIME_OUT_INTERVAL));

		return response;
	}

	@Override
	public void init(DsdManager scheduler, TelematicsService sdkContext, LogManager tripRecorder, long startTime) {
		// Runs first because selectConstant below reads sdkContext.
		super.init(scheduler, sdkContext, tripRecorder, startTime);
		tag = "DSDSpeedWatcher";

		// The speed average covers a TIME_TRACK window. Both motion times reset so a reused
		// watcher starts fresh.
		averager = new SlidingAverage(selectConstant(WatcherTiming.TIME_TRACK));
		lastMotionTime = 0;
		lastLocationTime = 0;

		// notify the trip recorder that we are preparing to start logging in a
		// moment
		tripRecorder.prepareLogging(StartType.AUTO, StopReason.PHONE);

		// schedule the next timeout
		scheduler.onTimeout(selectConstant(WatcherTiming.TIME_OUT_INTERVAL));
	}

	@Override
	public boolean isWatching(SensorType type, TelematicsService context) {
		// Only the active GPS sensor is watched.
		return (type == SensorType.ACTIVE_GPS);
	}
}
