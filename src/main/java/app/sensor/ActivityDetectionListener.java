/*
 * Feeds activity recognition results to the sensor hub. On start it fetches an ActivityDetector
 * from DiScopes if none is held and registers itself as that detector's callback, and each
 * detected activity map is wrapped in an ActivityResult2 and handed to the hub.
 */
package app.sensor;

import app.logging3.LogManager;
import app.metrics.LogFacade;

import activity.DetectedActivity2;
import com.quarono.config.TelematicsService;
import com.drarorio.DiScopes;

import activity.ActivityDetectionCallback;
import activity.ActivityDetector;
import activity.ActivityResult2;

import java.util.Map;

public final class ActivityDetectionListener extends LocationSensor implements ActivityDetectionCallback {

  private ActivityDetector activityDetection = null;

  @Override public void onFailure(Exception e) {

    LogFacade.errorWithThrowable("DSDActivityListener", "GMS detection failure", e);
    // Clearing the running flag lets a later start() without force run onStart again.
    this.running.compareAndSet(true, false);
  }

  @Override protected void onStart(TelematicsService context, LogManager logManager) {

    if (activityDetection == null) {
      activityDetection = DiScopes.getInstance(ActivityDetector.class);
    }

    if (activityDetection != null) {
      LogFacade.info("DSDActivityListener", "ActivityDetection is starting...");
      activityDetection.start(context, this);
    } else {
      LogFacade.error("DSDActivityListener", "ActivityDetection is not available.");
    }
  }

  @Override protected void onStop(TelematicsService context) {

    if (activityDetection != null) {
      activityDetection.stop(context);
    }
  }

  @Override public void onActivitiesDetected(Map<DetectedActivity2, Integer> activities) {
    // stop() sets listener to null, so a callback that arrives after stop throws
    // NullPointerException, which is dropped here.
    try {
      listener.onGmsUpdate(new ActivityResult2(activities));
    } catch (NullPointerException e) {
    }
  }

  @Override protected void onReset() {

    // Dropping the detector makes the next onStart look it up again.
    activityDetection = null;
  }
}
