/*
 * Watches passive and network location updates and calls the trigger listener when GPS readings
 * suggest the device is moving. The constructor registers two WatcherListeners on the main looper.
 * Each listener drops mock locations, and also drops network locations whenever a passive listener
 * exists, then passes the rest to onLocation. onLocation gives every accepted location to the
 * geofence governor; for GPS locations only, it keeps rolling averages of the distance between
 * readings and of speed, and triggers when either exceeds its limit. stop blocks further triggers
 * and removes both listeners on the main looper.
 */
package app.driving;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.network.SharedConstants;
import app.ixvaro.TimedAverage;
import geofence.GeofenceGovernor;
import logging.Logger2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listens to passive and network location updates and triggers a start when
 * the averaged GPS speed or distance between fixes indicates movement.
 */
public class PassiveGpsWatcher
{
    /**
     * Passive updates are requested at most once a second and network updates once a minute, both
     * with no minimum distance.
     */
    private static final long FAST_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);

    private static final long NETWORK_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Static and only ever set to true in this class, so once any passive listener has been built,
     * the network listeners of this and any later instance drop their updates.
     */
    private static boolean passiveActive = false;

    private final TriggerListener triggerListener;
    private final GeofenceGovernor locationSink;
    private final TimedAverage distanceAverager;
    private final TimedAverage speedAverager;
    private final LocationManager locationManager;
    /**
     * Also serves as the lock shared by trigger and stop.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false);

    // These are all modified from the listener thread
    private Location lastLocation = null;
    private boolean mockWarned = false;
    private WatcherListener networkListener;
    private WatcherListener passiveListener;

    public PassiveGpsWatcher(Context ctx, TriggerListener cb, GeofenceGovernor sink)
    {
        triggerListener = cb;
        this.locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        this.locationSink = sink;
        speedAverager = new TimedAverage(SharedConstants.journeyTimeoutMillis);
        distanceAverager = new TimedAverage(SharedConstants.journeyTimeoutMillis);

        // Registration is posted to the main looper, and stop posts its removal to the same
        // looper, which runs posts in order; so a stop that comes right after construction still
        // removes the listeners after they have been added.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Each provider is tried on its own, so a failure with one does not prevent
                    // registering the other.
                    try
                    {
                        passiveListener = new WatcherListener("passive");
                        locationManager.requestLocationUpdates("passive", FAST_INTERVAL_MS, 0, passiveListener);
                    }
                    catch (Exception e)
                    {
                        Logger2.error("PassiveGpsWatcher", "Could not register for passive updates", e);
                    }

                    try
                    {
                        networkListener = new WatcherListener("network");
                        locationManager.requestLocationUpdates("network", NETWORK_INTERVAL_MS, 0, networkListener);
                    }
                    catch (Exception e)
                    {
                        Logger2.error("PassiveGpsWatcher", "Could not register for network updates", e);
                    }

                    Logger2.debug("PassiveGpsWatcher", "Location updates requested");
                }
                catch (SecurityException e)
                {
                    Logger2.warn("PassiveGpsWatcher", "Permission denied when requesting location updates");
                }
            }
        });
    }

    private void onLocation(Location location)
    {
        // Geofences see every accepted location, network ones included, before the GPS-only
        // movement checks run.
        if (locationSink != null)
        {
            locationSink.checkFences(location);
        }

        Logger2.debug("PassiveGpsWatcher",    "onLocationChanged! acc: " + location.getAccuracy()
        								+ " lat: " + location.getLatitude()
        								+ " lon: " + location.getLongitude()
        								+ " provider: " + location.getProvider()
        								+ " speed: " + location.getSpeed());


        if (!location.getProvider().equals(LocationManager.GPS_PROVIDER))
        {
            Logger2.info("PassiveGpsWatcher", "Ignoring non GPS provider: " + location.getProvider() + " - won't assess speed or distance");
            return;
        }

        // distanceTo returns metres, and an average above 10 m between successive GPS readings
        // triggers a start. Example: readings 12 m and then 9 m apart average 10.5 m and trigger.
        if (lastLocation != null)
        {
            distanceAverager.addSample(location.distanceTo(lastLocation));
            final Double dist = distanceAverager.average();
            Logger2.info("PassiveGpsWatcher", "AvgDistance: " + dist);

            if (dist > 10.0)
            {
                this.trigger("Average Distance " + dist);
            }
        }
        else
        {
            Logger2.info("PassiveGpsWatcher", "lastLocation is null - cannot compute distance for averaging");
        }

        // Updated only for GPS locations, so distances are always measured between successive GPS
        // readings.
        lastLocation = location;

        speedAverager.addSample(location.getSpeed());

        // Speed is judged only once the oldest sample the averager reports is at least
        // gpsTimeoutMillis older than now.
        if (speedAverager.now() - speedAverager.getOldest() >= SharedConstants.gpsTimeoutMillis)
        {
            final Double speed = speedAverager.average();
            Logger2.debug("PassiveGpsWatcher", "AvgSpeed: " + speed);

            // getSpeed is in metres per second. Example: an average of 3.0 with a current reading
            // of 6.0 still triggers through the single-reading check.
            if (speed > 5.0)
            {
                this.trigger("Average Speed " + speed);
            }
            else if (location.getSpeed() > 5.0f)
            {
                this.trigger("Single trigger speed exceeded " + location.getSpeed());
            }
        }
    }

    /**
     * The listener is called while the lock is held, so no trigger can begin after stop has set
     * the flag; a trigger can still fire on every qualifying reading before that.
     */
    private void trigger(String msg)
    {
        synchronized (stopped)
        {
            if (stopped.get())
            {
                return;
            }

            Logger2.info("PassiveGpsWatcher", "triggerStart: " + msg);
            triggerListener.onTrigger(false);
        }
    }

    public void stop()
    {
        synchronized (stopped)
        {
            stopped.set(true);
        }

        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (passiveListener != null)
                {
                    locationManager.removeUpdates(passiveListener);
                }

                if (networkListener != null)
                {
                    locationManager.removeUpdates(networkListener);
                }
            }
        });
    }

    /**
     * mockWarned is shared by both listeners, so the mock warning is logged once per watcher,
     * while loggedIgnored is kept per listener.
     */
    private class WatcherListener implements LocationListener
    {
        private boolean isPassive = false;
        private boolean loggedIgnored = false;

        WatcherListener(String provider)
        {
            if (provider.equals(LocationManager.PASSIVE_PROVIDER))
            {
                isPassive = true;
                passiveActive = true;
            }
        }

        @Override
        public void onLocationChanged(Location location)
        {
            // If we're not passive and the passive provider is active, let that handle it...
            if ((!isPassive) && (passiveActive))
            {
                if (!loggedIgnored)
                {
                    Logger2.info("PassiveGpsWatcher", "Ignoring non-passive receiver - passive listener will catch this");
                    loggedIgnored = true;
                }

                return;
            }

            if (location.isFromMockProvider())
            {
                if (!mockWarned)
                {
                    Logger2.info("PassiveGpsWatcher", "Caution: receiving updates from mock provider! Ignoring...");
                    mockWarned = true;
                }

                return;
            }

            onLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider)
        {
            Logger2.debug("PassiveGpsWatcher", "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider)
        {
            Logger2.debug("PassiveGpsWatcher", "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
            Logger2.debug("PassiveGpsWatcher"
                   , "onStatusChanged: " +
                           provider + " stat: " + status + " extras len: " + (extras == null ? 0 : extras.size()));
        }
    }
}
