/*
 * Watches for signs that the device has started moving while the journey state is WATCH_POSITION,
 * and asks for a switch to WATCH_SPEED when it sees one. Triggers arrive through several
 * callbacks: cell tower switches, location updates with a GPS speed above 2, activity recognition
 * results, geofence radius changes and connection events. Each trigger goes through tryAutoStart,
 * which checks the battery governor and the autostart setting, and runs that trigger's fallback
 * when either refuses. After each detection start, afterStartDetection registers connectivity, the
 * wakeup alarm and activity recognition as the core enables them. onStop tears all of these down,
 * together with the optional helpers.
 */
package com.zenvivia;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import app.calteza.GovernorResponse;
import app.connectivity.ConnectivityCallback;
import app.connectivity.EventWatcher;
import app.connectivity.ConnectivityReceiver;
import app.connectivity.WakeUpManager;
import app.diagnostics.BatteryMonitor;
import app.driving.DrivingStateDetector;
import app.driving.PassiveGpsWatcher;
import app.driving.TriggerDetector;
import app.driving.TriggerListener;
import app.logging3.LogManager;
import app.network.AndroidUtils;
import app.network.SharedConstants;
import com.governor.LoggingType;
import com.velrovik.DsdEvent;
import com.account.AccountEvent;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.quarono.config.TelematicsService;
import com.drarorio.DiScopes;
import geofence.GeofenceGovernor;
import geofence.GeofencedPosition;
import geofence.RadiusListener;
import logging.Logger2;
import activity.ActivityDetectionCallback;
import activity.ActivityDetector;
import activity.ActivityResult2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PositionWatcher extends CellStateWatcher implements ConnectivityCallback, EventWatcher, ActivityDetectionCallback, TriggerListener, RadiusListener {

	private final String name = "PositionWatcher";

	/**
	 * Stays true until the first accepted location update or the first killed request. While it is
	 * true, getDetectionType returns 0 instead of 60000.
	 */
	private volatile boolean initialRun = true;
	/**
	 * Set only when WATCH_SPEED is requested and never cleared in this class. While it is set,
	 * isWatchingPosition reports false, so later kill callbacks refuse to restart.
	 */
	private volatile boolean autostartActive = false;
	private volatile boolean registered = true;
	private volatile long lastMutationTime = 0;
	private TriggerDetector wifiSuppression = null;
	private PassiveGpsWatcher cellTowerWatcher = null;
	/**
	 * Set when a request was killed by a permission failure. The next onWakeUp clears it and
	 * retries the restart once.
	 */
	private boolean restartPending = false;
	private final PowerManager powerManager;
	private ActivityDetector activityRecognizer = null;
	private GeofencedPosition motionDetector;

	/**
	 * Each optional helper is built only when the core enables it. The geofence helper is started
	 * here, while the wifi suppression and passive GPS helpers are only constructed here and are
	 * stopped in onStop.
	 */
	public PositionWatcher(DrivingStateDetector drivingStateDetector, TelematicsService mf, LogManager accountEventListener) {
		super(drivingStateDetector, mf, accountEventListener);
		powerManager = (PowerManager) mf.getSystemService(Context.POWER_SERVICE);

		if (mf.getCore().isWifiSuppressionEnabled()) {
			wifiSuppression = new TriggerDetector(mf, this);
		}

		final GeofenceGovernor governor = mf.getCore().getGeofenceGovernor();
		if (mf.getCore().isGeofencedPositionEnabled()) {
			motionDetector = new GeofencedPosition(governor, mf, this);
			motionDetector.start();
		}
		if (mf.getCore().isPassiveGpsWatcherEnabled()) {
			cellTowerWatcher = new PassiveGpsWatcher(mf, this, governor);
		}
	}

	/**
	 * Asks battery conservation whether journey logging may run at the current battery level,
	 * which is cast to a long before the check.
	 */
	private boolean governorAllows() {
		final GovernorResponse governorResponse =
				context.getCore()
						.getBatteryConservation()
						.allowRequest((long) context.getCore().getBatteryMonitor().getLevel(),
								LoggingType.JOURNEYLOGGING);

		Logger2.debug(tag, "Governor response:" + governorResponse);

		return governorResponse.isAllowed();
	}

	/**
	 * A missing core reads as not still, so it never blocks a start in onTrigger.
	 */
	private boolean isStillDetected() {
		boolean isStill = false;
		if (context.getCore() != null) {
			isStill = context.getCore().getSensorCache().isStill();
		}
		return isStill;
	}

	// prepare connectivity and wakeup based detection
	private void prepareBespokeDetection() {
		// Connectivity is registered in every case, but the periodic wakeup only when a core
		// exists. That wakeup is cancelled in removeUpdates under the same getTag() value.
		Logger2.debug(tag, "prep bespoke");
		registerConnectivity();
		if (context.getCore() != null) {
			WakeUpManager.registerDefault(context, this, SharedConstants.getWakeupInterval(), getTag());
		}
	}

	private void registerConnectivity() {
		// Failures are logged and swallowed, so one failed registration does not abort the rest of
		// the detection setup.
		try {
			Logger2.debug(tag, "Setting up Connectivity based detection");
			ConnectivityReceiver.register(context, this);
		} catch (final Exception e) {
			Logger2.error(tag, "Register connectivity updates failed", e);
		}
	}

	// prepare GMS activity detection
	private void prepareGmsDetection() {
		Logger2.debug(tag, "prep gms");
		try {
			if (context != null &&
					context.getCore() != null &&
					context.getCore().isConnectivityDetectionEnabled()) {
				registerConnectivity();
			}
		} catch (final Exception e) {
			Logger2.error(tag, "Set up connectivity detection failed", e);
		}

		// The recognizer comes from the DI scope and may be null, in which case only connectivity
		// is set up. stopActivityRecognition later stops this same stored instance.
		activityRecognizer = DiScopes.getInstance(ActivityDetector.class);
		if (activityRecognizer != null) {
			activityRecognizer.start(context, this);
		}
	}

	// stop connectivity based detection
	private void stopConnectivityDetection() {
		try {
			Logger2.debug(tag, "Unregistering for connectivity updates");
			ConnectivityReceiver.unregister(context);

		} catch (final Exception e) {
			Logger2.error(tag, "Unregister connectivity updates failed", e);
		}
	}

	private void stopActivityRecognition() {
		try {

			// Mirrors prepareGmsDetection: connectivity is unregistered under the same core flag
			// that registered it, before the recognizer is stopped.
			if (context != null &&
					context.getCore() != null &&
					context.getCore().isConnectivityDetectionEnabled()) {
				stopConnectivityDetection();
			}

			Logger2.debug(tag, "Unregistering for Activity recognition - ActivityRecognition");

			if (activityRecognizer != null && context != null) {
				activityRecognizer.stop(context);
			}
		} catch (final Exception e) {
			Logger2.warn(tag, "Error unregistering for activity detection - ActivityRecognition", e);
		}
	}

	/**
	 * WATCH_SPEED is requested only when autostart is enabled in settings. Otherwise nothing
	 * changes here, and the caller runs its fallback.
	 */
	private void activateWatchSpeed(final DsdEvent event) {

		if (context != null && context.getSettings() != null && context.getSettings().isAutostartActive()) {
			Logger2.debug(tag, "AC-108 Autostart is enabled, Attempting to activate WATCH_SPEED.");
			autostartActive = true;
			cellListener.changeState(AccountEvent.WATCH_SPEED, event);
		} else {
			Logger2.debug(tag, "AC-108 Autostart not enabled or not instantiated, not activating WATCH_SPEED.");

		}
	}

	/**
	 * The battery counter is incremented only on an allowed check. The fallback runs when the
	 * governor denies or WATCH_SPEED was not requested.
	 */
	private void tryAutoStart(DsdEvent event, Runnable fallback) {
		if (governorAllows()) {
			context.getCore()
					.getBatteryMonitor().logEvent(BatteryMonitor.COUNTER_KEY, BatteryMonitor.START_CHECKS_KEY);

			activateWatchSpeed(event);
			// autostartActive is read after activateWatchSpeed. Because it is never cleared, once
			// any trigger has requested WATCH_SPEED, every later allowed check skips the fallback.
			if (!autostartActive) {
				fallback.run();
			}
		} else {
			Logger2.debug(tag, "Governor denied auto start activation");
			fallback.run();
		}
	}

	@Override
	public void onCellChangeDetected() {

		// Detection is stopped before either branch. Each branch that does not reach WATCH_SPEED
		// starts it again with getRetryDelay, which is 0.
		stop();

		// Any positive switch rate passes. For example, 0.5 switches per minute tries autostart,
		// while 0 falls through to a plain restart.
		if (cellSwitchesPerMinute >= 0.000001) {
			Logger2.debug(tag, "DL-917 Activating due to cell tower switches");

			tryAutoStart(DsdEvent.EVENT_CELL_CHANGED, new Runnable() {
				@Override
				public void run() {
					Logger2.warn(tag, "watch speed activate failed so (watching position)");
					startDetectionQuiet(getRetryDelay(), true);
				}
			});

		} else {
			Logger2.warn(tag, "restart thread (watching position)");

			startDetectionQuiet(getRetryDelay(), true);
		}
	}

	@Override
	public void onStart() {

		lastMutationTime = SystemClock.elapsedRealtime();

		if (Logger2.isLoggable(8)) {
			Logger2.debug(tag, "PositionWatcher starting, last mutation time is" + lastMutationTime);
		}

		// Detection starts at once. The main-thread task then calls unprepareLogging even when
		// isWatchingPosition is false, and only logs that case.
		startDetectionQuiet(getRetryDelay(), true);

		AndroidUtils.runOnMainThread(context, new Runnable() {

			@Override
			public void run() {
				Logger2.debug(tag, "Unpreparing logging due to start");
				if (!isWatchingPosition()) {
					Logger2.info(tag, "Should refuse to unprepare logging - no longer alive");
				}
				cellStore.unprepareLogging(StartType.AUTO, StopReason.PHONE);
			}
		});
	}

	@Override
	public void afterStartDetection() {
		registered = true;
		Logger2.debug(tag, "Registering for connectivity updates AC-86");

		// Each detection method is prepared only if the core enables it. Any exception while
		// reading a flag counts as disabled.
		if (isConnectivityEnabled()) {
			prepareBespokeDetection();
		}

		if (isActivityRecognitionEnabled()) {
			prepareGmsDetection();
		}
	}

	@Override
	void onStop() {

		// Each helper is non-null only if the constructor created it.
		if (wifiSuppression != null) {
			wifiSuppression.stop();
		}

		if (cellTowerWatcher != null) {
			cellTowerWatcher.stop();
		}

		if (motionDetector != null) {
			motionDetector.stop();
		}

		if (isConnectivityEnabled()) {
			removeUpdates();
		}
		if (isActivityRecognitionEnabled()) {
			stopActivityRecognition();
		}
	}

	@Override
	protected void removeUpdates() {
		Logger2.debug(tag, "Unregistering for wakeup updates AC-86");
		// Cancels connectivity and the wakeup registered in prepareBespokeDetection under the same
		// getTag() value.
		stopConnectivityDetection();
		WakeUpManager.cancel(context, getTag());
	}

	@Override
	public void onCleanup() {
		//not needed
	}

	public boolean isWatchingPosition() {
		// True only while the watcher is running, autostart has not been requested, a core exists
		// and the journey state is WATCH_POSITION.
		if (!running.get() || autostartActive) {
			return false;
		}

		if (context == null) {
			return false;
		}

		if (context.getCore() == null) {
			return false;
		}

		return context.getCore().getJourneyState().getState() == AccountEvent.WATCH_POSITION;
	}

	@Override
	public void onStateChanged(final boolean permissionFailure) {

		// Runs on the main thread. A permission failure defers the restart to the next onWakeUp
		// through restartPending, while any other kill restarts at once, but only while still
		// watching position.
		AndroidUtils.runOnMainThread(context, new Runnable() {

			@Override
			public void run() {
				Logger2.warn(tag, "Request was killed");
				initialRun = false;
				if (isWatchingPosition()) {

					if (permissionFailure) {
						Logger2.error(tag, "Cannot listen for cell towers from PositionWatcher - "
								+ "Delaying location update thread restart until next wakeup");
						restartPending = true;

					} else {
						restart(getRetryDelay(), true);
					}
				} else {
					Logger2.info(tag, "Refusing to re-request location services");
				}
			}
		});
	}

	@Override
	public void onWakeUp() {

		Logger2.debug(tag, "AlarmManager woke service up");
		super.checkCurrentCell();

		// if a restart was pending, try it again
		if (restartPending) {
			restartPending = false;
			restart(getRetryDelay(), true);
		}
	}

	@Override
	public void onFailure(Exception e) {
		Logger2.warn(tag, "GMS detection failure", e);
	}

	@Override
	public void onTrigger(final boolean still) {
		Logger2.debug(tag, "Watch_Position detected activity!");

		// A still trigger is ignored only when the sensor cache also reports still. A trigger that
		// is not still always goes on to the autostart check.
		if (still && isStillDetected()) {
			Logger2.debug(tag, "Watch position determined STILL detection is in effect. Not starting.");
			return;
		}

		// When shouldAutoStart refuses, detection is left running untouched.
		if (shouldAutoStart()) {
			stop();

			tryAutoStart(DsdEvent.EVENT_GMS_CONFIDENCE_CHANGED, new Runnable() {
				@Override
				public void run() {
					Logger2.warn(tag, "watch speed activate failed so (watching position)");
					startDetectionQuiet(getRetryDelay(), true);
				}
			});
		} else {
			Logger2.debug(tag, "Watch position determined wifi suppression is in effect. Not starting.");
		}
	}

	@Override
	public void onRadiusChanged(final double radius) {
		if (shouldAutoStart()) {
			stop();
			tryAutoStart(DsdEvent.EVENT_GEOFENCE_ESCAPED, new Runnable() {
				@Override
				public void run() {
					Logger2.warn(tag, "watch speed activate failed so (watching position)");
					startDetectionQuiet(getRetryDelay(), true);
				}
			});
		} else {
			Logger2.debug(tag, "Watch position determined wifi suppression is in effect. Not starting.");
		}
	}

	@Override
	public void onActivitiesDetected(Map<activity.DetectedActivity2, Integer> map) {
		final ActivityResult2 r = new ActivityResult2(map);

		// Only detected results are forwarded. consume is called after onTrigger has returned.
		if (r.detected) {
			onTrigger(r.still);
			r.consume();
		}
	}

	@Override
	public void onLocationUpdate(long time,
	                             double latitude,
	                             double longitude,
	                             float accuracy,
	                             double distance,
	                             int flags,
	                             double gpsSpeed) {

		// Updates arriving without a core, or outside WATCH_POSITION, stop detection and are
		// dropped without a restart.
		if (context == null || context.getCore() == null) {
			Logger2.warn(tag, "Stopping Location Updates because service or core is null");
			stop();
			return;
		}

		if (!context.getCore().getJourneyState().getState().equals(AccountEvent.WATCH_POSITION)) {
			Logger2.warn(tag, "Stopping Location Updates because internal state is:" + context.getCore().getJourneyState().getState().toString());
			stop();
			return;
		}

		// Every accepted update stops detection. Both branches below start it again unless
		// WATCH_SPEED is requested.
		stop();
		// Distance per elapsed time, scaled by 3,600,000. For example, a distance of 0.01 over
		// 36,000 ms gives 1.0. The value is only logged, and if time equals lastUpdateTime the
		// double division yields Infinity or NaN rather than throwing.
		final double computedSpeed = distance * TimeUnit.HOURS.toMillis(1) / (time - lastUpdateTime);

		if (Logger2.isLoggable(8)) {
			Logger2.debug(tag, "computed Speed: " + computedSpeed);
		}

		// Ends the first run, so later starts use a detection type of 60000.
		initialRun = false;

		// Strictly greater: a gpsSpeed of exactly 2 restarts watching instead of trying autostart.
		if (gpsSpeed > 2) {

			Logger2.warn(tag, "Activating because mphSpeed > 2");

			tryAutoStart(DsdEvent.EVENT_GPS_CHANGED, new Runnable() {
				@Override
				public void run() {
					Logger2.warn(tag, "activate watch speed failed so restart thread (watching position)");
					startDetectionQuiet(getRetryDelay(), true);
				}
			});
		} else {
			Logger2.warn(tag, "restart thread (watching position)");
			startDetectionQuiet(getRetryDelay(), true);
		}

	}

	@Override
	public void onConnectionDetected() {
		Logger2.debug(tag, "AC-86 activating due to bluetooth switches");

		// Unlike the other triggers, detection is not stopped first and the fallback only logs. A
		// refused connection trigger therefore leaves detection as it was.
		tryAutoStart(DsdEvent.EVENT_BT_DEVICE_CONNECTED, new Runnable() {
			@Override
			public void run() {
				Logger2.debug(tag, "Overridden, NOT activating due to bluetooth switches");
			}
		});

	}

	private String getTag() {
		return "PositionWatcher";
	}

	private boolean isConnectivityEnabled() {
		// Any exception, for example when getCore returns null, reads as disabled.
		try {
			return context.getCore().isBespokeDetectionEnabled();
		} catch (final Exception e) {
			return false;
		}
	}

	private boolean isActivityRecognitionEnabled() {
		try {
			return context.getCore().isGmsDetectionEnabled();
		} catch (final Exception e) {
			return false;
		}
	}

	@Override
	protected int getDetectionType() {
		// 0 on the first run and 60000 afterwards. onStateChanged and accepted location updates
		// end the first run.
		return initialRun
				? 0
				: 60000;
	}

	@Override
	protected int getUpdateInterval() {
		return 300000;
	}

	@Override
	public boolean shouldKeepUpdates() {
		return false;
	}

	@Override
	public final String getWatcherName() {
		// The uuid suffix gives each instance its own name, while getTag() stays constant for the
		// wakeup registration.
		return name + "_" + uuid;
	}

	private int getRetryDelay() {
		return 0;
	}
}
