/*
 * Receives Firebase Cloud Messaging callbacks and passes them on to one MessagingListener held
 * through a static weak reference. Data payloads become intent extras, a deleted-messages notice
 * asks the listener for a token, and new tokens are handed over. When the reference holds nothing,
 * the event is logged or dropped.
 */
package com.drarorio.firebase.push;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.push.MessagingListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import logging.Logger2;

public class FirebasePushService extends FirebaseMessagingService {

    /**
     * Copies each key-value pair of the data map into a bundle as strings, so the listener reads
     * the payload through the intent's extras.
     */
    private Intent buildIntent(RemoteMessage remoteMessage) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        for(Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Handles the data part of the push payload: each data entry is copied
     * into the extras of an intent that is passed on to the push handler.
     * A notification part is only logged.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Logger2.info("FirebasePushService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Logger2.info("FirebasePushService", "Data size: " + remoteMessage.getData().size());
            // The weak reference can be cleared at any time, so without a listener the data
            // payload is only logged as a warning.
            if(pushHandlerRef.get() != null) {
                pushHandlerRef.get().onNotificationReceived(buildIntent(remoteMessage));
            } else {
                Logger2.warn("FirebasePushService", "PushHandler has gone away...");
            }
        }

        // Check if message contains a notification.
        if (remoteMessage.getNotification() != null) {
            Logger2.info("FirebasePushService", "Notification received: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        // The listener gets only a token request here, not the deleted messages themselves.
        MessagingListener pushHandler = pushHandlerRef.get();
        if(pushHandler != null) {
            pushHandler.onTokenRequest();
        } else {
            Logger2.warn("FirebasePushService", "PushHandler has gone away...");
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Unlike the other callbacks, a new token with no listener present is dropped without any
        // log line.
        MessagingListener pushHandler = pushHandlerRef.get();
        if(pushHandler != null) {
            pushHandler.onTokenReceived(token);
        }
    }

    /**
     * Static, so every instance of the service shares it; being weak, it does not keep the
     * listener alive.
     */
    private static WeakReference<MessagingListener> pushHandlerRef = new WeakReference<>(null);
}
