/*
 * Gets an authentication token for the telematics core by reading its stored user id and secret
 * from the controller's preferences and sending them, with the controller's API key, to an
 * AuthClient. clearCredentials blanks both values, which makes isRegistered return false and makes
 * the next authenticate call throw before any network request. Secure-store failures are logged
 * and treated as missing credentials.
 */
package app.auth;

import android.text.TextUtils;

import api.AuthProvider;

import com.quatarel.TelematicsController;
import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.Credentials;
import com.drarorio.api.v3.definition.data.Service;

import api.client.AuthClient;

import com.quarono.error.ProcessingException;
import com.selveto.SecureStoreCreationException;

import logging.Logger2;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

/**
 * A provider that gets a token using the Core credentials.
 */
public class CoreAuthenticationProvider implements AuthProvider {

    private final static String TAG = "CoreAuthenticationProvider";

    /**
     * The controller is read on every call, so preference changes take effect without rebuilding
     * this provider.
     */
    private TelematicsController core;

    public CoreAuthenticationProvider(final TelematicsController core) {
        this.core = core;
    }

    @Override
    public String authenticate(final AuthClient authClient) throws TException {

        // Left null if the secure store fails, so the emptiness check below turns a store failure
        // into the same "Empty credentials" TException.
        String uid = null;
        String pwd = null;

        try {
            uid = core.getPreferences().getCoreUid();
            pwd = core.getPreferences().getCoreSecret();
        } catch (SecureStoreCreationException | ProcessingException e) {
            Logger2.error(TAG, "SSCE", e);
        }

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(pwd)) {
            throw new TException("Empty credentials");
        }

        try {
            final Credentials credentials = new Credentials(core.getApiKey(), Service.APP, uid, pwd);
            try {
                // Any TApplicationException is rethrown unchanged. The out-of-sequence login
                // failure is only logged in addition, and no path here clears the stored
                // credentials.
                return authClient
                        .authenticate(AuthenticationCredentials.credentials(credentials)).getAuthenticationToken();
            } catch (TApplicationException applicationException) {
                if ("login failed: out of sequence response"
                        .equalsIgnoreCase(applicationException.getMessage())) {
                    Logger2.info(TAG, "Message: " + applicationException.getMessage());
                    Logger2.error(TAG,
                            "Authentication failed due to sequencing error, not purging credentials",
                            applicationException);
                }
                throw applicationException;
            }
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while building or sending the request reaches callers as a
            // TException instead of an Error.
            Logger2.debug(TAG, "OOME while requesting token");
            throw new TException("oome while requesting token");
        }
    }

    @Override
    public void clearCredentials() {

        try {
            // Empty strings, not nulls, are stored; TextUtils.isEmpty treats both alike, so
            // isRegistered then returns false.
            core.getPreferences().setCoreId("");
            core.getPreferences().setCoreSecret("");
        } catch (SecureStoreCreationException | ProcessingException e) {
            Logger2.error(TAG, "Could not cc from dead ss", e);
        }
    }

    @Override
    public boolean isRegistered() {
        boolean result = false;
        // Any exception while reading, not only a secure-store failure, yields false rather than
        // propagating.
        try {
            String uid = core.getPreferences().getCoreUid();
            String pwd = core.getPreferences().getCoreSecret();
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(pwd)) {
                result = true;
            }
        } catch (SecureStoreCreationException e) {
            Logger2.debug(TAG, "Core not registered due to Secure Store Exception");
        } catch (Exception e) {
            Logger2.debug(TAG, "Core not registered due to Exception" + e.getClass().getName() + " " + e.getMessage());
        }
        return result;
    }
}
