/*
 * Exercises three things: GeofenceReceiver's inside check, how it handles proximity alerts, and a
 * GeofencedPosition that must not centre its fence on a stale last-known fix. Fences are built
 * directly with create from a centre, a radius in metres and an exit listener that takes a Double.
 * The last test builds a GeofenceGovernor through its declared constructor over Robolectric's
 * LocationManager and drives it with simulated fixes.
 */
package com.veltevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import geofence.GeofenceGovernor;
import geofence.GeofencedPosition;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeofenceReceiverTest {

    @Test
    public void aPoorFixWidensTheFence() {
        // 0.001 degrees of latitude is about 111 m from the centre.
        GeofenceReceiver fence = GeofenceReceiver.create(51.0, 0.0, 100, null);

        // At about 111 m out, an accuracy of 20 leaves the point outside the 100 m fence, while an
        // accuracy of 150 brings the same point inside.
        assertFalse(fence.isInside(51.001, 0.0, 20));
        assertTrue(fence.isInside(51.001, 0.0, 150));
        // With accuracy -1, a point about 56 m out still counts as inside the 100 m radius.
        assertTrue(fence.isInside(51.0005, 0.0, -1));
    }

    @Test
    public void onlyAnExitAlertReachesTheListener() {
        List<Double> exits = new ArrayList<>();
        GeofenceReceiver fence = GeofenceReceiver.create(51.0, 0.0, 100, exits::add);

        // An entering alert (true) must not reach the exit listener.
        fence.onReceive(RuntimeEnvironment.getApplication(),
                new Intent("proximity.filter.home").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        assertTrue(exits.isEmpty());

        fence.onReceive(RuntimeEnvironment.getApplication(),
                new Intent("proximity.filter.home").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        assertEquals(1, exits.size());
        // The alert Intent carries no location, and the listener receives -1.0.
        assertEquals(-1.0, exits.get(0), 0.0);
    }

    /**
     * A GPS fix at the given latitude and the default longitude of 0, with 5 m accuracy, stamped
     * with the given wall-clock time.
     */
    private static Location fix(double latitude, long time) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setAccuracy(5f);
        fix.setTime(time);
        return fix;
    }

    /** A day-old last fix is not the fence's centre: a new fix is asked for and the fence stands there. */
    @Test
    public void aDayOldFixGivesWayToANewOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted, so the location calls below are not refused for
        // lack of them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location old = fix(51.0, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, old);
        // setAccessible lets the test call the declared constructor even if it is not public,
        // handing it Robolectric's LocationManager.
        Constructor<GeofenceGovernor> constructor = GeofenceGovernor.class.getDeclaredConstructor(LocationManager.class, Context.class);
        constructor.setAccessible(true);
        GeofenceGovernor governor = constructor.newInstance(locations, app);
        List<Double> exits = new ArrayList<>();

        new GeofencedPosition(governor, app, exits::add).start();
        shadowOf(Looper.getMainLooper()).idle();
        // The new fix lies one degree of latitude north of the day-old one, about 111 km away.
        shadowOf(locations).simulateLocation(fix(52.0, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        // Checking the old position, about 111 km from the new centre, must report exactly one
        // exit; a fence centred on the day-old fix would have that point inside it.
        governor.checkFences(old);
        assertEquals(1, exits.size());
    }
}
