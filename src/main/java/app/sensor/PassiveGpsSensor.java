/*
 * Collects locations from Android's passive provider every second and from the network provider
 * every minute, both with no minimum distance, and forwards them to the hub. Registration and
 * removal are posted to the main thread's Looper, so the listeners are bound to it and the two
 * steps run in posting order. Passive fixes go out as onGpsLocation, while network fixes go out as
 * onPassiveLocation only if no passive listener has ever been created. Fixes from a mock provider
 * are dropped, with one log line per sensor.
 */
package app.sensor;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.logging3.LogManager;
import app.metrics.LogFacade;

import com.quarono.config.TelematicsService;

import java.util.concurrent.TimeUnit;

public final class PassiveGpsSensor extends LocationSensor {

  /**
   * 1 second is 1000 ms; the network interval below is 60000 ms.
   */
  private static final long PASSIVE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
  private static final long NETWORK_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

  private ProviderListener passiveListener;
  private ProviderListener networkListener;
  /**
   * Static, so it spans all instances; it is set when a passive listener is built, and nothing
   * here clears it.
   */
  private static boolean passiveRegistered = false;
  private boolean mockWarningShown = false;

  @Override protected void onStart(TelematicsService context, LogManager logManager) {

    // requestLocationUpdates without a Looper argument uses the calling thread's Looper, which the
    // main thread always has.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {

        LocationManager locMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        try {
          // Listen for passive...
          try {
            // A SecurityException here falls into this block's own catch and is only logged, so
            // running stays true, unlike in the network case.
            passiveListener = new ProviderListener(LocationManager.PASSIVE_PROVIDER);
            locMgr.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                PASSIVE_INTERVAL_MS, 0.0f, passiveListener);
          } catch (Exception e) {
            LogFacade.errorWithThrowable("DSDPassiveGps", "Could not register for passive updates", e);
          }

          // And network...
          try {
            networkListener = new ProviderListener(LocationManager.NETWORK_PROVIDER);
            locMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                NETWORK_INTERVAL_MS, 0.0f, networkListener);
          } catch (SecurityException e) {
            throw e;
          } catch (Exception e) {
            LogFacade.errorWithThrowable("DSDPassiveGps", "Could not register for network updates", e);
          }

          LogFacade.verbose("DSDPassiveGps", "Location updates requested");
        } catch (SecurityException e) {
          LogFacade.error("DSDPassiveGps", "Permission denied when requesting location updates");
          running.compareAndSet(true, false);
        }
      }
    });
  }

  @Override protected void onStop(TelematicsService context) {

    // With no context nothing can be removed, so any registered listeners stay in place.
    if (context == null)
      return;

    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {

        LocationManager locMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locMgr != null) {
          // Each listener is removed and nulled only if it is set, so a repeated stop does nothing
          // more.
          if (passiveListener != null) {
            locMgr.removeUpdates(passiveListener);
            passiveListener = null;
          }

          if (networkListener != null) {
            locMgr.removeUpdates(networkListener);
            networkListener = null;
          }

        }
      }
    });
  }

  @Override protected void onReset() {

  }

  private class ProviderListener implements LocationListener {

    private boolean isPassive = false;
    private boolean loggedIgnore = false;

    ProviderListener(String provider) {
      if (provider.equals(LocationManager.PASSIVE_PROVIDER)) {
        this.isPassive = true;
        passiveRegistered = true;
      }
    }

    @Override public void onLocationChanged(Location location) {
      // The passive provider also delivers fixes that other providers produce, so a network
      // listener forwards only when no passive listener was ever registered.
      if (isPassive || !passiveRegistered) {
        if (location.isFromMockProvider()) {
          if (!mockWarningShown) {
            LogFacade.info("DSDPassiveGps", "Caution: receiving updates from mock provider! Ignoring...");
            mockWarningShown = true;
          }
          return;
        }
        try {
          if (isPassive) {
            listener.onGpsLocation(location);
          } else {
            listener.onPassiveLocation(location);
          }
        } catch (NullPointerException e) {

        }
      } else {
        // Logs once per listener.
        if (!loggedIgnore) {
          LogFacade.info("DSDPassiveGps", "Ignoring non-passive receiver - passive listener will catch this");
          loggedIgnore = true;
        }

      }
    }

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {
      LogFacade.verbose("DSDPassiveGps", "onStatusChanged: " + provider + " stat: " + status + " extras len: " + (extras == null ? 0 : extras.size()));
    }

    @Override public void onProviderEnabled(String provider) {
      LogFacade.verbose("DSDPassiveGps", "onProviderEnabled: " + provider);
    }

    @Override public void onProviderDisabled(String provider) {
      LogFacade.verbose("DSDPassiveGps", "onProviderDisabled: " + provider);
    }
  }
}
