package app.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quarono.error.ServiceException;
import com.drarorio.sdk.FloService;
import com.drarorio.sdk.FloServiceImpl;
import com.drarorio.sdk.enums.FloErrorCode;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;

import java.util.Arrays;

import callbacks.VoidCallback;
import app.network.AndroidUtils;
import app.service.MainThreadCallback;
import app.util.ApiKeyResolver;
import app.util.BuildInfo;
import app.util.SdkTrace;
import logging.Logger2;
import sdk.SdkPreferences;

/**
 * Static entry points for starting the SDK service and for checking readiness, version and
 * permissions.
 */
public class SdkApi {

    /**
     * Returns true only when H0() holds and the stored key equals apiKey. A ServiceException
     * leaves savedKey null, which counts as a mismatch. A mismatch therefore still triggers
     * G(false). apiKey must be non-null; startup checks that before calling here.
     */
    private static boolean isSameApiKey(final Context context, final String apiKey) {
        if (FloService.isRunning()) {
            String savedKey = null;

            try {
                final SdkPreferences preferences = new SdkPreferences(context);

                savedKey = preferences.getApiKey();
            } catch (final ServiceException exception) {
            }

            // Same key as already in use, consider start up successful.
            if (apiKey.equals(savedKey)) {
                return true;
            }

            // Log the user out of the old account.
            FloService.getInstance().logOut(false);
        }
        return false;
    }

    /**
     * The result selects how StartupTask starts the service. true means plain startService, and
     * false means startForegroundService. When neither is allowed it throws
     * START_FOREGROUND_SERVICE_REJECTED.
     */
    private static boolean checkStartupAllowed(final Context context) throws FloInvalidStateException {
        final boolean foreground = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);

        // If not required, ignore.
        if (foreground || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            SdkTrace.logInfo("Unconditional startup" + (foreground ? " in foreground" : ""));
            return true;
        }

        // If the app is not in the foreground, then check to see if any reasons exist for which it
        // should pro-actively start its related service.

        final SdkPreferences preferences = new SdkPreferences(context);

        // Check to see if the service was previously running.
        if (FloServiceImpl.isReady(context)) {
            // Check telematics is enabled.
            if (preferences.isTelematicsEnabled()) {
                // Check the autostart settings
                if (preferences.isBluetoothAvailable()) {
                    SdkTrace.logInfo("Background startup");
                    // Background start on O+ must go through startForegroundService, which false
                    // selects.
                    return false;
                }
            }
        }

        // Diagnostic only. A true result from shouldRequestPermissions is reported as "permissions
        // OK".
        SdkTrace.logInfo("Background startup not allowed "
            + (AndroidUtils.shouldRequestPermissions(context, true, true) ? "(permissions OK" : "(permissions missing")
            + (preferences.isTelematicsEnabled() ? ", telematics enabled" : ", telematics disabled")
            + (preferences.isBluetoothAvailable() ? ", auto-start enabled)" : ", auto-start disabled)"));
        throw new FloInvalidStateException(FloErrorCode.START_FOREGROUND_SERVICE_REJECTED);
    }

    static boolean isBatteryOptimisationIgnored(final Context context) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // A missing PowerManager is treated as optimisations being ignored.
        return powerManager == null
            || powerManager.isIgnoringBatteryOptimizations(context.getApplicationContext().getPackageName());
    }

    /**
     * Runs once the API key is resolved. It requests the service start, then polls until the
     * service reports a usable state or a minute passes. It blocks the thread that runs it for
     * that whole time.
     */
    private static class StartupTask implements Runnable {
        private final MainThreadCallback callback;
        private final Context context;
        private final boolean unconditional;

        StartupTask(final Context context,
                    final MainThreadCallback callback,
                    final boolean unconditional) {
            this.context = context;
            this.callback = callback;
            this.unconditional = unconditional;
        }

        @Override
        public void run() {
            ComponentName nameResult = null;

            // Start the service.
            try {
                SdkTrace.logInfo("Starting service from .startup");

                final Intent intent = new Intent(context, FloService.class);

                if (unconditional) {
                    nameResult = context.startService(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    nameResult = context.startForegroundService(intent);
                }
            } catch (final Exception exception) {
                Logger2.error("FloSdkApi", "Failed to start service" + (unconditional ? " unconditionally" : ""), exception);
            }

            // Check if service started
            if (nameResult == null) {
                callback.onError(new FloInvalidStateException(FloErrorCode.SERVICE_NONEXISTENT));

                // Exit before success reported
                return;
            }

            Logger2.debug("FloSdkApi", "FloService start requested - v" + getVersion());

            // Wait up to a minute until a session is active or the service is ready and logged out.
            final long endMillis = System.currentTimeMillis() + 60000;

            while (System.currentTimeMillis() < endMillis) {
                if (UserApi.isSessionActive() || isReadyAndLoggedOut()) {
                    callback.onSuccess();

                    // Exit before error reported
                    return;
                }

                try {
                    // An interrupt is swallowed and clears the interrupt flag. The loop keeps
                    // going until the deadline.
                    Thread.sleep(100);
                } catch (final Exception exception) {
                    // Do nothing.
                }
            }

            // The service startup timed out, report error
            callback.onError(new FloInvalidStateException(FloErrorCode.SERVICE_START_FAILED));
        }
    }

    /**
     * Starts up the SDK and its service.
     *
     * <p>If the service is ready and already uses the given API key, success is reported at once.
     * Otherwise the API key is resolved and the service is started, with the result reported to
     * the callback.</p>
     *
     * @param apiKey   The API key.
     * @param context  The {@link Context} the SDK should interact with.
     * @param callback Receives the result of the startup.
     * @throws FloInvalidParameterException Thrown if the apiKey is empty or the notification channel
     *                                      has not been created.
     * @throws FloInvalidStateException     Thrown if starting the service from the background is not
     *                                      allowed.
     */
    public static void startup(final String apiKey, final Context context, final VoidCallback callback) throws FloInvalidParameterException, FloInvalidStateException {
        SdkTrace.logContext(context);
        SdkTrace.logEntryWithContext(context, "startup", apiKey, context, callback);

        // Check arguments
        if (TextUtils.isEmpty(apiKey)) {
            throw new FloInvalidParameterException(FloErrorCode.INVALID_PARAMETER, "apiKey is too short or null");
        }

        if (isSameApiKey(context, apiKey)) {
            // Service exists, keep the existing configuration.
            callback.onSuccess();
            return;
        }

        // Runs before anything is started, so a missing channel fails the call without side
        // effects.
        checkNotificationChannel(context);

        final boolean unconditional = checkStartupAllowed(context);

        // The start task and the resolution failure both report through this wrapper.
        final MainThreadCallback mainCallback = new MainThreadCallback(callback);

        // The callback is invoked on the result of the service starting
        ApiKeyResolver.resolveApiKey(context,
            apiKey,
            new StartupTask(context, mainCallback, unconditional),
            () -> failStartup(mainCallback));
    }

    /**
     * Throws only when the app both targets and runs on O+ and the channel is missing. Importance
     * below LOW is logged but allowed. A null NotificationManager skips the check.
     */
    private static void checkNotificationChannel(final Context context) throws FloInvalidParameterException {
        FloService.checkNotificationResources(context);

        // Check developer notification channel importance if targeting Oreo & running on Oreo
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (manager != null) {
                final NotificationChannel channel = manager.getNotificationChannel(FloService.getChannelId(context));

                if (channel == null) {
                    throw new FloInvalidParameterException(FloErrorCode.INVALID_PARAMETER, "NotificationChannel has not been created");
                } else if (channel.getImportance() < NotificationManager.IMPORTANCE_LOW) {
                    // Checks the developer-set importance of the default channel.
                    Logger2.warn("FloSdkApi", "Startup called with invalid (if default) notification channel importance " + channel.getImportance());
                    SdkTrace.logInfo("Default (developer-set) notification channel importance must be LOW or above");
                    SdkTrace.logInfo("Startup called with notification channel importance " + channel.getImportance());
                }
            }
        }
    }

    private static boolean isReadyAndLoggedOut() {
        // The second term is the negated last term of UserApi.isSessionActive, so the two states
        // cannot hold at once.
        return FloService.isRunning() && !FloService.getInstance().getCore().isUploadAllowed();
    }

    private static void failStartup(final MainThreadCallback callback) {
        callback.onError(new FloInvalidStateException(FloErrorCode.API_KEY_RESOLUTION_FAILURE, "generic"));
    }

    static void ensureLoggedIn() throws FloInvalidStateException {
        ensureReady(true);
    }

    /**
     * SERVICE_NOT_READY takes precedence over NOT_LOGGED_IN. The login check uses M0() alone,
     * while UserApi.isSessionActive also requires Q0().
     */
    static void ensureReady(final boolean loginRequired) throws FloInvalidStateException {
        // Check that the service is running and ready for requests.
        if (FloService.isRunning()) {
            if (loginRequired) {
                // Check if the user is logged in.
                if (FloService.getInstance().getCore().isLoggedIn()) {
                    return;
                }

                throw new FloInvalidStateException(FloErrorCode.NOT_LOGGED_IN);
            }

            return;
        }

        throw new FloInvalidStateException(FloErrorCode.SERVICE_NOT_READY);
    }

    /**
     * Whether or not the service is ready for interaction.
     *
     * @return {@code true} if the service is ready.
     * @see #startup(String, Context, VoidCallback)
     */
    public static boolean isServiceReady() {
        SdkTrace.logEntry("isServiceReady");

        final boolean result = FloService.isRunning();

        SdkTrace.logExit("isServiceReady", result, getVersion());

        return result;
    }

    /**
     * Returns the version of the SDK.
     *
     * @return The version name.
     */
    public static String getVersion() {
        return BuildInfo.getVersionName();
    }

    /**
     * Checks whether the permissions required by the SDK have been granted.
     *
     * @param requestOptional Passed on to the permission check.
     * @return Whether or not the required permissions have been granted.
     * @see #startup(String, Context, VoidCallback)
     */
    public static boolean checkPermissions(final Context context, final boolean requestOptional) {
        SdkTrace.logEntryWithContext(context, "checkPermissions", context, requestOptional);

        // The first flag is always true; only the second is caller-controlled.
        final boolean result =
            AndroidUtils.shouldRequestPermissions(context, true, requestOptional);

        SdkTrace.logExit("checkPermissions", result);

        return result;
    }

    /**
     * Returns the permissions required by the SDK.
     *
     * @param background Whether background location permissions should be included or not.
     * @return The required permissions.
     */
    public static String[] getRequiredPermissions(final boolean background) {
        SdkTrace.logEntry("getRequiredPermissions", background);

        final String[] permissions = AndroidUtils.getLocationPermissionNames(background);

        SdkTrace.logExit("getRequiredPermissions", Arrays.toString(permissions));

        return permissions;
    }
}
