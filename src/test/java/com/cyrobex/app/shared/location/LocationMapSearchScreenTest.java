package com.cyrobex.app.shared.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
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
import com.syvito.apollo.ApiConfigKtKt;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        static final Address address = new Address(Locale.UK);

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return List.of(address);
        }
    }

    private GraphQLStandIn graphql;

    @Before
    public void setUp() throws Exception {
        graphql = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        graphql.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The screen shown in the location step's own graph. */
    private static Fragment inLocationStep(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
        NavHostFragment inner = (NavHostFragment) step.getChildFragmentManager().findFragmentById(R.id.locationSearchHost);
        return inner.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theMapLinkOpensTheMapSearchWhichSaysWhenLocationIsRefusedAndKeepsThePlaceDraggedTo() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Navigation.findNavController(activity, R.id.navHost).navigate(RentalBookingHomeDirections.actionToRentalBookingLocation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocationSearchListBinding list = DataBindingUtil.getBinding(inLocationStep(activity).requireView());
        list.emptyText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Fragment map = inLocationStep(activity);
        assertTrue(map instanceof LocationMapSearchFragment);
        AppPermissionDialog dialog = (AppPermissionDialog) map.getChildFragmentManager().findFragmentByTag("AppPermissionDialog");
        assertNotNull("no place held: the location permission is asked for", dialog);
        AppPermissionDialogBinding buttons = DataBindingUtil.getBinding(dialog.requireView());
        buttons.allowButton.performClick(); // the button that shows the negative text: "not now"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.location_permission_needed)));

        LatLng soho = new LatLng(51.515, -0.132);
        MapsRendererStandIn.of(map.requireView()).gesture(soho, 16f);
        DevicesGeocoder.address.setAddressLine(0, "Soho Square, London");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((FragmentLocationSearchMapBinding) DataBindingUtil.getBinding(map.requireView())).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Location kept = new ViewModelProvider(activity).get(RentalBookingViewModel.class).getVehicleLocation().getValue();
        assertEquals("Soho Square, London", kept.getName());
        assertEquals(soho, new LatLng(kept.getLatitude(), kept.getLongitude()));
    }
}
