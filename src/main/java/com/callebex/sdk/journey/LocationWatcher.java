/*
 * Base for watchers that turn location fixes and scheduler events into account events. init must
 * run before any fix arrives, because it stores the collaborators and creates the speed tracker.
 * processLocation then drops mock fixes, feeds each fix to the tracker with a monotonic timestamp,
 * logs the tracked figures and hands them to the evaluateLocation hook. The base hooks do nothing
 * and return null or false, so subclasses override them to act.
 */
package com.callebex.sdk.journey;

import android.location.Location;
import android.os.SystemClock;

import com.quarono.config.TelematicsService;
import com.velrovik.DsdEvent;
import com.velrovik.DsdManager;
import com.account.AccountEvent;
import com.sensor.SensorType;
import app.logging3.LogManager;
import app.metrics.LogFacade;
import app.metrics.SpeedTracker;
import app.network.AndroidUtils;

import java.util.Locale;

public abstract class LocationWatcher {
	protected LogManager tripRecorder = null;
	protected long startTime = 0;

	protected String tag = "DSDBaseWatcher";

	private SpeedTracker tracker;
	protected DsdManager scheduler;
	protected TelematicsService sdkContext;

	public LocationWatcher() {
		super();
	}

	/**
	 * Returns null for a discarded mock fix, and otherwise whatever the subclass hook decides.
	 * Calling it before init fails on the still-null tracker.
	 */
	AccountEvent processLocation(Location location) {
		if (AndroidUtils.discardMockLocation(location, sdkContext.getSettings(), sdkContext)) {
			// discard mock location
			return null;
		}

		// Monotonic clock since boot. The same value goes to the tracker and is passed down, so
		// subclass time comparisons stay on one clock.
		long current_time = SystemClock.elapsedRealtime();

		// feed location to speed tracker
		tracker.update(current_time, location);

		double distanceMiles = tracker.distanceMiles();
		int distanceMeters = tracker.distanceMeters();
		double speedMph = tracker.currentSpeedMph();

		LogFacade.info(tag, String.format(Locale.getDefault(),
				"Loc (%dms): %.7f, %.7f - %dm (%.4fmi) @ %.2fm/s (%.2fmph)", tracker.elapsedTime(),
				location.getLatitude(), location.getLongitude(), distanceMeters, distanceMiles, location.getSpeed(),
				speedMph));

		return evaluateLocation(current_time, location, distanceMiles, distanceMeters, speedMph);
	}

	public void init(DsdManager scheduler1, TelematicsService sdkContext, LogManager tripRecorder,
			long startTime) {
		this.scheduler = scheduler1;
		this.sdkContext = sdkContext;
		this.tripRecorder = tripRecorder;
		this.startTime = startTime;
		// A fresh tracker for each init, so distance and speed from an earlier run are not carried
		// over.
		tracker = new SpeedTracker();
	}

	protected AccountEvent evaluateLocation(long current_time, Location location, double distanceMiles,
			int distanceMeters,
			double speedMph) {
		return null;
	}

	public AccountEvent handleEvent(DsdEvent event, Object params) {
		return null;
	}

	public boolean isWatching(SensorType type, TelematicsService context) {
		return false;
	}

}
