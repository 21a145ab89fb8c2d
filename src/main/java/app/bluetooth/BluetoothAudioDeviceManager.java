/*
 * Decides whether to post a reminder notification when a Bluetooth device connects, and relays
 * connect and disconnect events to an optional static listener. The constructor stores the service
 * in static fields and loads two address lists, autostart and blacklist, from JSON settings once
 * per process. onConnected checks the device against the last connected address, a one-day window
 * since the last notification, and both lists. A notification that is shown gets cancelled five
 * minutes later. All device state is static, so every instance shares it.
 */
package app.bluetooth;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.JsonReader;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.quarono.config.TelematicsService;
import app.connectivity.ConnectivityCallback;
import app.push.ConfigProvider;
import com.notification.ChannelType;
import logging.Logger2;
import telematics.channel.ChannelProvider;

public class BluetoothAudioDeviceManager implements BluetoothDeviceListener {

    private static BluetoothDeviceListener listener;

    private static ConnectivityCallback settings;
    static TelematicsService appContext;
    /**
     * Filled only by loadDeviceLists; devices here never trigger the notification, and matching is
     * by address rather than object identity.
     */
    private static ArrayList<BluetoothDevice> autoStartDevices = new ArrayList<>();
    private static ArrayList<BluetoothDevice> blacklistDevices = new ArrayList<>();
    /**
     * Address of the most recent connected device; isSameDevice reads it only while
     * connectedDevice is non-null.
     */
    private static String connectedAddress;
    private static BluetoothDevice connectedDevice;
    static boolean initialized = false;
    /**
     * Time in milliseconds of the last notification shown, or -1 before any; onConnected sets it
     * only right after calling showNotification.
     */
    private static long lastConnectTime = -1;
    NotificationManager notificationManager;

    /**
     * appContext must be assigned before loadDeviceLists runs, because that method reads the
     * settings through it.
     */
    public BluetoothAudioDeviceManager(TelematicsService service, ConnectivityCallback serviceSettings) {
        settings = serviceSettings;
        appContext = service;
        loadDeviceLists();
        notificationManager =(NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Parses a JSON array of flat objects into one map per object, so an array of two objects
     * gives two maps keyed by their field names. On IOException the maps read so far are returned;
     * a nested value makes nextString throw IllegalStateException, which escapes to the caller.
     */
    private List<Map<String, String>> parseDeviceList(String data) {
        StringReader reader = new StringReader(data);
        JsonReader jsonReader = new JsonReader(reader);
        List<Map<String, String>> list = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                jsonReader.beginObject();
                Map<String, String> map = new HashMap<>();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), jsonReader.nextString());
                }
                jsonReader.endObject();
                list.add(map);
            }
            jsonReader.endArray();
        } catch (IOException e) {
            Logger2.warn("BluetoothAudioDeviceManager", "Could not read Bluetooth devices from JSON");
        }
        return list;
    }

    /**
     * The Handler binds to the calling thread's Looper, so the cancel runs on that thread five
     * minutes later and removes whatever notification holds the id at that moment.
     */
    private void cancelNotificationLater(final int i) {
        Handler handler = new Handler();
        long toMillis = TimeUnit.MINUTES.toMillis(5);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                BluetoothAudioDeviceManager.this.notificationManager.cancel(i);
            }
        }, toMillis);
    }

    /**
     * Example: with lastConnectTime 0 and now 86,400,000 ms the difference equals one day, so the
     * window counts as elapsed.
     */
    private boolean isDailyWindowElapsed(long now) {
        if (lastConnectTime < 0) {
            return true;
        }
        return now - lastConnectTime >= TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Does nothing unless the service is a ConfigProvider, which supplies the launch activity,
     * title and text.
     */
    private void showNotification(BluetoothDevice bluetoothDevice) {
        Context context = appContext;
        if (context instanceof ConfigProvider) {
            PendingIntent activity = PendingIntent.getActivity(appContext, 0, new Intent(appContext, ((ConfigProvider) appContext).getLaunchActivity()), 67108864);
            TelematicsService context2 = appContext;
            Notification notification = new NotificationCompat.Builder(appContext, ChannelProvider.getInstance(context2).getChannelId(ChannelType.SYSTEM))
                    .setContentTitle(((ConfigProvider) appContext).getNotificationTitle()).setContentText(((ConfigProvider) appContext).getNotificationText())
                    .setSmallIcon(appContext.getIconResId()).setContentIntent(activity).build();
            notification.flags |= 0x10;
            // Reusing id 999 makes a newer notification replace an older one instead of stacking.
            this.notificationManager.notify(999, notification);
            cancelNotificationLater(999);
        }
    }

    /**
     * Scans the whole list without stopping at the first match; true if any stored address equals
     * the device's.
     */
    public static boolean isAutoStartDevice(BluetoothDevice device) {
        boolean found = false;
        for (int i = 0; i < autoStartDevices.size(); i++) {
            if (device.getAddress().equals(autoStartDevices.get(i).getAddress())) {
                found = true;
            }
        }
        return found;
    }

    /**
     * Returns false when nothing is connected, so a reconnect after onDisconnected counts as a new
     * device; it also overwrites connectedAddress as a side effect.
     */
    private boolean isSameDevice(BluetoothDevice device) {
        if (connectedDevice == null) {
            return false;
        }
        boolean isSameDevice = connectedAddress.equals(device.getAddress());
        connectedAddress = device.getAddress();
        return isSameDevice;
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        // Shows the notification for a new device, or for the same device once a day has passed,
        // and never for listed devices. When isSameDevice is false the daily check is skipped by
        // short-circuiting.
        if ((!isSameDevice(device) || isDailyWindowElapsed(System.currentTimeMillis())) && !isAutoStartDevice(device) && !isBlacklisted(device)) {
            showNotification(device);
            lastConnectTime = System.currentTimeMillis();
        }
        // Recorded after the check so the comparison above sees the previous device.
        connectedDevice = device;
        connectedAddress = device.getAddress();
        if (listener != null) {
            listener.onConnected(device);
        }
    }

    @Override
    public void onDisconnected(BluetoothDevice device) {
        // Clearing the device, but not the address, makes the next onConnected treat any device as
        // new.
        connectedDevice = null;
        if (listener != null) {
            listener.onDisconnected(device);
        }
    }


    /**
     * Reads both lists only on the first call per process, since initialized is static. Each list
     * is expected as a JSON array of objects with a mac_address field. The lists load
     * independently: an error in one is logged and the devices added before it stay, while the
     * other list still loads.
     */
    public void loadDeviceLists() {
        String str = "mac_address";
        if (!initialized) {
            initialized = true;
            String autoStartJson = appContext.getSettings().getAutostartEnabledDevices();
            if (!autoStartJson.isEmpty()) {
                try {
                    List<Map<String, String>> parsedList = parseDeviceList(autoStartJson);
                    for (int i = 0; i < parsedList.size(); i++) {
                        autoStartDevices.add(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(parsedList.get(i).get(str)));
                    }
                } catch (Exception e) {
                    Logger2.error("BluetoothAudioDeviceManager", "Could not process autostart devices ", e);
                }
            }
            String blacklistJson = appContext.getSettings().getAutostartDisabledDevices();
            if (!blacklistJson.isEmpty()) {
                try {
                    List<Map<String,String>> parsedList = parseDeviceList(blacklistJson);
                    for (int j = 0; j < parsedList.size(); j++) {
                        blacklistDevices.add(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(parsedList.get(j).get(str)));
                    }
                } catch (Exception e2) {
                    Logger2.error("BluetoothAudioDeviceManager", "Could not process autostart blacklist devices", e2);
                }
            }
        }
    }

    /**
     * Same address scan as isAutoStartDevice, but over the blacklist.
     */
    public boolean isBlacklisted(BluetoothDevice device) {
        boolean found = false;
        for (int i = 0; i < blacklistDevices.size(); i++) {
            if (device.getAddress().equals(blacklistDevices.get(i).getAddress())) {
                found = true;
            }
        }
        return found;
    }
}
