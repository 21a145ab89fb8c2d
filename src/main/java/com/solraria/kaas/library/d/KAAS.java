/*
 * Produces a session request token. securityController.initialize starts the chain and must report
 * success. One mutable SessionTokenBuilder is then filled with the online public key, optionally
 * the offline key and, when the feature flag is on, a push token, before it is serialised into a
 * SessionToken. Authentication errors raised anywhere in the chain are retried through
 * AuthRetryFunction.
 */
package com.solraria.kaas.library.d;

import android.os.Build;
import android.util.Base64;

import java.util.concurrent.Executor;
import feature.FeatureFlag;
import io.reactivex.SingleSource;
import io.reactivex.Single;

import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.external.PointerUtil;
import com.solraria.kaas.library.external.SessionToken;
import com.solraria.kaas.library.internal.session.SessionRequestTokenJson;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.nio.charset.StandardCharsets;
import java.security.KeyStoreException;

import javax.inject.Inject;

public class KAAS extends SdkOperation {

    private final FeatureFlag tokenProvider;

    private final SecurityController securityController;

    @Inject
    KAAS(Executor keyService,
         KaasCallback usageController,
         FeatureFlag tokenProvider,
         SecurityController securityController) {
        super(keyService);
        this.tokenProvider = tokenProvider;
        this.securityController = securityController;
        // Read from the shared instance of the library-level KAAS, a different class with the same
        // simple name. When it is null, AuthRetryFunction passes every error through.
        this.authController = com.solraria.kaas.library.KAAS.shared.getUserAuthenticationController();
    }
    private final PointerUtil authController;

    protected final Single<SessionToken> requestSessionToken(Boolean b) {
        // initialize receives the caller's offline-key flag. An unsuccessful result makes
        // createToken throw KeyStoreException, which is not an authentication error, so the Single
        // fails without a retry.
        Single builderTask = securityController
                .initialize(b)
                .map(this::createToken);
        // For a null flag, this unboxing throws NullPointerException synchronously, unless
        // initialize has already failed on it.
        boolean withOfflineKey = b;
        // retryWhen comes after every step, so a retry resubscribes from initialize and creates a
        // fresh SessionTokenBuilder. No key from a failed attempt carries over.
        return builderTask
                .flatMap((Function<SessionTokenBuilder, SingleSource>) sessionToken -> setOnlineKey(securityController, sessionToken))
                .flatMap((Function<SessionTokenBuilder, SingleSource>) sessionToken -> setOfflineKey(withOfflineKey, securityController, sessionToken))
                .flatMap((Function<SessionTokenBuilder, SingleSource>) this::attachPushToken)
                .retryWhen(new AuthRetryFunction(authController))
                .map((Function<SessionTokenBuilder, SessionToken>) SessionTokenBuilder::build);
    }

    /**
     * When the flag is false, no offline key is fetched and offlinePublicKey keeps its
     * empty-string default.
     */
    private static SingleSource setOfflineKey(boolean b, SecurityController controller, SessionTokenBuilder tokenBuilder) throws Exception {
        if (b) {
            return controller.fetchDeviceInfo(false).map(key -> setOfflineKey(tokenBuilder, key));
        } else {
            return Single.just(tokenBuilder);
        }
    }

    private static SessionTokenBuilder setOfflineKey(SessionTokenBuilder tokenBuilder, String key) throws Exception {
        tokenBuilder.offlinePublicKey = key;
        return tokenBuilder;
    }

    /**
     * fetchDeviceInfo(true) supplies the online key and fetchDeviceInfo(false) the offline one.
     * Both setters change the same builder instance and return it.
     */
    private static SingleSource setOnlineKey(SecurityController controller, SessionTokenBuilder tokenBuilder) throws Exception {
        return controller.fetchDeviceInfo(true).map(key -> setOnlineKey(tokenBuilder, key));
    }

    private static SessionTokenBuilder setOnlineKey(SessionTokenBuilder tokenBuilder, String key) throws Exception {
        tokenBuilder.onlinePublicKey = key;
        return tokenBuilder;
    }



    private SingleSource attachPushToken(SessionTokenBuilder tokenBuilder) throws Exception {
        // When the flag is disabled, pushProviderToken stays null. Gson's default settings leave
        // null fields out of the JSON, so the token then has no push entry.
        if (tokenProvider.isEnabled()) {
            return tokenProvider.getLabel()
                    .flatMap(pushToken -> setPushToken(tokenBuilder, pushToken));
        }

        return Single.just(tokenBuilder);
    }

    private static SingleSource setPushToken(SessionTokenBuilder tokenBuilder, String pushToken) throws Exception {
        tokenBuilder.pushProviderToken = pushToken;
        return Single.just(tokenBuilder);
    }

    /**
     * A new builder starts with offlinePublicKey set to "" and the other two fields null.
     */
    private SessionTokenBuilder createToken(SecurityController.InitResult result) throws Exception {
        if (result.isSuccessful()) {
            return new SessionTokenBuilder();
        } else {
            throw new KeyStoreException("Keystore not initialized");
        }
    }

    final class SessionTokenBuilder {

        private String offlinePublicKey = "";

        private String onlinePublicKey;

        private String pushProviderToken;

        // Token layout: format marker, "$", Base64 of the JSON request.
        @Override
        public final String toString() {
            SessionRequestTokenJson sessionRequestTokenJson = new SessionRequestTokenJson();
            sessionRequestTokenJson.version = 1;
            sessionRequestTokenJson.offlinePublicKey = offlinePublicKey;
            sessionRequestTokenJson.onlinePublicKey = onlinePublicKey;
            sessionRequestTokenJson.phoneBrand = Build.BRAND;
            sessionRequestTokenJson.phoneModel = Build.MODEL;
            sessionRequestTokenJson.phoneOS = "Android";
            // SDK_INT is written as a decimal string; for example, 29 becomes "29".
            sessionRequestTokenJson.phoneOSVersion = Integer.toString(Build.VERSION.SDK_INT);
            sessionRequestTokenJson.sdkVersion = "1.2.4";
            sessionRequestTokenJson.pushProviderToken = pushProviderToken;
            // Each call uses a new Gson and reads the fields as they are at that moment, so
            // calling toString before the chain finishes gives a partial token.
            String json = new Gson().toJson(sessionRequestTokenJson);
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);

            // Base64.NO_WRAP writes a single line with no trailing newline. For example,
            // 300 JSON bytes become 400 characters on one line after "1$".
            return String.format("%s%s%s",
                    "1",
                    "$",
                    Base64.encodeToString(bytes, Base64.NO_WRAP)
            );
        }

        final SessionToken build() {
            // build is only reached after every step of the chain has run, so the token reflects
            // all the fetched values.
            return new SessionToken(this.toString());
        }
    }

    @Override
    public final com.solraria.kaas.library.Callable toSingleCallable(Object o) {
        return super.toSingleCallable(o);
    }

    @Override
    protected final Single execute(Object o) {
        // The argument must be a Boolean; any other type throws ClassCastException synchronously.
        return requestSessionToken((Boolean) o);
    }

    @Override
    protected final String getOperationName() {
        return "GetSessionToken";
    }
}
