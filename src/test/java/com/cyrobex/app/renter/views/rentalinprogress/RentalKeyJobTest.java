package com.cyrobex.app.renter.views.rentalinprogress;

import static com.cyrobex.app.ScreenTests.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentConnectingToVehicleBinding;
import app.databinding.FragmentRentalWelcomeBinding;
import app.databinding.MfmSplashBinding;
import app.databinding.RentalInProgressBottomSheetBinding;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment;
import com.cyrobex.app.renter.views.endrental.EndRentalThankyouFragment;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;
import standin.StandIns;
import standin.graphql.GraphQLStandIn;

/**
 * The phone key job from MainActivity, for a renter with a booked and paid rental, on the app's own key session and
 * key only: in a JVM of its own, as the key SDK keeps process-wide state from a session that a test opened itself
 * (RentalScreensTest's key steps do).
 */
@RunWith(RobolectricTestRunner.class)
public class RentalKeyJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GraphQLStandIn graphql;
    private StandIns standIns;
    private ServiceController<com.callebex.sdk.service.CalleBexService> sdk;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        standIns = StandIns.startAll();
        graphql.join(standIns);
        ApolloClient client = newClient();
        signUp(client, graphql, "+447700900301", "Olive", "Test", CustomerType.OWNER);
        String vehicleId = listCar(client);
        signUp(client, graphql, "+447700900302", "Rita", "Test", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusMinutes(5).withNano(0);
        bookAndPay(client, graphql, vehicleId, start, start.plusDays(1));
        storeRole(CustomerType.RENTER);
        // App's binding of the key SDK, which Robolectric hands the SDK's service here, on a phone whose Bluetooth may scan.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        sdk = bindKeySdk();
    }

    @After
    public void tearDown() {
        standIns.stopAll();
        stopStandIn(graphql);
        sdk.destroy();
    }

    /**
     * The phone key job on the app's own session and key: the welcome screen's start opens the key SDK's session with
     * the device token that calleBexAuthenticate registered, the connecting screen selects the rental's key (fetched
     * with its virtual keys), connects and unlocks, the home's rental sheet enables the engine, and the locking screen
     * locks before the rental ends.
     */
    @Test
    public void thePhoneKeyOpensItsOwnSessionThenConnectsUnlocksAndLocksTheVehicle() throws Exception {
        MainActivity activity = launch();
        // The rental check and the rental in progress (its key's provider) land meanwhile.
        run(Duration.ofSeconds(3));
        navController(activity).navigate(Uri.parse("rentalInProgress:InteriorCheckRequired"));
        waitUntil(() -> shown(activity) instanceof RentalWelcomeFragment);
        ((FragmentRentalWelcomeBinding) DataBindingUtil.getBinding(shown(activity).requireView())).startButton.performClick();
        waitUntil(() -> shown(activity) instanceof RentalMFMSplashFragment);
        // The fuel and mileage splash's button leads to the connecting screen, which connects and unlocks.
        ((MfmSplashBinding) DataBindingUtil.getBinding(shown(activity).requireView())).actionButton.performClick();
        waitUntil(() -> shown(activity) instanceof RentalConnectingToVehicleFragment);
        FragmentConnectingToVehicleBinding screen = DataBindingUtil.getBinding(shown(activity).requireView());
        waitUntil(() -> !standIns.vehicle.isLocked());
        // Once the unlock is done, the screen tells the renter that the car is unlocked.
        waitUntil(() -> app.getString(R.string.unlocked).contentEquals(screen.messageText.getText()));
        // Then back at the home, the rental sheet's engine button enables the engine on the same session and key.
        Fragment home = shown(activity, RentalBookingHomeFragment.class);
        RentalInProgressBottomSheetBinding sheet = binding(await(() -> child(home, RentalInProgressBottomSheetFragment.class)));
        waitUntil(() -> sheet.getRoot().isShown());
        sheet.hornIcon.performClick();
        waitUntil(() -> standIns.vehicle.isEngineEnabled() && ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.engine_enabled)) != null);
        navController(activity).navigate(R.id.endRentalLockingVehicleFragment);
        waitUntil(() -> shown(activity) instanceof EndRentalThankyouFragment);
        assertTrue(standIns.vehicle.isLocked());
    }

    private static NavController navController(MainActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
    }
}
