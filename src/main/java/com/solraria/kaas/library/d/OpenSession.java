/*
 * Opens the SDK session from a backend-issued token of the form version$base64json. execute
 * returns SUCCESSFUL at once when a session is already open. Otherwise parseSessionResponseToken
 * decodes and parses the token into a result/token pair. configureSession then stores the API
 * credentials, sets REST authentication and base URL, saves the backend public key, and marks the
 * session open. A wrong version, bad JSON or a missing clearTextMessage is reported as a result
 * value rather than as an error.
 */
package com.solraria.kaas.library.d;

import android.util.Base64;
import android.util.Pair;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.OpenSessionResult;
import com.solraria.kaas.library.internal.session.SessionResponseTokenJson;
import com.solraria.kaas.library.storage.SecureSettings;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.logging.Plop;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class OpenSession extends SdkOperation {

    private final SessionStore sessionStore;
    private final SecureSettings credentialStore;
    private final RestApi restApi;

    @Inject
    public OpenSession(Executor keyService, KaasCallback callback,
                       SessionStore sessionStore,
                       SecureSettings credentialStore,
                       RestApi restApi) {
        super(keyService);
        this.sessionStore = sessionStore;
        this.credentialStore = credentialStore;
        this.restApi = restApi;
    }

    @Override
    protected final Single execute(Object params) {
        OpenSessionParams request = (OpenSessionParams) params;

        // An already-open session is not reconfigured, so a new token passed here is ignored.
        if (sessionStore.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
            Plop.w("Session already open, nothing to do here!");
            return Single.just(OpenSessionResult.SUCCESSFUL);
        }

        // Single.create defers parsing until subscription, and anything thrown inside the lambda
        // is delivered as the Single's error.
        return Single.<Pair<OpenSessionResult, SessionResponseTokenJson>>create(emitter -> parseSessionResponseToken(request, emitter))
                .flatMap(resultAndJson -> configureSession(resultAndJson));
    }

    private static void parseSessionResponseToken(OpenSessionParams request, SingleEmitter<Pair<OpenSessionResult, SessionResponseTokenJson>> emitter) throws Exception {

        // split takes a regex, so the dollar sign is escaped: "1$abc" gives ["1", "abc"].
        String[] versionAndJsonBase64 = request.sessionResponseToken.split("\\$");
        String version = versionAndJsonBase64[0];

        // check version
        if (!"1".equals(version)) {
            Plop.e("Unsupported SessionResponseToken version! Check that you are using latest SDK version!");
            // An unsupported version is emitted as an UNKNOWN_ERROR result, not as an error
            // signal.
            emitter.onSuccess(new Pair<>(OpenSessionResult.UNKNOWN_ERROR, null));
            return;
        }

        // Flag 0 is Base64.DEFAULT. A token without a dollar sign has no second element, so this
        // index throws and the Single fails; invalid Base64 fails the same way. The decoded bytes
        // become a String with the platform default charset.
        byte[] jsonText = Base64.decode(versionAndJsonBase64[1], 0);
        String json = new String(jsonText);

        Gson gson = new Gson();

        try {
            // Gson returns null for empty input, which the following check treats as an invalid
            // token.
            SessionResponseTokenJson tokenJson = gson.fromJson(json, SessionResponseTokenJson.class);

            // response json should have a clearTextMessage with values
            if (tokenJson == null || tokenJson.clearTextMessage == null) {
                Plop.e("Invalid SessionResponseToken! Please provide SessionResponseToken from the backend.");
                emitter.onSuccess(new Pair<>(OpenSessionResult.INVALID_SESSION_RESPONSE_TOKEN, null));
                return;
            }

            emitter.onSuccess(new Pair<>(OpenSessionResult.SUCCESSFUL, tokenJson));
        } catch (JsonSyntaxException e) {
            Plop.e(e, "Could not parse the SessionResponseToken!");
            // Malformed JSON maps to INVALID_SESSION_RESPONSE_TOKEN instead of failing the Single.
            emitter.onSuccess(new Pair<>(OpenSessionResult.INVALID_SESSION_RESPONSE_TOKEN, null));
        }
    }

    private SingleSource<OpenSessionResult> configureSession(Pair<OpenSessionResult, SessionResponseTokenJson> resultAndToken) throws Exception {

        OpenSessionResult openSessionResult = resultAndToken.first;
        // A non-successful parse result carries no token and is passed through unchanged.
        if (openSessionResult.isSuccessful()) {

            SessionResponseTokenJson sessionResponseToken = resultAndToken.second;
            SessionResponseTokenJson.SessionResponseBodyJson apiCredentials = sessionResponseToken.clearTextMessage;
            if (apiCredentials != null) {
                // add https://
                String baseUrl = String.format("%s%s", "https://", apiCredentials.url);

                // store credentials
                credentialStore.setCredential(SecureSettings.Credential.API_KEY, sessionResponseToken.clearTextMessage.apiKey);
                // Both keys are persisted in SecureSettings before the REST client is configured
                // with them.
                credentialStore.setCredential(SecureSettings.Credential.SECRET_KEY, sessionResponseToken.clearTextMessage.secretKey);

                // configure the rest api
                restApi.setAuthentication(sessionResponseToken.clearTextMessage.apiKey, sessionResponseToken.clearTextMessage.secretKey);

                // store the base url in the session store and point the rest api at it
                sessionStore.setValue(SessionStore.SessionKey.BASE_URL, baseUrl);
                restApi.baseUrl(baseUrl);
                Plop.d("SDK session configured with backend: %s", baseUrl);

                // The backend public key is stored as Base64 text; SignatureCheck decodes it later
                // to verify virtual keys.
                sessionStore.setValue(SessionStore.SessionKey.MIDDLEWARE_PUBLIC, sessionResponseToken.backendPublicKey);
                // Marking the session open comes last, so operations that check SESSION_OPEN only
                // see it once every value above is stored.
                sessionStore.markOpen(SessionStore.SessionKey.SESSION_OPEN);
                return Single.just(OpenSessionResult.SUCCESSFUL);
            } else {
                return Single.just(OpenSessionResult.INVALID_SESSION_RESPONSE_TOKEN);
            }
        } else {
            return Single.just(openSessionResult);
        }
    }

    @Override
    public final Callable toSingleCallable(Object params) {
        return super.toSingleCallable(params);
    }

    @Override
    protected final String getOperationName() {
        return "OpenSession";
    }

    /**
     * The constructor is private, so instances come only from create(). toString redacts the token
     * so it does not appear in logs.
     */
    public final static class OpenSessionParams {
        private final String sessionResponseToken;

        private OpenSessionParams(String sessionResponseToken) {
            this.sessionResponseToken = sessionResponseToken;
        }

        public static OpenSessionParams create(String sessionResponseToken) {
            return new OpenSessionParams(sessionResponseToken);
        }

        @Override
        public final String toString() {
            return "Params{" +
                    "sessionResponseToken=<redacted>" +
                    '}';
        }
    }
}
