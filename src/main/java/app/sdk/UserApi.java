package app.sdk;

import android.text.TextUtils;

import com.quarono.error.ServiceException;
import com.drarorio.sdk.FloService;
import com.drarorio.sdk.enums.FloErrorCode;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;

import callbacks.VoidCallback;
import logging.Logger2;
import app.service.MainThreadCallback;
import app.util.ApiKeyResolver;
import app.util.SdkTrace;
import sdk.SdkPreferences;

public class UserApi {
    /**
     * All three of H0(), M0() and Q0() must hold. SdkApi.StartupTask polls this to decide startup
     * succeeded, and isLoggedIn reports it.
     */
    static boolean isSessionActive() {
        return FloService.isRunning() && FloService.getInstance().getCore().isLoggedIn() && FloService.getInstance().getCore().isUploadAllowed();
    }

    /**
     * Indicates if a user is logged in or not.
     *
     * @return {@code true} if the user is logged in.
     * @see #login(String, String, VoidCallback)
     */
    public static boolean isLoggedIn() {
        SdkTrace.logEntry("isLoggedIn");

        final boolean result = isSessionActive();

        SdkTrace.logExit("isLoggedIn", result);

        return result;
    }

    /**
     * Logs in with the given credentials once the stored API key has been resolved.
     *
     * @param username A {@link String} used for username
     * @param password A {@link String} used for password
     * @param callback Receives the result of the login.
     * @throws FloInvalidParameterException Thrown if the {@code username} or the {@code password} is
     *                                      empty.
     * @throws FloInvalidStateException     Thrown if the service is not ready, a user is already logged
     *                                      in or the API key cannot be retrieved.
     */
    public static void login(final String username, final String password, final VoidCallback callback) throws FloInvalidStateException, FloInvalidParameterException {
        SdkTrace.logEntry("login");

        // Checks run in this order: service not ready, then already logged in, then empty
        // credentials.
        if (!FloService.isRunning()) {
            throw new FloInvalidStateException(FloErrorCode.SERVICE_NOT_READY);
        } else if (isSessionActive()) {
            throw new FloInvalidStateException(FloErrorCode.LOGIN_ALREADY_LOGGED_IN);
        } else if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            throw new FloInvalidParameterException(FloErrorCode.INVALID_PARAMETER, "Username or password empty");
        }

        // A ServiceException while reading the stored key fails synchronously. A later resolution
        // failure is reported through the callback instead.
        try {
            final SdkPreferences preferences = new SdkPreferences(FloService.getInstance());
            final String apiKey = preferences.getApiKey();
            final MainThreadCallback mainCallback = new MainThreadCallback(callback);

            ApiKeyResolver.resolveApiKey(FloService.getInstance(),
                apiKey,
                new Runnable() {
                    @Override
                    public void run() {
                        // Logs in with the stored API key, not a caller-supplied one. The result
                        // goes through the main-thread wrapper.
                        FloService.getInstance().loginWithCredentials(apiKey, username, password, mainCallback);
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        mainCallback.onError(new FloInvalidStateException(FloErrorCode.API_KEY_RESOLUTION_FAILURE));
                    }
                });
        } catch (final ServiceException exception) {
            Logger2.info("FloUserApi", "Failed to retrieve API key");

            throw new FloInvalidStateException(FloErrorCode.API_KEY_RESOLUTION_FAILURE);
        }
    }

    /**
     * Logs out the current user.
     *
     * @throws FloInvalidStateException Thrown if the service is not ready.
     * @see #login(String, String, VoidCallback)
     */
    public static void logout() throws FloInvalidStateException {
        // Only readiness is required, so logout is allowed with no user logged in.
        SdkApi.ensureReady(false);

        SdkTrace.logEntry("logout");

        // The same G(false) call isSameApiKey makes when the API key changes.
        FloService.getInstance().logOut(false);
    }
}
