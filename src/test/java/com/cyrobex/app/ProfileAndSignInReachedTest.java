/*
 * Checks that screens in the owner, renter and signed-out flows each lead to the person's profile
 * or to the sign-in screens. setUp signs Olive up as an owner on a fresh GraphQLStandIn and keeps
 * her tokens. A test can then have Rita book Olive's car, which leaves Rita's tokens stored.
 * Before launching, a test either puts Olive's tokens back or signs out, and it stores the
 * matching role. Each test then launches MainActivity and reaches the screen it needs by tapping
 * shown words, or, for the calendar and time list, by calling their callbacks. The name or button
 * that is tapped must open the expected fragment, and the profile must show the right first name.
 */
package com.cyrobex.app;

import static com.cyrobex.app.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FragmentOwnerMyBookingsBinding;
import app.databinding.FragmentRentalBookingDateTimeBinding;
import app.databinding.RentalBookingResultsListBinding;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.account.views.profile.AccountProfileFragment;
import com.cyrobex.app.authentication.SignInSignUpFragment;
import com.cyrobex.app.authentication.inner.SignInNumberFragment;
import app.rental.Payload;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedFragment;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingFragment;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeFragment;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsFragment;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsListFragment;
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.RentalBookingVehicleDetailsFragment;
import com.cyrobex.app.renter.views.myrentals.MyRentalsFragment;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewVehicleFragment;
import com.syvito.apollo.MyBookingsQuery;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import standin.graphql.GraphQLStandIn;

/**
 * The profile and the sign-in open from the other areas' screens: the destinations
 * stand in the main graph, so each of these screens' actions finds them. From MainActivity, on the
 * GraphQL stand-in, each tapped by its shown words.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSignInReachedTest {
    /**
     * Started for each test in setUp; tearDown stops it along with Koin.
     */
    private GraphQLStandIn graphql;
    /**
     * The tokens this client sends are whichever ones were stored last, so each signUp or
     * useTokens changes who the client acts as.
     */
    private ApolloClient client;
    /**
     * Olive's tokens, kept so a test can act as her again after Rita's sign-up has replaced them.
     */
    private Payload owner;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        client = newClient();
        // The stored role is not set here, so each test stores the role it launches with.
        owner = signUp(client, graphql, "+447700900310", "Olive", "Owner", CustomerType.OWNER);
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    /** The car listed by Olive and booked by Rita for a day, who is signed in last. */
    private void ritaBooksOlivesCar(LocalDateTime start) throws Exception {
        // Olive's tokens are still stored here, so the car is listed as hers.
        String vehicleId = listCar(client);
        // Rita's signUp replaces the stored tokens, so the checkout and payment that follow are
        // made as Rita.
        signUp(client, graphql, "+447700900311", "Rita", "Renter", CustomerType.RENTER);
        bookAndPay(client, graphql, vehicleId, start, start.plusDays(1));
    }

    private static MainActivity started() throws InterruptedException {
        // This is ScreenTests.launch, which has already idled past the splash; the extra 3 s of
        // real time let the first answers arrive.
        MainActivity activity = launch();
        run(Duration.ofSeconds(3));
        return activity;
    }

    /** Taps the words on the screen shown; the screen then shown, once it is of the type. */
    private static <F extends Fragment> F tap(MainActivity activity, String words, Class<F> opens) throws Exception {
        // The click needs the words to be shown, to have a size and to lie inside the window;
        // otherwise the test fails.
        click(shown(activity).requireView(), words);
        run(Duration.ofSeconds(1));
        // This waits up to 20 s, running the looper, until the nav host shows a fragment of the
        // given type.
        return shown(activity, opens);
    }

    /** The profile opened, showing the person's first name once it loads. */
    private static void showsTheProfileOf(MainActivity activity, String firstName) throws Exception {
        View profile = shown(activity, AccountProfileFragment.class).requireView();
        // The profile loads its data after it opens, so this waits for the name before checking
        // layout.
        waitUntil(firstName + "'s profile", () -> texts(laidOut(profile)).stream().anyMatch(text -> text.contains(firstName)));
        assertSeen(profile);
    }

    /** The owner's first booking in my bookings, opened by its row. */
    private static Fragment openTheBooking(MainActivity activity) throws Exception {
        // This two-argument openTab does not check which fragment shows, so 2 s of real time let
        // the bookings arrive.
        openTab(activity, R.id.my_bookings_navigation);
        run(Duration.ofSeconds(2));
        RecyclerView list = ScreenTests.<FragmentOwnerMyBookingsBinding>binding(shown(activity)).bookingsList;
        // The list gets no children until it is laid out, because Robolectric does no layout
        // itself.
        waitUntil("the booking", () -> ((RecyclerView) laidOut(list)).getChildCount() > 0);
        // The row binds on the next frame: bound now, it takes the tap as the list's adapter sets it.
        idle();
        laidOut(list);
        // Running the row's pending binding now means performClick finds the listener that the
        // binding sets. performClick returns true only when a listener ran, so the assertion fails
        // on a row that is not yet bound.
        DataBindingUtil.getBinding(list.getChildAt(0)).executePendingBindings();
        assertTrue(list.getChildAt(0).performClick());
        run(Duration.ofSeconds(2));
        return shown(activity);
    }

    @Test
    public void theDriversNameOnTheOwnersUpcomingBookingOpensTheirProfile() throws Exception {
        // Three days ahead keeps the booking upcoming when the owner looks at it.
        ritaBooksOlivesCar(LocalDateTime.now().plusDays(3).withNano(0));
        // Rita signed in last, so Olive's tokens are put back before the owner's screens load.
        useTokens(owner);
        storeRole(CustomerType.OWNER);
        MainActivity activity = started();
        // The only booking is Rita's, so the first row opens it.
        assertTrue(openTheBooking(activity) instanceof MyBookingsViewRentalUpcomingFragment);
        tap(activity, "Rita", AccountProfileFragment.class);
        showsTheProfileOf(activity, "Rita");
    }

    /** Whether the view or one around it has a click listener. */
    private static boolean takesATap(View view) {
        // The walk goes upward until the parent is no longer a View, which happens above the
        // window's root view.
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (((View) at).hasOnClickListeners()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theDriversNameOnTheOwnersCompletedBookingOpensTheirProfile() throws Exception {
        // A start only ten minutes away lets the rental be started and ended right away.
        ritaBooksOlivesCar(LocalDateTime.now().plusMinutes(10).withNano(0));
        useTokens(owner);
        // With Olive's tokens, the first rental listed for her as owner is the one Rita just paid
        // for.
        String rentalId = data(client.query(MyBookingsQuery.builder().build()))
                .getRentalsAsOwnerFiltered().getRentals().get(0).getFragments().getMyBookingsRentalData().id();
        // The rental is started before it is ended, so the owner's booking opens as an ended
        // rental.
        data(client.mutate(new RentalStartMutation(rentalId)));
        data(client.mutate(new RentalEndMutation(rentalId)));
        storeRole(CustomerType.OWNER);
        MainActivity activity = started();
        assertTrue(openTheBooking(activity) instanceof MyBookingsViewRentalEndedFragment);
        // The name shows more than once: the drivers' row is the one that takes a tap.
        TextView driver = find(laidOut(shown(activity).requireView()), TextView.class,
                words -> "Rita".contentEquals(words.getText()) && takesATap(words));
        // A null result from unseen means the name is shown, has a size and lies inside the
        // window.
        assertNull(unseen(driver));
        // The click goes to the nearest view with a listener, which may be the row around the
        // name.
        clickTaker(driver).performClick();
        run(Duration.ofSeconds(1));
        showsTheProfileOf(activity, "Rita");
    }

    @Test
    public void theOwnersNameOnTheRentersRentalDetailsOpensTheirProfile() throws Exception {
        // The tokens stay as Rita's, so the renter's screens show her rental of Olive's car.
        ritaBooksOlivesCar(LocalDateTime.now().plusDays(3).withNano(0));
        storeRole(CustomerType.RENTER);
        MainActivity activity = started();
        openTab(activity, R.id.my_rentals_navigation);
        View list = shown(activity, MyRentalsFragment.class).requireView();
        // The booked car's row is found as the first shown text starting with "Ford". await keeps
        // the looper running until that text exists, and the same string is then clicked.
        String car = await(() -> texts(laidOut(list)).stream().filter(text -> text.startsWith("Ford")).findFirst().orElse(null));
        click(list, car);
        run(Duration.ofSeconds(2));
        View details = shown(activity, MyRentalsViewVehicleFragment.class).requireView();
        // The owner's name arrives after the details screen opens, so the click waits for it.
        waitUntil("the owner", () -> shows(details, "Olive"));
        click(details, "Olive");
        run(Duration.ofSeconds(1));
        showsTheProfileOf(activity, "Olive");
    }

    /** The sign-in's first screen, and its "Sign up" on to the number step. */
    private static void signInGoesOnToItsNumberStep(MainActivity activity) throws Exception {
        View first = shown(activity, SignInSignUpFragment.class).requireView();
        assertSeen(first);
        // The number step must be the screen that "Sign up" opens.
        tap(activity, "Sign up", SignInNumberFragment.class);
        assertSeen(shown(activity).requireView());
    }

    @Test
    public void signedOutTheHomesInvitesOpenTheSignIn() throws Exception {
        // setUp stored Olive's tokens, and clearing them here puts the home into its signed-out
        // state.
        signedOut();
        MainActivity activity = started();
        tap(activity, "Invite friends", SignInSignUpFragment.class);
        signInGoesOnToItsNumberStep(activity);
        // Two pops go back from the number step and then from the sign-in screen to the home, so
        // the second invite is tapped from the home.
        Navigation.findNavController(activity, R.id.navHost).popBackStack();
        Navigation.findNavController(activity, R.id.navHost).popBackStack();
        idle();
        tap(activity, "Invite owners", SignInSignUpFragment.class);
        // "Invite owners" sends the OWNER customer type as the sign-in screen's argument.
        assertEquals(CustomerType.OWNER, shown(activity).requireArguments().get("customerType"));
    }

    @Test
    public void signedOutTheVehicleDetailsOpenTheOwnersProfileAndBookOpensTheSignIn() throws Exception {
        // Olive's car is listed while her tokens are still stored, and only then does the test
        // sign out.
        listCar(client);
        signedOut();
        // As on a fresh install: no popular places kept from another test (the repository is one per process).
        appPreferences().setPopularPlaces(null);
        MainActivity activity = started();
        // The home's search: the location step's London, then a day two days ahead to four days
        // ahead at 10:00, as the dates' calendar and time list choose them.
        await(() -> appPreferences().getPopularPlaces() != null);
        // Fragment.class accepts whichever screen opens, because only the next screen's "London"
        // matters here.
        tap(activity, "Search for a place to pick up a car", Fragment.class);
        tap(activity, "London", RentalBookingDateTimeFragment.class);
        FragmentRentalBookingDateTimeBinding dates = binding(shown(activity));
        for (int day : new int[] {2, 4}) {
            // The calendar's and the time list's callbacks are called directly, first for the
            // start date and then for the end date.
            dates.calendar.getOnDateClicked().invoke(LocalDate.now().plusDays(day));
            // Idling after each choice lets the view model update before the next choice is made.
            shadowOf(Looper.getMainLooper()).idle();
            dates.getDateTimeViewModel().getTimeSelectionListener().onItemClick(dates.getRoot(), LocalTime.of(10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The results list is a child fragment of the results screen, held in its resultList
        // container.
        RentalBookingResultsListFragment results = (RentalBookingResultsListFragment) shown(activity, RentalBookingResultsFragment.class)
                .getChildFragmentManager().findFragmentById(R.id.resultList);
        RentalBookingResultsListBinding list = binding(results);
        waitUntil("the car", () -> ((RecyclerView) laidOut(list.resultsList)).getChildCount() > 0);
        // A tap on the first row opens the vehicle details, whose owner name is waited for before
        // it is clicked.
        list.resultsList.getChildAt(0).performClick();
        View details = shown(activity, RentalBookingVehicleDetailsFragment.class).requireView();
        waitUntil("the owner", () -> shows(details, "Olive"));
        click(details, "Olive");
        run(Duration.ofSeconds(1));
        showsTheProfileOf(activity, "Olive");
        // Going back from the profile returns to the vehicle details, where "Book" is tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        run(Duration.ofSeconds(1));
        click(shown(activity).requireView(), "Book");
        run(Duration.ofSeconds(1));
        shown(activity, SignInSignUpFragment.class);
        // Booking while signed out opens the sign-in with the RENTER customer type.
        assertEquals(CustomerType.RENTER, shown(activity).requireArguments().get("customerType"));
        signInGoesOnToItsNumberStep(activity);
    }
}
