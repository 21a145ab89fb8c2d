/*
 * Base Application that builds a default notification in onCreate and keeps it for later use. On
 * Android O and later it first creates a default-importance channel for it. A setter lets clients
 * replace that notification but rejects null. Static helpers pass the logging-tree and debug-mode
 * settings to OtaLogger. The notification is null until onCreate has run.
 */
package com.callebex.sdk;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.callebex.sdk.core.tool.OtaLogger;

import com.callebex.sdk.core.tool.TreeLogger;

public class KeycoreApplication extends Application {


    private static final String NOTIFICATION_CHANNEL_ID = "CALLEBEX_SDK_NOTIFICATION_CHANNEL_ID";
    private static final String NOTIFICATION_CHANNEL_NAME = "CALLEBEX_SDK_NOTIFICATION_CHANNEL_NAME";
    public static final int NOTIFICATION_ID = 5198913;

    private Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        int sdkVersion = Build.VERSION.SDK_INT;
        NotificationCompat.Builder builder;
        // The channel id is given to the builder on every version; on older versions it is simply
        // ignored by the platform.
        builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (sdkVersion >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            // Creating a channel that already exists with this id does not add a second one, so
            // running this on every start is fine.
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        // The default notification gets no icon or text here; clients can supply a complete one
        // through setNotification.
        this.notification = builder.build();
    }

    public void setNotification(Notification notification) {
        // Rejecting null means getNotification keeps returning a non-null value once onCreate has
        // built the default.
        if (notification != null) {
            this.notification = notification;
        } else {
            throw new NullPointerException("Notification object cannot be null");
        }

    }

    public Notification getNotification() {
        return this.notification;
    }

    /**
     * Asking for adding custom tree implementation to {@link TreeLogger}
     *
     * @param tree that will be added to planted trees
     */
    public static void addTree(TreeLogger.LogTree tree) {
        OtaLogger.addTree(tree);
    }

    /**
     * The debug-mode getter and setter work on OtaLogger's static flag, so they affect logging
     * across the whole process.
     */
    public static boolean isInDebugMode() {
        return OtaLogger.isInDebugMode();
    }

    public static void setDebugMode(boolean isInDebugMode) {
        OtaLogger.setDebugMode(isInDebugMode);
    }

}
