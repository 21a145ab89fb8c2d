package notification;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/**
 * What a service notification shows: title and text, an optional long text, its icons, what a tap
 * opens and its priority.
 */
public abstract class NotificationSpec {
    public abstract String getTitle();

    public abstract String getText();

    public String getBigText() {
        return null;
    }

    public abstract int getSmallIcon();

    public int getLargeIcon() {
        return getSmallIcon();
    }

    /**
     * Null lets the service open its launcher activity.
     */
    public PendingIntent getContentIntent() {
        return null;
    }

    public int getPriority() {
        return NotificationCompat.PRIORITY_DEFAULT;
    }
}
