/*
 * Starts the smart tag setup when the settings report a smart tag provider, and retries through
 * WakeUpManager until location permission allows it. The constructor installs a
 * BluetoothStateReceiver as the notifier and tries once. On failure it registers itself for a
 * wake-up under the tag "starttagautostartsetup", and onWakeUp tries again and cancels that tag
 * after a success.
 */
package app.smarttag;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.connectivity.EventWatcher;
import app.connectivity.WakeUpManager;
import app.network.AndroidUtils;
import com.quarono.bluetooth.BluetoothStateReceiver;
import com.quatarel.TelematicsController;
import logging.Logger2;

public class SmartTagAutoStart implements EventWatcher {
    private TelematicsController settings;

    public SmartTagAutoStart(Context context, TelematicsController settings) {
        this.settings = settings;
        Logger2.info("SmartTagAutoStartSetup", "Smart Tag enabled: " + settings.hasSmartTagProvider());
        if (settings.hasSmartTagProvider()) {
            BluetoothStateReceiver bluetoothStateNotifier = new BluetoothStateReceiver(context, settings);
            // tryStartService refreshes this notifier, so it must be set before the first try.
            this.settings.setNotifier(bluetoothStateNotifier);
            boolean hasStartedService = this.tryStartService();
            if (!hasStartedService) {
                // retry later once the preconditions may be met
                WakeUpManager.registerDefault(settings.getContext(), this, TimeUnit.SECONDS.toMillis(1L), "starttagautostartsetup");
            }
        }

    }

    private boolean tryStartService() {
        // Either fine or coarse location permission is enough; with neither, false is returned
        // without touching the notifier or the provider.
        if (!AndroidUtils.hasPermission(this.settings.getContext(), "android.permission.ACCESS_FINE_LOCATION") && !AndroidUtils.hasPermission(this.settings.getContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
            Logger2.warn("SmartTagAutoStartSetup", "Location permissions not granted yet, can't start Smart Tag Service");
            return false;
        } else {
            try {
                // Any exception from the notifier or the provider is logged and reported as false,
                // so onWakeUp does not cancel the wake-up.
                this.settings.getNotifier().refresh();
                this.settings.getSmartTagProvider().stop();
                return true;
            } catch (Exception e) {
                Logger2.exception("SmartTagAutoStartSetup", "Smart Tag Service could not start", e);
                return false;
            }
        }
    }

    @Override
    public void onWakeUp() {
        // When the provider is gone, the wake-up is not cancelled here.
        if (!this.settings.hasSmartTagProvider()) {
            Logger2.info("SmartTagAutoStartSetup", "Refusing to start service - disabled");
        } else {
            boolean hasStartedService = this.tryStartService();
            if (hasStartedService) {
                WakeUpManager.cancel(this.settings.getContext(), "starttagautostartsetup");
                Logger2.debug("SmartTagAutoStartSetup", "Service started successfully");
            }

        }
    }
}
