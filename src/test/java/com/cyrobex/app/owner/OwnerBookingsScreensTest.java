package com.cyrobex.app.owner;

import static com.cyrobex.app.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FragmentOwnerMyBookingsBinding;
import app.databinding.FragmentOwnerMyBookingsViewRentalEndedBinding;
import app.ui.ImageGalleryFragment;
import app.input.ConditionImageRef;
import app.input.DamageInput;
import app.input.IdInput;
import app.input.ItemPositionInput;
import app.input.PointInput;
import app.input.RentalDamageReportInput;
import app.rental.Payload;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.syvito.apollo.type.RentalStatus;
import com.cyrobex.app.ScreenTests;
import com.cyrobex.app.account.views.messagesupport.AccountMessageSupportFragment;
import com.cyrobex.app.owner.views.mybookings.home.MyBookingsFragment;
import com.cyrobex.app.owner.views.mybookings.home.VehiclesSelectVehicleBottomSheetFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.DamageConditionDialogFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.cancel.MyBookingsCancelRentalBottomSheetFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.cancel.MyBookingsCancelRentalConfirmFragment;
import com.cyrobex.app.shared.review.ReviewFragment;
import com.syvito.apollo.MyBookingsQuery;
import com.syvito.apollo.RentalConditionReportCreateMutation;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.DamageType;
import com.syvito.apollo.type.RentalPhase;
import com.syvito.apollo.type.VehicleConditionImagePosition;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;
import standin.graphql.GraphQLStandIn;

/**
 * The owner's bookings from MainActivity's My bookings tab, against the GraphQL stand-in, on a
 * 1080x1920 window: the list's "Upcoming" count, every word and control of the list, an upcoming
 * booking, its cancel sheet and the cancelled screen, an ongoing and a completed booking has size; the completed booking's tabs scroll to
 * their sections, its "Condition reports" open with each position's damage, and the renter's review, once submitted, is thanked.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerBookingsScreensTest {
    private GraphQLStandIn graphql;
    private ApolloClient client;
    private Payload owner;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        client = newClient();
        owner = signUp(client, graphql, "+447700900300", "Olive", "Owner", CustomerType.OWNER);
        storeRole(CustomerType.OWNER);
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    /** The owner's car booked by Rita from each start for a day; the owner signed in again. */
    private void booked(LocalDateTime... starts) throws Exception {
        String vehicleId = addCar(client).getId();
        signUp(client, graphql, "+447700900301", "Rita", "Renter", CustomerType.RENTER);
        for (LocalDateTime start : starts) {
            bookAndPay(client, graphql, vehicleId, start, start.plusDays(1));
        }
        useTokens(owner);
    }

    /** A booking of the owner's car that Rita started; its id. */
    private String started() throws Exception {
        booked(LocalDateTime.now().plusMinutes(10).withNano(0));
        String rentalId = data(client.query(MyBookingsQuery.builder().build()))
                .getRentalsAsOwnerFiltered().getRentals().get(0).getFragments().getMyBookingsRentalData().id();
        data(client.mutate(new RentalStartMutation(rentalId)));
        return rentalId;
    }

    /** A booking of the owner's car that Rita started, with a scratch at the front, and ended, with a dent at the rear. */
    private void completed() throws Exception {
        String rentalId = started();
        report(rentalId, RentalPhase.PICKUP, VehicleConditionImagePosition.FRONT, DamageType.SCRATCH);
        report(rentalId, RentalPhase.RETURN, VehicleConditionImagePosition.REAR, DamageType.DENT);
        data(client.mutate(new RentalEndMutation(rentalId)));
    }

    /** The rental's condition report of the phase: a photo at the position with a damage of the type on it. */
    private void report(String rentalId, RentalPhase phase, VehicleConditionImagePosition position, DamageType type)
            throws Exception {
        String photo = phase + "-" + position;
        DamageInput damage = DamageInput.builder().setDamageType(type)
                .setCloseupImage(IdInput.builder().setId(photo + "-closeup").build())
                .setParentImage(ItemPositionInput.newBuilder().id(photo)
                        .positionInImage(PointInput.builder().setX(50).setY(50).build()).build()).build();
        data(client.mutate(new RentalConditionReportCreateMutation(RentalDamageReportInput.builder()
                .setRentalId(rentalId).setRentalPhase(phase).setDamageItems(List.of(damage))
                .setImages(List.of(ConditionImageRef.builder().position(position).id(photo).build())).build())));
    }

    /**
     * MainActivity's My bookings tab, every word of its counts, car picker and list seen (the
     * "New" panel above them is left out: its close button, in the layout that my car home shares,
     * has no image); the activity.
     */
    private static MainActivity myBookings() throws Exception {
        MainActivity activity = ScreenTests.launch();
        run(Duration.ofSeconds(3));
        openTab(activity, R.id.my_bookings_navigation);
        run(Duration.ofSeconds(2));
        FragmentOwnerMyBookingsBinding bookings = binding(shown(activity));
        assertSeen(bookings.appBarLayout);
        assertSeen(bookings.swipeRefresh);
        return activity;
    }

    /** The list's one booking tapped. */
    private static void openBooking(MainActivity activity) throws Exception {
        RecyclerView list = ((FragmentOwnerMyBookingsBinding) binding(shown(activity))).bookingsList;
        View row = await(() -> laidOut(list).equals(list) && list.getChildCount() > 0 ? list.getChildAt(0) : null);
        clickTaker(row).performClick();
        run(Duration.ofSeconds(2));
    }

    /** The number shown under the words "Upcoming" of the My bookings screen's counts. */
    private static String upcomingCount(MainActivity activity) {
        View counts = laidOut(((FragmentOwnerMyBookingsBinding) binding(shown(activity))).appBarLayout);
        TextView label = withText(counts, "Upcoming");
        return find(counts, TextView.class, count -> count.getParent() == label.getParent()
                && count.getLeft() == label.getLeft() && count.getTop() == label.getBottom()).getText().toString();
    }

    /** "Upcoming" counts the bookings to come, not a completed one, and one fewer once the owner cancels one. */
    @Test
    public void upcomingCountsTheBookingsToComeAndOneFewerOnceOneIsCancelled() throws Exception {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        booked(now.plusMinutes(10), now.plusDays(3), now.plusDays(5));
        // The list comes latest start first: the last is the booking that Rita starts and ends.
        List<MyBookingsQuery.Rental> rentals = data(client.query(MyBookingsQuery.builder().build()))
                .getRentalsAsOwnerFiltered().getRentals();
        String completed = rentals.get(rentals.size() - 1).getFragments().getMyBookingsRentalData().id();
        data(client.mutate(new RentalStartMutation(completed)));
        data(client.mutate(new RentalEndMutation(completed)));
        MainActivity activity = myBookings();
        assertEquals("2", upcomingCount(activity));

        openBooking(activity);
        Fragment upcoming = shown(activity, MyBookingsViewRentalUpcomingFragment.class);
        click(upcoming.requireView(), "Cancel booking");
        // While the cancellation's cost is asked for, the button can't be tapped again.
        binding(upcoming).executePendingBindings();
        assertFalse(withText(upcoming.requireView(), "Cancel booking").isEnabled());
        run(Duration.ofSeconds(2));
        click(child(upcoming, MyBookingsCancelRentalBottomSheetFragment.class).requireView(), "Yes");
        run(Duration.ofSeconds(2));
        shown(activity, MyBookingsCancelRentalConfirmFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        run(Duration.ofSeconds(2));
        shown(activity, MyBookingsFragment.class);
        assertEquals("1", upcomingCount(activity));
    }

    /** At a phone's density (xxhdpi: the window is 360x640 dp), the completed booking is longer than the window. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void aCompletedBookingIsSeenItsTabsScrollToTheirSectionsAndItsConditionReportsOpen() throws Exception {
        completed();
        MainActivity activity = myBookings();
        openBooking(activity);
        MyBookingsViewRentalEndedFragment ended = shown(activity, MyBookingsViewRentalEndedFragment.class);
        FragmentOwnerMyBookingsViewRentalEndedBinding screen = binding(ended);
        assertSeen(screen.getRoot());

        click(screen.tabLayout, "Location");
        idle();
        assertTrue(screen.damageLayout.getTop() > 0);
        assertEquals(screen.damageLayout.getTop(), screen.scrollView.getScrollY());
        click(screen.tabLayout, "Vehicle");
        idle();
        assertEquals(0, screen.scrollView.getScrollY());

        // The section's own heading opens both condition reports, the pick-up's and the return's.
        click(screen.paymentLayout, "Condition reports");
        run(Duration.ofSeconds(2));
        Fragment reports = shown(activity, MyBookingsDamageConditionFragment.class);
        assertSeen(reports.requireView());
        // "Reported damage" shows on the two positions whose report holds a damage, and opens it.
        RecyclerView positions = find(reports.requireView(), RecyclerView.class);
        assertEquals(2, Collections.frequency(texts(laidOut(positions)), "Reported damage"));
        for (String[] damage : new String[][] {{"Front", "Scratch", "Dent"}, {"Rear", "Dent", "Scratch"}}) {
            click(find(positions, View.class, row -> row.getParent() == positions && shows(row, damage[0])), "Reported damage");
            run(Duration.ofSeconds(1));
            DamageConditionDialogFragment sheet = child(reports, DamageConditionDialogFragment.class);
            assertSeen(sheet.requireView());
            assertTrue(shows(sheet.requireView(), damage[1]));
            assertFalse(shows(sheet.requireView(), damage[2]));
            sheet.dismiss();
            run(Duration.ofSeconds(1));
        }
    }

    /** A condition report's pick-up photo opens the gallery on it; made again, as on a rotation, the gallery still shows it. */
    @Test
    public void aConditionReportPhotoOpensTheGalleryThatARecreatedScreenKeeps() throws Exception {
        completed();
        MainActivity activity = myBookings();
        openBooking(activity);
        click(((FragmentOwnerMyBookingsViewRentalEndedBinding) binding(shown(activity, MyBookingsViewRentalEndedFragment.class))).paymentLayout,
                "Condition reports");
        run(Duration.ofSeconds(2));
        RecyclerView positions = find(shown(activity, MyBookingsDamageConditionFragment.class).requireView(), RecyclerView.class);
        await(() -> laidOut(positions).equals(positions) && shows(positions, "Front") ? positions : null);
        find(positions, View.class, row -> row.getParent() == positions && shows(row, "Front"))
                .findViewById(R.id.conditionReportPickup).performClick();
        run(Duration.ofSeconds(1));
        String title = activity.getString(R.string.condition_report_image_title_pickup, "Front");
        assertTrue(shows(child(shown(activity), ImageGalleryFragment.class).requireView(), title));

        MainActivity recreated = recreated(activity);
        run(Duration.ofSeconds(2));
        assertTrue(shows(child(shown(recreated), ImageGalleryFragment.class).requireView(), title));
    }

    /** A position's reported damage opens its sheet; made again, as on a rotation, the sheet still shows the damage. */
    @Test
    public void aReportedDamageSheetThatARecreatedScreenKeeps() throws Exception {
        completed();
        MainActivity activity = myBookings();
        openBooking(activity);
        click(((FragmentOwnerMyBookingsViewRentalEndedBinding) binding(shown(activity, MyBookingsViewRentalEndedFragment.class))).paymentLayout,
                "Condition reports");
        run(Duration.ofSeconds(2));
        RecyclerView positions = find(shown(activity, MyBookingsDamageConditionFragment.class).requireView(), RecyclerView.class);
        await(() -> laidOut(positions).equals(positions) && shows(positions, "Front") ? positions : null);
        click(find(positions, View.class, row -> row.getParent() == positions && shows(row, "Front")), "Reported damage");
        run(Duration.ofSeconds(1));

        MainActivity recreated = recreated(activity);
        run(Duration.ofSeconds(2));
        assertTrue(shows(child(shown(recreated), DamageConditionDialogFragment.class).requireView(), "Scratch"));
    }

    @Test
    public void theRentersReviewSubmittedFromACompletedBookingIsThanked() throws Exception {
        completed();
        MainActivity activity = myBookings();
        openBooking(activity);
        FragmentOwnerMyBookingsViewRentalEndedBinding screen = binding(shown(activity, MyBookingsViewRentalEndedFragment.class));
        assertFalse(shows(screen.getRoot(), "Thanks for your review!"));
        screen.driverInfo.ratingBar.setRating(4f);
        run(Duration.ofSeconds(1));
        click(shown(activity, ReviewFragment.class).requireView(), "Submit review");
        run(Duration.ofSeconds(2));

        View thanked = await(() -> {
            Fragment shown = shown(activity);
            return shown instanceof MyBookingsViewRentalEndedFragment && shown.getView() != null
                    && shows(shown.requireView(), "Thanks for your review!") ? shown.requireView() : null;
        });
        assertFalse(shows(thanked, "Please review Rita"));
        assertSeen(thanked);
    }

    @Test
    public void anUpcomingBookingItsSheetsAndTheCancelledScreenAreSeenAndItsContactRowOpensSupport() throws Exception {
        booked(LocalDateTime.now().plusDays(3).withNano(0));
        MainActivity activity = myBookings();
        // The list's car picker.
        click(shown(activity).requireView(), "All vehicles");
        run(Duration.ofSeconds(1));
        VehiclesSelectVehicleBottomSheetFragment picker = child(shown(activity), VehiclesSelectVehicleBottomSheetFragment.class);
        assertSeen(picker.requireView());
        picker.dismiss();
        run(Duration.ofSeconds(1));
        openBooking(activity);

        Fragment upcoming = shown(activity, MyBookingsViewRentalUpcomingFragment.class);
        assertSeen(upcoming.requireView());
        click(upcoming.requireView(), "Contact us");
        run(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof AccountMessageSupportFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        run(Duration.ofSeconds(1));

        upcoming = shown(activity, MyBookingsViewRentalUpcomingFragment.class);
        click(upcoming.requireView(), "Cancel booking");
        run(Duration.ofSeconds(2));
        MyBookingsCancelRentalBottomSheetFragment sheet = child(upcoming, MyBookingsCancelRentalBottomSheetFragment.class);
        assertSeen(sheet.requireView());
        click(sheet.requireView(), "Yes");
        run(Duration.ofSeconds(2));
        assertSeen(shown(activity, MyBookingsCancelRentalConfirmFragment.class).requireView());
    }

    @Test
    public void aStatusLabelReusedForAnUpcomingBookingDropsTheCompletedTick() {
        // As a list's row is bound again for another booking.
        RentalStatusView label = new RentalStatusView(app());
        label.setRentalStatus(RentalStatus.COMPLETED);
        label.setRentalStatus(RentalStatus.CONFIRMED);
        assertEquals("UPCOMING", label.getText().toString());
        assertEquals(null, label.getCompoundDrawables()[0]);
        assertEquals(0, label.getCompoundDrawablePadding());
    }

    @Test
    public void anOngoingBookingIsSeen() throws Exception {
        started();
        MainActivity activity = myBookings();
        openBooking(activity);
        assertSeen(shown(activity, MyBookingsViewRentalUpcomingFragment.class).requireView());
    }
}
