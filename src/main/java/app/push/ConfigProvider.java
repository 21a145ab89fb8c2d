package app.push;

/**
 * Implemented by a host service that wants a notification when a car's Bluetooth connects: the
 * activity it opens and the texts it shows.
 */
public interface ConfigProvider {

    Class<?> getLaunchActivity();

    String getNotificationTitle();

    String getNotificationText();
}
