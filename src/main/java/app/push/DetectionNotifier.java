/*
 * Posts and cancels one notification with a fixed ID in step with journey logging.
 * handleAccountEvent is the only path to show(), and it calls show() only when both the local
 * enabled flag and the settings allow it. disable, refresh, dispose and a LOGGING_STOPPED event
 * all go through hide(). The showing flag, shared by all of them, makes hide() cancel only what
 * this instance posted.
 */
package app.push;

import android.app.PendingIntent;
import android.content.Intent;

import com.account.AccountEvent;
import com.quarono.config.TelematicsService;

import notification.NotificationSpec;

/**
 * Shows a notification while the SDK logs a journey, as the app's foreground notification settings
 * ask, and removes it when logging stops.
 */
public class DetectionNotifier {
    /**
     * One ID is used for every post and every cancel, so hide() removes exactly the notification
     * that show() posted.
     */
    static final int NOTIFICATION_ID = 9514;

    private final TelematicsService service;
    private final ForegroundNotificationSettings settings;
    private final Class<?> detectionActivity;
    /**
     * Starts true, so a new notifier shows on the first start event without an enable() call.
     */
    private boolean enabled = true;
    private boolean showing;

    public DetectionNotifier(TelematicsService service, ForegroundNotificationSettings settings, Class<?> detectionActivity) {
        this.service = service;
        this.settings = settings;
        this.detectionActivity = detectionActivity;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
        hide();
    }

    /**
     * Takes up the settings again: a notification that is no longer wanted goes.
     */
    public void refresh() {
        // Only ever hides. A notification that was suppressed earlier does not appear here; it
        // waits for the next LOGGING_STARTED.
        if (!enabled || !settings.isEnabled()) {
            hide();
        }
    }

    public void dispose() {
        hide();
    }

    public void handleAccountEvent(AccountEvent event) {
        if (event == AccountEvent.LOGGING_STARTED && enabled && settings.isEnabled()) {
            show();
        } else if (event == AccountEvent.LOGGING_STOPPED) {
            hide();
        }
    }

    private void show() {
        service.showNotificationWithMode(NOTIFICATION_ID, new NotificationSpec() {
            @Override
            public String getTitle() {
                return service.getNotificationText();
            }

            @Override
            public String getText() {
                int contentResId = service.getContentResId();
                // Zero means no content resource, since Android never assigns resource ID 0, so
                // the text falls back to an empty string.
                return contentResId != 0 ? service.getString(contentResId) : "";
            }

            @Override
            public int getSmallIcon() {
                return service.getIconResId();
            }

            @Override
            public int getLargeIcon() {
                return service.getLargeIconResId();
            }

            @Override
            public PendingIntent getContentIntent() {
                if (detectionActivity == null) {
                    return null;
                }
                return PendingIntent.getActivity(service, 0, new Intent(service, detectionActivity), PendingIntent.FLAG_IMMUTABLE);
            }
        }, settings.isOngoing() ? TelematicsService.ForegroundMode.YES_FOREGROUND : TelematicsService.ForegroundMode.NO_FOREGROUND);
        showing = true;
    }

    private void hide() {
        // The guard keeps a repeated hide from cancelling a second time.
        if (showing) {
            service.cancelNotification(NOTIFICATION_ID);
            showing = false;
        }
    }
}
