/*
 * Reports whether the user changed a notification channel's importance; the underlying call needs
 * API 29.
 */
package app.network;

import android.app.NotificationChannel;

public final class NotificationChannelUtil {
    public static boolean isUserSetImportance(NotificationChannel notificationChannel) {
        return notificationChannel.hasUserSetImportance();
    }
}
