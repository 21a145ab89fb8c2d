/*
 * Checks VehicleUtilsKt's distance helpers in meters and in miles on search results whose location
 * fragment carries only a latitude and a longitude.
 */
package com.cyrobex.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.rental.VehicleLocationFragment;
import app.rental.VehicleSearchResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleUtilsTest {

    /**
     * Wraps the coordinates in the fragment nesting that the helpers read; every other field is an
     * empty string.
     */
    private static VehicleSearchResult.Location2 at(Double lat, Double lon) {
        return new VehicleSearchResult.Location2("Location", new VehicleSearchResult.Location2.LocationFragments(
                new VehicleLocationFragment("Location", "", "", "", "", lat, lon, "")));
    }

    @Test
    public void distanceIsMeasuredToTheVehicleOrElseToTheFixedPoint() {
        // One hundredth of a degree of latitude is about 1112 m, or 0.69 miles.
        assertEquals(1112f, VehicleUtilsKtKt.distanceMeters(at(51.46, -2.5), 51.45, -2.5), 2f);
        // The same 0.01 degree gives about 0.69 miles, about 1112 m divided by the roughly 1609 m
        // in a mile.
        assertEquals(0.69f, VehicleUtilsKtKt.distanceMiles(at(51.46, -2.5), 51.45, -2.5), 0.01f);
        // With null coordinates the distance to this point is zero, so a vehicle without a
        // location is measured from this fixed point.
        assertEquals(0f, VehicleUtilsKtKt.distanceMeters(at(null, null), 51.454514, -2.58791), 0.01f);
    }
}
