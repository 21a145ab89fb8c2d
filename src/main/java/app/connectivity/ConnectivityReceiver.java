/*
 * Watches Bluetooth ACL connect and disconnect broadcasts through one shared receiver, and tells a
 * callback when a connection should start journey capture. register must run first: it creates the
 * instance on its first call, then on every call swaps in the callback and a new
 * BluetoothAudioDeviceManager and registers for both actions. unregister removes the receiver and
 * clears the instance. Each broadcast goes to the tracker first. Then, only when Bluetooth start
 * is enabled in settings, connect broadcasts are filtered by device before onConnectionDetected
 * fires. A null argument to register or unregister is logged as an exception and otherwise
 * ignored.
 */
package app.connectivity;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.bluetooth.BluetoothAudioDeviceManager;
import com.quarono.config.TelematicsService;
import diagnostics.LogFacade;
import logging.Logger2;

public class ConnectivityReceiver extends BroadcastReceiver {

    private static String TAG = "ConnectivityBroadcastReceiver";
    private TelematicsService context;
    private ConnectivityCallback listener;
    /**
     * Set by register and cleared by unregister. An existing instance keeps the service it was
     * first built with; later register calls replace only its listener and tracker.
     */
    private static ConnectivityReceiver instance;
    private BluetoothAudioDeviceManager connectionTracker;

    private ConnectivityReceiver(TelematicsService context) {
        this.context = context;
    }

    /**
     * Builds an exception without throwing it, so the null argument is logged with a stack trace
     * to both Logger2 and LogFacade.
     */
    private static void reportNullReceiver() {
        RuntimeException exception = new RuntimeException("Null Service/watcher in connectivityReceiver");
        Logger2.errorThrowable(TAG, "A null parameter was passed to the connectivity receiver", exception);
        LogFacade.logException(exception);
    }



    public static void unregister(TelematicsService context) {
        if(context == null) {
            reportNullReceiver();
            return;
        }

        if (instance != null) {
            try {
                // The instance is cleared whether or not this throws. The finally covers a
                // failure, including one while logging, and the assignment after the try covers
                // success.
                context.unregisterReceiver(instance);
            } catch (Throwable e) {
                try {
                    Logger2.errorThrowable(TAG, "Failed to unregister broadcast receiver", e);
                } finally {
                    instance = null;
                }
            }
            instance = null;
        }
    }

    public static void register(TelematicsService context, ConnectivityCallback callback) {
        if(context == null || callback == null) {
            reportNullReceiver();
            return;
        }
        if(instance == null) {
            instance = new ConnectivityReceiver(context);
        }

        instance.listener = callback;
        // Rebuilt on each register so the tracker reports to the callback just passed in.
        instance.connectionTracker = new BluetoothAudioDeviceManager
            (
                context,
                instance.listener
            );

            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            context.registerReceiver(instance, filter);
    }
    
    private void logDebug(String message) {
        if (Logger2.isLoggable(8)) {
            Logger2.debug(TAG, message);
        }
    }

    private boolean hasDeviceClass(int deviceClass){
        return (deviceClass != 0);
    }

    /**
     * A connected device counts when autostart selection is on and the device manager accepts it,
     * whatever its class. Otherwise hands-free and car audio classes count, and any other class
     * counts only when its value is zero. A missing device or class returns false.
     */
    private boolean isRelevantConnection(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) return false;

        if(context.getSettings().isAutostartBluetoothSelection()) {
            return BluetoothAudioDeviceManager.isAutoStartDevice(device);
        }

        BluetoothClass btClass = device.getBluetoothClass();
        if (btClass == null) return false;

        switch (btClass.getDeviceClass()) {
            // Audio, video category
            case BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE:
            case BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO:
                return true;

            // Logs, then falls through to the zero check, which returns false because this class
            // value is nonzero.
            case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
                Logger2.warn(TAG, "User has connected to video headset, so we're not starting journey capture");
                break;
        }
        
        // Otherwise only devices without a device class count
        return !hasDeviceClass(btClass.getDeviceClass());
    }

    private boolean shouldHandleAction(Intent intent, String action) {
        if (context == null) {
            logDebug("AC-108 Null service in broadcast receiver");
            return false;
        }
        else if (context.getSettings() == null) {
            logDebug("AC-108 Null Preferences in broadcast receiver");
            return false;
        }

        // Only connect broadcasts with Bluetooth start enabled reach the device check. Disconnects
        // are seen by the tracker in onReceive but never trigger the callback.
        if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)
                && context.getSettings().isBluetoothStartEnabled()) {
            logDebug("AC-108 BT connection detected");
            return isRelevantConnection(intent);
        }

        logDebug("AC-108 Ignoring action " + action);
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener, which register sets, neither the tracker nor the callback is used.
        if(intent == null || intent.getAction() == null || listener == null) {
            logDebug("AC-108 Can't process broadcast");
            return;
        } else {
            logDebug("AC-108 Received intent " + intent.getAction());
        }

        // Register events to detect audio devices if connected
        try {
            if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                connectionTracker.onConnected(device);
            } else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                connectionTracker.onDisconnected(device);
            }
        } catch (Exception e) {
            // Tracker failures are swallowed so the capture decision below still runs.
            Logger2.warn(TAG, "err btconn");
        }

        // Determine whether to initiate journey capture - start or prepare
        if (shouldHandleAction(intent, intent.getAction())) {
            listener.onConnectionDetected();
        }
    }
}
