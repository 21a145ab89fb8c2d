package com.cyrobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.util.SingletonHolder;
import androidx.fragment.app.Fragment;
import com.cyrobex.app.account.views.home.AccountHomeFragment;
import com.cyrobex.app.owner.views.mybookings.home.MyBookingsFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment;
import com.cyrobex.app.renter.views.myrentals.MyRentalsFragment;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.cyrobex.app.shared.preferences.AppPreferencesService;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvito.apollo.type.CustomerType;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import standin.graphql.GraphQLStandIn;

/**
 * The start as Android makes it: the manifest's launcher intent opens MainActivity, the splash
 * moves on after its 5 s to the first screen of the stored account's role, and the bottom
 * navigation opens each tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new one for each test, made in setUp and stopped in tearDown; the sign-up helpers read SMS
     * codes from it.
     */
    private GraphQLStandIn graphql;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        // The preference singletons outlive a test's application: each test takes this one's
        // preferences, which AccountRepo's role follows, and starts signed out.
        Field instance = SingletonHolder.class.getDeclaredField("instance");
        // The field is private to SingletonHolder, so reflection has to open it first.
        instance.setAccessible(true);
        // The same Field works on both companions because each is a SingletonHolder instance;
        // setting it on any other kind of object would throw IllegalArgumentException.
        instance.set(AppPreferencesRepo.Companion, null);
        instance.set(AppPreferencesService.Companion, null);
        // It runs after the reset, so its writes go to the instances that this test's app reads
        // from then on.
        signedOut();
    }

    /** An owner signed up in the stand-in and signed in, as the sign-in screens leave one. */
    static void storeSignedInOwner(GraphQLStandIn graphql) throws Exception {
        // signUp keeps the new owner's access and refresh tokens, and storeRole adds the ISOWNER
        // role; the app needs both before it counts someone as an owner who is signed in.
        signUp(newClient(), graphql, "+447700900123", "Olive", "Owner", CustomerType.OWNER);
        storeRole(CustomerType.OWNER);
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    /**
     * ScreenTests.launch already idles 6 s of looper time, which is past the 5 s splash.
     */
    private static MainActivity launch() throws InterruptedException {
        MainActivity activity = ScreenTests.launch();
        // The stand-in's answers (the account, the rental check) land on other threads meanwhile.
        run(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * The bar must stay visible after the tab is selected, and every word and control on the new
     * screen must be in the window.
     */
    private static void openTab(MainActivity activity, int itemId, Class<? extends Fragment> expected)
            throws InterruptedException {
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_view);
        bar.setSelectedItemId(itemId);
        run(Duration.ofSeconds(1));
        assertTrue(expected.getSimpleName() + " shown", expected.isInstance(shown(activity)));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertSeen(shown(activity).requireView());
    }

    /**
     * From the first tab (shown), the bar opens tab 1, 2, 0, 2, 1, 0: each tab from each other one.
     */
    @SafeVarargs
    private static void openEachFromEachOther(MainActivity activity, int[] items, Class<? extends Fragment>... screens)
            throws InterruptedException {
        // Starting on tab 0, the order gives the moves 0→1, 1→2, 2→0, 0→2, 2→1 and 1→0, so each of
        // the six ordered pairs of different tabs is covered once.
        for (int i : new int[] {1, 2, 0, 2, 1, 0}) openTab(activity, items[i], screens[i]);
    }

    @Test
    public void newUserStartsOnTheRentersTabsAndTheBarOpensEach() throws Exception {
        // setUp left no role or tokens, so a new user gets the renter's screens.
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof RentalBookingHomeFragment);
        // The ids and the fragment classes go in the same order, so items[i] should open
        // screens[i].
        openEachFromEachOther(activity, new int[] {R.id.rental_booking, R.id.my_rentals_navigation, R.id.account_navigation},
                RentalBookingHomeFragment.class, MyRentalsFragment.class, AccountHomeFragment.class);
    }

    @Test
    public void aStartLeftDuringTheSplashMovesOnOnceTheUserIsBack() throws Exception {
        // The activity is paused and stopped right after setup, before its 5 s splash has run out.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        start.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        start.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        run(Duration.ofSeconds(3));
        assertTrue(shown(start.get()) instanceof RentalBookingHomeFragment);
    }

    /** The bottom bar's tabs, as the user reads them. */
    private static String tabs(MainActivity activity) {
        android.view.Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).getMenu();
        StringBuilder titles = new StringBuilder();
        // The titles are joined with " / ", with no separator before the first one, so the
        // renter's bar reads "Book / My rentals / Account".
        for (int i = 0; i < menu.size(); i++) titles.append(i == 0 ? "" : " / ").append(menu.getItem(i).getTitle());
        return titles.toString();
    }

    /** The account home's switch button of the text tapped: the home that then shows, whose tabs are as given. */
    private static Fragment switchOnTheAccountHome(MainActivity activity, String button, String tabs) throws Exception {
        // The account tab is opened each time, because after a switch the other role's home is
        // shown and the account home is no longer on screen.
        openTab(activity, R.id.account_navigation, AccountHomeFragment.class);
        click(shown(activity).requireView(), button);
        // Three seconds of real time let the new role's answers arrive and the bar's menu be
        // rebuilt before the titles are compared.
        run(Duration.ofSeconds(3));
        assertEquals(tabs, tabs(activity));
        return shown(activity);
    }

    @Test
    public void anOwnerSwitchesToRentingAndBackAndGetsEachRolesHome() throws Exception {
        storeSignedInOwner(graphql);
        MainActivity activity = launch();
        // The owner switches to renting and then back, so both directions are tested from one
        // signed-in account.
        assertTrue(switchOnTheAccountHome(activity, "Switch to renting", "Book / My rentals / Account") instanceof RentalBookingHomeFragment);
        assertTrue(switchOnTheAccountHome(activity, "Switch to sharing my car", "Bookings / My car / Account") instanceof MyCarHomeFragment);
    }

    @Test
    public void aRenterSwitchesToSharingACarAndGetsTheOwnersHome() throws Exception {
        // This renter's number is different from the owner's in storeSignedInOwner.
        signUp(newClient(), graphql, "+447700900124", "Rita", "Renter", CustomerType.RENTER);
        storeRole(CustomerType.RENTER);
        MainActivity activity = launch();
        assertTrue(switchOnTheAccountHome(activity, "Switch to sharing my car", "Bookings / My car / Account") instanceof MyCarHomeFragment);
    }

    @Test
    public void storedOwnerStartsOnTheOwnersTabs() throws Exception {
        storeSignedInOwner(graphql);
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        openEachFromEachOther(activity, new int[] {R.id.myCarHomeFragment, R.id.my_bookings_navigation, R.id.account_navigation},
                MyCarHomeFragment.class, MyBookingsFragment.class, AccountHomeFragment.class);
    }
}
