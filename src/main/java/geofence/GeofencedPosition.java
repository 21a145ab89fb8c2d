/*
 * Takes one starting position and registers a fence around it with the GeofenceGovernor, under
 * "GeofencedPosition" plus the listener's string, so the listener learns through the governor when
 * the device leaves that radius. startTracking picks the far radius when the governor reports
 * autostart failures and the near one otherwise. It then uses a last-known fix under one hour old,
 * or else requests GPS and network updates on the main thread with a ten-minute cutoff. The first
 * fix registers the fence and removes all updates, and stop disables pending requests and removes
 * the fence.
 */
package geofence;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.network.AndroidUtils;
import com.veltevex.GeofenceReceiver;
import logging.Logger2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements a client side geofenced position via GPS and other mechanisms. Used for
 * Creating a position and then receiving a callback for when we have exited a specific distance
 */
public class   GeofencedPosition implements LocationListener {
    private final Context context;
    private final double nearRadius = 200d;
    private final double farRadius = 350d;
    /**
     * Set again on every startTracking, and read when the fence is registered.
     */
    private double currentRadius = nearRadius;
    private LocationManager locationManager;
    /**
     * Cleared by stop and checked in the posted runnable, so a stop that lands before the runnable
     * runs prevents any update request.
     */
    private AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Makes registration one-shot: it is set once and never cleared in this class, so later starts
     * on the same instance register no fence.
     */
    private AtomicBoolean positionSent = new AtomicBoolean(false);
    private GpsListener gpsListener = null;
    private Handler timeoutHandler = null;
    private GeofenceGovernor governor;
    private RadiusListener listener;

    public GeofencedPosition(GeofenceGovernor governor, Context context, RadiusListener listener) {
        this.governor = governor;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Called with the fresh last-known fix or with the first update from either provider. Later
     * calls return at once because of positionSent.
     */
    private void registerPosition(Location thisLocation) {
        // We have already sent here
        if (positionSent.get()) return;
        Format formatter = new SimpleDateFormat("dd/MM/yyyy H:m:s.S", Locale.UK);
        Logger2.info("GeofencedPosition", "Registering with position age: " + thisLocation.getTime() + " or: " + formatter.format(thisLocation.getTime()));
        positionSent.set(true);
        // The name must match the one built in stop, or removeFence will not find this fence.
        governor.registerFence("GeofencedPosition" + listener.toString(), GeofenceReceiver.create(thisLocation.getLatitude(), thisLocation.getLongitude(), currentRadius, listener));
        // One fix is enough, so listening stops as soon as the fence exists.
        removeUpdates();
    }

    private void scheduleTimeout() {
        // The handler attaches to the looper of the thread running scheduleTimeout, which here is
        // the runnable that requested updates.
        timeoutHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                removeUpdates();
                return false;
            }
        });

        // What is sent here is message 0, the one removeUpdates cancels; if no fix arrives within
        // ten minutes, updates stop and no fence is registered.
        timeoutHandler.sendEmptyMessageDelayed(0, TimeUnit.MINUTES.toMillis(10));
    }

    public void stop() {
        enabled.set(false);
        governor.removeFence("GeofencedPosition" + listener.toString());
        removeUpdates();
    }

    /**
     * Catches SecurityException from a missing location permission and only logs it; callers of
     * startTracking must handle it themselves.
     */
    public void start() {
        try {
            startTracking();
        } catch (SecurityException se) {
            Logger2.warn("GeofencedPosition", "Could not start GeofencedPosition (missing permissions)");
        }
    }

    public void startTracking() throws SecurityException {
        Location lastKnownPosition = null;

        // Use the larger radius while autostart keeps failing
        if (governor.hasAutostartFailed()) {
            // Example: after four suspensions with no resume, the fence uses 350 instead of 200.
            currentRadius = farRadius;
        } else {
            currentRadius = nearRadius;
        }


        try {
            Location lastKnownGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location lastKnownNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // If both exist pick the more recent
            if (lastKnownGPS != null && lastKnownNetwork != null) {
                // On equal timestamps the network fix wins.
                if (lastKnownGPS.getTime() <= lastKnownNetwork.getTime()) {
                    // network position is more recent
                    lastKnownPosition = lastKnownNetwork;
                } else {
                    // GPS position is more recent
                    lastKnownPosition = lastKnownGPS;
                }
            } else if (lastKnownGPS != null) {
                // Otherwise choose the most plausible
                lastKnownPosition = lastKnownGPS;
            } else if (lastKnownNetwork != null) {
                lastKnownPosition = lastKnownNetwork;
            }

        } catch (Exception e) {
            // Any lookup failure is logged, and whatever fix was chosen so far stays in place;
            // with none, the code falls through to requesting updates.
            Logger2.error("GeofencedPosition", "Failed to retrieve last location", e);
        }


        // Use the last known position unless it is more than an hour old
        if (lastKnownPosition != null && lastKnownPosition.getTime() >= System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1L)) {
           // Example: a fix 59 minutes old is used directly, while one 61 minutes old leads to a
           // fresh request.
           registerPosition(lastKnownPosition);
        } else {
            Logger2.info("GeofencedPosition", "Requesting location, n: " + ((lastKnownPosition != null) ?  lastKnownPosition.getTime() : "null lastPosition") + " is too old");
            // Need to request it
            AndroidUtils.runOnMainThread(context, new Runnable() {
                @Override
                public void run() {
                    // stop may have run between posting and running this block, so nothing is
                    // requested then.
                    if (!enabled.get()) {
                        return;
                    }

                    boolean listenerRegistered = false;
                    gpsListener = new GpsListener();
                    // We need to request it
                    try {
                        // Zero minimum time and distance deliver every update. GPS goes to a
                        // separate GpsListener while network goes to this object, and
                        // removeUpdates unregisters both.
                        locationManager.requestLocationUpdates(
                                "gps", 0, 0, gpsListener);
                        listenerRegistered = true;
                    } catch (IllegalArgumentException | SecurityException e) {
                        Logger2.error("GeofencedPosition", "Failed requesting GPS location updates", e);
                    }
                    try {
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, 0, 0, GeofencedPosition.this);
                        listenerRegistered = true;
                    } catch (IllegalArgumentException | SecurityException e) {
                        Logger2.error("GeofencedPosition", "Failed requesting network location updates", e);
                    }
                    // Stop listening after a timeout
                    if (listenerRegistered) {
                        scheduleTimeout();
                    }
                }
            });

        }
    }

    /**
     * Forwards GPS fixes to the outer onLocationChanged, so both providers end in
     * registerPosition.
     */
    private class GpsListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            GeofencedPosition.this.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }
    @Override
    public void onLocationChanged(Location location) {
        registerPosition(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * May run several times, from registerPosition, the timeout and stop, and each run only
     * cancels the timeout and unregisters both listeners. It posts to the main thread, the same
     * thread that registered the listeners.
     */
    private void removeUpdates() {
        AndroidUtils.runOnMainThread(context, new Runnable() {
            @Override
            public void run() {
                // Remove any timeouts
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(0);
                }

                if (locationManager != null) {
                    Logger2.warn("GeofencedPosition", "Removing location updates");
                    try {
                        if (gpsListener != null) {
                            locationManager.removeUpdates(gpsListener);
                        }
                        locationManager.removeUpdates(GeofencedPosition.this);
                    } catch (Exception e) {
                        Logger2.error("GeofencedPosition", "Could not remove location updates", e);
                    }
                } else {
                    Logger2.critical("GeofencedPosition", "Cannot remove location updates for GeofencedPosition - manager is null!");
                }

            }
        });
    }
}
