package com.cyrobex.app.renter.views.rentalinprogress;

import static com.cyrobex.app.ApolloTestCalls.send;
import static com.cyrobex.app.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.Uri;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.ConnectionFailedBinding;
import app.databinding.FragmentConnectingToVehicleBinding;
import app.databinding.FragmentRentalWelcomeBinding;
import app.databinding.MfmSplashBinding;
import app.databinding.RentalEndedBinding;
import app.databinding.RentalInProgressBottomSheetBinding;
import app.databinding.RentalManualFuelMileageBinding;
import app.input.RentalStatusInput;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment;
import com.cyrobex.app.renter.views.endrental.EndRentalFragment;
import com.cyrobex.app.renter.views.endrental.EndRentalThankyouFragment;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.syvito.apollo.GetRentalByIdQuery;
import com.syvito.apollo.RentalManualMileageAndFuelLevelMutation;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.RentalPhase;
import com.syvito.apollo.type.RentalStatus;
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
 * key only, and the return's mileage check: in a JVM of its own, as the key SDK keeps process-wide state from a session
 * that a test opened itself (RentalScreensTest's key steps do).
 */
@RunWith(RobolectricTestRunner.class)
public class RentalKeyJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GraphQLStandIn graphql;
    private StandIns standIns;
    private ServiceController<com.callebex.sdk.service.CalleBexService> sdk;
    private ApolloClient client;
    private String rentalId;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        standIns = StandIns.startAll();
        graphql.join(standIns);
        client = newClient();
        signUp(client, graphql, "+447700900301", "Olive", "Test", CustomerType.OWNER);
        String vehicleId = listCar(client);
        signUp(client, graphql, "+447700900302", "Rita", "Test", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusMinutes(5).withNano(0);
        bookAndPay(client, graphql, vehicleId, start, start.plusDays(1));
        rentalId = send(client.query(new CheckForRentalInProgressQuery())).getData().getUpcomingRental().rentalId();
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
     * The phone key job on the app's own session and key (see startTheRental). Each action, a failed one too, uses one of
     * the key's virtual keys, and each connect has the key back end issue new ones: after more than ten actions from the
     * rental sheet (in each round a lock with the phone's Bluetooth off, which fails), the locking screen still locks the
     * car before the rental ends.
     */
    @Test
    public void thePhoneKeyGoesOnWorkingAfterMoreThanTenActionsAndLocksTheVehicleAtTheEnd() throws Exception {
        MainActivity activity = launch();
        startTheRental(activity);
        ShadowDialog.getLatestDialog().dismiss();
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        for (int round = 0; round < 3; round++) {
            // Each of the sheet's actions keeps its button busy for three seconds.
            RentalInProgressBottomSheetBinding sheet = sheet(activity);
            sheet.lockIcon.performClick();
            waitUntil(() -> standIns.vehicle.isLocked());
            run(Duration.ofSeconds(4));
            sheet.unlockIcon.performClick();
            waitUntil(() -> !standIns.vehicle.isLocked());
            run(Duration.ofSeconds(4));
            shadowOf(bluetooth).setEnabled(false);
            sheet.lockIcon.performClick();
            ConnectionFailedBinding failed = binding(shown(activity, RentalConnectionFailedFragment.class));
            waitUntil(() -> app.getString(R.string.connection_failed).contentEquals(failed.messageText.getText()));
            assertFalse(standIns.vehicle.isLocked());
            shadowOf(bluetooth).setEnabled(true);
            failed.cancelButton.performClick();
            run(Duration.ofSeconds(5));
        }
        navController(activity).navigate(R.id.endRentalLockingVehicleFragment);
        waitUntil(() -> shown(activity) instanceof EndRentalThankyouFragment);
        assertTrue(standIns.vehicle.isLocked());
        assertEquals(RentalStatus.COMPLETED, send(client.query(new GetRentalByIdQuery(rentalId))).getData().getRentalAsRenter().getStatus());
    }

    /**
     * A return mileage below the pick-up's (27654 miles, stored at the pick-up) marks the return's mileage field with
     * the app's own error as it is typed, before anything is sent.
     */
    @Test
    public void aReturnMileageBelowThePickUpsMarksTheField() throws Exception {
        // No vehicle module in range: the car reads neither its fuel nor its mileage, so the return asks for them.
        graphql.join(null);
        send(client.mutate(new RentalStartMutation(rentalId)));
        send(client.mutate(new RentalManualMileageAndFuelLevelMutation(RentalStatusInput.builder().setRentalId(rentalId)
                .setRentalPhase(RentalPhase.PICKUP).setMileage(27654).setFuelLevel(60).build())));
        MainActivity activity = launch();
        run(Duration.ofSeconds(3));
        navController(activity).navigate(R.id.endRentalFragment);
        RentalEndedBinding end = binding(shown(activity, EndRentalFragment.class));
        waitUntil(() -> end.titleText.getText().toString().startsWith("1 High St"));
        end.confirmButton.performClick();
        RentalManualFuelMileageBinding screen = binding(shown(activity, RentalManualFuelAndMileageFragment.class));
        screen.mileageInput.inputEditText.setText("27600");
        waitUntil(() -> shadowOf(screen.mileageInput.inputField.getBackground()).getCreatedFromResId()
                == R.drawable.edit_text_error_state_background);
        assertNull(send(client.query(new GetRentalByIdQuery(rentalId))).getData().getRentalAsRenter().getDistanceInfo().getAtReturn());
    }

    /**
     * The start from the welcome screen (reached by its deep link): its start opens the key SDK's session with the device
     * token that calleBexAuthenticate registered, the connecting screen selects the rental's key, connects and unlocks,
     * then the home's rental sheet enables the engine.
     */
    private void startTheRental(MainActivity activity) throws Exception {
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
        RentalInProgressBottomSheetBinding sheet = sheet(activity);
        // Then the rental sheet's engine button enables the engine on the same session and key.
        sheet.hornIcon.performClick();
        waitUntil(() -> standIns.vehicle.isEngineEnabled() && ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.engine_enabled)) != null);
    }

    /** The home's rental sheet, once it shows. */
    private static RentalInProgressBottomSheetBinding sheet(MainActivity activity) throws Exception {
        Fragment home = shown(activity, RentalBookingHomeFragment.class);
        return await(() -> {
            RentalInProgressBottomSheetFragment sheet = child(home, RentalInProgressBottomSheetFragment.class);
            return sheet != null && sheet.getView() != null && sheet.getView().isShown()
                    ? (RentalInProgressBottomSheetBinding) DataBindingUtil.getBinding(sheet.getView()) : null;
        });
    }

    private static NavController navController(MainActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
    }
}
