package com.cyrobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.account.views.home.AccountHomeFragment;
import com.cyrobex.app.owner.views.mybookings.home.MyBookingsFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment;
import com.cyrobex.app.renter.views.myrentals.MyRentalsFragment;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.UserSignInPasswordMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CustomerType;
import app.rental.Payload;
import kotlin.Unit;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * The start as Android makes it: the manifest's launcher intent opens MainActivity, the splash
 * moves on after its 5 s to the first screen of the stored account's role, and the bottom
 * navigation opens each tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private GraphQLStandIn graphql;

    @Before
    public void setUp() throws Exception {
        graphql = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
        // The preference singletons outlive a test's application: each test starts signed out.
        Application app = RuntimeEnvironment.getApplication();
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app))
                .setAccountType(AccountType.NOTLOGGEDIN);
        PreferencesRepo.Companion.getInstance(app).setAccessToken("");
        PreferencesRepo.Companion.getInstance(app).setRefreshToken("");
    }

    /** An owner signed up in the stand-in and signed in, as the sign-in screens leave one. */
    static void storeSignedInOwner(GraphQLStandIn graphql) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(app);
        ApolloClient client = ClientKt.buildApolloClient(ClientKt.createClientConfig(graphql.url(), app),
                preferences, app, message -> Unit.INSTANCE);
        String phone = "+447700900123";
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData()
                .getMessageOtpCreate().getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone).setEmail("owner@example.com")
                .setFirstName("Olive").setLastName("Owner").setPassword("Secret123").setToken(token)
                .setCustomerType(CustomerType.OWNER).build()));
        Payload tokens = send(client.mutate(new UserSignInPasswordMutation(phone, "Secret123"))).getData()
                .getUserSignInWithPassword().getFragments().signInSignUp().payload().fragments().payloadFragment();
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app))
                .setAccountType(AccountType.ISOWNER);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        graphql.stop();
        // App starts Koin anew for each test's application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private MainActivity launch() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The stand-in's answers (the account, the rental check) land on other threads meanwhile.
        run(Duration.ofSeconds(3));
        return controller.get();
    }

    /** Runs the main looper while the stand-in's answers land, for the given real time. */
    static void run(Duration time) throws InterruptedException {
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void openTab(MainActivity activity, int itemId, Class<? extends Fragment> expected)
            throws InterruptedException {
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_view);
        bar.setSelectedItemId(itemId);
        run(Duration.ofSeconds(1));
        assertTrue(expected.getSimpleName() + " shown", expected.isInstance(shown(activity)));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    /**
     * From the first tab (shown), the bar opens tab 1, 2, 0, 2, 1, 0: each tab from each other one.
     */
    @SafeVarargs
    private static void openEachFromEachOther(MainActivity activity, int[] items, Class<? extends Fragment>... screens)
            throws InterruptedException {
        for (int i : new int[] {1, 2, 0, 2, 1, 0}) openTab(activity, items[i], screens[i]);
    }

    @Test
    public void newUserStartsOnTheRentersTabsAndTheBarOpensEach() throws Exception {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof RentalBookingHomeFragment);
        openEachFromEachOther(activity, new int[] {R.id.rental_booking, R.id.my_rentals_navigation, R.id.account_navigation},
                RentalBookingHomeFragment.class, MyRentalsFragment.class, AccountHomeFragment.class);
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
