package notifications;

import notification.NotificationSpec;

/**
 * A service notification given as a short and a long message, an icon and a colour: the short
 * message is its text and the long one its expanded text.
 */
public abstract class NotificationContent extends NotificationSpec {

    public abstract String getShortMessage();

    public abstract String getLongMessage();

    public abstract int getIcon();

    public abstract int getColor();

    @Override
    public String getText() {
        return getShortMessage();
    }

    @Override
    public String getBigText() {
        return getLongMessage();
    }

    @Override
    public int getSmallIcon() {
        return getIcon();
    }
}
