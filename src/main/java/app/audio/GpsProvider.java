/*
 * Turns location fixes into GPS log entries and tracks journey speed and distance.
 * onStopCollecting clears the previous fix and the distance, marks the provider running and
 * subscribes to the shared GpsLocationManager. onCollect clears the flag and unsubscribes. Each
 * fix not discarded as mock goes to processLocation. It converts speed to mph, submits the sample,
 * adds the distance from the previous fix, and pushes distance and speed to the session and the
 * proxy.
 */
package app.audio;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import com.eldedor.LogEvent;
import com.zalnevex.JourneyComponent;
import com.zalnevex.SensorDataCollector;

import location.GpsLocationManager;
import logging.Logger2;
import app.network.AndroidUtils;

public final class GpsProvider extends JourneyComponent implements LocationListener {
    /**
     * Read by processLocation and by the subscribe callback, so fixes arriving after onCollect are
     * ignored.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Previous accepted fix. It is null at the start of a run, so the first fix adds no distance.
     */
    private Location lastLocation;
    /**
     * Metres since the last onStopCollecting, summed over consecutive fixes.
     */
    private float distanceMetres;
    private float speedMph = 0.0f;

    private final GpsLocationManager locationManager = GpsLocationManager.getInstance();

    /**
     * Static, so any Location can become a GPS entry. Speed and bearing are passed as read, with
     * their has-flags saying whether the values were set.
     */
    public static LogEvent toSample(long now, Location location) {
        return LogEvent.createGps(now,
                location.getTime(),
                location.getLatitude(),
                location.getLongitude(),
                location.getAltitude(),
                location.getAccuracy(),
                location.getSpeed(),
                location.getBearing(),
                location.hasSpeed(),
                location.hasBearing()
        );
    }

    public GpsProvider(SensorDataCollector dataCollector) {
        super(dataCollector);
    }

    @Override
    public void onCollect() {
        Logger2.debug("GpsProvider", "Remove location updates");
        running.set(false);

        locationManager.unsubscribe(this);
    }

    @Override
    public void onStopCollecting() {
        running.set(true);
        lastLocation = null;
        distanceMetres = 0;
        
        // If this callback runs while running is false, it unsubscribes this provider again.
        locationManager.subscribe(this, service, new Runnable() {
            @Override
            public void run() {
                if (!running.get()) {
                    locationManager.unsubscribe(GpsProvider.this);
                }
            }
        });
    }

    public void processLocation(final long now, Location location) {
        if (isServiceUnavailable()) {
            Logger2.info("GpsProvider","AC-108 GPS Provider unregistering self due to logging termination");
            onCollect();
            return;
        }

        if (running.get()) {
            Logger2.debug("GpsProvider", "Location Changed for " + location.getProvider());
            // A fix without speed counts as 0 mph rather than keeping the last speed. For example,
            // 10 m/s becomes about 22.37 mph.
            float speed = location.hasSpeed() ? location.getSpeed() : 0;
            // metres per second to miles per hour
            speedMph = 2.2369363f * speed;

            provider.getProxy().onSpeedChanged(speedMph);

            submitEntry(toSample(now, location));

            // Adds the straight-line metres between this fix and the previous one.
            if (lastLocation != null)
                distanceMetres += location.distanceTo(lastLocation);

            if (Logger2.isEnabled(8))
                Logger2.debug("GpsProvider", "Journey metres: " + distanceMetres + " miles: " + getDistanceMiles());
            session.updateJourney(getDistanceMiles(), speedMph);

            provider.getProxy().onDistanceChanged(getDistanceMiles());
            provider.getProxy().onLocationChanged(location);

            // Stored last, so the next fix measures its distance from this one.
            lastLocation = location;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // When discardMockLocation returns true, the fix never reaches speed, distance or the log.
        if (AndroidUtils.discardMockLocation(location, service.getSettings(), service))
            return;

        processLocation(getSampleInterval(), location);		
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        switch (status) {
            case LocationProvider.AVAILABLE:
                Logger2.warn("GpsProvider", "Status Changed: Available");
                break;
            case LocationProvider.OUT_OF_SERVICE:
                Logger2.warn("GpsProvider", "Status Changed: Out of Service");
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                Logger2.warn("GpsProvider", "Status Changed: Temporarily Unavailable");
                break;
        }
    }

    /**
     * Converts metres to miles. For example, 1609.344 m gives 1.0 mile.
     */
    public double getDistanceMiles() {
        return distanceMetres * 0.000621371192d;
    }

    public double getSpeedMph() {
        return speedMph;
    }

    @Override
    public void onProviderDisabled(String provider) {
        Logger2.warn("GpsProvider", "GPS (" + provider + ") Disabled");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Logger2.warn("GpsProvider", "GPS (" + provider + ") Enabled");
    }
}
