package action;

import android.util.Log;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.callebex.sdk.core.tool.OtaLogger;

/**
 * Base of the BLE callbacks that wait for the module: numbered timers, each of which calls
 * onTimeout with its number unless it is cancelled first.
 */
abstract class CallbackBase {
    private final String tag;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<Runnable> timers = new SparseArray<>();

    CallbackBase(String tag) {
        this.tag = tag;
    }

    /** Starts timer id, replacing one of that number still running. */
    final synchronized void startTimer(final int id, long delayMillis) {
        cancelTimer(id);
        Runnable timer = new Runnable() {
            @Override
            public void run() {
                synchronized (CallbackBase.this) {
                    if (timers.get(id) != this) {
                        return;
                    }
                    timers.remove(id);
                }
                OtaLogger.log(Log.DEBUG, tag, "timer #" + id + " reached");
                onTimeout(id);
            }
        };
        timers.put(id, timer);
        handler.postDelayed(timer, delayMillis);
    }

    final synchronized void cancelTimer(int id) {
        Runnable timer = timers.get(id);
        if (timer != null) {
            handler.removeCallbacks(timer);
            timers.remove(id);
        }
    }

    final synchronized void cancelAllTimers() {
        for (int i = 0; i < timers.size(); i++) {
            handler.removeCallbacks(timers.valueAt(i));
        }
        timers.clear();
    }

    public abstract void onTimeout(int id);
}
