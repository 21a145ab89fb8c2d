package com.cyrobex.app.renter.views.bookingprocess.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.LocationSearchListBinding;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.referral.ReferralFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.renter.views.bookingprocess.confirmation.RentalBookingHelpFragment;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeFragment;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.cyrobex.app.shared.almostthere.AlmostThereFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.graphql.GraphQLStandIn;

/**
 * The search's first step from MainActivity, against the GraphQL and places stand-ins: the renter
 * types a place on the location screen and picks it; where an owner's car stands the search moves on
 * to the dates, elsewhere the app says it is not there yet.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalBookingLocationScreenTest {
    private GraphQLStandIn graphql;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        signedOut();
        Places.addPlace("leeds", "Leeds Station", "New Station St, Leeds", new LatLng(53.795, -1.547));
        Places.addPlace("soho", "Soho Square", "Soho Square, London", new LatLng(51.515, -0.132));
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    /** An owner signs up and lists a car in London, as the owner's screens do. */
    private void ownerListsACarInLondon() throws Exception {
        ApolloClient client = newClient();
        // The owner's sign-up leaves the stored tokens as they were, but for no access token.
        String refreshToken = preferences().getRefreshToken();
        signUp(client, graphql, "+447700900301", "Olive", "Test", CustomerType.OWNER);
        listCar(client, "AB12 CDE", 51.514, -0.131, "1 Soho St", "London", "W1D 3AA");
        preferences().setAccessToken(null);
        preferences().setRefreshToken(refreshToken);
    }

    private static Fragment shown(MainActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        if (hostId == R.id.navHost) return host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
        NavHostFragment inner = (NavHostFragment) step.getChildFragmentManager().findFragmentById(hostId);
        return inner.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list of places found: the one list that the screen shows with something in it. */
    private static RecyclerView shownList(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the location step from the renter's home, types the query and picks the first place found. */
    private static Fragment searchAndPick(String query) throws InterruptedException {
        MainActivity activity = launch();
        assertTrue(open(activity, RentalBookingHomeDirections.actionToRentalBookingLocation()) instanceof RentalBookingLocationFragment);

        LocationSearchListBinding list = DataBindingUtil.getBinding(shown(activity, R.id.locationSearchHost).requireView());
        list.searchInput.setText(query);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView places = shownList(list.getRoot());
        assertEquals(1, places.getAdapter().getItemCount());
        // Rows are laid out once the list is measured (Robolectric draws no frame here).
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 1080, 1920);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The area check goes to the stand-in off the main thread; the answer moves the screen on.
        long deadline = System.currentTimeMillis() + 15000;
        Fragment now = shown(activity, R.id.navHost);
        while (now instanceof RentalBookingLocationFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            now = shown(activity, R.id.navHost);
        }
        return now;
    }

    @Test
    public void theHomeAndTheLocationStepNameTheirLabelsAndButtons() throws Exception {
        ownerListsACarInLondon();
        // As on a fresh install: no popular places or recent searches kept from the other tests
        // (the repository is one per process).
        appPreferences().setPopularPlaces(null);
        appPreferences().setRecentSearches(null);
        // A renter signed in, as the sign-in screens leave one.
        signUp(newClient(), graphql, "+447700900304", "Rita", "Renter", CustomerType.RENTER);
        storeRole(CustomerType.RENTER);
        MainActivity activity = launch();
        List<String> home = texts(laidOut(shown(activity, R.id.navHost).requireView()));
        assertTrue(home.toString(), home.containsAll(List.of("Search for a place to pick up a car",
                "Invite friends", "Invite owners", "List your car", "Join hundreds of other owners",
                "Need help?", "Help centre")));

        // Each control opens what its words name: the help sheet, the help centre's page, the
        // invites (the referrals, the owners' tab for owners), and below adding a car.
        Fragment homeScreen = shown(activity, R.id.navHost);
        click(homeScreen.requireView(), "Need help?");
        idle();
        child(homeScreen, RentalBookingHelpFragment.class).dismiss();
        click(homeScreen.requireView(), "Help centre");
        assertEquals("https://help.rentals.example/hc/en-gb", shadowOf(activity).getNextStartedActivity().getDataString());
        Fragment friends = tapOnHome(activity, "Invite friends");
        assertTrue(friends instanceof ReferralFragment);
        assertEquals(false, friends.requireArguments().get("asOwner"));
        assertEquals(true, tapOnHome(activity, "Invite owners").requireArguments().get("asOwner"));

        // The search opens the location step: its title, the map search and the popular places
        // under their heading. MainActivity fetches the popular places when it starts; the step lists them.
        await(() -> appPreferences().getPopularPlaces() != null);
        click(shown(activity, R.id.navHost).requireView(), "Search for a place to pick up a car");
        idle();
        View step = shown(activity, R.id.navHost).requireView();
        List<String> location = texts(laidOut(step));
        assertTrue(location.toString(), location.containsAll(List.of("Where do you want to pick up a car?",
                "Search on the map", "Popular places")));
        // The popular places come last, under their heading.
        assertTrue(location.toString(), location.indexOf("Popular places") < location.lastIndexOf("London"));
        assertSeen(step);

        Navigation.findNavController(activity, R.id.navHost).popBackStack();
        idle();
        click(shown(activity, R.id.navHost).requireView(), "List your car");
        await(() -> shown(activity, R.id.navHost) instanceof MyCarHomeFragment);
    }

    @Test
    public void theHomesCreditsCardShowsTheRentersCredit() throws Exception {
        signUp(newClient(), graphql, "+447700900305", "Rita", "Renter", CustomerType.RENTER);
        graphql.store().giveCredit("+447700900305", 25.0, "GIFT", 30);
        storeRole(CustomerType.RENTER);
        MainActivity activity = launch();
        View home = shown(activity, R.id.navHost).requireView();
        await(() -> shows(laidOut(home), "\u00a325.00"));
        // Every word and control of the home has its size in the window.
        assertSeen(home);
    }

    /** Taps the words on the renter's home: the screen that they open, the home shown again after. */
    private static Fragment tapOnHome(MainActivity activity, String words) throws Exception {
        click(shown(activity, R.id.navHost).requireView(), words);
        idle();
        Fragment opened = shown(activity, R.id.navHost);
        Navigation.findNavController(activity, R.id.navHost).popBackStack();
        idle();
        return opened;
    }

    @Test
    public void aPlaceWhereACarStandsLeadsOnToTheDates() throws Exception {
        ownerListsACarInLondon();
        assertTrue(searchAndPick("Soho") instanceof RentalBookingDateTimeFragment);
    }

    @Test
    public void aPlaceWithNoCarsShowsTheAlmostThereScreen() throws Exception {
        assertTrue(searchAndPick("Leeds") instanceof AlmostThereFragment);
    }
}
