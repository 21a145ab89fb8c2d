/*
 * Receives journey updates: speed in mph, location and distance in miles.
 */
package app.bluetooth;

import android.location.Location;

public interface JourneyDataListener {
      void onSpeedChanged(double speedMph);

      void onLocationChanged(Location location);

      void onDistanceChanged(double distanceMiles);
}
