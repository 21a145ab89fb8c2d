/*
 * Per-listener Handler that turns the manager's coded Messages back into LocationListener calls,
 * run on the Looper of the thread that created it.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import logging.Logger2;

/**
 * The no-argument Handler constructor binds to the constructing thread's Looper and throws if that
 * thread has none.
 */
public class GpsSubscriber extends Handler {
    private Runnable callback;
    private LocationListener listener;

    GpsSubscriber(LocationListener listener, Runnable callback) {
        this.listener = listener;
        this.callback = callback;
    }

    // 0: location, 1: status, 2: provider enabled, 3: provider disabled, 4: subscribed
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Copied so each listener gets its own Location, not the one shared by every
                // dispatched copy.
                this.listener.onLocationChanged(new Location((Location) msg.obj));
                return;
            case 1:
                Bundle bundle = (Bundle) msg.obj;
                // extras comes back null when the sender had none.
                this.listener.onStatusChanged(bundle.getString("provider"), bundle.getInt("status"), bundle.getBundle("extras"));
                return;
            case 2:
                this.listener.onProviderEnabled((String) msg.obj);
                return;
            case 3:
                this.listener.onProviderDisabled((String) msg.obj);
                return;
            case 4:
                // With a null callback the subscription notice is ignored.
                if (this.callback != null) {
                    this.callback.run();
                    return;
                }
                return;
            default:
                Logger2.info("FloLocationSubscriber", "Subscriber received unrecognised message");
                return;
        }
    }

    LocationListener getListener() {
        return this.listener;
    }
}
