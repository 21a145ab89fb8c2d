/*
 * Receives SIM state change broadcasts through one shared receiver and hands the mapped SimState
 * to an optional listener. register creates and registers the instance once, on the application
 * context when there is one, and returns that same instance afterwards. setListener can be called
 * on it at any time; broadcasts that arrive while no listener is set are logged but not forwarded.
 * createNotificationStrings builds absent-SIM notification text from the service's resources.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.bluetooth.ResultListener;
import com.quarono.config.TelematicsService;
import com.common.SimState;
import logging.Logger2;
import notifications.NotificationContent;

public class SimStateReceiver extends BroadcastReceiver {
    private static SimStateReceiver instance;
    private ResultListener listener;

    /**
     * A null context registers nothing and returns the current instance, which is null if no
     * earlier call succeeded.
     */
    public static SimStateReceiver register(Context context) {
        if (context == null) {
            return instance;
        }

        // Later calls return the existing instance without registering again, even for a different
        // context.
        if (instance == null) {
            instance = new SimStateReceiver();

            // Registers the shared instance once, on the application context.
            Context appContext = context.getApplicationContext();
            (appContext != null ? appContext : context).registerReceiver(instance, instance.createIntentFilter());
            Logger2.debug("SIMStateBroadcastReceiver", "Registered receiver");
        }

        return instance;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        if (intent == null) {
            return;
        }

        // The raw state comes from the "ss" extra, and intents without it are ignored. The value
        // is passed to SimState.fromKey and is also logged next to the result.
        if (intent.getStringExtra("ss") != null) {
            SimState simState = SimState.fromKey(
                intent.getStringExtra("ss")
            );

            Logger2.info(
                    "SIMStateBroadcastReceiver",
                    "onReceive() : Sim state = "
                        + intent.getStringExtra("ss")
                        + ", Flo State = "
                        + simState
            );

            if (listener != null) {
                listener.onResult(simState);
            }
        }
    }

    private IntentFilter createIntentFilter() {
        return new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
    }

    public static NotificationContent createNotificationStrings(
        final TelematicsService service
    ) {
        // Each getter asks the service when it is called, so the text reflects the resources at
        // that moment rather than when this object was built.
        return new NotificationContent() {
            @Override
            public String getShortMessage() {
                return service.resolveString(
                    service,
                    "notification_sim_absent_message_short"
                );
            }

            @Override
            public String getLongMessage() {
                return service.resolveString(
                    service,
                    "notification_sim_absent_message_long"
                );
            }

            @Override
            public int getIcon() {
                return service.getIconResId();
            }

            @Override
            public int getColor() {
                return service.getNotificationColor();
            }

            @Override
            public String getTitle() {
                return service.resolveString(
                    service,
                    "notification_sim_absent_title"
                );
            }
        };
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }
}
