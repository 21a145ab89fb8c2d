package app.sdk;

import android.content.Context;

import com.drarorio.sdk.FloService;
import com.drarorio.sdk.enums.FloErrorCode;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;

import app.geo.PolicyStatus;
import logging.Logger2;
import app.network.AndroidUtils;
import app.util.SdkTrace;

/**
 * Starts and stops telematics for a logged-in user.
 */
public class TelematicsApi {

    /**
     * Passes false for the optional flag, unlike startTelematics, which requires both flags true
     * before proceeding.
     */
    private static void logPermissionStatus(final Context context) {
        if (AndroidUtils.shouldRequestPermissions(context, true, false)) {
            Logger2.info("FloTelematicsApi", "Full permissions granted");
        } else {
            Logger2.warning("FloTelematicsApi", "Only partial permissions granted - journey capture *WILL* be compromised");
            SdkTrace.logWarning("Only partial permissions granted - journey capture *WILL* be compromised");
        }
    }

    private static void logBatteryOptimisation(final Context context) {
        if (SdkApi.isBatteryOptimisationIgnored(context)) {
            Logger2.info("FloTelematicsApi", "Ignoring battery optimisations");
        } else {
            Logger2.warning("FloTelematicsApi", "Not ignoring battery optimisations - journey capture *WILL* be compromised");
            SdkTrace.logWarning("Not ignoring battery optimisations - journey capture *WILL* be compromised");
        }
    }

    /**
     * Returns the current telematics context.
     *
     * @return The telematics context.
     * @throws FloInvalidStateException Thrown if the service is not ready or no user is logged in.
     */
    public static PolicyStatus getTelematicsContext() throws FloInvalidStateException {
        // Checked before the trace, so a rejected call leaves no entry log.
        SdkApi.ensureLoggedIn();

        SdkTrace.logEntry("getTelematicsContext");

        return FloService.getInternalContext().getJourneySummary();
    }

    /**
     * Starts telematics with the specified driver card ID.
     *
     * @param driverCardId The ID label for the driver card.
     * @throws FloInvalidStateException     Thrown if the service is not ready, no user is logged in or
     *                                      the required permissions have not been granted.
     * @throws FloInvalidParameterException Declared for invalid parameters.
     */
    public static void startTelematics(final String driverCardId) throws FloInvalidStateException, FloInvalidParameterException {
        SdkApi.ensureLoggedIn();

        // The service's context is used here, not one supplied by the caller.
        if (!AndroidUtils.shouldRequestPermissions(FloService.getInstance(), true, true)) {
            throw new FloInvalidStateException(FloErrorCode.SERVICE_PERMISSIONS_NOT_GRANTED);
        }

        // Telematics uses the key from G0(), not one passed in.
        final String apiKey = FloService.getApiInstance().getDriverId();

        SdkTrace.logEntry("startTelematics", apiKey, driverCardId);

        logPermissionStatus(FloService.getInstance());

        logBatteryOptimisation(FloService.getInstance());

        FloService.getInternalContext().startJourney(apiKey, driverCardId);
    }

    /**
     * Stops the running telematics context.
     *
     * @throws FloInvalidStateException Thrown if the service is not ready, no user is logged in or no
     *                                  telematics context was active.
     */
    public static void stopTelematics() throws FloInvalidStateException {
        SdkApi.ensureLoggedIn();

        SdkTrace.logEntry("stopTelematics");

        // Read before stopping. i() is called even when c() is false, and NO_ACTIVE_CONTEXT is
        // thrown only afterwards.
        final boolean wasStopped = FloService.getInternalContext().getJourneySummary().isValid();

        FloService.getInternalContext().stopJourney();

        if (!wasStopped) {
            throw new FloInvalidStateException(FloErrorCode.NO_ACTIVE_CONTEXT);
        }
    }
}
