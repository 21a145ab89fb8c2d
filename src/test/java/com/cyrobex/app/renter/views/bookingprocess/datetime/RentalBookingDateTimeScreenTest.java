package com.cyrobex.app.renter.views.bookingprocess.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import com.cyrobex.app.owner.views.verticalcalendar.RangeDayView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import android.view.View;
import app.databinding.RentalBookingHomeBinding;
import app.databinding.FragmentRentalBookingDateTimeBinding;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel.SelectionState;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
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
        assertSeen(picker.requireView());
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
    public void aMonthScrolledToLaterShowsNoDayCrossedOut() {
        // This month's days gone are crossed out; its view, scrolled away, shows a month to come.
        for (int month = 0; month <= 6; month++) {
            screen.calendar.scrollToPosition(month);
            laidOut(screen.calendar);
        }
        List<RangeDayView> days = new ArrayList<>();
        // Every shown day is collected (the test turns down each one, so the search goes on).
        find(screen.calendar, RangeDayView.class, day -> day.isShown() && days.add(day) && false);
        assertFalse(days.isEmpty());
        for (RangeDayView day : days) {
            Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            day.draw(canvas);
            ShadowLegacyCanvas drawn = Shadow.extract(canvas);
            assertFalse(day.getText().toString(), drawn.getDrawnTextEvent(0).paint.isStrikeThruText());
        }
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

    private static final LocalDate START = LocalDate.now().plusDays(2);
    private static final LocalDate END = LocalDate.now().plusDays(4);

    private static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("d MMM"));
    }

    /**
     * The booking holding a range, as when the renter comes back to the dates: from the home, the
     * dates screen opened anew, its fields showing the range (pick-up at 10:00, return at 14:00).
     */
    private View rangeHeld() throws Exception {
        Navigation.findNavController(activity, R.id.navHost).popBackStack();
        idle();
        RentalBookingViewModel booking = ((RentalBookingHomeBinding) binding(shown(activity))).getBookingViewModel();
        booking.getStartDate().setValue(START.atTime(10, 0));
        booking.getEndDate().setValue(END.atTime(14, 0));
        screen = binding(open(activity, RentalBookingHomeDirections.actionToRentalBookingDateTime()));
        View root = screen.getRoot();
        assertTrue(texts(root).toString(), texts(root).containsAll(java.util.List.of(day(START), "10:00", day(END), "14:00")));
        return root;
    }

    private DialogFragment picker() {
        return (DialogFragment) shown(activity).getChildFragmentManager().findFragmentByTag(RentalBookingTimePicker.class.getName());
    }

    private SelectionState state() {
        return screen.getDateTimeViewModel().getSelectionState().getValue();
    }

    @Test
    public void eachDateFieldActsOnItself() throws Exception {
        View root = rangeHeld();
        // Every field, the clear control and the search button have their size in the window.
        assertSeen(root);

        // The return time opens the time list for the return day, which stays.
        click(root, "14:00");
        idle();
        assertEquals(SelectionState.END_TIME, state());
        assertNotNull(picker());
        picker().dismiss();
        idle();
        assertTrue(shows(root, day(END)));

        // The return date takes a new return day: it alone is cleared.
        click(root, day(END));
        idle();
        assertEquals(SelectionState.END_DATE, state());
        assertNull(picker());
        assertFalse(shows(root, day(END)));
        assertTrue(shows(root, day(START)));

        // The pick-up time opens the time list for the pick-up day.
        click(root, "10:00");
        idle();
        assertEquals(SelectionState.START_TIME, state());
        assertNotNull(picker());
        picker().dismiss();
        idle();

        // The pick-up date takes a new pick-up day.
        click(root, day(START));
        idle();
        assertEquals(SelectionState.START_DATE, state());
        assertFalse(shows(root, day(START)));
    }

    @Test
    public void clearEmptiesTheRangeAndSearchMovesOnWithIt() throws Exception {
        View root = rangeHeld();
        click(root, "Clear");
        idle();
        assertEquals(SelectionState.START_DATE, state());
        assertFalse(shows(root, day(START)));
        assertFalse(shows(root, day(END)));
        assertTrue(shown(activity) instanceof RentalBookingDateTimeFragment);

        click(rangeHeld(), "Search");
        await(() -> shown(activity) instanceof RentalBookingResultsFragment);
    }
}
