package com.cyrobex.app.renter.views.rentalinprogress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The end of a rental from MainActivity, with RentalScreensTest's booked rental and stand-ins, in a class (and so, as
 * surefire forks one for each, a JVM) of its own: with the rental's key selected and its trip tracked, the locking
 * screen locks the car at the vehicle stand-in, ends the rental in the GraphQL stand-in, stops the tracking and shows
 * the thank-you screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalEndTest {
    private final RentalScreensTest rental = new RentalScreensTest();

    @Before
    public void setUp() throws Exception {
        rental.setUp();
    }

    @After
    public void tearDown() {
        rental.tearDown();
    }

    @Test
    public void lockingAtTheEndEndsTheRentalInTheStandInAndStopsItsTripTracking() throws Exception {
        rental.lockingAtTheEndEndsTheRentalInTheStandInAndStopsItsTripTracking();
    }
}
