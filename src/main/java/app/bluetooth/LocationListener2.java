package app.bluetooth;

import android.location.Location;

/**
 * All methods return void, so a CallbackDispatcher proxy can serve it.
 */
public interface LocationListener2 {
      void onSpeedChanged(double speedMph);

      void onLocationChanged(Location location);

      void onDistanceChanged(double distanceMiles);
}
