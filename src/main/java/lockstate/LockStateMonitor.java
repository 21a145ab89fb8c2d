package lockstate;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports whether the device is locked to a listener between start and stop: the current state at
 * start, then each change, read from the keyguard when the screen goes off or the user unlocks.
 */
public class LockStateMonitor extends BroadcastReceiver {
    private final Context context;
    private final LockStateListener listener;
    private boolean registered;

    public LockStateMonitor(Context context, LockStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public synchronized void start() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(this, filter);
            registered = true;
        }
        report();
    }

    public synchronized void stop() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(this);
        }
    }

    private void report() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        listener.onLockStateChanged(keyguard != null && keyguard.isKeyguardLocked() ? 1 : 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        report();
    }
}
