/*
 * Waits for a location fix while the journey state is LOGGING_STARTING and passes that fix to
 * cellStore to begin logging. In any other state, a fix just stops the watcher. When the request
 * is killed, a permission failure during LOGGING_STARTING switches the state to WATCH_POSITION,
 * and any other cause triggers a restart with the same arguments used by onStart.
 */
package com.zenvivia;

import android.location.Location;

import app.driving.DrivingStateDetector;
import app.logging3.LogManager;
import com.account.AccountEvent;
import com.quarono.config.TelematicsService;
import logging.Logger2;
import app.network.AndroidUtils;

public class StartingWatcher extends CellStateWatcher {

	private boolean running2 = true;
	private boolean suppressed = false;

	public StartingWatcher(DrivingStateDetector drivingStateDetector, TelematicsService mf, LogManager accountEventListener) {
		super(drivingStateDetector, mf, accountEventListener);
	}

	@Override
	public void onCellChangeDetected() { // nothing needed
	}

	@Override
	protected int getDetectionType() {
		return 0;
	}

	@Override
	public final String getWatcherName() {
		return "StartingWatcher" + "_" + uuid;
	}

	@Override
	public boolean shouldKeepUpdates() { // don't keep it running
		return false;
	}

	@Override
	public void onStart() {
		startDetectionQuiet(1, false);
	}

	@Override
	public void afterStartDetection() { // nothing needed here
	}

	@Override
	public void onLocationChanged(Location location) {
		Logger2.debug(tag, "StartingWatcher fired");
		if (context.getCore().getJourneyState().getState() == AccountEvent.LOGGING_STARTING) {
			cellStore.startLoggingAfterFix(location);
		} else {
			stop();
			Logger2.debug(tag, "AC-108 ignoring startingwatcher trigger, not in Logging_starting state");
		}
	}

	@Override
	void onStop() { // nothing to do here
	}

	@Override
	public void onCleanup() {
		//not needed
	}

	@Override
	public void onStateChanged(final boolean permissionFailure) {

		// Runs on the main thread and does nothing once the base watcher has stopped. Each
		// non-permission kill causes one more restart.
		AndroidUtils.runOnMainThread(context, new Runnable() {

			@Override
			public void run() {
				Logger2.warn(tag, "Request was killed");
				running2 = false;
				if (running.get() && !suppressed) {
					if (permissionFailure) {
						// A permission failure outside LOGGING_STARTING changes nothing and does
						// not restart.
						if (context.getCore().getJourneyState().getState() == AccountEvent.LOGGING_STARTING) {
							Logger2.error(tag, "Cannot start - permissions denied - switching to WATCH_POSITION");
							context.getCore().getJourneyListenerSetting().setState(AccountEvent.WATCH_POSITION, "");
						}
					} else { //if location updates fail for another reason, make one last ditch attempt
						restart(1, false);
					}
				}
			}
		});
	}

	@Override
	public void onLocationUpdate(long time, double latitude, double longitude, float accuracy,
	                             double distance, int flags, double speed) {
	}

	@Override
	protected int getUpdateInterval() {
		return 0;
	}

}
