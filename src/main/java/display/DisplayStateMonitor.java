/*
 * Registers itself for screen-on and screen-off broadcasts and passes the listener 1 for on and 0
 * for off. start also reports the current state from PowerManager, so the listener need not wait
 * for a change.
 */
package display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Reports the screen's state to a listener between start and stop: the current one at start,
 * then each change.
 */
public class DisplayStateMonitor extends BroadcastReceiver {
    private final Context context;
    private final DisplayStateListener listener;
    /**
     * start registers only once however often it is called. stop unregisters only a registered
     * receiver, since unregistering one that isn't registered throws.
     */
    private boolean registered;

    public DisplayStateMonitor(Context context, DisplayStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public synchronized void start() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(this, filter);
            registered = true;
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Reported at every start, even when already registered. With no PowerManager, the screen
        // counts as off (0).
        listener.onDisplayStateChanged(power != null && power.isInteractive() ? 1 : 0);
    }

    public synchronized void stop() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only ACTION_SCREEN_ON gives 1; any other action gives 0.
        listener.onDisplayStateChanged(Intent.ACTION_SCREEN_ON.equals(intent.getAction()) ? 1 : 0);
    }
}
