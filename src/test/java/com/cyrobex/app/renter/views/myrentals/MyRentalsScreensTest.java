package com.cyrobex.app.renter.views.myrentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FragmentMyRentalsExtendModifyBookingBinding;
import app.databinding.MyRentalsExtendPaymentBinding;
import app.databinding.MyRentalsVehicleBinding;
import app.databinding.ReviewBinding;
import app.databinding.ReviewPendingActionBinding;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment;
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.VehicleLocationBottomSheetFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionFragment;
import com.cyrobex.app.renter.views.bookingprocess.location.RentalBookingLocationFragment;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressBottomSheetFragment;
import com.cyrobex.app.shared.review.ReviewDialogFragment;
import com.cyrobex.app.shared.review.ReviewFragment;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.syvito.apollo.PendingActionForReview;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.type.SubjectType;
import com.syvito.apollo.RentalStartMutation;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.ScreenTests;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingFragment;
import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingViewModel;
import com.cyrobex.app.renter.views.myrentals.extend.MyRentalsExtendPaymentFragment;
import com.cyrobex.app.renter.views.myrentals.complete.MyRentalsPaymentCompleteDialogFragment;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import org.threeten.bp.format.DateTimeFormatter;
import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.shared.views.messages.thread.ThreadFragment;
import app.input.BoundingBoxInput;
import app.input.LocationInput;
import com.syvito.apollo.AttachStripePaymentMethod;
import com.syvito.apollo.GetDetailsAndMessagesForThreadQuery;
import com.syvito.apollo.GetMyRentalsAsRenterQuery;
import com.syvito.apollo.GetRentalByIdQuery;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.RentalStatus;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;
import rental.api.ApolloRentalApi;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * My rentals and messages as a renter reaches them from MainActivity, against the GraphQL
 * stand-in: an owner lists a car, the renter books and pays it (the test marks the payment made),
 * then the screens list it, open its details, cancel it or change its dates, send the owner a
 * message, and review a finished rental.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRentalsScreensTest {
    private GraphQLStandIn standIn;
    private ApolloClient client;
    private String rentalId;
    private String vehicleName;
    private LocalDateTime start;

    @Before
    public void setUp() throws Exception {
        standIn = startStandIn();
        client = newClient();
        signUp(client, standIn, "+447700900301", "Olive", "Test", CustomerType.OWNER);
        listCar(client);
        signUp(client, standIn, "+447700900302", "Rita", "Test", CustomerType.RENTER);
        send(client.mutate(new AttachStripePaymentMethod("pm_card_4242"))); // her card, which the booking takes
        start = LocalDateTime.now().plusDays(3).withHour(10).withMinute(0).withSecond(0).withNano(0);
        book(start);
        GetMyRentalsAsRenterQuery.RentalsAsRenter rental = send(client.query(new GetMyRentalsAsRenterQuery()))
                .getData().getMe().getRentalsAsRenter().get(0);
        rentalId = rental.getId();
        vehicleName = rental.getVehicle().getMake() + " " + rental.getVehicle().getModel();
    }

    @After
    public void tearDown() {
        stopStandIn(standIn);
    }

    /** Books the car for two days from start through the booking view models, payment marked made. */
    private void book(LocalDateTime start) throws Exception {
        AccountRepo accountRepo = accountRepo(client);
        RentalBookingResultsViewModel results = new RentalBookingResultsViewModel(client);
        results.getResults().observeForever(list -> { });
        results.search(BoundingBoxInput.builder()
                        .setTopLeft(LocationInput.builder().setLat(51.6).setLon(-0.3).build())
                        .setBottomRight(LocationInput.builder().setLat(51.4).setLon(0.1).build()).build(),
                51.5, -0.12, start, start.plusDays(2), false, null);
        await(() -> results.getResults().getValue());
        RentalBookingViewModel booking = new RentalBookingViewModel(new ApolloRentalApi(client), client, accountRepo);
        booking.getVehicleLocation().setValue(new Location(Location.Type.ADDRESS, "london", "London", 51.5, -0.12));
        booking.getStartDate().setValue(start);
        booking.getEndDate().setValue(start.plusDays(2));
        AtomicBoolean chosen = new AtomicBoolean();
        booking.setCurrentlyViewingVehicle(results.getResults().getValue().get(0), () -> {
            chosen.set(true);
            return Unit.INSTANCE;
        });
        await(() -> chosen.get() ? chosen : null);
        booking.createCheckout();
        await(() -> booking.getCheckoutId().getValue());
        standIn.markPaid(booking.getCheckoutId().getValue());
        booking.payRental();
        await(() -> booking.getPaymentResult().getValue());
    }

    /** The app started by its launcher intent for the signed-in renter, past the splash. */
    private MainActivity launch() throws Exception {
        storeRole(CustomerType.RENTER);
        MainActivity activity = ScreenTests.launch();
        run(Duration.ofSeconds(3));
        return activity;
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
    }

    private GetRentalByIdQuery.RentalAsRenter inStandIn() throws InterruptedException {
        return send(client.query(new GetRentalByIdQuery(rentalId))).getData().getRentalAsRenter();
    }

    /**
     * Opens my rentals from the bottom bar and the rental from its row; the details load it. The
     * list that holds the rental hides its empty state's words and button.
     */
    private MyRentalsViewVehicleFragment openDetails(MainActivity activity) throws Exception {
        openTab(activity, R.id.my_rentals_navigation);
        View list = shown(activity, MyRentalsFragment.class).requireView();
        await(() -> shows(list, vehicleName) ? list : null);
        assertFalse(shows(list, activity.getString(R.string.no_rentals_info_title)));
        assertFalse(shows(list, activity.getString(R.string.book_a_new_rental)));
        assertSeen(list);
        click(list, vehicleName);
        MyRentalsViewVehicleFragment details = shown(activity, MyRentalsViewVehicleFragment.class);
        MyRentalsViewModel viewModel = new ViewModelProvider(activity).get(MyRentalsViewModel.class);
        assertEquals(rentalId, await(() -> viewModel.getSelectedVehicle().getValue()).rentalId());
        return details;
    }

    @Test
    public void myRentalsListsTheRentalOpensItAndCancelsIt() throws Exception {
        MainActivity activity = launch();
        MyRentalsViewVehicleFragment details = openDetails(activity);

        // The details show the rental's own car, times, cost and (no excess change) nothing extra to pay.
        View screen = details.requireView();
        await(() -> shows(screen, vehicleName));
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList(start.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                "10:00", PriceExtensionsKtKt.formatPrice(inStandIn().getCost().getFragments().getPriceFragment()),
                "£0.00 extra to pay")));
        assertSeen(screen);

        // The manage-booking row "cancel" opens the cancel sheet; it loads the refund policy.
        click(details.requireView(), activity.getString(R.string.my_rentals_cancel_booking));
        CancelRentalBottomSheetFragment sheet = await(() -> (CancelRentalBottomSheetFragment)
                details.getChildFragmentManager().findFragmentByTag("CancelRentalBottomSheetFragment"));
        await(() -> sheet.getCancelCheckout().getValue());
        assertEquals(activity.getString(R.string.are_you_sure_cancel_rental_booking), sheet.getMessage().getValue());
        assertEquals(RentalStatus.CONFIRMED, inStandIn().getStatus());
        assertSeen(sheet.requireView());
        click(sheet.requireView(), "Cancel booking");

        CancelRentalConfirmBottomSheetFragment confirm = await(() -> (CancelRentalConfirmBottomSheetFragment)
                details.getChildFragmentManager().findFragmentByTag("CancelRentalConfirmBottomSheetFragment"));
        await(() -> withText(confirm.requireView(), activity.getString(R.string.rental_has_been_cancelled)));
        // The confirmation tells the refund that the cancel sheet worked out.
        String refund = PriceExtensionsKtKt.formatPrice(sheet.getCancelCheckout().getValue().refundCost().fragments().priceFragment());
        assertTrue(shows(confirm.requireView(), activity.getString(R.string.refund_text_part, refund)));
        assertSeen(confirm.requireView());
        assertEquals(RentalStatus.CANCELLED_BY_RENTER, inStandIn().getStatus());
    }

    @Test
    public void theDetailsOfABookedRentalAreSeenWholeWithTheOwnersNameAndOnlyItsTabsSections() throws Exception {
        MainActivity activity = launch();
        MyRentalsVehicleBinding details = binding(openDetails(activity));
        // Every section has its size in the screen's scroll view; the owner's name sits in the
        // panel whose tap opens the owner's profile.
        await(() -> shows(details.getRoot(), "Olive"));
        assertSeen(details.getRoot());
        assertSame(details.panelA, clickTaker(withText(details.getRoot(), "Olive")));
        // Drivers: its title first, above the driver; no two shown views of the driver's or the
        // change card's include overlap; each label beside its value, "Change card" over the card.
        View drivers = details.rentalItem.getRoot();
        assertEquals(y(drivers), y(withText(drivers, activity.getString(R.string.drivers))));
        apart(drivers, new java.util.ArrayList<>());
        apart(details.statusRowView.getRoot(), new java.util.ArrayList<>());
        app.databinding.RentalItemBinding driver = details.rentalItem;
        assertEquals("Rita", driver.emailText.getText().toString());
        android.widget.TextView[] labels = {driver.priceText, driver.ratingText, driver.totalText, driver.statusText};
        android.widget.TextView[] values = {driver.emailText, driver.addressText, driver.dateText, driver.durationText};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i].getText() + "", y(labels[i]), y(values[i]));
            assertTrue(labels[i].getText() + "", x(labels[i]) + labels[i].getWidth() <= x(values[i]));
        }
        android.widget.TextView changeCard = withText(details.statusRowView.getRoot(), activity.getString(R.string.my_rentals_change_card));
        assertEquals(y(changeCard) + changeCard.getHeight(), y(details.statusRowView.includedBar.getRoot()));
        // Booked, not completed: Insurance and Manage booking show, Condition reports and Fuel and mileage don't.
        java.util.List<String> words = texts(details.scrollView);
        assertTrue(words.containsAll(java.util.Arrays.asList(activity.getString(R.string.when), activity.getString(R.string.location),
                activity.getString(R.string.description), "£0.00 extra to pay", activity.getString(R.string.manage_booking),
                activity.getString(R.string.my_rentals_cancel_booking))));
        for (int gone : new int[] {R.string.condition_reports, R.string.my_rentals_condition_report, R.string.fuel_and_mileage, R.string.dashboard_photos}) {
            assertFalse(activity.getString(gone), words.contains(activity.getString(gone)));
        }
        assertEquals("hidden", unseen(details.cardLayout));
        // Booked three days on: "Rental starts in" shows with its countdown to the start.
        await(() -> shows(details.getRoot(), "Rental starts in"));
        String countdown = details.countText.getText().toString();
        assertTrue(countdown, countdown.matches("[23] days .*") && shows(details.getRoot(), countdown));
        assertTrue("label above its countdown", details.badgeText.getBottom() <= details.countText.getTop());
        assertEquals("hidden", unseen(details.headerView.getRoot()));
        assertNull(unseen(details.rightLayout));
        // Location: the car's place.
        assertLocationMapOpensSheet(activity, "1 High St, London, W1 1AA");
    }

    /**
     * The Location map has its height directly under the Location title, spacerB lies over it
     * whole, and a tap there opens the location sheet, seen, with the rental's place.
     */
    private static void assertLocationMapOpensSheet(MainActivity activity, String place) throws Exception {
        MyRentalsViewVehicleFragment fragment = shown(activity, MyRentalsViewVehicleFragment.class);
        MyRentalsVehicleBinding details = binding(fragment);
        View title = laidOut(details.titleBindingTwo.getRoot()), map = details.fragmentContainer, tap = details.spacerB;
        assertEquals(java.util.Collections.singletonList(activity.getString(R.string.location)), texts(title));
        assertTrue(map.isShown() && map.getHeight() > 0);
        assertEquals(y(title) + title.getHeight(), y(map));
        assertNull(unseen(tap));
        assertEquals(java.util.Arrays.asList(x(map), y(map), map.getWidth(), map.getHeight()),
                java.util.Arrays.asList(x(tap), y(tap), tap.getWidth(), tap.getHeight()));
        tap.performClick();
        VehicleLocationBottomSheetFragment sheet = await(() -> child(fragment, VehicleLocationBottomSheetFragment.class));
        await(() -> sheet.getView() != null && shows(sheet.requireView(), place));
        assertSeen(sheet.requireView());
    }

    /** The view's top in its window. */
    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * The section's title, shown, stands first in it, directly above the section's first view, and
     * is at the top of the scroll view's window unless the column ends first.
     */
    private static void assertTitleOnTop(MyRentalsVehicleBinding details, View section, View title, View first) {
        laidOut(section);
        int end = details.scrollView.getChildAt(0).getHeight() - details.scrollView.getHeight();
        assertTrue(title.isShown() && title.getHeight() > 0);
        assertEquals(y(section), y(title));
        assertEquals(y(title) + title.getHeight(), y(first));
        assertEquals(Math.max(0, section.getTop() - end), y(title) - y(details.scrollView));
    }

    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** Fails if a shown view with a size under view overlaps one of seen, or another under view, in the window. */
    private static void apart(View view, java.util.List<android.graphics.Rect> seen) {
        for (int i = 0; view.isShown() && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            apart(((android.view.ViewGroup) view).getChildAt(i), seen);
        }
        android.graphics.Rect rect = new android.graphics.Rect(x(view), y(view), x(view) + view.getWidth(), y(view) + view.getHeight());
        if (view.isShown() && !(view instanceof android.view.ViewGroup) && !rect.isEmpty()) {
            for (android.graphics.Rect other : seen) {
                assertFalse(view + " over " + other, android.graphics.Rect.intersects(rect, other));
            }
            seen.add(rect);
        }
    }

    @Test
    public void theDetailsReadInTheTabsOrderUnderTheToolbarAndEveryTabScrollsToItsSection() throws Exception {
        MainActivity activity = launch();
        MyRentalsVehicleBinding details = binding(openDetails(activity));
        await(() -> shows(details.getRoot(), "Olive"));
        assertSeen(details.getRoot());
        // The toolbar first, then the tabs in one strip across.
        assertTrue(details.toolbar.getHeight() > 0 && y(details.toolbar) + details.toolbar.getHeight() <= y(details.secondList));
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) details.secondList.getLayoutManager()).getOrientation());
        // The sections one under another in the tabs' order, each title above its own views.
        View[] column = {details.topLayout, details.titleBindingOne.getRoot(), details.valueOneText,
                details.titleBindingTwo.getRoot(), details.fragmentContainer, details.titleBindingThree.getRoot(),
                details.rentalItem.getRoot(), details.rightLayout, details.captionLayout,
                details.titleBindingFive.getRoot(), details.spaceText.getRoot()};
        for (int i = 1; i < column.length; i++) {
            assertTrue(i + "", y(column[i - 1]) + column[i - 1].getHeight() <= y(column[i]));
        }
        assertSame(details.rightLayout, details.statusRowView.getRoot().getParent());
        assertSame(details.captionLayout, details.rowView.getRoot().getParent());

        // Each tab tapped scrolls its section, which has its size, to the top (as far as the column goes).
        java.util.Map<Integer, View> sections = new java.util.HashMap<>();
        sections.put(R.string.vehicle, details.topLayout);
        sections.put(R.string.when, details.titleBindingOne.getRoot());
        sections.put(R.string.location, details.titleBindingTwo.getRoot());
        sections.put(R.string.description, details.titleBindingThree.getRoot());
        sections.put(R.string.drivers, details.rentalItem.getRoot());
        sections.put(R.string.insurance, details.rightLayout);
        sections.put(R.string.payment, details.captionLayout);
        sections.put(R.string.manage_booking, details.titleBindingFive.getRoot());
        java.util.List<Integer> tabs = new ViewModelProvider(activity).get(MyRentalsViewModel.class).getSectionTabs().getValue();
        assertEquals(sections.keySet(), new java.util.HashSet<>(tabs));
        // Insurance and Payment are titled by their tabs' words, which their tabs bring to the top.
        java.util.Map<Integer, View[]> titled = new java.util.HashMap<>();
        titled.put(R.string.insurance, new View[] {details.rightLayout,
                withText(details.rightLayout, activity.getString(R.string.insurance)), details.amountText});
        titled.put(R.string.payment, new View[] {details.captionLayout,
                withText(details.captionLayout, activity.getString(R.string.payment)), details.priceText});
        for (int tab = tabs.size() - 1; tab >= 0; tab--) {
            details.secondList.scrollToPosition(tab);
            click(details.secondList, activity.getString(tabs.get(tab)));
            idle();
            View section = laidOut(sections.get(tabs.get(tab)));
            int end = details.scrollView.getChildAt(0).getHeight() - details.scrollView.getHeight();
            assertTrue(section.getHeight() > 0);
            assertEquals(activity.getString(tabs.get(tab)), Math.min(section.getTop(), end), details.scrollView.getScrollY());
            View[] title = titled.get(tabs.get(tab));
            if (title != null) {
                assertTitleOnTop(details, title[0], title[1], title[2]);
            }
        }
    }

    @Test
    public void anExtensionIsStoredAndDatesOutOfOrderOrGoneAreRefused() throws Exception {
        MainActivity activity = launch();
        click(openDetails(activity).requireView(), activity.getString(R.string.my_rentals_change_dates));
        MyRentalsExtendModifyBookingFragment screen = shown(activity, MyRentalsExtendModifyBookingFragment.class);
        FragmentMyRentalsExtendModifyBookingBinding binding = DataBindingUtil.getBinding(screen.requireView());
        MyRentalsExtendModifyBookingViewModel dates = new ViewModelProvider(screen).get(MyRentalsExtendModifyBookingViewModel.class);
        LocalDateTime day = start.toLocalDate().atStartOfDay();

        assertSeen(screen.requireView());
        dates.getStartDate().setValue(day.plusDays(1));
        dates.getEndDate().setValue(day);
        click(screen.requireView(), "Save");
        await(() -> withText(activity.getWindow().getDecorView(),
                activity.getString(R.string.rental_booking_date_time_end_time_cannot_be_before_start_time)));
        // A start already gone is refused as well.
        dates.getStartDate().setValue(LocalDateTime.now().toLocalDate().minusDays(1).atStartOfDay());
        dates.getEndDate().setValue(day.plusDays(3));
        click(screen.requireView(), "Save");
        await(() -> withText(activity.getWindow().getDecorView(),
                activity.getString(R.string.rental_booking_date_time_cannot_select_time_in_past)));
        assertTrue(host(activity).getChildFragmentManager().getPrimaryNavigationFragment() == screen);

        // Clear puts back the rental's own dates and times; the end day tapped a day later and
        // the drop-off (the second spinner, binding_3) at 12:00.
        click(screen.requireView(), "Clear");
        // The calendar's range runs from the rental's start to its end.
        idle();
        assertEquals(start, binding.calendar.getRangeStart());
        assertEquals(start.plusDays(2), binding.calendar.getRangeEnd());
        binding.calendar.getOnDateClicked().invoke(start.toLocalDate().plusDays(3));
        binding.startTimeSpinner.setHour(12);
        click(screen.requireView(), "Save");
        // The extra time is paid (the test marks it paid, and the payment provider's stand-in
        // answers paid); the screen then moves on to the payment's confirmation.
        MyRentalsExtendPaymentBinding payment = DataBindingUtil.getBinding(shown(activity, MyRentalsExtendPaymentFragment.class).requireView());
        String amount = await(() -> payment.payButton.getText().toString().startsWith("Pay £") ? payment.payButton.getText().toString() : null).substring(4);
        assertSeen(payment.getRoot());
        standIn.markPaid(rentalId);
        Stripe.setNextOutcome(PaymentIntentResult.SUCCEEDED);
        click(payment.getRoot(), "Pay " + amount);
        MyRentalsPaymentCompleteDialogFragment complete = await(() -> child(host(activity), MyRentalsPaymentCompleteDialogFragment.class));
        await(() -> complete.getView() != null && shows(complete.requireView(), "You paid " + amount + " and your booking has been updated."));
        assertSeen(complete.requireView());
        assertEquals(start.plusDays(3).withHour(12), inStandIn().getEnd());
        assertEquals(start, inStandIn().getStart());
        // Done goes back to the rental's details.
        click(complete.requireView(), activity.getString(R.string.action_done));
        shown(activity, MyRentalsViewVehicleFragment.class);
    }

    @Test
    public void aMessageTypedInTheThreadIsSentAndAnEmptyOneIsNot() throws Exception {
        MainActivity activity = launch();
        host(activity).getNavController().navigate(R.id.messages);
        idle();
        await(() -> shows(host(activity).requireView(), "Olive"));
        assertSeen(host(activity).requireView());
        click(host(activity).requireView(), "Olive");

        View thread = shown(activity, ThreadFragment.class).requireView();
        EditText input = await(() -> find(thread, EditText.class));
        await(() -> shows(thread, "Olive"));
        assertSeen(thread);
        Button sendButton = find(thread, Button.class);
        assertFalse("nothing typed, nothing to send", sendButton.isEnabled());
        input.setText("Is there a child seat?");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sendButton.isEnabled());
        sendButton.performClick();

        String threadId = ((ThreadFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment())
                .requireArguments().getString("threadId");
        await(() -> send(client.query(new GetDetailsAndMessagesForThreadQuery(threadId))).getData().threadMessages()
                .getFragments().getMessages().getData().stream()
                .anyMatch(m -> m.getFragments().getMessage().getBody().equals("Is there a child seat?")) ? Boolean.TRUE : null);
    }

    @Test
    public void aFinishedRentalsReviewFromTheHomeReachesTheStandIn() throws Exception {
        String finished = started();
        send(client.mutate(new RentalEndMutation(finished)));

        // The home shows the finished rental's pending review; four stars open the review screen.
        MainActivity activity = launch();
        RentalBookingHomeFragment home = shown(activity, RentalBookingHomeFragment.class);
        ReviewDialogFragment prompt = await(() -> (ReviewDialogFragment)
                home.getChildFragmentManager().findFragmentByTag("ReviewDialogFragment"));
        ReviewPendingActionBinding stars = DataBindingUtil.getBinding(prompt.requireView());
        assertSeen(prompt.requireView());
        stars.ratingBar.setRating(4f);
        ReviewBinding review = DataBindingUtil.getBinding(shown(activity, ReviewFragment.class).requireView());
        review.submitButton.performClick();

        assertEquals(1, (int) await(() -> {
            int reviews = send(client.query(new GetRentalByIdQuery(finished))).getData().getRentalAsRenter().getReviews().size();
            return reviews > 0 ? reviews : null;
        }));
    }

    @Test
    public void theHelpDatesAndReviewScreensShowTheWordsOfTheirLabelsAndButtons() throws Exception {
        MainActivity activity = launch();
        // The help, as the home's own directions open it: its categories and links read as words.
        View help = open(activity, RentalBookingHomeDirections.actionToHelpNavigation(false, false)).requireView();
        await(() -> texts(help).containsAll(java.util.Arrays.asList("Renters", "How-to guides", "T&Cs and policies",
                "Referrals and credits", "Raise a ticket", "Search the help centre")) ? help : null);
        assertSeen(help);
        host(activity).getNavController().popBackStack();
        idle();

        // The change of dates names its two time pickers.
        MyRentalsViewVehicleFragment details = openDetails(activity);
        click(details.requireView(), activity.getString(R.string.my_rentals_change_dates));
        View dates = shown(activity, MyRentalsExtendModifyBookingFragment.class).requireView();
        assertTrue(texts(dates).containsAll(java.util.Arrays.asList("Pick-up time", "Drop-off time", "Save", "Clear")));
        assertSeen(dates);
        host(activity).getNavController().popBackStack();
        idle();

        // The review, as the details' rating bar opens it, with the review that the details build.
        open(activity, MyRentalsViewVehicleFragmentDirections.actionMyRentalsViewVehicleFragmentToReviewFragment(4f,
                new PendingActionForReview("", "", "How was your rental?", false, "", SubjectType.VEHICLE,
                        vehicleName, "", rentalId, null, null, null)));
        View review = shown(activity, ReviewFragment.class).requireView();
        assertTrue(texts(review).containsAll(java.util.Arrays.asList("How was your rental?", "Submit review")));
        assertSeen(review);
    }

    /** A rental of the car from ten minutes on, started at the stand-in; its id. */
    private String started() throws Exception {
        LocalDateTime soon = LocalDateTime.now().plusMinutes(10).withSecond(0).withNano(0);
        book(soon);
        String id = send(client.query(new GetMyRentalsAsRenterQuery())).getData().getMe().getRentalsAsRenter()
                .stream().filter(r -> soon.equals(r.getStart())).findFirst().get().getId();
        send(client.mutate(new RentalStartMutation(id)));
        return id;
    }

    @Test
    public void aFinishedRentalsDetailsShowItsStartUnderPickUpAndItsEndUnderReturn() throws Exception {
        String finished = started();
        // The details show minutes: the rental ends in the next one.
        Thread.sleep(60_000 - System.currentTimeMillis() % 60_000 + 200);
        send(client.mutate(new RentalEndMutation(finished)));
        GetRentalByIdQuery.RentalAsRenter rental = send(client.query(new GetRentalByIdQuery(finished))).getData().getRentalAsRenter();
        DateTimeFormatter dashboard = DateTimeFormatter.ofPattern("d MMM y, hh:mma");

        MainActivity activity = launch();
        openTab(activity, R.id.my_rentals_navigation);
        View screen = open(activity, MyRentalsFragmentDirections.actionMyRentalsFragmentToMyRentalsViewVehicleFragment(finished)).requireView();
        String end = rental.getActualEnd().format(dashboard);
        await(() -> shows(screen, end));
        assertEquals(java.util.Collections.singletonList(rental.getActualStart().format(dashboard)),
                texts(screen.findViewById(R.id.pickupDashboardContainer)));
        assertEquals(java.util.Collections.singletonList(end), texts(screen.findViewById(R.id.returnDashboardContainer)));

        // Its Fuel and mileage tab, tapped by its words, brings the section's title, above the gauge, to the top.
        MyRentalsVehicleBinding details = DataBindingUtil.getBinding(screen);
        details.secondList.scrollToPosition(new ViewModelProvider(activity).get(MyRentalsViewModel.class)
                .getSectionTabs().getValue().indexOf(R.string.fuel_and_mileage));
        click(details.secondList, activity.getString(R.string.fuel_and_mileage));
        idle();
        View fuel = details.headerView.getRoot();
        assertTitleOnTop(details, fuel, withText(fuel, activity.getString(R.string.fuel_and_mileage)), details.headerView.fuelGauge);
        // Location: where the car was returned, which the rental's return gives as coordinates only.
        assertLocationMapOpensSheet(activity, "51.5, -0.12");
    }

    @Test
    public void aFinishedRentalsConditionReportOpensFromItsDetailsWithItsPickUpAndReturn() throws Exception {
        String finished = started();
        send(client.mutate(new RentalEndMutation(finished)));
        GetRentalByIdQuery.RentalAsRenter rental = send(client.query(new GetRentalByIdQuery(finished))).getData().getRentalAsRenter();
        DateTimeFormatter reportTime = DateTimeFormatter.ofPattern("EEE d MMM y hh:mma");

        MainActivity activity = launch();
        openTab(activity, R.id.my_rentals_navigation);
        View details = open(activity, MyRentalsFragmentDirections.actionMyRentalsFragmentToMyRentalsViewVehicleFragment(finished)).requireView();
        await(() -> shows(details, vehicleName));
        // Completed: Condition reports and Fuel and mileage show; no Insurance, no Manage booking, so no "Cancel booking".
        MyRentalsVehicleBinding sections = DataBindingUtil.getBinding(details);
        assertSeen(details);
        java.util.List<String> words = texts(sections.scrollView);
        assertTrue(words.containsAll(java.util.Arrays.asList(activity.getString(R.string.condition_reports),
                activity.getString(R.string.dashboard_photos))));
        for (int gone : new int[] {R.string.insurance, R.string.manage_booking, R.string.my_rentals_cancel_booking}) {
            assertFalse(activity.getString(gone), words.contains(activity.getString(gone)));
        }
        assertNull(unseen(sections.headerView.getRoot()));
        assertEquals("hidden", unseen(sections.rightLayout));
        // Its countdown, worked out on the booked times, shows neither itself nor its label.
        String countdown = await(() -> sections.countText.length() > 0 ? sections.countText.getText().toString() : null);
        for (String gone : new String[] {countdown, "Rental starts in", "Rental ends in"}) {
            assertFalse(gone, shows(details, gone));
        }
        click(details, activity.getString(R.string.my_rentals_condition_report));

        // The report of that rental: each position's pick-up photo card with the pick-up time, its return card with the return time.
        View report = shown(activity, MyBookingsDamageConditionFragment.class).requireView();
        String end = rental.getActualEnd().format(reportTime);
        // The report's top shows the times at once; its rows come with its loads.
        await(() -> shows(report, finished) && shows(report, vehicleName)
                && texts(report.findViewById(R.id.conditionReportReturn)).contains(end));
        assertEquals(java.util.Collections.singletonList(rental.getActualStart().format(reportTime)),
                texts(report.findViewById(R.id.conditionReportPickup)));
        assertEquals(java.util.Collections.singletonList(end), texts(report.findViewById(R.id.conditionReportReturn)));
        assertTrue(texts(report).containsAll(java.util.Arrays.asList("Front", "Pick-up", "Return")));
        assertSeen(report);
    }

    @Test
    public void aRentalInProgressListsInMyRentalsWithItsSheet() throws Exception {
        started();
        MainActivity activity = launch();
        openTab(activity, R.id.my_rentals_navigation);
        MyRentalsFragment rentals = shown(activity, MyRentalsFragment.class);
        await(() -> shows(rentals.requireView(), "IN PROGRESS"));
        // The sheet that the screen expands for a rental in progress is there, and shown.
        assertTrue(rentals.getChildFragmentManager().findFragmentById(R.id.rentalInProgress) instanceof RentalInProgressBottomSheetFragment);
        assertTrue(rentals.requireView().findViewById(R.id.rentalInProgress).isShown());
    }

    @Test
    public void aRenterWithNoRentalsIsShownTheEmptyStateAndBooksFromIt() throws Exception {
        signUp(client, standIn, "+447700900303", "Nina", "Test", CustomerType.RENTER);
        MainActivity activity = launch();
        openTab(activity, R.id.my_rentals_navigation);
        View list = shown(activity, MyRentalsFragment.class).requireView();
        await(() -> shows(list, activity.getString(R.string.no_rentals_info_title)));
        assertSeen(list);
        click(list, activity.getString(R.string.book_a_new_rental));
        shown(activity, RentalBookingLocationFragment.class);
    }
}
