package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.cyrobex.app.R;

import java.io.IOException;
import java.security.SecureRandom;

import org.robolectric.RuntimeEnvironment;

import standin.capture.CaptureBackEnd;
import standin.keys.KeyBackEnd;
import standin.telematics.TelematicsBackEnd;
import standin.vehicle.VehicleModule;

/**
 * Starts the back-end stand-ins on this machine (127.0.0.1, free ports) and points the settings
 * that the code reads at them: the system property callebex.api.url at the key back end, which
 * knows the app's key SDK credentials (the strings callebex_api_key and callebex_secret_key); the
 * manifest meta-data com.drarorio.api_url at the telematics back end; the capture API is named by
 * the SDK tokens that CaptureBackEnd.sdkToken makes. One vehicle stands in range: VEHICLE_NAME,
 * whose module shares its secret with the key back end (vehicle id VEHICLE_ID), ready for the
 * rentals' keys (KeyBackEnd.createKey). Called by the start and by the tests, under Robolectric.
 */
public final class StandIns {
    public static final long VEHICLE_ID = 1;
    public static final String VEHICLE_NAME = "CYROBEX-1";

    public final KeyBackEnd keys;
    public final VehicleModule vehicle;
    public final TelematicsBackEnd telematics;
    public final CaptureBackEnd capture;

    private StandIns(KeyBackEnd keys, VehicleModule vehicle, TelematicsBackEnd telematics, CaptureBackEnd capture) {
        this.keys = keys;
        this.vehicle = vehicle;
        this.telematics = telematics;
        this.capture = capture;
    }

    public static StandIns startAll() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        KeyBackEnd keys = KeyBackEnd.start();
        System.setProperty("callebex.api.url", keys.url());
        keys.addApp(app.getString(R.string.callebex_api_key), app.getString(R.string.callebex_secret_key));
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        keys.addVehicle(VEHICLE_ID, "vehicle-" + VEHICLE_ID, VEHICLE_NAME, secret);
        VehicleModule vehicle = VehicleModule.install(app, VEHICLE_NAME, "02:00:00:00:00:01", secret);

        TelematicsBackEnd telematics = TelematicsBackEnd.start();
        // The package manager hands out copies: the meta-data is set where it keeps the app's.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString("com.drarorio.api_url", telematics.url());
        return new StandIns(keys, vehicle, telematics, CaptureBackEnd.start());
    }

    public void stopAll() {
        keys.stop();
        telematics.stop();
        capture.stop();
        System.clearProperty("callebex.api.url");
    }
}
