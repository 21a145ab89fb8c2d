/*
 * Shares one GPS provider registration among many listeners through an eager singleton. subscribe
 * and unsubscribe do their work inside Runnables handed to AndroidUtils.postToMainThread. The
 * first subscriber added triggers requestLocationUpdates, and removing the last one calls
 * removeUpdates. Each callback on gpsListener becomes a Message whose what code matches
 * GpsSubscriber.handleMessage, and dispatch sends each subscriber its own copy.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.Logger2;
import app.network.AndroidUtils;

public class GpsLocationManager {
    private static final String TAG = "FloLocationManager";
    private static final GpsLocationManager instance = new GpsLocationManager();
    private LocationManager locationManager;
    private final List<GpsSubscriber> subscribers = new ArrayList<>();

    /**
     * Builds one " [ listener ] " fragment per subscriber for verbose logs, and returns an empty
     * string when there are none.
     */
    private String describeSubscribers() {
        StringBuilder subscriberNames = new StringBuilder();
        for (GpsSubscriber subscriber : this.subscribers) {
            subscriberNames
                    .append(" [ ")
                    .append(subscriber.getListener())
                    .append(" ] ");
        }
        return subscriberNames.toString();
    }

    /**
     * This is the only listener registered with the platform, so whether it is registered follows
     * whether the subscriber list is empty.
     */
    private LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = location;
            dispatch(msg);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Logger2.warning(TAG, "Provider disabled: " + provider);
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = provider;
            dispatch(msg);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Logger2.info(TAG, "Provider enabled: " + provider);
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = provider;
            dispatch(msg);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Message msg = Message.obtain();
            msg.what = 1;
            // Status has three values, so they are packed into a Bundle; null extras are left out
            // and the receiver reads null back.
            Bundle bundle = new Bundle();
            bundle.putString("provider", provider);
            bundle.putInt("status", status);
            if (extras != null) {
                bundle.putBundle("extras", extras);
            }
            msg.obj = bundle;
            dispatch(msg);
        }
    };

    /**
     * A Message can sit in only one Handler queue, so each subscriber gets a fresh copy from
     * Message.obtain(msg) and the original is recycled. With two subscribers, two copies go out.
     * The copy is shallow, so every copy's obj points at the same Location or Bundle.
     */
    private void dispatch(Message msg) {
        for (GpsSubscriber subscriber : this.subscribers) {
            subscriber.sendMessage(Message.obtain(msg));
        }
        msg.recycle();
    }

    /**
     * GPS is registered before the subscriber is added, and the subscriber is added only if that
     * succeeds. Code 4 then runs its onGpsStarted. If the request threw, the subscriber is dropped
     * and its callback never runs.
     */
    private void addSubscriber(GpsSubscriber subscriber) {
        Logger2.debug(TAG, "Subscribing for listener: " + subscriber.getListener());
        if (requestGpsUpdates()) {
            this.subscribers.add(subscriber);
            Logger2.debug(TAG, "Total number of GPS subscribers: " + this.subscribers.size() + " - added: " + subscriber.getListener());
            subscriber.sendEmptyMessage(4);
            return;
        }
        Logger2.debug(TAG, "Total number of GPS subscribers: " + this.subscribers.size() + " - did NOT add: " + subscriber.getListener());
    }

    /**
     * Removes every entry whose listener is equal, so a listener subscribed twice loses both
     * entries; returns whether any matched.
     */
    private boolean removeSubscriber(LocationListener listener) {
        Iterator<GpsSubscriber> i = this.subscribers.iterator();
        boolean removed = false;
        while (i.hasNext()) {
            if (i.next().getListener().equals(listener)) {
                i.remove();
                removed = true;
            }
        }
        return removed;
    }

    private void stopGpsIfIdle() {
        // locationManager is null only before any subscribe has run, when nothing is registered.
        if (this.subscribers.isEmpty() && this.locationManager != null) {
            this.locationManager.removeUpdates(this.gpsListener);
            Logger2.notice(TAG, "Shutting down the GPS");
        }
    }

    private void removeListener(LocationListener listener) {
        Logger2.debug(TAG, "Un-subscribing for listener: " + listener);
        Logger2.verbose(TAG, "Pre-remove GPS subscriber diags: " + describeSubscribers());
        boolean removed = removeSubscriber(listener);
        stopGpsIfIdle();
        Logger2.debug(TAG, "Listener " + (removed ? "" : "NOT ") + "removed. Total number of GPS subscribers: " + this.subscribers.size());
        Logger2.verbose(TAG, "Post-remove GPS subscriber diags: " + describeSubscribers());
    }

    // Returns true when GPS updates are already registered or were registered now.
    private boolean requestGpsUpdates() {
        // Size 0 means no registration exists yet, so this must run before the add. The flag
        // doubles as the result: true when already registered, false after a failed first request.
        boolean isProviderOff = this.subscribers.size() > 0;
        if (isProviderOff) {
            Logger2.debug(TAG, "Already registered for GPS, will not request again.");
        } else {
            Logger2.notice(TAG, "Request location updates gps");
            try {
                // Zero minimum time and distance ask for every fix.
                this.locationManager.requestLocationUpdates("gps", 0, 0.0f, this.gpsListener);
                return true;
            } catch (SecurityException e) {
                Logger2.error(TAG, "Location request failing due to lack of permissions", e);
            } catch (Throwable t) {
                Logger2.error(TAG, "Location request failing silently", t);
            }
        }
        return isProviderOff;
    }

    public void subscribe(final LocationListener listener, final Context context, Runnable onGpsStarted) {
        final GpsSubscriber subscriber = new GpsSubscriber(listener, onGpsStarted);
        AndroidUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // The location service is fetched again on every subscribe.
                GpsLocationManager.this.locationManager = (LocationManager) context.getSystemService("location");
                GpsLocationManager.this.addSubscriber(subscriber);
            }
        });
    }

    public static GpsLocationManager getInstance() {
        return instance;
    }

    /**
     * Unsubscribing a listener that was never added only logs that nothing was removed.
     */
    public void unsubscribe(final LocationListener listener) {
        AndroidUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                GpsLocationManager.this.removeListener(listener);
            }
        });
    }
}
