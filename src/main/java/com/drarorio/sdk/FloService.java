/*
 * FloServiceImpl subclass whose notification title, content, icons and channel id come from
 * integer resource ids in the app manifest's meta-data. Static accessors read the shared instance
 * field inherited from FloServiceImpl and fail with SERVICE_NOT_READY while it is null.
 * checkNotificationResources lets callers such as the broadcast receiver refuse to start when the
 * meta-data is incomplete. Detection events are filtered by the auto-detection preference before
 * they reach the superclass.
 */
package com.drarorio.sdk;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.account.AccountEvent;

import com.drarorio.sdk.enums.FloErrorCode;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import com.drarorio.sdk.internal.JourneySession;

import app.service.PolicyTargetsHandler;

import util.EventWatcher;

import sdk.SdkPreferences;

import telematics.channel.ChannelSettings;

/**
 * Service whose notification resources are read from the application's manifest meta-data.
 */
public class FloService extends FloServiceImpl {

    public FloService() {
        super(FloService.class);
    }

    /**
     * Each required key is checked in turn, and the first one that is missing throws. The channel
     * id is required only when the app targets O or later and the device also runs O or later.
     */
    public static void checkNotificationResources(Context context) throws FloInvalidParameterException {
        requireNotificationResource(context, "com.drarorio.notification.title");
        requireNotificationResource(context, "com.drarorio.notification.content");
        requireNotificationResource(context, "com.drarorio.notification.icon");
        requireNotificationResource(context, "com.drarorio.notification.large_icon");
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireNotificationResource(context, "com.drarorio.notification.channel_id");
        }
    }

    private static void requireNotificationResource(Context context, String resourceName) throws FloInvalidParameterException {
        // A value of 0 stands for missing, because getMetaDataInt returns 0 for an absent key or
        // any lookup failure.
        if (getMetaDataInt(context, resourceName) == 0) {
            throw new FloInvalidParameterException(FloErrorCode.INVALID_PARAMETER, "Missing notification resource - please define '" + resourceName + "' in manifest");
        }
    }

    public static JourneySession getInternalContext() throws FloInvalidStateException {
        // The shared field is read once into a local, so the null check and the return both use
        // the same reference.
        FloServiceImpl floSdkService = instance;
        if (floSdkService == null) {
            throw new FloInvalidStateException(FloErrorCode.SERVICE_NOT_READY);
        }

        return floSdkService.sessionManager;
    }

    private static int getMetaDataInt(Context context, String key) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.getInt returns 0 for a missing key. If the manifest has no meta-data,
            // metaData is null and the resulting exception is caught, which also gives 0.
            return bundle.getInt(key);
        } catch (Exception ex) {
            return 0;
        }

    }

    public static PolicyTargetsHandler getApiInstance() throws FloInvalidStateException {
        FloServiceImpl floSdkService = instance;
        if (floSdkService == null) {
            throw new FloInvalidStateException(FloErrorCode.SERVICE_NOT_READY);
        }
        return floSdkService.loggingManager;
    }

    /**
     * Returns the string behind the channel_id resource, or null when the key is absent or 0.
     */
    public static String getChannelId(Context context) {
        int resId = getMetaDataInt(context, "com.drarorio.notification.channel_id");
        if (resId != 0) {
            return context.getString(resId);
        } else {
            return null;
        }
    }

    @Override
    public void forwardDetectionEvent(AccountEvent event) {
        // If auto-detection is off, only LOGGING_STARTING and LOGGING_STARTED do anything, by
        // showing the foreground notification, and the superclass is skipped. LOGGING_STOPPED
        // hides the journey notification in both branches.
        SdkPreferences preferences = new SdkPreferences(this);
        if (!preferences.isAutoDetectionEnabled()) {
            if (event == AccountEvent.LOGGING_STARTING || event == AccountEvent.LOGGING_STARTED) {
                showForegroundNotification(getIconResId(), getLargeIconResId(), getTitleResId(), getContentResId());
            }
        } else {
            super.forwardDetectionEvent(event);
        }

        if (event == AccountEvent.LOGGING_STOPPED) {
            hideJourneyNotification();
        }
    }

    private int getTitleResId() {
        return getMetaDataInt(this, "com.drarorio.notification.title");
    }

    @Override
    public int getContentResId() {
        return getMetaDataInt(this, "com.drarorio.notification.content");
    }

    @Override
    public int getIconResId() {
        return getMetaDataInt(this, "com.drarorio.notification.icon");
    }

    @Override
    public int getLargeIconResId() {
        return getMetaDataInt(this, "com.drarorio.notification.large_icon");
    }

    public static FloService getInstance() {
        // The cast throws ClassCastException if the shared instance is some other FloServiceImpl
        // subclass.
        return (FloService) instance;
    }

    public static boolean isRunning() {
        // This is true only when an instance exists and both isCoreReady and isServiceConfigFailed
        // return true.
        return getInstance() != null && getInstance().isCoreReady() && getInstance().isServiceConfigFailed();
    }

    @Override
    public ChannelSettings getSdkConfig() {
        return ChannelSettings.createIfSupported(FloService.getChannelId(this));
    }

    @Override
    public String getNotificationText() {
        int titleResId = getTitleResId();
        // With no title resource, the text is an empty string.
        return titleResId != 0 ? getString(titleResId) : "";
    }

    @Override
    @SuppressLint("UnspecifiedImmutableFlag")
    public PendingIntent getContentIntent() {

        String intentName = null;
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            // If the meta-data or the key is absent, intentName stays null and the default action
            // below is used.
            intentName = metaData.getString("com.drarorio.notification.value.intent");
        } catch (Exception ex) {
            // Silent
        }
        if (intentName == null) {
            intentName = "com.drarorio.sdk.NOTIFICATION";
        }
        final Intent startMainIntent = new Intent(intentName);
        // Using request code 1 with FLAG_UPDATE_CURRENT means repeated calls share one
        // PendingIntent and update it. FLAG_IMMUTABLE stops the sender's intent from being
        // changed.
        PendingIntent contentIntent = PendingIntent.getActivity(
                this, 1, startMainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return contentIntent;
    }

    @Override
    public void onCreate() {
        // The watcher is attached to this service before the first info call and before the
        // superclass setup runs.
        EventWatcher.attach(this);
        EventWatcher.info("Creating service");
        super.onCreate();
    }

    @Override
    protected void startForegroundNotification(int notificationID, Notification notification, String notificationTag) {
        super.startForegroundNotification(notificationID, notification, notificationTag);
        // foregroundNotification is read after the superclass call, and whether it is set decides
        // which outcome gets logged.
        if (foregroundNotification != null) {
            EventWatcher.info("Started foreground notification");
        } else {
            EventWatcher.warn("Failed to start foreground notification");
        }
    }
}
