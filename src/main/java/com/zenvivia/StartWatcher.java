/*
 * Runs while the journey state is WATCH_SPEED and decides whether the device moves fast enough to
 * begin journey logging. Each location update stores its speed keyed by time and purges samples
 * older than the TIME_TRACK window. Once the kept samples span at least minSampleSpan, it compares
 * their average with 7.0: above that, logging begins if autostart is on, and otherwise more than
 * maxSampleCount samples send the state back to WATCH_POSITION. A background thread wakes every
 * TIME_OUT_INTERVAL and posts to a main-thread handler that runs checkTimeout. checkTimeout also
 * returns to WATCH_POSITION after too long without a moving update, or when the battery governor
 * refuses logging.
 */
package com.zenvivia;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import app.driving.DrivingStateDetector;
import app.logging3.LogManager;
import app.network.AndroidUtils;
import app.network.SharedConstants;
import app.ixvaro.CellTowerCache;
import com.governor.LoggingType;
import com.account.AccountEvent;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.quarono.config.TelematicsService;
import logging.Logger2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartWatcher extends CellStateWatcher {

	/**
	 * Used only to pick which constant of a WatchThreshold applies.
	 */
	private enum DetectionStrategy {

		GMS_ACTIVITYRECOGNITION, CELLTOWERS
	}

	//set some thresholds
	private enum WatchThreshold {
		// time track
		TIME_TRACK(SharedConstants.journeyTimeoutMillis, SharedConstants.journeyIdleMillis),
		// mutation grace period
		MUTATION_GRACE_PERIOD(SharedConstants.gpsAcquireTimeoutMillis, SharedConstants.locationRetryMillis),
		// no location update threshold
		LOCATION_UPDATE_THRESHOLD(SharedConstants.locationIntervalMillis, SharedConstants.cellSwitchIntervalMillis),
		// outer timeout
		TIME_OUT_INTERVAL(SharedConstants.sampleTimeoutMillis, SharedConstants.locationTimeoutMillis);

		public long cellTowerConstant, gmsConstant;

		/**
		 * set a threshold
		 * @param cellTowerInterval how long to wait for cell tower method updates
		 * @param gmsInterval how long to wait for gms updates
		 */
		WatchThreshold(long cellTowerInterval, long gmsInterval) {
			cellTowerConstant = cellTowerInterval;
			gmsConstant = gmsInterval;
		}
	}

	/**
	 * The strategy is read again from the core on every call, so a settings change affects the
	 * next lookup, even inside a running timeout loop.
	 */
	private long getThreshold(WatchThreshold threshold) {
		if (getDetectionStrategy() == DetectionStrategy.GMS_ACTIVITYRECOGNITION) {
			return threshold.gmsConstant;
		} else {
			return threshold.cellTowerConstant;
		}
	}

	/**
	 * Keyed by each update's own time value, so two updates with the same time keep only the later
	 * speed.
	 */
	private final ConcurrentHashMap<Long, Double> speedSamples = new ConcurrentHashMap<Long, Double>();
	private final long minSampleSpan = SharedConstants.gpsTimeoutMillis;
	private final long sampleWindow = 7L;
	/**
	 * Replaced by the flag of each new timeout loop. onStop sets whichever flag is current at that
	 * moment.
	 */
	private AtomicBoolean stopped = new AtomicBoolean(false);
	private Handler timeoutHandler;
	private Thread timeoutThread;
	private volatile long lastLocationTime = 0L;
	/**
	 * Zero until an update with a speed of at least 1 arrives. Until then, checkTimeout measures
	 * from startTime2 plus the grace period.
	 */
	private volatile long lastMovingTime = 0L;
	private volatile long startTime2 = 0L;
	private Handler watchdogHandler = null;
	/**
	 * Read in onStart and onLocationUpdate. While false, onStart calls prepareLogging and the
	 * watchdog rescheduling is skipped.
	 */
	private boolean wasAutoStarted = false;
	private int maxSampleCount = SharedConstants.accuracyThreshold;

	public StartWatcher(DrivingStateDetector drivingStateDetector, TelematicsService mf, LogManager accountEventListener) {
		super(drivingStateDetector, mf, accountEventListener);
	}

	/**
	 * kick off the inner timeout loop
	 * if it's not running already
	 */
	private synchronized void startTimeoutWatcher() {
		// Acts only in WATCH_SPEED. Creation runs on the main thread, so the no-argument Handler
		// binds to the main looper and checkTimeout runs there.
		if (context.getCore().getJourneyState().getState() == AccountEvent.WATCH_SPEED) {

			AndroidUtils.runOnMainThread(context,
					new Runnable() {
						@Override
						public void run() {
							// Calls made while a loop exists do nothing, so the call made on every
							// update creates no extra threads. A new loop appears only after
							// onStop has cleared these fields.
							if (timeoutHandler == null || timeoutThread == null) {
								if (running.get()) {
									if (Logger2.isLoggable(8)) {
										Logger2.debug(tag, "creating new timeout handler for thread " + Thread.currentThread().getName());
									}

									timeoutHandler = new Handler() {

										@Override
										public void handleMessage(Message msg) {
											checkTimeout();
										}
									};

									final AtomicBoolean threadStopped = new AtomicBoolean(false);
									timeoutThread = new Thread() {

										@Override
										public void run() {
											// The first message is sent at once, then one per
											// TIME_OUT_INTERVAL. Interrupts are swallowed, and the
											// handler field is read on every pass, so nothing is
											// sent after onStop has nulled it.
											while (!threadStopped.get()) {
												Logger2.debug(tag, "startwatcher timeout thread woke up");

												if (timeoutHandler != null) {
													timeoutHandler.sendEmptyMessage(0);
												}

												try {
													Thread.sleep(getThreshold(WatchThreshold.TIME_OUT_INTERVAL));
												} catch (Exception e) {
												}
											}

											Logger2.debug(tag, "exitting startwatcher timeout thread");
										}
									};

									// Each loop gets its own flag; otherwise the new loop would exit
									// at once after an earlier onStop, or revive an older loop.
									stopped = threadStopped;
									timeoutThread.start();
								}
							}
						}
					});

		}

	}

	private DetectionStrategy getDetectionStrategy() {
		try {
			if (context.getCore().isGmsDetectionEnabled()) {
				return DetectionStrategy.GMS_ACTIVITYRECOGNITION;
			}
		} catch (Exception ee) {
			Logger2.error(tag, "error getting autostart strategy", ee);
		}
		return DetectionStrategy.CELLTOWERS;
	}

	/**
	 * Returns to watch position when no moving location update arrived within
	 * LOCATION_UPDATE_THRESHOLD, or when logging permission is denied.
	 */
	private void checkTimeout() {
		final long currentTime = SystemClock.elapsedRealtime();

		Logger2.debug(tag, "AC-108 in timeout message handler");

		long benchMarkTime = lastMovingTime;

		// if still haven't moved since change to WAIT, test to make sure it's still worth waiting
		if (lastMovingTime == 0L) {
			// For example, a start at 10,000 with a grace period of 60,000 gives a benchmark of
			// 70,000. The idle limit then counts from the end of the grace period.
			benchMarkTime = (startTime2 + getThreshold(WatchThreshold.MUTATION_GRACE_PERIOD));
		}

		final boolean loggingPermissionsDenied = isLoggingPermissionDenied();

		if (Logger2.isLoggable(8)) {
			Logger2.debug(tag, "AC-108 mlastloc: " + String.valueOf(lastLocationTime) + "mLastMovingLocationUpdate" + String.valueOf(lastMovingTime)
					+ " benchMarkTime: " + String.valueOf(benchMarkTime) + " Threshold: " + String.valueOf(getThreshold(WatchThreshold.LOCATION_UPDATE_THRESHOLD))
					+ " currentTime " + String.valueOf(currentTime) + " logging permission denied: " + loggingPermissionsDenied);
		}

		// The limit is compared inclusively. For example, a benchmark of 70,000, a threshold of
		// 30,000 and a current time of 100,000 triggers the return.
		if (currentTime - benchMarkTime >= getThreshold(WatchThreshold.LOCATION_UPDATE_THRESHOLD) || loggingPermissionsDenied) {
			if (loggingPermissionsDenied) {
				Logger2.warn(tag, "Permission expired, returning to watch_position on this thread");
			} else {
				Logger2.warn(tag, "Idle for too long, returning to watch_position on this thread");
			}

			if (context != null) {
				// blacklist the towers
				Logger2.debug(tag, "Blacklisting towers and wifi suppression if needed");

				CellTowerCache.applyBlacklist(context.getCore());
				// A failure to signal the false start is logged, and the return to WATCH_POSITION
				// still happens.
				try {
					context.getCore().getSensorCache()
							.signalFalseStart(cellStore.getInterval(), context.getCore());

				} catch (Exception e) {
					Logger2.error(tag, "Failed to signal false start to wifi suppression", e);
				}
			}
			returnToWatchPosition();
		}
	}

	private boolean isLoggingPermissionDenied() {
		// Any exception while asking counts as denied, so checkTimeout then returns to
		// WATCH_POSITION.
		try {
			// if denied, we return TRUE.
			return !context.getCore()
					.getBatteryConservation()
					.allowRequest((long) context.getCore().getBatteryMonitor().getLevel(),
							LoggingType.JOURNEYLOGGING)
					.isAllowed();
		} catch (Exception e) {
			Logger2.debug(tag, "error checking permission");
		}
		return true;
	}

	/**
	 * Setup a timeout poller, to ensure this doesn't go on forever
	 */
	@Override
	public void onCellChangeDetected() {

		if (Logger2.isLoggable(8)) {
			Logger2.debug(tag, "before checktimeout in oncelllocationchanged " + Thread.currentThread().getName());
		}

		startTimeoutWatcher();

	}

	private void returnToWatchPosition() {
		// onStop runs first so the timeout loop ends. The state changes only if it is still
		// WATCH_SPEED, so a state that has already moved on is left alone.
		onStop();
		if (context != null && context.getCore() != null && context.getCore().getJourneyState().getState() == AccountEvent.WATCH_SPEED) {
			cellListener.setState(AccountEvent.WATCH_POSITION);
		}
	}

	@Override
	protected int getDetectionType() {
		return 0;
	}

	@Override
	public final String getWatcherName() {
		return "StartWatcher" + "_" + uuid;
	}

	@Override
	public boolean shouldKeepUpdates() {
		return true;
	}

	@Override
	public void onStart() {
		// Set before detection starts, so checkTimeout's grace period counts from this moment.
		startTime2 = SystemClock.elapsedRealtime();
		startDetection(1, false, wasAutoStarted);

		if (Logger2.isLoggable(8)) {
			Logger2.debug(tag, "before checktimeout in startchild " + Thread.currentThread().getName());
		}

		startTimeoutWatcher();

		if (!wasAutoStarted) {
			cellStore.prepareLogging(StartType.AUTO, StopReason.PHONE);
		}
	}

	@Override
	public void afterStartDetection() {

	}

	@Override
	void onStop() {
		Logger2.debug(tag, "Stop startwatcher was called");
		// Setting the current loop's flag makes its thread exit at its next wake. Nulling the
		// fields lets startTimeoutWatcher build a fresh loop later.
		stopped.set(true);
		timeoutThread = null;
		timeoutHandler = null;
		if (watchdogHandler != null) {
			watchdogHandler.removeMessages(0);
		}
		watchdogHandler = null;
	}

	@Override
	public void onCleanup() {
		//not needed
	}

	@Override
	public void onStateChanged(final boolean permissionFailure) {
		Logger2.error(tag, "Request was killed: cause:"
				+ (permissionFailure ? "permissions failure" : "unknown"));

		// Only permission failures leave WATCH_SPEED. Any other kill is just logged.
		if (permissionFailure) {
			returnToWatchPosition();
		}
	}

	@Override
	protected int getUpdateInterval() {
		return 0;
	}

	// IMPLEMENT LOCATION LISTENER

	@Override
	public void onLocationUpdate(long time, double latitude, double longitude, float accuracy, 
	                             double distance, int flags, double speed) {

		if (Logger2.isLoggable(8)) {
			Logger2.debug(tag, "before checktimeout in onlocationchanged " + Thread.currentThread().getName());
		}
		// Holding the running lock and checking it first drops updates that arrive after the
		// watcher has stopped.
		synchronized (running) {
			if (!running.get()) {
				Logger2.error(tag, "Location changed after dying", new RuntimeException());
				return;
			}

			startTimeoutWatcher();

			lastLocationTime = SystemClock.elapsedRealtime();

			// A speed of at least 1 counts as moving and resets the idle timer checked in
			// checkTimeout.
			if (speed >= 1) {
				lastMovingTime = lastLocationTime;
			}

			speedSamples.put(time, speed);

			final ArrayList<Long> keysToPurge = new ArrayList<Long>();
			long minKey = Long.MAX_VALUE;

			// For example, with a TIME_TRACK of 120,000 and a new update at 200,000, a sample at
			// 70,000 (delta 130,000) is purged, while one at 90,000 is kept and becomes minKey.
			for (Long key : speedSamples.keySet()) {
				long delta = time - key;
				// If older than the tracking window, purge it
				if (delta > getThreshold(WatchThreshold.TIME_TRACK)) {
					Logger2.warn(tag, "Will remove: " + key);
					keysToPurge.add(key);
				} else {//Otherwise note it if its the oldest
					if (key < minKey) {
						minKey = key;
					}
				}
			}

			for (Long key : keysToPurge) {
				Logger2.warn(tag, "Removing: " + key);
				speedSamples.remove(key);
			}

			if (speedSamples.size() > 0) {
				// The span runs from the oldest kept sample to this update. For example, a minKey
				// of 90,000 and a time of 200,000 give 110,000, which must reach minSampleSpan.
				final long mostRecentTimeDelta = (time - minKey);

				//Require a good distance in the samples before starting
				if ((mostRecentTimeDelta) >= minSampleSpan) {
					//Start if the average is high enough
					double sum = 0D;
					Logger2.warn(tag, "Sum: " + sum);
					for (final double speedSample : speedSamples.values()) {
						sum += speedSample;
					}
					// For example, samples 6, 8 and 10 average 8.0, which exceeds 7.0 and starts
					// logging. Samples 5, 7 and 8 average about 6.67 and only count toward
					// maxSampleCount.
					final double average = sum / speedSamples.size();
					Logger2.debug(tag, "Average " + (int) average + " from " + speedSamples.size());

					if (average > 7.0) {
						Logger2.warn(tag, "Average high enough, start");
						Logger2.warn(tag, "Starting journeylogging");

						// The timeout loop is ended before logging begins. With autostart off,
						// nothing further happens for this update.
						onStop();

						if (context != null && context.getSettings() != null && context.getSettings().isAutostartActive()) {

							try {
								CellTowerCache.whitelistAll(context.getCore());
							} catch (final Exception e) {
								Logger2.info(tag, "Failed to whitelist", e);
							}
							cellStore.beginLogging(StartType.AUTO, StopReason.PHONE);
						}
					} else if (speedSamples.size() > maxSampleCount) {

						Logger2.debug(tag, "Collected " + speedSamples.size()
								+ " speeds, only averaging: " + average + " - returning to watch position");

						returnToWatchPosition();
					}

				} else {
					Logger2.debug(tag, "No speeds available");
				}
			}

			// Runs after the sample checks on every accepted update, and reschedules the watchdog
			// message only for an auto-started watcher that has a handler.
			if (wasAutoStarted && watchdogHandler != null) {
				removeUpdates();

				// reschedule 2 minute wakeup
				watchdogHandler.sendEmptyMessageDelayed(0, TimeUnit.MINUTES.toMillis(2));
			}
		}
	}
}
