/*
 * Checks three MyBookingsUtils helpers under Robolectric, and no state is shared between the
 * tests. Sharing a rental must start a chooser that wraps a send intent whose text carries the
 * rental's reference and its formatted start and end. The long duration format must keep a zero
 * part in the middle. Converting a local time to epoch millis must match the device zone, down to
 * the millisecond.
 */
package com.cyrobex.app.owner.views.mybookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.rental.MyBookingsRentalData;
import app.rental.VehicleLocationFragment;
import com.syvito.apollo.type.RentalStatus;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyBookingsUtilsTest {

    @Test
    public void sharingARentalSendsItsReferenceAndTimesThroughTheShareSheet() {
        Application app = RuntimeEnvironment.getApplication();
        LocalDateTime start = LocalDateTime.of(2021, 6, 1, 10, 0);
        // The rental is built by position, and only the reference, the start, the end and the
        // return location get real values; the assertion below expects the literal word null where
        // the vehicle would be named.
        MyBookingsRentalData rental = new MyBookingsRentalData("Rental", "r1", start, start.plusDays(2), null, null,
                RentalStatus.values()[0], "CX123", null, null, null, null,
                new MyBookingsRentalData.PriceBreakdown("PriceBreakdown", Collections.emptyList()),
                new MyBookingsRentalData.Return("Return", null, new MyBookingsRentalData.ReturnLocation("Location",
                        new MyBookingsRentalData.ReturnLocation.ReturnLocationFragments(
                                new VehicleLocationFragment("Location", "1 High St", null, "Bristol", "BS1 1AA", null, null, null))),
                        null),
                new MyBookingsRentalData.Pickup("Pickup", null), null, null, null, null, null);

        MyBookingsUtils.INSTANCE.shareRentalDetails(app, rental);

        // Robolectric records activities started from the application, and the one started here is
        // a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Cyrobex rental CX123 for vehicle null"));
        // The end is start.plusDays(2), so both lines show the same 10:00 time two calendar days
        // apart, as a two-digit day, a short month name, the year and a 24-hour time.
        assertTrue(text, text.contains("From 01 Jun 2021 10:00") && text.contains("Until 03 Jun 2021 10:00"));
    }

    @Test
    public void aLongDurationNamesItsZeroPartsInThePlural() {
        LocalDateTime start = LocalDateTime.of(2021, 6, 1, 10, 0);
        // Two days plus five minutes splits into 2 days, 0 hours and 5 mins; SKIP_LEADING_ZEROS
        // has no leading zero to drop here, so the zero hours stay and are named in the plural.
        assertEquals("2 days 0 hours 5 mins", MyBookingsUtils.INSTANCE.formatDurationLong(start, start.plusDays(2).plusMinutes(5),
                MyBookingsUtils.DurationDisplayMode.SKIP_LEADING_ZEROS));
    }

    @Test
    public void epochMillisKeepTheMillisecondsInTheDeviceZone() {
        // The 250_000_000 nanoseconds are 250 ms, so the expected epoch value is not a whole
        // second and a conversion that truncated to seconds would fail.
        LocalDateTime time = LocalDateTime.of(2021, 6, 1, 10, 0, 5, 250_000_000);
        assertEquals(time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                MyBookingsUtils.INSTANCE.toEpochMillis(time));
    }
}
