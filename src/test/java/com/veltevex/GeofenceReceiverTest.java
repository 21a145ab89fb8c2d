package com.veltevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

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

        assertFalse(fence.isInside(51.001, 0.0, 20));
        assertTrue(fence.isInside(51.001, 0.0, 150));
        assertTrue(fence.isInside(51.0005, 0.0, -1));
    }

    @Test
    public void onlyAnExitAlertReachesTheListener() {
        List<Double> exits = new ArrayList<>();
        GeofenceReceiver fence = GeofenceReceiver.create(51.0, 0.0, 100, exits::add);

        fence.onReceive(RuntimeEnvironment.getApplication(),
                new Intent("proximity.filter.home").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        assertTrue(exits.isEmpty());

        fence.onReceive(RuntimeEnvironment.getApplication(),
                new Intent("proximity.filter.home").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        assertEquals(1, exits.size());
        assertEquals(-1.0, exits.get(0), 0.0);
    }
}
