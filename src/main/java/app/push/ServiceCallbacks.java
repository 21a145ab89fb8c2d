package app.push;

/**
 * What the hosting service supplies for its notifications: the icons and texts that its manifest
 * names.
 */
public interface ServiceCallbacks {
    int getIconResId();

    int getLargeIconResId();

    int getContentResId();

    String getNotificationText();
}
