/*
 * Picks among three sources by Android version and availability: LocationManager on API 28 and
 * above, the secure LOCATION_MODE setting below that, and provider status when that setting is
 * missing.
 */
package device;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks if location function is turned on.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class LocationStateChecker {

    private final ContentResolver resolver;
    private final LocationManager locationManager;

    LocationStateChecker(ContentResolver resolver, LocationManager locationManager) {
        this.resolver = resolver;
        this.locationManager = locationManager;
    }

    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= 28) {
            return locationManager.isLocationEnabled();
        }

        // Any mode other than LOCATION_MODE_OFF counts as enabled.
        try {
            return Settings.Secure.getInt(resolver, Settings.Secure.LOCATION_MODE)
                    != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            com.polidea.rxandroidble2.internal.RxBleLog.w(e, "Could not use LOCATION_MODE check. Falling back to a legacy/heuristic function.");
            // The fallback treats location as on if either the network or the GPS provider is
            // enabled.
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }
}
