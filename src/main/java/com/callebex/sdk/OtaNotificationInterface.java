package com.callebex.sdk;

import android.app.Notification;

/**
 * Implemented by an Application that gives the notification of the SDK's foreground service.
 */
public interface OtaNotificationInterface {
    Notification getNotification();

    void setNotification(Notification notification);
}
