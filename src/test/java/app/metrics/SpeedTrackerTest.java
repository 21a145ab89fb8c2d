/*
 * Feeds SpeedTracker two locations a minute apart and checks that distance, elapsed time and speed
 * cover only that last pair, with the speed taken from the location itself.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTrackerTest {

    private static Location fix(double latitude, double longitude, float speed) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        return location;
    }

    @Test
    public void distanceAndTimeCoverTheLastTwoFixes() {
        SpeedTracker tracker = new SpeedTracker();
        tracker.update(1000L, fix(51.0, 0.0, 0f));
        // A single location gives no distance or time yet.
        assertEquals(0, tracker.distanceMeters());
        assertEquals(0L, tracker.elapsedTime());

        // One hundredth of a degree of latitude is about 1112 m.
        tracker.update(61000L, fix(51.01, 0.0, 10f));

        // Allows 2 m either way around 1112.
        assertEquals(1112, tracker.distanceMeters(), 2);
        // 61000 - 1000 = 60000, the gap between the two update timestamps.
        assertEquals(60000L, tracker.elapsedTime());
        // The speed comes from the location, not from distance over time: 10 m/s × 2.23694 ≈ 22.37
        // mph, whereas 1112 m in 60 s would be about 41.5 mph.
        assertEquals(22.37, tracker.currentSpeedMph(), 0.01);
    }
}
