package app.sensor;

import app.logging3.LogManager;

import com.sensor.SensorType;
import com.quarono.config.TelematicsService;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lifecycle base for sensors: running decides whether start and deactivate call onStart and
 * onStop, and force bypasses that check.
 */
public abstract class LocationSensor {

  protected AtomicBoolean running = new AtomicBoolean(false);
  protected SensorHub listener;

  void onSensorEvent(SensorType type, Object event) {

  }

  void onPause() {

  }

  void onResume() {

  }

  List<SensorType> getRequiredSensors() {

    // Default: no required sensors, returned as null rather than an empty list.
    return null;
  }

  void stop(TelematicsService context) {

    // Always stop
    this.deactivate(true, context);
    // Cleared after onStop, so late callbacks hit a null listener, which subclasses catch and
    // ignore.
    this.listener = null;

    this.onReset();
  }

  boolean start(boolean force,
                SensorHub hub,
                TelematicsService serviceContext,
                LogManager logManager) {

    boolean started = true;

    // compareAndSet lets only one non-forced caller win; with force, onStart runs again even while
    // already running.
    if (!(running.compareAndSet(false, true) || force)) {
      // The sensor is already started and the force param has not been used to restart it.
      started = false;
    }

    // Always update this
    this.listener = hub;

    if (started) {
      this.onStart(serviceContext, logManager);
    }

    return started;
  }

  boolean deactivate(boolean force, TelematicsService context) {

    boolean stopped = true;

    if (!(running.compareAndSet(true, false) || force)) {
      // The sensor is already stopped and the force param has not been used to stop it.
      stopped = false;
    }

    if (stopped) {
      this.onStop(context);
    }

    return stopped;
  }

  //// methods to be implemented by subclasses

  /**
   * Should contain any logic required to initialise the sensor.
   */
  protected abstract void onStart(TelematicsService context, LogManager logManager);

  /**
   * Should contain all logic required to stop the sensor.
   */
  protected abstract void onStop(TelematicsService context);

  /**
   * Should contain all logic required to clean up the sensor and exit.
   */
  protected abstract void onReset();
}
