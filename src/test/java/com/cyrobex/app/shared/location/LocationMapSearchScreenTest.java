/*
 * Drives MainActivity from the booking flow's location step into the map search, and checks the
 * permission dialog, the refusal message and the place kept after a map gesture. A Robolectric
 * shadow replaces Geocoder.getFromLocation, so any coordinates resolve to one shared Address whose
 * line the test sets just before the map settles. The local GraphQL server is started in setUp and
 * stopped in tearDown. The main looper is advanced by hand between steps so that posted and
 * delayed work runs.
 */
package com.cyrobex.app.shared.location;

import static com.cyrobex.app.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.LocationSearchListBinding;
import app.databinding.AppPermissionDialogBinding;
import app.databinding.FragmentLocationSearchMapBinding;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.cyrobex.app.renter.views.permission.AppPermissionDialog;
import com.google.android.gms.maps.model.LatLng;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.graphql.GraphQLStandIn;
import standin.maps.MapsRendererStandIn;

/**
 * The search's map step from MainActivity: the location screen's map link opens it; with no place
 * held it asks for the location permission, and a refusal shows the app's message. The map dragged
 * to a place and confirmed: the booking keeps the place under the pin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationMapSearchScreenTest.DevicesGeocoder.class)
public class LocationMapSearchScreenTest {
    /** The device's geocoder: it knows the address that the test gives it (Robolectric's knows none). */
    @Implements(Geocoder.class)
    public static class DevicesGeocoder {
        /**
         * Static and shared: every getFromLocation call returns this same object whatever the
         * coordinates or maxResults, and the test changes its line in place.
         */
        static final Address address = new Address(Locale.UK);

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return List.of(address);
        }
    }

    private GraphQLStandIn graphql;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    /** The screen shown in the location step's own graph. */
    private static Fragment inLocationStep(MainActivity activity) {
        // Goes from the shown fragment to the child NavHostFragment with id locationSearchHost,
        // then to that host's primary navigation fragment, which is the inner graph's current
        // screen.
        return ((NavHostFragment) shown(activity).getChildFragmentManager().findFragmentById(R.id.locationSearchHost))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMapLinkOpensTheMapSearchWhichSaysWhenLocationIsRefusedAndKeepsThePlaceDraggedTo() {
        MainActivity activity = launch();
        open(activity, RentalBookingHomeDirections.actionToRentalBookingLocation());
        LocationSearchListBinding list = binding(inLocationStep(activity));
        // The click on the list's empty-state text is the map link, and idle lets the navigation
        // finish before the next lookup.
        list.emptyText.performClick();
        idle();

        // Looked up again, because the inner graph's primary fragment is now the map screen.
        Fragment map = inLocationStep(activity);
        assertTrue(map instanceof LocationMapSearchFragment);
        AppPermissionDialog dialog = (AppPermissionDialog) map.getChildFragmentManager().findFragmentByTag("AppPermissionDialog");
        assertNotNull("no place held: the location permission is asked for", dialog);
        AppPermissionDialogBinding buttons = binding(dialog);
        buttons.allowButton.performClick(); // the button that shows the negative text: "not now"
        // Advances the main looper by 300 ms so that delayed work posted after the click runs
        // before the message is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.location_permission_needed)));

        assertSeen(map.requireView());
        LatLng soho = new LatLng(51.515, -0.132);
        // Moves the map to the chosen point at zoom 16, and that point is what the kept place's
        // coordinates are compared with.
        MapsRendererStandIn.of(map.requireView()).gesture(soho, 16f);
        // Set before the looper is advanced, so the lookup that runs during the next two seconds
        // returns this line.
        DevicesGeocoder.address.setAddressLine(0, "Soho Square, London");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((FragmentLocationSearchMapBinding) binding(map)).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read through a ViewModelProvider on the activity, so this is the activity-scoped
        // RentalBookingViewModel and not one owned by the map fragment.
        Location kept = new ViewModelProvider(activity).get(RentalBookingViewModel.class).getVehicleLocation().getValue();
        assertEquals("Soho Square, London", kept.getName());
        // LatLng equality compares the doubles exactly, so the place must keep the gesture's
        // coordinates without rounding.
        assertEquals(soho, new LatLng(kept.getLatitude(), kept.getLongitude()));
    }
}
