package com.cyrobex.app.renter.views.rentalinprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.sdk.TelematicsApi;
import app.sdk.UserApi;
import com.drarorio.sdk.FloService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.Manifest;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.ScreenTests;
import com.cyrobex.app.renter.views.endrental.EndRentalThankyouFragment;
import app.databinding.FragmentLicenceBeforeVerifyingTipsBinding;
import app.databinding.RentalVerifyIdentitySplashBinding;
import app.databinding.FragmentRentalWelcomeBinding;
import app.databinding.RentalManualFuelMileageBinding;
import app.databinding.MfmSplashBinding;
import app.databinding.FragmentConnectingToVehicleBinding;
import app.databinding.BaseCameraBinding;
import app.databinding.DamageConditionBinding2;
import app.databinding.DamagePreviewBinding;
import app.databinding.EndRentalDamageConditionBinding;
import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.models.DamageSectorInfo;
import com.cyrobex.app.damage.review.DamageConditionFragment;
import com.cyrobex.app.damage.review.DamageReviewActivity;
import com.cyrobex.app.damage.tool.DamageCaptureFragment;
import com.cyrobex.app.damage.tool.DamagePreviewFragment;
import com.cyrobex.app.damage.tool.DamageToolActivity;
import com.cyrobex.app.damage.tool.PreviewActionDirections;
import com.cyrobex.app.damage.tool.SectorLabelViewModel;
import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionFragment;
import com.syvito.apollo.GetRentalConditionReportQuery;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.cyrobex.app.renter.views.endrental.EndRentalRatingFragment;
import com.cyrobex.app.renter.views.endrental.EndRentalThankyouFragmentDirections;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.syvito.apollo.GetPendingActionsQuery;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CustomerType;
import com.syvito.apollo.type.RentalPhase;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.threeten.bp.LocalDateTime;
import standin.StandIns;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * The rental screens as a renter reaches them from MainActivity, with a rental booked and paid in
 * the GraphQL stand-in (joined to the key and telematics stand-ins that a start reaches): the
 * welcome screen's start starts the rental; the phone key (the app's own session and key) connects to the vehicle
 * stand-in, unlocks it and shows it connected, and locks it at the end; a lock that the key service refuses leads to the
 * connection-failed screen; locking at the end ends the rental and stops its trip tracking (started
 * by the home's rental sheet with the rental's telematics login: RentalEndTest runs it); the manual entry marks
 * missing fuel and mileage; the rating of an
 * ended rental reaches the stand-in; a return's damage check, taken through the damage tool and
 * its review, reaches the stand-in with its photos.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GraphQLStandIn graphql;
    private StandIns standIns;
    private ApolloClient client;
    private PreferencesRepo preferences;
    private String rentalId;
    private String vehicleId;
    private ServiceController<com.callebex.sdk.service.CalleBexService> sdk;

    @Before
    public void setUp() throws Exception {
        new security.SecurityManager().setSession(null);
        // The preference singleton outlives each test's app: no device token from an earlier test's key back end.
        appPreferences().setOtaDeviceToken(null);
        graphql = startStandIn();
        standIns = StandIns.startAll();
        graphql.join(standIns);
        preferences = preferences();
        client = newClient();
        signUp(client, graphql, "+447700900301", "Olive", "Test", CustomerType.OWNER);
        vehicleId = listCar(client);
        // The renter books the car from now on; the app then runs signed in as the renter.
        signUp(client, graphql, "+447700900302", "Rita", "Test", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusMinutes(5).withNano(0);
        bookAndPay(client, graphql, vehicleId, start, start.plusDays(1));
        rentalId = send(client.query(new CheckForRentalInProgressQuery())).getData().getUpcomingRental().rentalId();
        // The sign-in stores the account's role, from which the app knows someone is signed in.
        storeRole(CustomerType.RENTER);
    }

    @After
    public void tearDown() {
        standIns.stopAll();
        stopStandIn(graphql);
        if (sdk != null) {
            sdk.destroy();
            // The key SDK's database stays open in a static; the next test's app opens its own.
            com.activeandroid.ActiveAndroid.getDatabase().close();
        }
    }

    @Test
    public void aLockThatTheKeyServiceRefusesLeadsToTheConnectionFailedScreen() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        MainActivity activity = launch();
        // The end-rental confirmation moves on to the locking screen, which locks before ending.
        navController(activity).navigate(R.id.endRentalLockingVehicleFragment);
        waitUntil(() -> shown(activity) instanceof RentalConnectionFailedFragment);
        // Nothing was ended: the rental is still in progress in the stand-in.
        assertNotNull(send(client.query(new CheckForRentalInProgressQuery())).getData().getRentalInProgress());
    }

    /**
     * The phone key job on the app's own session and key: the welcome screen's start opens the key SDK's session with
     * the device token that calleBexAuthenticate registered, the connecting screen selects the rental's key (fetched
     * with its virtual keys), connects and unlocks, and the locking screen locks before the rental ends.
     */
    @Test
    public void thePhoneKeyOpensItsOwnSessionThenConnectsUnlocksAndLocksTheVehicle() throws Exception {
        bindTheKeySdk();
        MainActivity activity = launch();
        navController(activity).navigate(Uri.parse("rentalInProgress:InteriorCheckRequired"));
        waitUntil(() -> shown(activity) instanceof RentalWelcomeFragment);
        ((FragmentRentalWelcomeBinding) DataBindingUtil.getBinding(shown(activity).requireView())).startButton.performClick();
        waitUntil(() -> shown(activity) instanceof RentalMFMSplashFragment);
        // The fuel and mileage splash's button leads to the connecting screen, which connects and unlocks.
        ((MfmSplashBinding) DataBindingUtil.getBinding(shown(activity).requireView())).actionButton.performClick();
        waitUntil(() -> shown(activity) instanceof RentalConnectingToVehicleFragment);
        FragmentConnectingToVehicleBinding screen = DataBindingUtil.getBinding(shown(activity).requireView());
        waitUntil(() -> !standIns.vehicle.isLocked());
        // Unlocked while the start's loading flag stands (nothing clears it), the screen shows the car connected.
        waitUntil(() -> app.getString(R.string.connected).contentEquals(screen.messageText.getText()));
        navController(activity).navigate(R.id.endRentalLockingVehicleFragment);
        waitUntil(() -> shown(activity) instanceof EndRentalThankyouFragment);
        assertTrue(standIns.vehicle.isLocked());
    }

    @Test
    public void aReturnConditionReportReachesTheStandInWithItsImages() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        // Android names the app's default process after its package (WorkManager runs work only there) and creates the
        // manifest's providers with the app; Robolectric leaves both to the test: androidx.startup's starts WorkManager.
        app.getApplicationInfo().processName = app.getPackageName();
        // The phone is online (Robolectric's network has no state): the upload waits for a connected, validated network.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity activity = launch();
        // The end-rental inspection's damage check opens the damage tool.
        navController(activity).navigate(R.id.endRentalDamangeConditionFragment);
        waitUntil(() -> shown(activity) instanceof EndRentalDamageConditionFragment);
        ((EndRentalDamageConditionBinding) DataBindingUtil.getBinding(shown(activity).requireView())).endRentalButton.performClick();
        // With the camera allowed, the capture screen starts CameraX (Robolectric's camera service lists no camera).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        DamageToolActivity tool = Robolectric.buildActivity(DamageToolActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] photo = jpeg.toByteArray();
        for (DamageSectorInfo side : DamageSectorInfo.values()) {
            waitUntil(() -> shown(tool, R.id.nav_host_fragment) instanceof DamageCaptureFragment
                    && camera(tool).getViewModel().getSelectedSector().getValue() != null
                    && camera(tool).getViewModel().getSelectedSector().getValue().getSectorInfo() == side);
            // CameraX's capture session never delivers a frame under Robolectric: the test hands the
            // capture screen's view model a photo and opens the preview, as its capture callback does.
            Fragment capture = shown(tool, R.id.nav_host_fragment);
            DamageSector sector = camera(tool).getViewModel().getSelectedSector().getValue();
            camera(tool).getViewModel().saveSectorImage(sector, 64, 48, photo);
            NavHostFragment.findNavController(capture).navigate(PreviewActionDirections.toPreview(sector.getId()));
            waitUntil(() -> shown(tool, R.id.nav_host_fragment) instanceof DamagePreviewFragment);
            DamagePreviewBinding preview = DataBindingUtil.getBinding(shown(tool, R.id.nav_host_fragment).requireView());
            waitUntil(() -> previewed(preview) != null && previewed(preview).getImagePath() != null);
            // The preview's tick accepts the photo and moves on to the next side, the last to the review.
            preview.previousButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        waitUntil(() -> shadowOf(tool).peekNextStartedActivity() != null);
        DamageReviewActivity review = Robolectric.buildActivity(DamageReviewActivity.class,
                shadowOf(tool).getNextStartedActivity()).setup().get();
        waitUntil(() -> shown(review, R.id.nav_host_fragment) instanceof DamageConditionFragment);
        ((DamageConditionBinding2) DataBindingUtil.getBinding(shown(review, R.id.nav_host_fragment).requireView()))
                .primaryButton.performClick();
        // The upload worker sends the report, then its six photos (scaled and encoded again, as the upload does them) to
        // the addresses that the stand-in gave for this rental's condition images.
        waitUntil(() -> graphql.store().received().size() == DamageSectorInfo.values().length);
        assertNotNull(send(client.query(new GetRentalConditionReportQuery(rentalId, RentalPhase.RETURN))).getData()
                .rentalConditionReportGet());
        for (byte[] uploaded : graphql.store().received().values()) {
            assertTrue(uploaded.length > 0);
        }
    }

    private static boolean tracking() {
        try {
            return TelematicsApi.getTelematicsContext().isActive();
        } catch (com.drarorio.sdk.exceptions.FloInvalidStateException e) {
            return false;
        }
    }

    private static BaseCameraBinding camera(DamageToolActivity tool) {
        return DataBindingUtil.getBinding(shown(tool, R.id.nav_host_fragment).requireView());
    }

    private static DamageSector previewed(DamagePreviewBinding preview) {
        try {
            java.lang.reflect.Field field = DamagePreviewBinding.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return ((SectorLabelViewModel) field.get(preview)).getSector().getValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theRatingOfAnEndedRentalReachesTheStandIn() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        send(client.mutate(new RentalEndMutation(rentalId)));
        assertEquals(1, pendingActions());
        MainActivity activity = launch();
        navController(activity).navigate(R.id.endRentalRatingFragment, EndRentalThankyouFragmentDirections
                .actionEndRentalThankyouFragmentToEndRentalRatingFragment(rentalId, vehicleId).setSelectedRating(4f).getArguments());
        waitUntil(() -> shown(activity) instanceof EndRentalRatingFragment);

        View screen = shown(activity).requireView();
        // The comment goes to the view model through the binding; the submit button sends it.
        find(screen, android.widget.EditText.class).setText("Clean and on time");
        find(screen, android.widget.Button.class).performClick();
        waitUntil(() -> pendingActionsQuietly() == 0);
    }

    @Test
    public void theWelcomeScreensStartButtonStartsTheRentalInTheStandIn() throws Exception {
        bindTheKeySdk();
        MainActivity activity = launch();
        // The pick-up sheet's next step for a rental whose interior check is due.
        navController(activity).navigate(Uri.parse("rentalInProgress:InteriorCheckRequired"));
        waitUntil(() -> shown(activity) instanceof RentalWelcomeFragment);
        ((FragmentRentalWelcomeBinding) DataBindingUtil.getBinding(shown(activity).requireView())).startButton.performClick();
        waitUntil(() -> {
            try {
                return send(client.query(new CheckForRentalInProgressQuery())).getData().getRentalInProgress() != null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Started in the stand-in, the rental's refresh moves on to the fuel and mileage splash.
        waitUntil(() -> shown(activity) instanceof RentalMFMSplashFragment);
        assertNotNull(send(client.query(new CheckForRentalInProgressQuery())).getData().getRentalInProgress());
    }

    @Test
    public void submittingWithoutFuelAndMileageMarksBothFields() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        MainActivity activity = launch();
        navController(activity).navigate(RentalBookingHomeDirections.actionToRentalManualFuelAndMileage(RentalPhase.PICKUP, true));
        waitUntil(() -> shown(activity) instanceof RentalManualFuelAndMileageFragment);
        RentalManualFuelMileageBinding binding = DataBindingUtil.getBinding(shown(activity).requireView());
        binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.edit_text_error_state_background,
                shadowOf(binding.mileageInput.inputField.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.edit_text_error_state_background,
                shadowOf(binding.mileageInput.inputLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theSelfieCheckGoesThroughItsTipsToTheSelfie() throws Exception {
        MainActivity activity = launch();
        navController(activity).navigate(Uri.parse("rentalInProgress:SelfieVerification"));
        waitUntil(() -> shown(activity) instanceof RentalVerifyIdentitySplashFragment);
        // The rental names no other driver, so the splash's continue goes straight to the tips.
        ((RentalVerifyIdentitySplashBinding) DataBindingUtil.getBinding(shown(activity).requireView())).continueButton.performClick();
        waitUntil(() -> shown(activity) instanceof RentalVerifyIdentityTipsFragment);
        FragmentLicenceBeforeVerifyingTipsBinding tips = DataBindingUtil.getBinding(shown(activity).requireView());
        assertNotNull(withText(tips.getRoot(), app.getString(R.string.no_hats_glasses_masks)));
        tips.continueButton.performClick();
        waitUntil(() -> navController(activity).getCurrentDestination().getId() == R.id.rentalSelfieFragment);
    }

    /**
     * RentalEndTest's job, in a JVM of its own: the telematics SDK and startFlow keep static state that the other tests'
     * MainActivity leaves behind (an SDK start whose service never came up).
     */
    void lockingAtTheEndEndsTheRentalInTheStandInAndStopsItsTripTracking() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        openKeySession(true);
        // The phone as the telematics SDK needs it (as StandInsReachedTest's trip): the permissions that the rental sheet
        // checks, a network, an accelerometer, its channel, the app in front.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel(FloService.getChannelId(app), "Trips", NotificationManager.IMPORTANCE_LOW));
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        launch();
        Robolectric.buildService(FloService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitUntil(() -> rentalId.equals(preferences.getFlowRentalId()));
        // Opened again, the home's rental sheet logs in with the rental's telematics login and starts tracking.
        MainActivity activity = launch();
        waitUntil(RentalScreensTest::tracking);
        navController(activity).navigate(R.id.endRentalLockingVehicleFragment);
        waitUntil(() -> shown(activity) instanceof EndRentalThankyouFragment);
        assertTrue(standIns.vehicle.isLocked());
        assertEquals(null, send(client.query(new CheckForRentalInProgressQuery())).getData().getRentalInProgress());
        // The trip tracking stopped, and the rental's driver logged out of the telematics SDK.
        assertFalse(tracking());
        assertFalse(UserApi.isLoggedIn());
    }

    /**
     * The key SDK's session, as the rental screens' key steps leave it, for a rental that the test started before the app
     * runs (the app opens its own session at the welcome screen's start): opened with the test's own app and device.
     */
    private void openKeySession(boolean withRentalKey) throws Exception {
        bindTheKeySdk();
        ScreenTests.openKeySession(sdk.get(), standIns, withRentalKey ? rentalId : null);
    }

    /** App's binding of the key SDK, which Robolectric hands the SDK's service here, on a phone whose Bluetooth may scan. */
    private void bindTheKeySdk() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        sdk = bindKeySdk();
    }

    private MainActivity launch() throws InterruptedException {
        MainActivity activity = ScreenTests.launch();
        // The rental check and the rental in progress (its key's provider) land meanwhile.
        run(Duration.ofSeconds(3));
        return activity;
    }

    private static NavController navController(MainActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
    }

    private int pendingActions() throws InterruptedException {
        return send(client.query(new GetPendingActionsQuery())).getData().getPendingActions().size();
    }

    private int pendingActionsQuietly() {
        try {
            return pendingActions();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
