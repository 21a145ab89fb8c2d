/*
 * Asks Google Play Services' ProviderInstaller to install the security provider if needed, and
 * ignores its failures. A static flag records when the Play Services classes are missing, so later
 * calls return at once.
 */
package app.playservices;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import com.google.android.gms.security.ProviderInstaller;

public class PlayServicesChecker {

    public static void checkPlayServices(Context context) {
        checkPlayServicesNotify(context, false);
    }

    /**
     * The flag is shared by every call in the process and is only ever set to false, never back to
     * true.
     */
    private static boolean playServicesAvailable = true;

    private static void checkPlayServicesNotify(Context context, boolean notifyUser) {
        if (!playServicesAvailable) return;
        try {
            // Google Play Services
            ProviderInstaller.installIfNeeded(context);
        }
        catch (GooglePlayServicesRepairableException e) {
            // The repair notification is shown only when notifyUser is true; checkPlayServices
            // passes false.
            if (notifyUser) {
                int errorCode = e.getConnectionStatusCode();
                com.google.android.gms.common.GoogleApiAvailability.getInstance().showErrorNotification(context, errorCode);
            }
        }
        catch (GooglePlayServicesNotAvailableException e) {
        }
        catch (NoClassDefFoundError e) {
            // Play Services classes are missing, so later calls skip the check
            playServicesAvailable = false;
        }
    }

}
