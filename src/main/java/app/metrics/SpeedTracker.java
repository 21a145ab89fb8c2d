/*
 * Holds the last two location fixes and their timestamps, and reports speed, distance and elapsed
 * time between them. update shifts the current fix into the previous slot.
 */
package app.metrics;

import android.location.Location;

import geo.GeoMath;

public class SpeedTracker {

    private Location previousLocation = null;

    private long previousTime = 0;

    private Location currentLocation = null;

    private long currentTime = 0;

    public double currentSpeedMph() {
        // Location speed is in metres per second; multiplying by 3600 and dividing by 1609.344
        // gives mph, so 10 m/s is about 22.37 mph.
        return currentLocation == null ? 0 : currentLocation.getSpeed() * 3600 / 1609.344;
    }

    public void update(long timestamp, Location snapshot) {
        previousLocation = currentLocation;
        previousTime = currentTime;
        currentLocation = snapshot;
        currentTime = timestamp;

    }

    public double distanceMiles() {
        return previousLocation == null ? 0 : GeoMath.haversineMiles(currentLocation.getLatitude(), currentLocation.getLongitude(), previousLocation.getLatitude(), previousLocation.getLongitude());
    }

    public int distanceMeters() {
        return (int) (distanceMiles() * 1609.344); // 1 mile = 1609.344 m
    }

    public long elapsedTime() {
        // Zero until two updates, or while the previous timestamp is 0; timestamps 1000 then 4000
        // give 3000.
        return previousTime != 0 ? currentTime - previousTime : 0;
    }

}
