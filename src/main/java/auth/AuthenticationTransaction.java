/*
 * Authenticates SDK credentials against the core API as a non-retryable Transaction named
 * authenticate. getAuthenticationToken calls authenticate, looks up the scope for the returned
 * token, keeps both in an AuthenticationResult and reports the scope to the callback. onSuccess
 * then hands the credentials and that stored result to the callback. onFailure sorts errors into
 * locked-out, failed-login and general cases. When the callback is null, every notification is
 * skipped.
 */
package auth;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;

import api.client.ApiClientBase;
import api.client.AuthClient;

import io.Transaction;

import java.util.Map;

import org.apache.thrift.TException;

public class AuthenticationTransaction extends Transaction {

    private final AuthenticationCredentials credentials;

    /**
     * Stays null until getAuthenticationToken gets a scope, so onSuccess and getResult only see a
     * result after that call has succeeded.
     */
    private AuthenticationResult result;

    private final AuthenticationCallback callback;

    public AuthenticationTransaction(SDKCredentials sdkCredentials, AuthenticationCallback callback) {
        this.credentials = AuthenticationCredentials.sdkCredentials(sdkCredentials);
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        if (callback != null) {
            callback.onAuthenticated(credentials, result);
        }
    }

    @Override
    public void onFailure(Throwable thr) {
        if (callback != null) {
            if (thr instanceof AuthenticationException) {
                // An AuthenticationException whose message is locked_out, in any letter case, is
                // reported as a lockout; any other message, null included, counts as a failed
                // login.
                if ("locked_out".equalsIgnoreCase(thr.getMessage())) {
                    callback.onLockedOut((AuthenticationException) thr);
                } else {
                    callback.onAuthFailed((AuthenticationException) thr);
                }
            } else {
                callback.onError(thr);
            }
        }
    }

    @Override
    public String getAuthenticationToken(String appVersion, final Map<ApiEndpoint, ApiClientBase> clients)
            throws TException  {

        // Both calls use the client registered under CORE_API, cast to AuthClient; the scope is
        // looked up for the token this authenticate call just returned.
        final AuthenticationResponse response = ((AuthClient) clients.get(ApiEndpoint.CORE_API)).authenticate(credentials);

        final String scope = ((AuthClient) clients.get(ApiEndpoint.CORE_API)).getScopeId(response.getAuthenticationToken());

        // With no scope the call fails with a TException before result is set or onScope fires, so
        // no partial result is kept.
        if (scope == null) {
            throw new TException("Unable to retrieve scope");
        }
        result = new AuthenticationResult(response, scope);
        if (callback != null) {
            callback.onScope(scope);
        }
        return response.authenticationToken;
    }

    @Override
    public String getName() {
        return "authenticate";
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    protected ApiEndpoint getService() {
        return ApiEndpoint.CORE_API;
    }

    public AuthenticationResult getResult() {
        return result;
    }

    public class AuthenticationResult {
        private AuthenticationResponse response;
        private String scope;

        AuthenticationResult(AuthenticationResponse response, String scope) {
            this.response = response;
            this.scope = scope;
        }

        public AuthenticationResponse getResponse() {
            return response;
        }

        public String getScope() {
            return scope;
        }
    }

    public interface AuthenticationCallback {
        void onScope(String scope);

        void onError(Throwable thr);

        void onLockedOut(AuthenticationException thr);

        void onAuthenticated(AuthenticationCredentials credentials, AuthenticationResult result);

        void onAuthFailed(AuthenticationException thr);
    }
}
