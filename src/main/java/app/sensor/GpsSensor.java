/*
 * Turns location fixes into geofence checks. On start it takes the core's GeofenceGovernor, unless
 * one is already held, and opens a GeofencedPosition session that reports radius changes back
 * here, where they are forwarded to the hub as distances. Pause and resume suspend and resume the
 * governor's watcher, and reset clears its fences and drops both objects, so the next start
 * fetches them again.
 */
package app.sensor;

import android.location.Location;

import app.logging3.LogManager;

import com.sensor.SensorType;
import com.quarono.config.TelematicsService;

import geofence.GeofenceGovernor;
import geofence.GeofencedPosition;
import geofence.RadiusListener;

import java.util.ArrayList;
import java.util.List;

public final class GpsSensor extends LocationSensor implements RadiusListener {

  /**
   * One static list, shared by every instance and returned as is by getRequiredSensors.
   */
  private static final List<SensorType> requiredSensors = new ArrayList<>();

  static {
    requiredSensors.add(SensorType.PASSIVE_GPS);
  }

  private GeofenceGovernor gpsHandler;
  private GeofencedPosition gpsSession;

  @Override protected void onStart(TelematicsService context, LogManager logManager) {

    if (this.gpsHandler == null) {
      // No governor has been set, so retrieve it from the core.
      this.gpsHandler = context.getCore().getGeofenceGovernor();
      // Without a governor no session starts, and events, pause and resume then do nothing.
      if (this.gpsHandler == null) {
        gpsSession = null;
        gpsHandler = null;
        return;
      }
    }

    this.gpsSession = new GeofencedPosition(this.gpsHandler, context, this);
    this.gpsSession.start();
  }

  @Override public void onSensorEvent(SensorType type, Object event) {

    // Only GPS fixes are checked, and their event must be a Location or the cast throws.
    switch (type) {
      case PASSIVE_GPS:
      case ACTIVE_GPS:
        if (this.gpsHandler != null) {
          this.gpsHandler.checkFences((Location) event);
        }
        break;
    }
  }

  @Override void onPause() {

    if (this.gpsHandler != null) {
      this.gpsHandler.suspendWatcher();
    }
  }

  @Override protected void onStop(TelematicsService context) {

    if (this.gpsSession != null) {
      this.gpsSession.stop();
    }
  }

  @Override void onResume() {

    if (this.gpsHandler != null) {
      this.gpsHandler.resumeWatcher();
    }
  }

  @Override protected void onReset() {

    if (this.gpsHandler != null) {
      this.gpsHandler.clearFences();
    }

    this.gpsSession = null;
    this.gpsHandler = null;
  }

  @Override public void onRadiusChanged(double radius) {
    try {
      listener.onDistance(radius);
    } catch (NullPointerException e) {

    }
  }

  @Override public List<SensorType> getRequiredSensors() {

    return this.requiredSensors;
  }
}
