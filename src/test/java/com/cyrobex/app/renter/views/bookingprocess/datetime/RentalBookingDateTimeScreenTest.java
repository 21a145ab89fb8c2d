package com.cyrobex.app.renter.views.bookingprocess.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.FragmentRentalBookingDateTimeBinding;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import standin.graphql.GraphQLStandIn;

/**
 * The search's dates from MainActivity: on the dates screen a day tapped in the calendar becomes the
 * rental's start, and a time tapped in the time picker's list its start time; a day already gone,
 * or an end day before the start, is refused with the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookingDateTimeScreenTest {
    private GraphQLStandIn graphql;
    private MainActivity activity;
    private FragmentRentalBookingDateTimeBinding screen;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        activity = launch();
        Fragment shown = open(activity, RentalBookingHomeDirections.actionToRentalBookingDateTime());
        assertTrue(shown instanceof RentalBookingDateTimeFragment);
        screen = DataBindingUtil.getBinding(shown.requireView());
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    private void tap(LocalDate day) {
        screen.calendar.getOnDateClicked().invoke(day);
        idle();
    }

    @Test
    public void aDayAheadBecomesTheRentalsStart() {
        LocalDate day = LocalDate.now().plusDays(2);
        tap(day);
        assertEquals(day.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("d MMM")), screen.startLabel.getText().toString());
        assertNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.rental_booking_date_time_cannot_select_date_in_past)));
    }

    @Test
    public void aTimePickedFromTheListBecomesTheStartTime() throws Exception {
        tap(LocalDate.now().plusDays(2));
        // The day tapped opens the time picker, whose list shows the hours: the renter taps 10:00.
        Fragment picker = shown(activity).getChildFragmentManager().findFragmentByTag(RentalBookingTimePicker.class.getName());
        click(picker.requireView(), "10:00AM");
        idle();
        assertNull(shown(activity).getChildFragmentManager().findFragmentByTag(RentalBookingTimePicker.class.getName()));
        assertTrue(shows(screen.getRoot(), "10:00"));
    }

    @Test
    public void aDayGoneIsRefusedWithItsMessage() {
        String before = screen.startLabel.getText().toString();
        tap(LocalDate.now().minusDays(1));
        assertEquals(before, screen.startLabel.getText().toString());
        assertNotNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.rental_booking_date_time_cannot_select_date_in_past)));
    }

    @Test
    public void anEndDayBeforeTheStartIsRefusedWithItsMessage() {
        tap(LocalDate.now().plusDays(4));
        screen.getDateTimeViewModel().getTimeSelectionListener().onItemClick(screen.getRoot(), org.threeten.bp.LocalTime.of(10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        tap(LocalDate.now().plusDays(2));
        assertNotNull(withText(activity.getWindow().getDecorView(), "The end date cannot be before the start date"));
        assertTrue(shown(activity) instanceof RentalBookingDateTimeFragment);
    }
}
