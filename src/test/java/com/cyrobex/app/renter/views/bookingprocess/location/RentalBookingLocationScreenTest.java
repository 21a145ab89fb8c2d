package com.cyrobex.app.renter.views.bookingprocess.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.LocationSearchListBinding;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeFragment;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.cyrobex.app.shared.almostthere.AlmostThereFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.syvito.apollo.AddVehicleMutation;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.VehicleOnboardingAgreedTermsMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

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
        graphql = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
        Places.addPlace("leeds", "Leeds Station", "New Station St, Leeds", new LatLng(53.795, -1.547));
        Places.addPlace("soho", "Soho Square", "Soho Square, London", new LatLng(51.515, -0.132));
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        graphql.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** An owner signs up and lists a car in London, as the owner's screens do. */
    private void ownerListsACarInLondon() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(context);
        ApolloClient client = ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(), context),
                preferences, context, message -> Unit.INSTANCE);
        String phone = "+447700900301";
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData().getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        preferences.setAccessToken(send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail("olive@example.com").setFirstName("Olive").setLastName("Test").setPassword("Secret123")
                .setToken(token).setCustomerType(CustomerType.OWNER).build())).getData().getUserSignUpWithOtp()
                .getFragments().signInSignUp().payload().fragments().payloadFragment().getAccessToken());
        String vehicleId = send(client.mutate(new AddVehicleMutation(CountryCode.GB, "AB12 CDE",
                Input.fromNullable(51.514), Input.fromNullable(-0.131), Input.fromNullable("1 Soho St"), Input.absent(),
                Input.fromNullable("London"), Input.fromNullable("W1D 3AA"), Input.absent(), true)))
                .getData().getVehicleOnboard().getPayload().getVehicleId();
        send(client.mutate(new VehicleOnboardingAgreedTermsMutation(vehicleId)));
        preferences.setAccessToken(null);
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
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Navigation.findNavController(activity, R.id.navHost).navigate(RentalBookingHomeDirections.actionToRentalBookingLocation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(activity, R.id.navHost) instanceof RentalBookingLocationFragment);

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
    public void aPlaceWhereACarStandsLeadsOnToTheDates() throws Exception {
        ownerListsACarInLondon();
        assertTrue(searchAndPick("Soho") instanceof RentalBookingDateTimeFragment);
    }

    @Test
    public void aPlaceWithNoCarsShowsTheAlmostThereScreen() throws Exception {
        assertTrue(searchAndPick("Leeds") instanceof AlmostThereFragment);
    }
}
