/*
 * Registers a device push token with the notifications API and, when the server does not accept
 * it, deregisters the same token. execute builds an Android registration spec from the token and
 * the platform's notification type, sends it and returns TRUE when registered or FALSE after
 * deregistering. onResult turns FALSE into a listener onRejected call. onError logs the failure
 * and calls the listener's onError.
 */
package com.melvovik.core.data.transactions.account;

import android.util.Log;

import com.torsavan.ApiEndpoint;
import com.drarorio.api.v3.definition.services.DeregistrationSpecification;
import com.drarorio.api.v3.definition.services.PushNotificationType;
import com.drarorio.api.v3.definition.services.PushRegistrationSpecificationAndroid;
import com.drarorio.api.v3.definition.services.RegisterForMobilePushNotificationsResult;
import com.drarorio.api.v3.definition.services.RegistrationSpecification;
import com.drarorio.api.v3.definition.services.RegistrationStatusType;

import api.core.ApiManager;

import api.client.ApiClientBase;
import api.client.NotificationsClient;

import io.BaseTransaction;

import java.util.Locale;

import org.apache.thrift.TException;

public class RegisterForPushTransaction extends BaseTransaction<Boolean> {

    private String pushToken;
    private RegistrationListener listener;
    private PushPlatform platform;

    public RegisterForPushTransaction(String pushToken,
                               RegistrationListener listener,
                                       PushPlatform platform) {
        super(ApiEndpoint.NOTIFICATIONS_API, "registerForPushNotifications");
        this.pushToken = pushToken;
        this.listener = listener;
        this.platform = platform;
    }




    @Override
    public void onError(Throwable e) {
        ApiManager.logError(Log.ERROR, "RegisterForPushTransaction", "Failed to register for push notifications", e);

        if (listener != null) {
            listener.onError();
        }
    }

    /**
     * A TRUE result needs no callback, so the listener only hears about rejection; a null listener
     * is skipped in both callbacks.
     */
    @Override
    public void onResult(Boolean result) {
        if (listener != null && !result) {
            listener.onRejected();
        }
    }

    @Override
    public Boolean execute(String userCredentialToken, ApiClientBase client) throws TException {
        PushRegistrationSpecificationAndroid androidSpec = new PushRegistrationSpecificationAndroid();
        androidSpec.setPushToken(pushToken);
        // The platform enum carries the PushNotificationType sent to the server, FCM or the
        // deprecated GCM.
        androidSpec.setType(platform.platformType);
        RegistrationSpecification registrationSpec = RegistrationSpecification.android(androidSpec);

        // The cast requires a client built for the notifications endpoint; any other client type
        // throws ClassCastException here.
        NotificationsClient notificationClient = (NotificationsClient) client;
        RegisterForMobilePushNotificationsResult result = notificationClient.registerForPushNotifications(userCredentialToken, registrationSpec);
        ApiManager.log(Log.VERBOSE, "RegisterForPushTransaction", String.format(Locale.UK, "Response: %s", (result != null)? result.getStatus() : "null"));

        // A null result or an unset status counts as not registered, and so does
        // FAILURE_BECAUSE_NOT_AVAILABLE; any other set status counts as registered.
        boolean registered = (result != null && result.isSetStatus() && result.getStatus() != RegistrationStatusType.FAILURE_BECAUSE_NOT_AVAILABLE);


        // The rejected token is deregistered before FALSE is returned; a TException from that call
        // propagates out of execute instead of FALSE being returned.
        if (!registered) {
            DeregistrationSpecification deregistrationSpec = new DeregistrationSpecification();
            deregistrationSpec.setPushToken(pushToken);

            notificationClient.deregisterForPushNotifications(userCredentialToken, deregistrationSpec);

            return Boolean.FALSE;
        } else {

            return Boolean.TRUE;
        }
    }

    public enum PushPlatform {
        @Deprecated
        GCM(PushNotificationType.GCM),
        FCM(PushNotificationType.FCM);

        PushNotificationType platformType;

        PushPlatform(PushNotificationType type) {
            this.platformType = type;
        }
    }

    public interface RegistrationListener {
        void onRejected();
        void onError();
    }

}
