package app.push;

/**
 * Whether the app wants a notification while a journey is detected, and whether it stays until
 * the journey ends.
 */
public interface ForegroundNotificationSettings {
    boolean isEnabled();

    boolean isOngoing();
}
