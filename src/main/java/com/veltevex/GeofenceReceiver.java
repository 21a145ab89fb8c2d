/*
 * Describes one circular geofence, a centre plus a radius, and receives Android proximity alert
 * broadcasts for it. Every alert is logged. An exit alert is forwarded to the RadiusListener with
 * accuracy -1, unless the dead flag is set. isInside compares the distance from the centre with
 * the radius, widened to the location's accuracy. updateState remembers the last state so that
 * callers can act only on changes. Instances come from the static factories, and create uses -1
 * for the expiry.
 */
package com.veltevex;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.atomic.AtomicBoolean;

import geofence.RadiusListener;
import logging.Logger2;

public class GeofenceReceiver extends BroadcastReceiver {

    private final double latitude;
    private final double longitude;
    private final double radius;
    private long expiryTime;
    /**
     * An AtomicBoolean, read with get() in onReceive, which may run on a different thread from
     * code that sets it.
     */
    private AtomicBoolean dead = new AtomicBoolean(false);
    private RadiusListener listener;
    private PendingIntent pendingIntent = null;
    private GeofenceState state = GeofenceState.UNKNOWN;

    private GeofenceReceiver(double latitude, double longitude, double radius, long expiryTime, RadiusListener listener) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expiryTime = expiryTime;
        this.listener = listener;
    }

    // Find out if user is inside given position
    public boolean isInside(double latitude, double longitude, double horizontalAccuracy) {
        float[] distance = new float[1];
        // distanceBetween writes the distance in metres into distance[0], so a one-element array
        // is enough.
        Location.distanceBetween(latitude, longitude, this.latitude, this.longitude, distance);
        // For example, with radius 50 and accuracy 80 the limit is 80, so a point 70 m from the
        // centre counts as inside.
        return distance[0] <= effectiveRadius(horizontalAccuracy);
    }

    /**
     * update state ; true if state changed
     */
    public boolean updateState(boolean inside) {
        GeofenceState nextState = inside ? GeofenceState.ESCAPED : GeofenceState.INSIDE;
        // Because the state starts as UNKNOWN, the first call always returns true; later calls
        // return true only when the argument differs from the previous one.
        if (state != nextState) {
            state = nextState;
            return true;
        } else return false;
    }

    public void notifyExit(double horizontalAccuracy) {
        if (listener != null) {
            // A value of -1 is how onReceive marks an exit whose accuracy is not known.
            Logger2.debug("Geofence", "Geofence exited - accuracy " + (horizontalAccuracy == -1 ? "unknown accuracy!" : horizontalAccuracy));
            listener.onRadiusChanged(horizontalAccuracy);
        } else {
            Logger2.warning("Geofence", "Could not notify geofence - no listener?");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaulting to true means an intent without this extra counts as entering and can never
        // trigger an exit notification.
        boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, true);
        // The fence name is derived only for the log line below.
        String fenceName = intent.getAction().replace("proximity.filter.", "");

        Logger2.debug("Geofence", "Proximity alert: " + intent.getAction()
                + " fence: " + fenceName
                + " entering: " + entering);

        // Entering alerts are only logged, and an exit after the dead flag is set is logged as a
        // warning instead of being forwarded.
        if (!entering && !dead.get()) {
            notifyExit(-1);
        } else if (!entering) {
            Logger2.warning("Geofence", "Exit triggered after we've been told we're dead");
        }
    }

    public static GeofenceReceiver createWithExpiry(double latitude, double longitude, double radius, long expiryTime, RadiusListener listener) {
        return new GeofenceReceiver(latitude, longitude, radius, expiryTime, listener);
    }

    public static GeofenceReceiver create(double latitude, double longitude, double radius, RadiusListener listener) {
        // An expiry of -1 is stored as given and only shows up in toString.
        return createWithExpiry(latitude, longitude, radius, -1, listener);
    }

    /**
     * Get the effective radius that should be used
     * to determine whether we are inside the Geofence.
     *
     * @param horizontalAccuracy The accuracy of our Location.
     * @return effective radius
     */
    public double effectiveRadius(double horizontalAccuracy) {
        // Taking the maximum means poor accuracy can widen the fence but never shrink it below the
        // configured radius.
        return Math.max(radius, horizontalAccuracy);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("lat: ").append(latitude)
                .append(" lon: ").append(longitude)
                .append(" rad: ").append(radius)
                .append(" expiry: ").append(expiryTime).toString();
    }

    private enum GeofenceState {
        UNKNOWN, INSIDE, ESCAPED
    }

}
