/*
 * Drives MainActivity's owner screens under Robolectric against a local GraphQL server: a test
 * taps the screens' own controls, then reads the stored data back by query to check that each edit
 * reached the server. setUp gives every test a fresh server, a signed-up owner and the stored
 * owner role. A test seeds its data through the client (addCar, bookAndPay, condition reports)
 * before it launches the activity, because the screens load that data as they open. The helpers
 * share one path: launch waits for the first screen, row lays a RecyclerView out at a fixed size
 * and binds its rows so that a row can be found by its text, and tap clicks and then runs the
 * looper so that the next screen is showing.
 */
package com.cyrobex.app.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.navigation.NavController;
import app.databinding.MyCarFeaturesBinding;
import app.owner.mycar.InsuranceChangeDialog;
import app.databinding.SelectVehicleBottomSheetBinding;
import com.cyrobex.app.owner.views.availability.GeneralAvailabilityView;
import com.cyrobex.app.renter.views.bookingprocess.viewvehicle.RentalBookingViewVehicleStartEndNoTextView;
import com.cyrobex.app.owner.views.mybookings.home.VehiclesSelectVehicleBottomSheetFragment;
import com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationFragment;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarCalendarFragment;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarCalendarAddUnavailabilityFragment;
import com.cyrobex.app.views.InfoDialog;
import app.dialog2.TimePickerDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvito.apollo.type.Features;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentMyCarHomeBinding;
import app.databinding.FragmentOwnerDamageConditionBinding;
import app.databinding.FragmentOwnerMyBookingsBinding;
import app.databinding.FragmentOwnerMyBookingsViewRentalEndedBinding;
import com.cyrobex.app.account.views.messagesupport.AccountMessageSupportFragment;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsFragment;
import app.databinding.MyCarDescriptionBinding;
import app.databinding.MyCarEligibilityBinding;
import app.databinding.MyCarLocationSearchBinding;
import app.databinding.MyCarRegistrationBinding;
import app.databinding.MyCarStatusBinding;
import app.databinding.VehicleOnboardingNotYetBinding;
import app.databinding.FragmentVehicleOnboardingLetsDoThisBinding;
import app.databinding.VehicleSpareKeyBinding;
import app.input.ConditionImageRef;
import app.input.DamageInput;
import app.input.IdInput;
import app.input.ItemPositionInput;
import app.input.PointInput;
import app.input.VehicleReportInput;
import app.rental.Payload;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.ScreenTests;
import com.cyrobex.app.damage.DamageConditionReportFragment;
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceFragment;
import app.databinding.MyCarPriceBindingBase;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragmentDirections;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.cancel.MyBookingsCancelRentalBottomSheetFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.cancel.MyBookingsCancelRentalConfirmFragment;
import com.cyrobex.app.owner.views.mycar.edit.description.MyCarDescriptionFragment;
import com.cyrobex.app.owner.views.mycar.edit.price.ConfirmSmartPricingDialog;
import com.cyrobex.app.owner.views.mycar.edit.settings.dialog.SettingsSelectionDialog;
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusFragment;
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusUnavailabilityReasonBottomSheetFragment;
import com.cyrobex.app.owner.views.vehicleonboarding.VehicleOnboardingLetsDoThisFragment;
import com.cyrobex.app.owner.views.vehicleonboarding.VehicleOnboardingNotYetFragment;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarCalendarDirections;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.syvito.apollo.GetMyVehiclesQuery;
import com.syvito.apollo.MyBookingsQuery;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.type.RentalStatus;
import com.syvito.apollo.type.VehicleDitPlatformStatus;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import com.syvito.apollo.OwnerConditionReportCreateMutation;
import com.syvito.apollo.Vehicles;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.DamageType;
import com.syvito.apollo.type.VehicleConditionImagePosition;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.graphql.GraphQLStandIn;
import android.location.Address;
import android.location.Geocoder;
import app.databinding.FragmentMyCarAddressBinding;
import app.databinding.MyCarLocationBinding;
import app.rental.VehicleLocationFragment;
import java.util.Locale;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The owner's jobs through MainActivity with a stored owner account, from my car home and my
 * bookings by the screens' own buttons, against the GraphQL stand-in: a second car added through the
 * add-a-car screens is listed and picked, a bad registration shows its message, a car's edits
 * (description, features, days unavailable) are stored and shown again, a setting's words open its choices, a renter's booking is listed and cancelled, the status check sends nothing, and the
 * car's condition report shows the damage stored for each position, or with none the damage inspection opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerScreensTest {
    /**
     * Started anew by setUp for each test and stopped by tearDown.
     */
    private GraphQLStandIn graphql;
    /**
     * Seeds the data and reads it back; it acts with the tokens of whoever signed up last, until
     * useTokens switches them.
     */
    private ApolloClient client;
    /**
     * The owner's sign-up payload, kept so that useTokens(owner) can return the client to the
     * owner after a renter has been signed up.
     */
    private Payload owner;

    /**
     * Runs before every test, so each test starts with its own server and one signed-up owner
     * account.
     */
    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        client = newClient();
        owner = signUp(client, graphql, "+447700900300", "Olive", "Owner", CustomerType.OWNER);
        // With the owner role stored, the launched activity opens on the owner's screens; the
        // tests expect my car home as the first screen shown.
        storeRole(CustomerType.OWNER);
    }

    /**
     * Runs after every test, even a failed one, so the server started in setUp is always stopped.
     */
    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    @Test
    public void theCarsConditionReportShowsTheDamageOfEachPosition() throws Exception {
        // The report exists on the server before launch, so my car home can load it as it opens:
        // one front image with one scratch pinned at (40, 60) on it.
        Vehicles car = addCar(client);
        data(client.mutate(new OwnerConditionReportCreateMutation(VehicleReportInput.newBuilder().vehicleId(car.getId())
                .images(List.of(ConditionImageRef.builder().id("front-image").position(VehicleConditionImagePosition.FRONT).build()))
                .damageItems(List.of(DamageInput.builder().setDamageType(DamageType.SCRATCH)
                        .setCloseupImage(IdInput.builder().setId("scratch-closeup").build())
                        .setParentImage(ItemPositionInput.newBuilder().id("front-image")
                                .positionInImage(PointInput.builder().setX(40).setY(60).build()).build())
                        .build()))
                .build())));

        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof MyCarHomeFragment);

        // My car home's "vehicle condition" opens the report when the car has one.
        NavHostFragment.findNavController(shown(activity)).navigate(MyCarHomeFragmentDirections.toDamageConditionReport(car));
        run(Duration.ofSeconds(3));
        Fragment report = shown(activity);
        assertTrue(report instanceof DamageConditionReportFragment);
        FragmentOwnerDamageConditionBinding binding = DataBindingUtil.getBinding(report.requireView());
        // The pager holds 6 pages, though only the front image was reported.
        assertEquals(6, binding.pager.getAdapter().getItemCount());
        // The front, shown first, holds the one scratch; the driver's side front holds none.
        assertEquals(1, binding.positionList.getAdapter().getItemCount());
        // The false skips the smooth scroll, so page 1 is current at once, and the damage list
        // then holds that page's damage.
        binding.pager.setCurrentItem(1, false);
        run(Duration.ofSeconds(1));
        assertEquals(0, binding.positionList.getAdapter().getItemCount());
    }

    /**
     * Waits 3 seconds after launch so the first screen's queries have answered before a test reads
     * it.
     */
    private static MainActivity launch() throws InterruptedException {
        // Named by its class, because the bare launch() here would call this same method and
        // recurse.
        MainActivity activity = ScreenTests.launch();
        run(Duration.ofSeconds(3));
        return activity;
    }

    /** The list's row that shows the text, once the list is laid out as on a screen. */
    private static ViewGroup row(RecyclerView list, String text) {
        // The rows bind on the next frame, whose own layout pass may leave the list empty.
        for (int pass = 0; pass < 2; pass++) {
            // Exact specs of 1080 by 4000 pixels lay the list out at a fixed size, tall enough for
            // more rows than a 1920-pixel window shows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // Only the first pass idles for 100 ms, so the frame that binds the rows runs; the
            // second pass then lays out the bound rows.
            if (pass == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        // Every child is bound now, so the text search below sees each row's own data and not the
        // values left over from an earlier position.
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row laid out again for another position binds it on the next frame: bind it now.
            ViewDataBinding rowBinding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (rowBinding != null) {
                rowBinding.executePendingBindings();
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // A null text matches the first child, which is how the tests take a list's only
            // booking.
            if (text == null || withText(list.getChildAt(i), text) != null) {
                return (ViewGroup) list.getChildAt(i);
            }
        }
        // Thrown when no child of the laid-out list shows the text, such as when the text sits on
        // a row below 4000 pixels.
        throw new AssertionError("no row " + text);
    }

    private static void tap(View view) throws InterruptedException {
        // performClick returns true only when a click listener took the click, so a view with
        // nothing behind its tap fails here.
        assertTrue(view.performClick());
        // The 2 seconds give any navigation and query that the click started time to finish before
        // the caller reads the next screen.
        run(Duration.ofSeconds(2));
    }

    /** Taps the shown words, as a user does: the view that shows them, or the row around it that takes the tap. */
    private static void tap(View root, String words) throws Exception {
        // click finds the words and taps whatever takes the tap; the run afterwards matches the
        // one-view tap.
        click(root, words);
        run(Duration.ofSeconds(2));
    }

    /** Taps the words in a list's row, laid out by row(); the window is not laid out again. */
    private static void tapInRow(ViewGroup row, String words) throws InterruptedException {
        // withText finds the words' view in the already laid-out row, and clickTaker gives the
        // view that takes its tap.
        tap(clickTaker(withText(row, words)));
    }

    /**
     * The booking screen's "When" shows the pick-up's date, and its time, before the
     * return's: above it, or to its left on the same line, each seen.
     */
    private static void assertPickUpBeforeReturn(View screen, LocalDateTime start, LocalDateTime end) {
        // laidOut lays the screen out first, so the positions read below are real ones.
        View when = find(laidOut(screen), RentalBookingViewVehicleStartEndNoTextView.class);
        // Checks the date and then the time; each test books its end a day and an hour after its
        // start, so both patterns give different text for the two ends.
        for (String pattern : List.of("EE d MMM yyyy", "HH:mm")) {
            DateTimeFormatter format = DateTimeFormatter.ofPattern(pattern);
            TextView pickUp = withText(when, start.format(format));
            TextView back = withText(when, end.format(format));
            // unseen returns null only for a view that can be seen, so both ends must be on screen
            // before their order is compared.
            assertNull(unseen(pickUp));
            assertNull(unseen(back));
            int[] from = new int[2];
            int[] to = new int[2];
            pickUp.getLocationOnScreen(from);
            back.getLocationOnScreen(to);
            // Passes when the pick-up ends at or above the return's top, or when both share a top
            // and the pick-up ends at or left of the return's start: a pick-up at y 100 that is 40
            // high passes against a return at y 140.
            assertTrue(pickUp.getText() + " before " + back.getText(), from[1] + pickUp.getHeight() <= to[1]
                    || from[1] == to[1] && from[0] + pickUp.getWidth() <= to[0]);
        }
    }

    /**
     * Reads the owner's first car from the server, so a check sees what was stored and not what
     * the screen shows; the tests that use it hold a single car.
     */
    private GetMyVehiclesQuery.Vehicle2 storedCar() throws Exception {
        return data(client.query(GetMyVehiclesQuery.builder().build())).getMe().getVehicles().get(0);
    }

    @Test
    public void aCarsDescriptionEditedOnItsScreenIsStoredAndShownAgain() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        FragmentMyCarHomeBinding home = binding(shown(activity));
        // The row's first child is the view that takes the tap and opens the description screen.
        tap(row(home.recyclerView, "Description").getChildAt(0));
        MyCarDescriptionFragment screen = (MyCarDescriptionFragment) shown(activity);
        // The screen's first EditText, whatever its id, since the predicate accepts any.
        find(screen.requireView(), EditText.class, view -> true).setText("Clean, quiet and easy to park.");
        tap(((MyCarDescriptionBinding) binding(screen)).saveButton);

        // Read from the server after save, which proves the text was sent and not only kept on
        // screen.
        assertEquals("Clean, quiet and easy to park.", storedCar().getDescription());
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        home = binding(shown(activity));
        // Opened again from home, so the screen has to load the stored text back into its field.
        tap(row(home.recyclerView, "Description").getChildAt(0));
        assertEquals("Clean, quiet and easy to park.",
                find(shown(activity).requireView(), EditText.class, view -> true).getText().toString());
    }

    private MyCarStatusBinding openStatus(MainActivity activity) throws Exception {
        FragmentMyCarHomeBinding home = binding(shown(activity));
        // Taps the my_car_change words on my car home, which open the status screen.
        tap(home.getRoot(), activity.getString(R.string.my_car_change));
        assertTrue(shown(activity) instanceof MyCarStatusFragment);
        return binding(shown(activity));
    }

    @Test
    public void aCarMadeUnavailableWithAReasonIsStoredAndShownAgain() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        MyCarStatusBinding status = openStatus(activity);
        // Choosing not available is what calls for a reason before save.
        tap(status.getRoot(), activity.getString(R.string.my_car_status_not_available));
        // The tap on rootLayout is the one that brings up the reason sheet found next.
        tap(status.rootLayout);
        MyCarStatusUnavailabilityReasonBottomSheetFragment sheet =
                child(shown(activity), MyCarStatusUnavailabilityReasonBottomSheetFragment.class);
        tap(row(find(sheet.requireView(), RecyclerView.class, view -> true), "Vehicle is SORN"));
        tap(status.saveButton);

        // Read from the server: the status and the reason were both accepted.
        assertEquals(VehicleDitPlatformStatus.UNAVAILABLE, storedCar().getDitPlatformStatus());
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        // Reopened from home, the status screen shows its save button again.
        assertEquals(View.VISIBLE, openStatus(activity).saveButton.getVisibility());
    }

    @Test
    public void theStatusIsNotSentWithoutAReason() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        MyCarStatusBinding status = openStatus(activity);
        tap(status.getRoot(), activity.getString(R.string.my_car_status_not_available));
        // Clicked without tap(), because here nothing checks that the click was taken, and the
        // looper is only idled and not run for 2 seconds.
        status.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Looked for across the whole window, not only in the status screen's own view.
        assertNotNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.please_select_a_reason)));
        assertTrue(shown(activity) instanceof MyCarStatusFragment);
        // The server still holds AVAILABLE, so the save without a reason sent nothing.
        assertEquals(VehicleDitPlatformStatus.AVAILABLE, storedCar().getDitPlatformStatus());
    }

    @Test
    public void aSwipeOfTheCarPhotosIsHeardOnceAfterTheCarsReload() throws Exception {
        addCar(client);
        // A second listed car, so the photo pager has more than one card to swipe.
        listCar(client, "CD34 EFG", 51.4545, -2.5879, "2 High Street", "Bristol", "BS1 4DJ");
        MainActivity activity = launch();
        // Back from the background, my car home loads the cars again and binds their photos anew.
        controller(activity).pause().resume();
        run(Duration.ofSeconds(2));
        FragmentMyCarHomeBinding home = binding(shown(activity));
        // Laid out so the pager's inner list has children that can scroll.
        laidOut(home.cardSliderPager);
        // The pager's first child is the RecyclerView that scrolls the photos.
        RecyclerView photos = (RecyclerView) home.cardSliderPager.getChildAt(0);
        // A one-element array, because the observer lambda can't assign a local variable.
        int[] heard = {0};
        home.getViewModel().getPagerAlpha().observeForever(alpha -> heard[0]++);
        heard[0] = 0; // observeForever hands over the value held at once
        photos.scrollBy(100, 0);
        // Exactly one pagerAlpha change must follow the single scroll, though the reload bound the
        // photos a second time.
        assertEquals(1, heard[0]);
    }

    @Test
    public void aRentersBookingIsListedInMyBookingsAndTheOwnerCancelsIt() throws Exception {
        String vehicleId = addCar(client).getId();
        // bookAndPay then runs as the renter just signed up, and useTokens(owner) switches the
        // client back, so the app and the later query act as the owner.
        signUp(client, graphql, "+447700900301", "Rita", "Renter", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusDays(3).withNano(0);
        bookAndPay(client, graphql, vehicleId, start, start.plusDays(2).plusHours(1));
        useTokens(owner);

        MainActivity activity = launch();
        openTab(activity, R.id.my_bookings_navigation);
        run(Duration.ofSeconds(2));
        FragmentOwnerMyBookingsBinding bookings = binding(shown(activity));
        // The renter's one booking is the list's only item.
        assertEquals(1, bookings.bookingsList.getAdapter().getItemCount());
        // The car picker opens from the car's name.
        click(shown(activity).requireView(), "All vehicles");
        run(Duration.ofSeconds(1));
        // The picker is only checked to open here, and is closed again before the booking is
        // opened.
        child(shown(activity), VehiclesSelectVehicleBottomSheetFragment.class).dismiss();
        // With a null text, row() returns the list's first row, the one booking.
        tap(row(bookings.bookingsList, null));
        assertTrue(shown(activity) instanceof MyBookingsViewRentalUpcomingFragment);
        assertPickUpBeforeReturn(shown(activity).requireView(), start, start.plusDays(2).plusHours(1));
        click(shown(activity).requireView(), "Help");
        run(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof AccountMessageSupportFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        run(Duration.ofSeconds(1));
        Fragment upcoming = shown(activity);
        click(upcoming.requireView(), "Cancel booking");
        run(Duration.ofSeconds(2));
        MyBookingsCancelRentalBottomSheetFragment sheet = child(upcoming, MyBookingsCancelRentalBottomSheetFragment.class);
        // The sheet offers a No as well before Yes is tapped.
        assertNotNull(withText(sheet.requireView(), "No"));
        tap(withText(sheet.requireView(), "Yes"));

        assertTrue(shown(activity) instanceof MyBookingsCancelRentalConfirmFragment);
        // Read from the server: the owner's cancellation is stored as CANCELLED_BY_OWNER.
        assertEquals(RentalStatus.CANCELLED_BY_OWNER, data(client.query(MyBookingsQuery.builder().build()))
                .getRentalsAsOwnerFiltered().getRentals().get(0).getFragments().getMyBookingsRentalData().status());
    }

    @Test
    public void aCompletedBookingOpensAndShowsItsRental() throws Exception {
        String vehicleId = addCar(client).getId();
        signUp(client, graphql, "+447700900301", "Rita", "Renter", CustomerType.RENTER);
        // Starts ten minutes from now, and the start and end mutations below then make it the
        // list's only booking, a completed one.
        LocalDateTime start = LocalDateTime.now().plusMinutes(10).withNano(0);
        bookAndPay(client, graphql, vehicleId, start, start.plusDays(1).plusHours(1));
        useTokens(owner);
        String rentalId = data(client.query(MyBookingsQuery.builder().build()))
                .getRentalsAsOwnerFiltered().getRentals().get(0).getFragments().getMyBookingsRentalData().id();
        data(client.mutate(new RentalStartMutation(rentalId)));
        data(client.mutate(new RentalEndMutation(rentalId)));

        MainActivity activity = launch();
        openTab(activity, R.id.my_bookings_navigation);
        run(Duration.ofSeconds(2));
        tap(row(((FragmentOwnerMyBookingsBinding) binding(shown(activity))).bookingsList, null));
        assertTrue(shown(activity) instanceof MyBookingsViewRentalEndedFragment);
        View screen = shown(activity).requireView();
        assertTrue(shows(screen, "Completed"));
        // The rental itself: its renter, the rating card that names her and the booked dates.
        assertTrue(shows(screen, "Rita"));
        assertTrue(shows(screen, "Please review Rita"));
        assertPickUpBeforeReturn(screen, start, start.plusDays(1).plusHours(1));
        // Its headings and links, in words, and a tab titled for each section; no thanks before a review.
        for (String words : List.of("Drivers", "Rental earnings", "Questions about your earnings? Contact support",
                "Manage payment methods", "Receipt")) {
            assertTrue(words, shows(screen, words));
        }
        // Fuel and mileage is headed once: the fuel include's own title stays hidden under the screen's heading.
        assertEquals(1, java.util.Collections.frequency(texts(screen), "Fuel and mileage"));
        // Compared as a whole list, so both the tab titles and their order are checked.
        assertEquals(List.of("Vehicle", "When", "Location", "Drivers", "Rental earnings", "Rental summary",
                "Condition reports", "Fuel & Mileage"), texts(((FragmentOwnerMyBookingsViewRentalEndedBinding) binding(shown(activity))).tabLayout));
        assertFalse(shows(screen, "Thanks for your review!"));
        // Each link opens its screen.
        click(screen, "Questions about your earnings? Contact support");
        run(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof AccountMessageSupportFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        run(Duration.ofSeconds(1));
        click(shown(activity).requireView(), "Manage payment methods");
        run(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof AccountPaymentMethodsFragment);
    }

    @Test
    public void aSecondCarAddedThroughTheAddACarScreensIsListedOnMyCarAndPicked() throws Exception {
        addCar(client);
        // The place search returns a place only after it is added here.
        Places.addPlace("high-street", "1 High Street", "Bristol BS1 4DJ", new LatLng(51.4545, -2.5879));
        MainActivity activity = launch();
        // The host's geocoder knows no address, so the place counts as outside the served areas:
        // the car is onboarded at its coordinates and the owner is told the area is not served yet.
        placePicked(activity, "cd34 efg", "High Street", "1 High Street, Bristol BS1 4DJ");
        assertTrue(shown(activity) instanceof VehicleOnboardingNotYetFragment);

        tap(((VehicleOnboardingNotYetBinding) binding(shown(activity))).nextButton);
        run(Duration.ofSeconds(2));
        FragmentMyCarHomeBinding home = binding(shown(activity));
        // Home still shows the first car after the second is onboarded.
        assertEquals("AB12CDE", home.registrationText.getText().toString());

        // My car's picker lists both cars; the one picked is shown.
        tap(home.addVehicleButton);
        VehiclesSelectVehicleBottomSheetFragment picker = child(shown(activity), VehiclesSelectVehicleBottomSheetFragment.class);
        RecyclerView cars = ((SelectVehicleBottomSheetBinding) binding(picker)).vehicles;
        assertEquals(2, cars.getAdapter().getItemCount());
        // Typed as "cd34 efg", the registration is listed in capitals without the space, so the
        // row is found by "CD34EFG".
        tap(row(cars, "CD34EFG"));
        // The pick changes the registration shown on home.
        assertEquals("CD34EFG", home.registrationText.getText().toString());
    }

    @Test
    public void aBadRegistrationShowsTheScreensMessageAndSendsNothing() throws Exception {
        MainActivity activity = launch();
        tap(((FragmentMyCarHomeBinding) binding(shown(activity))).menuButton);
        MyCarRegistrationBinding registration = binding(shown(activity));
        // A registration that the server does not recognise, sent by the keyboard's Go as a user
        // sends it.
        registration.editText.setText("zz99 zzz");
        registration.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        run(Duration.ofSeconds(2));

        assertTrue(shown(activity) instanceof MyCarRegistrationFragment);
        assertTrue(shows(registration.formContainer, activity.getString(R.string.car_registration_not_recognised)));
        // The server holds no vehicle, so nothing was created from the bad registration.
        assertTrue(data(client.query(GetMyVehiclesQuery.builder().build())).getMe().getVehicles().isEmpty());
    }

    /** From My car's add button: EF56GHI, its eligibility and a served place picked in the search; the address screen then shown. */
    private static FragmentMyCarAddressBinding addressOfANewCar(MainActivity activity) throws InterruptedException {
        // The test using this runs with LondonGeocoder, which gives this place's point a London
        // postcode.
        Places.addPlace("soho-square", "1 Soho Square", "London W1D 3QP", new LatLng(51.515, -0.132));
        // placePicked ends on the address screen, whose binding is returned.
        placePicked(activity, "ef56 ghi", "Soho Square", "1 Soho Square, London W1D 3QP");
        return binding(shown(activity));
    }

    /** From My car's add button: the registration typed, its eligibility confirmed, the place searched for and picked. */
    private static void placePicked(MainActivity activity, String registrationNumber, String query, String place)
            throws InterruptedException {
        tap(((FragmentMyCarHomeBinding) binding(shown(activity))).menuButton);
        MyCarRegistrationBinding registration = binding(shown(activity));
        registration.editText.setText(registrationNumber);
        registration.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The run gives the registration lookup time to answer before the eligibility screen is
        // read.
        run(Duration.ofSeconds(2));
        MyCarEligibilityBinding eligibility = binding(shown(activity));
        // The tap on the eligibility card confirms it, and primaryButton then goes on to the place
        // search.
        tap(eligibility.eligibilityList.materialCard);
        tap(eligibility.primaryButton);
        MyCarLocationSearchBinding search = binding(shown(activity));
        search.searchInput.setText(query);
        // The search answers after a delay, so the results are read 2 seconds later.
        run(Duration.ofSeconds(2));
        // Finds the place's row by its full text, then taps the text's own view.
        tap(withText(row(search.resultsList, place), place));
    }

    @Test
    @Config(shadows = LondonGeocoder.class)
    public void aCarAddedAtAServedPlaceIsShownOnMyCarWithItsAddress() throws Exception {
        MainActivity activity = launch();
        FragmentMyCarAddressBinding address = addressOfANewCar(activity);
        assertEquals("1 Soho Square", address.streetInput.getText().toString());
        // registrationInput is the field that takes the town on this screen.
        address.registrationInput.setText("London");
        address.postCodeInput.setText("W1D 3QP");
        tap(address.continueButton);
        FragmentVehicleOnboardingLetsDoThisBinding terms = binding(shown(activity));
        assertEquals("I confirm that my car meets these requirements", terms.agreeCheckBox.getText().toString());
        assertEquals("Continue", terms.continueButton.getText().toString());
        assertTrue(shows(terms.getRoot(), "Two working keys"));
        // The checkbox words are tapped as a user would, and the box must then be checked.
        tap(terms.getRoot(), "I confirm that my car meets these requirements");
        assertTrue(terms.agreeCheckBox.isChecked());
        tap(terms.continueButton);
        VehicleSpareKeyBinding spareKey = binding(shown(activity));
        assertEquals("Done", spareKey.doneButton.getText().toString());
        assertTrue(shows(spareKey.getRoot(), "Chat with us"));
        // Done ends onboarding and returns to my car home with the new car shown.
        tap(spareKey.doneButton);

        FragmentMyCarHomeBinding home = binding(shown(activity));
        assertEquals("EF56GHI", home.registrationText.getText().toString());
        tap(row(home.recyclerView, "Location").getChildAt(0));
        // The label joins street, town and postcode with commas.
        assertEquals("1 Soho Square, London, W1D 3QP", ((MyCarLocationBinding) binding(shown(activity))).cityLabel.getText().toString());
    }

    @Test
    @Config(shadows = LondonGeocoder.class)
    public void aBadAddressShowsItsMessagesAndNoCarIsStored() throws Exception {
        MainActivity activity = launch();
        FragmentMyCarAddressBinding address = addressOfANewCar(activity);
        // A postcode of digits only, which the screen rejects; the town is left empty.
        address.postCodeInput.setText("12345");
        // idle runs the checks that the text change started.
        idle();

        // The empty town shows its required message, the bad postcode its own, and continue stays
        // disabled.
        assertTrue(shows(address.registrationLayout, "Required field"));
        assertTrue(shows(address.postCodeLayout, activity.getString(R.string.invalid_post_code)));
        assertFalse(address.continueButton.isEnabled());
        // The server holds no vehicle, so the screen sent nothing.
        assertTrue(data(client.query(GetMyVehiclesQuery.builder().build())).getMe().getVehicles().isEmpty());
    }

    @Test
    public void theFeaturesTickedAreStoredAndShownAgain() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        tapInRow(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Features"), "Features");
        MyCarFeaturesBinding features = binding(shown(activity));
        // The features screen lists 8 features.
        assertEquals(8, features.featuresList.getAdapter().getItemCount());
        tapInRow(row(features.featuresList, "Bluetooth"), "Bluetooth");
        tapInRow(row(features.featuresList, "Heated seats"), "Heated seats");
        // Saves the two ticks and returns to my car home.
        tap(features.button);

        // Stored exactly as Bluetooth and heated seats, in this order, with nothing else ticked.
        assertEquals(List.of(Features.BLUETOOTH, Features.HEATED_SEATS), storedCar().getFeatures());
        tapInRow(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Features"), "Features");
        features = binding(shown(activity));
        // Reopened, a stored feature's row shows the selected circle and an unticked one shows the
        // unselected circle.
        assertEquals(R.drawable.circle_selected, selectedIcon(row(features.featuresList, "Bluetooth")));
        assertEquals(R.drawable.circle_unselected, selectedIcon(row(features.featuresList, "Parking assist")));
    }

    @Test
    public void aSettingsWordsOpenItsChoices() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        tapInRow(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Settings"), "Settings");
        tap(shown(activity).requireView(), activity.getString(R.string.my_car_settings_mileage_desc));
        // The dialog gets its title through its arguments, under the key "title".
        assertEquals("Mileage allowance",
                child(shown(activity), SettingsSelectionDialog.class).requireArguments().getString("title"));
    }

    /** The resource that the row's tick shows. */
    private static int selectedIcon(ViewGroup row) {
        // Robolectric's shadow keeps the resource id a drawable was made from; the row's first
        // ImageView holds the tick.
        return shadowOf(find(row, ImageView.class).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCarMadeUnavailableOnSomeDaysIsStoredShownAgainAndMadeAvailable() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        // The spare key's panel, for a car whose key is not awaited, shows none of its words.
        assertFalse(shows(shown(activity).requireView(), activity.getString(R.string.my_car_view_instructions)));
        // Opens the car's calendar from my car home.
        tap(shown(activity).requireView(), activity.getString(R.string.my_car_availability_calendar));
        assertTrue(shows(shown(activity).requireView(), activity.getString(R.string.my_car_availability_booked)));
        click(shown(activity).requireView(), activity.getString(R.string.my_car_availability_update_general));
        run(Duration.ofSeconds(2));
        // Saturday and Sunday are made unavailable, saved, and the screen is opened again from the
        // calendar.
        setAvailable(activity, false, "Saturday", "Sunday");
        assertEquals(List.of(activity.getString(R.string.general_availability_saturday), activity.getString(R.string.my_car_availability_unavailable)),
                texts(day(activity, "Saturday")));
        // Friday was not tapped, so it still shows all day.
        assertTrue(shows(day(activity, "Friday"), activity.getString(R.string.general_availability_all_day)));
        // The same days tapped again, so they return to all day.
        setAvailable(activity, true, "Saturday", "Sunday");
        assertTrue(shows(day(activity, "Sunday"), activity.getString(R.string.general_availability_all_day)));
    }

    /** The general availability's days tapped and saved; the screen then opened again from the calendar. */
    private static void setAvailable(MainActivity activity, boolean available, String... days) throws Exception {
        for (String day : days) {
            // A day shows all day only while available, so before a day is made unavailable it
            // must show all day, and before it is made available it must not.
            assertEquals(!available, shows(day(activity, day), activity.getString(R.string.general_availability_all_day)));
            // The day's ImageView is what switches that day.
            tap(find(day(activity, day), ImageView.class));
        }
        // The floating button saves and returns to the calendar.
        tap(find(shown(activity).requireView(), FloatingActionButton.class));
        assertTrue(shown(activity) instanceof MyCarCalendarFragment);
        // Opened again, so the caller's checks read the days as loaded back after the save.
        click(shown(activity).requireView(), activity.getString(R.string.my_car_availability_update_general));
        run(Duration.ofSeconds(2));
    }

    private static GeneralAvailabilityView day(MainActivity activity, String day) {
        // Picks the one availability view whose getDay equals the day's name, such as "Saturday".
        return find(shown(activity).requireView(), GeneralAvailabilityView.class, view -> day.equals(view.getDay()));
    }

    /** The car's calendar, tomorrow's day, and its words that add an unavailability (9:00AM to 10:00AM). */
    private static MainActivity newUnavailability() throws Exception {
        MainActivity activity = launch();
        tap(shown(activity).requireView(), activity.getString(R.string.my_car_availability_calendar));
        // Navigates straight to tomorrow's day instead of tapping a date in the calendar grid.
        NavHostFragment.findNavController(shown(activity)).navigate(MyCarCalendarDirections.toCalendarDay(org.threeten.bp.LocalDate.now().plusDays(1)));
        run(Duration.ofSeconds(2));
        // The add words open the new unavailability screen, which starts at 9:00AM to 10:00AM.
        tap(shown(activity).requireView(), activity.getString(R.string.my_car_availability_add_unavailability));
        assertTrue(shown(activity) instanceof MyCarCalendarAddUnavailabilityFragment);
        return activity;
    }

    /** The start time's picker, open as the screen is made again on a rotation, closes; the new unavailability stays. */
    @Test
    public void aTimePickerOpenWhenTheScreenIsMadeAgainCloses() throws Exception {
        addCar(client);
        MainActivity activity = newUnavailability();
        // Tapping the start time's words opens the time picker.
        tap(shown(activity).requireView(), "09:00AM");
        assertNotNull(child(shown(activity), TimePickerDialog.class));
        // recreated returns a new activity, so the variable is replaced and the lookups below read
        // the new one.
        activity = recreated(activity);
        run(Duration.ofSeconds(2));
        assertTrue(shown(activity) instanceof MyCarCalendarAddUnavailabilityFragment);
        // The new screen holds no picker.
        assertNull(child(shown(activity), TimePickerDialog.class));
    }

    /** The note that the unavailability is added, drawn, closes by itself though the app goes to the background at once. */
    @Test
    public void theAddedNoteClosesThoughTheAppGoesToTheBackground() throws Exception {
        addCar(client);
        MainActivity activity = newUnavailability();
        click(shown(activity).requireView(), activity.getString(R.string.account_save));
        // The note opens as a child of the nav host fragment, so it is looked up there.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        InfoDialog note = await(() -> child(host, InfoDialog.class));
        // Laid out and sent a pre-draw, so the note counts as drawn before the app leaves.
        laidOut(note.requireView()).getViewTreeObserver().dispatchOnPreDraw();
        // Paused, its state saved and stopped, as when the app goes to the background.
        controller(activity).pause().saveInstanceState(new Bundle()).stop();
        // idle runs the posted tasks, among them the note's own closing.
        idle();
        assertNull(child(host, InfoDialog.class));
    }

    @Test
    public void theCarsPriceIsChangedSavedAndShownAgain() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        // The Pricing row's first child takes the tap.
        assertTrue(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Pricing").getChildAt(0).performClick());
        // The price graph tells its price back to the view model, which binds it again on every frame: step the looper.
        stepUntil("the price screen", () -> shown(activity) instanceof MyCarPriceFragment && shown(activity).getView() != null);
        MyCarPriceBindingBase screen = binding(shown(activity));
        // A low price other than 0 shows that the suggested prices have loaded.
        stepUntil("the suggested prices", () -> screen.getViewModel().getLowPrice().getValue() != 0);
        // The graph has been laid out with a height.
        assertTrue(screen.priceGraph.getHeight() > 0);
        // The editing controls show only once the owner edits; the smart pricing row's words open its sheet.
        assertFalse(shows(screen.getRoot(), "Save price"));
        click(screen.getRoot(), "Smart pricing");
        stepUntil("the smart pricing sheet", () -> child(shown(activity), ConfirmSmartPricingDialog.class) != null);
        // The Edit price words open the editing controls.
        assertTrue(withText(screen.getRoot(), "Edit price").performClick());
        stepUntil("the view section hidden", () -> !shows(screen.getRoot(), "Edit price"));
        // The price before the edits; the steps below are checked against it.
        int price = screen.getViewModel().getPrice().getValue();
        // The graph floors the price at the stand-in's minimum suggestion, which has room below the car's price.
        for (String step : List.of("\u2212", "\u2212", "+")) {
            // Two minus signs and a plus make a net step of one down: a price of 40 goes to 39,
            // then 38, then back to 39.
            assertTrue(withText(screen.getRoot(), step).performClick());
            // Forty single tasks let each step bind; the looper is stepped and not idled, because
            // the rebinding on every frame keeps it busy.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The pound sign followed by the price one lower, such as £39 for 40.
        stepUntil("the price lowered", () -> ("\u00a3" + (price - 1)).equals(screen.selectedPriceText.getText().toString()));
        assertTrue(withText(screen.getRoot(), "Save price").performClick());
        // Waits for the Price updated words anywhere in the window.
        stepUntil("the price saved", () -> withText(activity.getWindow().getDecorView(), "Price updated") != null);
        assertEquals("\u00a3" + (price - 1), screen.selectedPriceText.getText().toString());
        // Read from the server, with a delta of 0, so the stored day price is exactly one lower.
        assertEquals(price - 1, storedCar().getPrice().getDay().getFragments().priceFragment().getAmount(), 0);
    }

    @Test
    public void aCarWithNoConditionReportOpensTheDamageInspection() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        NavController navigation = NavHostFragment.findNavController(shown(activity));
        // The Vehicle condition row's first child takes the tap.
        assertTrue(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Vehicle condition").getChildAt(0).performClick());
        // The report is asked for off the main thread, and the screen navigates on it once answered.
        long end = System.currentTimeMillis() + 20_000;
        while (navigation.getCurrentDestination().getId() != R.id.fragment_damage_inspection) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // While the main looper is idle the answer is still awaited off the main thread, so
            // the loop sleeps 20 ms; otherwise it runs one task and checks again.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The inspection's words show once the screen's view exists.
        stepUntil("the inspection shown", () -> shown(activity).getView() != null && shows(shown(activity).requireView(), "Vehicle inspection"));
    }

    /** The device's geocoder: it places every point in a London postcode (Robolectric's knows no address). */
    @Implements(Geocoder.class)
    public static class LondonGeocoder {
        /**
         * Reports a geocoder present, so the app asks it for addresses.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Gives one UK address holding only the postcode for any point, and ignores the
         * coordinates and maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.UK);
            address.setPostalCode("W1D 3QP");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = LondonGeocoder.class)
    public void aCarsLocationPickedInThePlaceSearchIsStoredAndShownAgain() throws Exception {
        addCar(client);
        Places.addPlace("soho-square", "1 Soho Square", "London W1D 3QP", new LatLng(51.515, -0.132));
        MainActivity activity = launch();
        tap(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Location").getChildAt(0));
        MyCarLocationBinding location = binding(shown(activity));
        // The car starts at the address that addCar stored.
        assertEquals("1 High Street, Bristol, BS1 4DJ", location.cityLabel.getText().toString());
        // Tapping the address label opens the place search.
        tap(location.cityLabel);
        MyCarLocationSearchBinding search = binding(shown(activity));
        search.searchInput.setText("Soho Square");
        run(Duration.ofSeconds(2));
        String place = "1 Soho Square, London W1D 3QP";
        // Finds the place's row by its full text and taps the text's own view.
        tap(withText(row(search.resultsList, place), place));
        // The address screen holds the place's street; the owner gives the town and postcode that it asks for.
        FragmentMyCarAddressBinding address = binding(shown(activity));
        assertEquals("1 Soho Square", address.streetInput.getText().toString());
        // registrationInput takes the town here.
        address.registrationInput.setText("London");
        address.postCodeInput.setText("W1D 3QP");
        tap(withText(address.getRoot(), "Continue"));
        location = binding(shown(activity));
        // Back on the location screen the new address is shown before it is saved.
        assertEquals("1 Soho Square, London, W1D 3QP", location.cityLabel.getText().toString());
        tap(withText(location.getRoot(), "Save location"));

        VehicleLocationFragment stored = storedCar().getLocation().getFragments().vehicleLocationFragment();
        // Compared as one list, so the coordinates must equal the added place's exactly: 51.515
        // and -0.132.
        assertEquals(List.of("1 Soho Square", "London", "W1D 3QP", 51.515, -0.132),
                List.of(stored.getAddressFirstLine(), stored.getCity(), stored.getPostCode(), stored.getLat(), stored.getLon()));
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        tap(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Location").getChildAt(0));
        // Reopened from home, the location screen loads the stored address.
        assertEquals("1 Soho Square, London, W1D 3QP", ((MyCarLocationBinding) binding(shown(activity))).cityLabel.getText().toString());
    }

    /** The screen shown: its words and controls that can't be seen are kept under its name, so that a run names every screen's. */
    private static void seen(MainActivity activity, List<String> unseen) {
        try {
            // assertSeen fails on the first word or control that can't be seen.
            assertSeen(shown(activity).requireView());
        } catch (AssertionError failure) {
            // Kept under the screen's class name, so the test goes on and its final check names
            // the failures of every screen at once.
            unseen.add(shown(activity).getClass().getSimpleName() + ": " + failure.getMessage());
        }
    }

    /** The registration typed on the registration screen and sent by the keyboard's Go. */
    private static void register(MainActivity activity, String registrationNumber) throws InterruptedException {
        MyCarRegistrationBinding registration = binding(shown(activity));
        registration.editText.setText(registrationNumber);
        // The keyboard's Go sends the registration, and the run waits for the lookup's answer.
        registration.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        run(Duration.ofSeconds(2));
    }

    @Test
    public void aNewOwnersCarHomeShowsTheIntroAndItsContinueAndNoneOfTheCarsCards() throws Exception {
        MainActivity activity = launch();
        View home = shown(activity).requireView();
        assertSeen(home);
        // None of these words may show on a new owner's home, from the unknown status and £0.00 to
        // the car's cards.
        for (String card : List.of("UNKNOWN", "\u00a30.00", "0", "Bookings", "Calendar", "Reviews", "Change", "Add another car")) {
            assertFalse(card, shows(home, card));
        }
        // Continue starts adding a car at the registration screen.
        tap(home, "Continue");
        assertTrue(shown(activity) instanceof MyCarRegistrationFragment);
    }

    @Test
    @Config(shadows = LondonGeocoder.class)
    public void aSecondCarIsAddedAfterAnIneligibleOneThroughStepsThatShowTheirWords() throws Exception {
        addCar(client);
        Places.addPlace("soho-square", "1 Soho Square", "London W1D 3QP", new LatLng(51.515, -0.132));
        MainActivity activity = launch();
        List<String> unseen = new ArrayList<>();
        tap(shown(activity).requireView(), "Add another car");
        seen(activity, unseen);
        // A registration found ineligible, which shows the not-eligible words.
        register(activity, "ij90 klm");
        assertTrue(shows(shown(activity).requireView(), "Your vehicle is not eligible"));
        seen(activity, unseen);
        // Cancel returns to the registration screen, where the next registration is typed.
        tap(shown(activity).requireView(), "Cancel");
        register(activity, "ef56 ghi");
        assertTrue(shows(shown(activity).requireView(), "Your vehicle is eligible"));
        seen(activity, unseen);
        // The insurance words must be ticked before Next goes on to the place search.
        tap(shown(activity).requireView(), "My car has comprehensive insurance");
        tap(shown(activity).requireView(), "Next");
        seen(activity, unseen);
        MyCarLocationSearchBinding search = binding(shown(activity));
        search.searchInput.setText("Soho Square");
        run(Duration.ofSeconds(2));
        // The place is tapped by its full text in the results.
        tap(search.getRoot(), "1 Soho Square, London W1D 3QP");
        seen(activity, unseen);
        FragmentMyCarAddressBinding address = binding(shown(activity));
        address.registrationInput.setText("London");
        address.postCodeInput.setText("W1D 3QP");
        tap(address.getRoot(), "Continue");
        // The failure message names the screen shown when it isn't the terms screen.
        assertTrue(shown(activity).getClass().getSimpleName(), shown(activity) instanceof VehicleOnboardingLetsDoThisFragment);
        seen(activity, unseen);
        tap(shown(activity).requireView(), "I confirm that my car meets these requirements");
        tap(shown(activity).requireView(), "Continue");
        seen(activity, unseen);
        tap(shown(activity).requireView(), "Done");

        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        // The server holds both cars, in the order added.
        assertEquals(List.of("AB12CDE", "EF56GHI"), data(client.query(GetMyVehiclesQuery.builder().build())).getMe().getVehicles()
                .stream().map(GetMyVehiclesQuery.Vehicle2::getRegistration).collect(java.util.stream.Collectors.toList()));
        // Empty only when every screen passed assertSeen.
        assertEquals(List.of(), unseen);
    }

    @Test
    public void everyScreenOfTheCarShowsItsWordsAndControls() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        List<String> unseen = new ArrayList<>();
        seen(activity, unseen);
        for (String words : List.of("Change", "Calendar", "Photos", "Features", "Description", "Location", "Settings", "Reviews")) {
            FragmentMyCarHomeBinding home = binding(shown(activity));
            // Change and Calendar are found on home's root, and the other words in its list.
            tap(words.equals("Change") || words.equals("Calendar") ? home.getRoot() : home.recyclerView, words);
            seen(activity, unseen);
            // The calendar also opens tomorrow's day and the general availability, each checked
            // and then left by back, before the shared back below returns home.
            if (words.equals("Calendar")) {
                NavHostFragment.findNavController(shown(activity)).navigate(MyCarCalendarDirections.toCalendarDay(org.threeten.bp.LocalDate.now().plusDays(1)));
                run(Duration.ofSeconds(2));
                seen(activity, unseen);
                activity.getOnBackPressedDispatcher().onBackPressed();
                run(Duration.ofSeconds(1));
                tap(shown(activity).requireView(), activity.getString(R.string.my_car_availability_update_general));
                seen(activity, unseen);
                activity.getOnBackPressedDispatcher().onBackPressed();
                run(Duration.ofSeconds(1));
            }
            activity.getOnBackPressedDispatcher().onBackPressed();
            run(Duration.ofSeconds(1));
        }
        // Pricing is opened apart from the loop, because its screen needs the stepped looper to be
        // ready.
        assertTrue(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Pricing").getChildAt(0).performClick());
        stepUntil("the price screen", () -> shown(activity) instanceof MyCarPriceFragment && shown(activity).getView() != null);
        MyCarPriceBindingBase price = binding(shown(activity));
        stepUntil("the suggested prices", () -> price.getViewModel().getLowPrice().getValue() != 0);
        seen(activity, unseen);
        assertEquals(List.of(), unseen);
    }

    @Test
    public void theInsuranceRowsWordsActOnTheOwnersChoice() throws Exception {
        addCar(client);
        MainActivity activity = launch();
        tapInRow(row(((FragmentMyCarHomeBinding) binding(shown(activity))).recyclerView, "Settings"), "Settings");
        View settings = shown(activity).requireView();
        tap(settings, activity.getString(R.string.action_yes));
        // The yes words' first sibling is selected, which marks the owner's choice.
        assertTrue(((ViewGroup) withText(settings, activity.getString(R.string.action_yes)).getParent()).getChildAt(0).isSelected());
        tap(settings, activity.getString(R.string.action_no));
        // No opens the insurance change dialog.
        assertNotNull(child(shown(activity), InsuranceChangeDialog.class));
    }
}
