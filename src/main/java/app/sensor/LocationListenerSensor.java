/*
 * Relays location fixes from the shared GpsLocationManager to the sensor hub, subscribing on start
 * and unsubscribing on stop; the status and provider callbacks do nothing.
 */
package app.sensor;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.logging3.LogManager;

import com.quarono.config.TelematicsService;

import location.GpsLocationManager;

public final class LocationListenerSensor extends LocationSensor implements LocationListener {

  @Override protected void onStart(TelematicsService context, LogManager logManager) {

    GpsLocationManager.getInstance().subscribe(this, context, createStopTask());
  }

  @Override protected void onStop(TelematicsService context) {

    GpsLocationManager.getInstance().unsubscribe(this);
  }

  @Override protected void onReset() {

  }

  /**
   * The task reads the running flag when it runs, not when it is created, and unsubscribes this
   * sensor only if the sensor has stopped by then.
   */
  public Runnable createStopTask() {

    return new Runnable() {
      @Override public void run() {
        if (!running.get()) {
          GpsLocationManager.getInstance().unsubscribe(LocationListenerSensor.this);
        }
      }
    };
  }

  @Override public void onLocationChanged(Location location) {

    // A fix that arrives after stop() cleared listener is dropped.
    try {
      listener.onGpsLocation(location);
    } catch (NullPointerException e) {
    }
  }

  @Override public void onStatusChanged(String provider, int status, Bundle extras) {

  }

  @Override public void onProviderEnabled(String provider) {

  }

  @Override public void onProviderDisabled(String provider) {

  }
}
