/*
 * Forwards connectivity events from ConnectivityReceiver to the sensor hub, registering on start
 * and unregistering on stop.
 */
package app.sensor;

import app.connectivity.ConnectivityCallback;
import app.connectivity.ConnectivityReceiver;
import app.logging3.LogManager;
import app.metrics.LogFacade;

import com.quarono.config.TelematicsService;

public final class ConnectivityListener extends LocationSensor implements ConnectivityCallback {

  @Override protected void onStart(TelematicsService context, LogManager lm) {

    ConnectivityReceiver.register(context, this);
  }

  @Override protected void onStop(TelematicsService context) {

    try {
      // A failed unregister is only logged at verbose level, so stopping still completes.
      ConnectivityReceiver.unregister(context);
    } catch (Exception e) {
      LogFacade.verboseWithThrowable("DSDConnectivityListener", "Unregister connectivity updates failed", e);
    }
  }

  @Override protected void onReset() {

  }

  @Override public void onConnectionDetected() {
    // Skips the update when stop() has already cleared listener.
    try {
      listener.onConnectivity();
    } catch (NullPointerException e) {
    }
  }
}
