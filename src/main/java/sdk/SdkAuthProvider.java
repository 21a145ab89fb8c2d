/*
 * Feeds stored SDK credentials into a login flow and keeps the returned scope per API key in plain
 * shared preferences. isRegistered and authenticate each read the API key, user id and secret from
 * a fresh SdkPreferences, and both treat any empty value as not registered. authenticate runs an
 * AuthenticationTransaction against the given client, saves the scope as the controller's log
 * identifier and returns the token. clearCredentials blanks the id and secret, which makes later
 * registration checks fail.
 */
package sdk;

import android.text.TextUtils;
import android.util.Log;

import api.client.AuthClient;
import auth.AuthenticationTransaction;

import com.torsavan.ApiEndpoint;
import com.selveto.SecureStoreCreationException;
import com.quarono.error.ServiceException;
import com.quatarel.TelematicsController;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.SDKCredentials;

import api.AuthProvider;

import logging.Logger2;

import java.util.Collections;

import lombok.SneakyThrows;

import org.apache.thrift.TException;

public class SdkAuthProvider implements AuthProvider {

    /**
     * Source of preferences, the Android context and the log identifier for every method here.
     */
    private TelematicsController core;

    public SdkAuthProvider(TelematicsController core) {
        this.core = core;
    }

    @Override
    @SneakyThrows
    public void clearCredentials() {
        try {
            // Writes empty strings rather than removing entries, and isRegistered treats empty as
            // absent. The API key and the stored scope are left in place.
            core.getPreferences().setCoreId("");
            core.getPreferences().setCoreSecret("");
        } catch (SecureStoreCreationException e) {
            // A secure store failure is only logged; @SneakyThrows lets other checked exceptions
            // escape undeclared.
            Logger2.warning("SdkAuthProvider", "Could not create ss to clear credentials from", e);
        }
    }

    @Override
    @SneakyThrows
    public boolean isRegistered() {
        try {
            SdkPreferences preferences = new SdkPreferences(core.getContext());

            String userName = preferences.getCoreUid();
            String pass = preferences.getCoreSecret();
            String apiKey = preferences.getApiKey();

            // Any one empty value means there is nothing to log in with.
            if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(pass)) {
                return false;
            }

            //Check whether we have a scope available - if we do, make sure to save it!
            String scope = getStoredScope(apiKey);

            // Restores a previously saved scope as the log identifier without a network call.
            if (scope != null && scope.length() > 0) {
                core.setLogIdentifier(scope);
            }

            return true;
        } catch (SecureStoreCreationException | ServiceException e) {
            Log.e("SdkAuthProvider", "Secure store failure");
            return false;
        }
    }

    /**
     * The key is prefixed per API key, e.g. apiKey "abc" reads "sdk_scope_abc". It returns null
     * when nothing is stored.
     */
    private String getStoredScope(String apiKey) {
        return core.getPreferences().getPreferences().getString("sdk_scope_" + apiKey, null);
    }

    public static void storeScope(TelematicsController core, String apiKey, String token) {
        // apply() writes asynchronously, so a read straight after may still see the old value.
        core.getPreferences().getPreferences().edit().putString("sdk_scope_" + apiKey, token).apply();
    }

    @Override
    @SneakyThrows
    public String authenticate(AuthClient apiClient) throws TException {
        try {
            SdkPreferences preferences = new SdkPreferences(core.getContext());

            String userName = preferences.getCoreUid();
            String pass = preferences.getCoreSecret();
            String apiKey = preferences.getApiKey();

            if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(pass)) {
                throw new TException("Empty credentials");
            }

            //Create an authentication transaction, which will do the login for user
            AuthenticationTransaction authenticationTransaction = new AuthenticationTransaction(
                    new SDKCredentials(apiKey, userName, pass), null);

            // The transaction is given a single endpoint mapping, CORE_API to the supplied client.
            authenticationTransaction.getAuthenticationToken(null, Collections.singletonMap(ApiEndpoint.CORE_API, apiClient));

            AuthenticationResponse response = authenticationTransaction.getResult().getResponse();
            String scope = authenticationTransaction.getResult().getScope();

            // The scope is saved before the token is checked, so it persists even when this method
            // then throws.
            core.setLogIdentifier(scope);
            storeScope(core, apiKey, scope);

            // A missing response, a null token or a whitespace-only token all count as failure.
            if (response == null || response.getAuthenticationToken() == null || response.getAuthenticationToken().trim().length() == 0) {
                Log.e("SdkAuthProvider", "bad response");
                throw new TException("Bad response");
            }

            return response.getAuthenticationToken();
        } catch (SecureStoreCreationException | ServiceException e1) {
            Log.e("SdkAuthProvider", "ss failure");
            throw new TException("Missing ss");
        }
    }


}
