package com.cyrobex.app.renter.views.rentalinprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import app.sdk.TelematicsApi;
import app.sdk.UserApi;
import com.drarorio.sdk.FloService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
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
import app.databinding.FuelPickerDialogBinding;
import app.dialog2.FuelLevelDialog;
import android.app.Activity;
import android.content.Intent;
import org.robolectric.shadows.ShadowActivity;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment;
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardCaptureActivity;
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardViewModel;
import app.databinding.DashboardConfirmBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.databinding.MfmSplashBinding;
import app.databinding.FragmentConnectingToVehicleBinding;
import app.databinding.ConnectionFailedBinding;
import app.databinding.BaseCameraBinding;
import app.databinding.FragmentDamageConditionBinding;
import app.databinding.DamagePreviewBinding;
import app.databinding.DamageCloseupCaptureBinding;
import app.databinding.DamageCloseupPreviewBinding;
import app.databinding.DamageInfoBinding;
import app.databinding.DamagePositionBinding;
import app.databinding.DamageUpdateBinding;
import app.databinding.FragmentDamageTypeBinding;
import app.dialog2.MessageDialog;
import android.util.Size;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import com.cyrobex.app.damage.tool.CloseupCaptureViewModel;
import com.cyrobex.app.damage.tool.DamageCloseupCaptureFragment;
import com.cyrobex.app.damage.tool.DamageCloseupPreviewFragment;
import com.cyrobex.app.damage.tool.DamagePositionFragment;
import com.cyrobex.app.damage.tool.DamagePreviewDirections;
import com.cyrobex.app.damage.tool.DamageTypeFragment;
import com.cyrobex.app.damage.tool.DamageUpdateFragment;
import com.cyrobex.app.damage.widget.DamageInfoDialog;
import com.cyrobex.app.damage.widget.DamagePromptDialog;
import com.lanlazo.renbedex.controller.RenbeDexController;
import app.databinding.EndRentalDamageConditionBinding;
import app.databinding.EndRentalBottomSheetBinding;
import app.databinding.RentalEndedBinding;
import app.databinding.RentalInProgressBottomSheetBinding;
import app.databinding.RentalInspectionBinding;
import app.databinding.RentalEndedInspectionBinding;
import app.databinding.FragmentRentalEndedConfirmBinding;
import app.databinding.FragmentRentalEndedRatingBinding;
import app.databinding.FragmentRentalEndedThankyouBinding;
import com.cyrobex.app.renter.views.myrentals.MyRentalsFragment;
import com.cyrobex.app.renter.views.endrental.EndRentalInspectionFragment;
import com.syvito.apollo.type.RentalStatus;
import app.databinding.StartRentalBottomSheetBinding;
import com.cyrobex.app.renter.views.endrental.EndRentalConfirmFragment;
import com.cyrobex.app.renter.views.endrental.EndRentalFragment;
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
import com.syvito.apollo.GetRentalByIdQuery;
import com.syvito.apollo.GetRentalConditionReportQuery;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.cyrobex.app.renter.views.endrental.EndRentalRatingFragment;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.syvito.apollo.GetPendingActionsQuery;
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
import org.robolectric.shadows.ShadowDialog;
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
 * home's pick-up sheet shows the rental's car and its start leads through the pick-up's inspection and damage check to
 * the selfie check; the home's rental sheet shows the
 * rental and its lock, unlock and engine reach the vehicle stand-in; its end leads through the end sheet to the
 * return, whose car reads its fuel and mileage itself, or else asks for them, and through its checklist, inspection and
 * damage check to the locking screen, which ends it; the welcome screen's start starts the rental; the phone key (the
 * app's own session and key) connects to the vehicle stand-in, unlocks it and shows it connected, and locks it at the
 * end; a lock with the phone's Bluetooth off leads to the
 * connection-failed screen; locking at the end ends the rental and stops its trip tracking (started
 * by the home's rental sheet with the rental's telematics login: RentalEndTest runs it); the manual entry marks
 * missing fuel and mileage; the rating of an
 * ended rental reaches the stand-in, and the home then shows its bottom bar; each screen's words and controls have
 * their size in a 1080x1920 window (a sheet's or a screen's longer content scrolls); a damage check, taken through the damage tool and its review, whose confirm closes
 * it once the report is created, reaches the stand-in with its photos.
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

    /** WorkManager's instance outlives each test's app: no report of this test, still retrying, uploads in the next. */
    @After
    public void cancelTheWorkLeft() throws Exception {
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance();
        if (workManager != null) {
            workManager.cancelAllWork().getResult().get();
        }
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
    public void pickUpFromTheHomesStartSheetShowsTheCarAndLeadsToThePickUp() throws Exception {
        // The phone as the start's checks ask: location (with background) on, Bluetooth (the stand-ins switch it on), motion.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACTIVITY_RECOGNITION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        MainActivity activity = launch();
        StartRentalBottomSheetFragment sheet = child(shown(activity), StartRentalBottomSheetFragment.class);
        StartRentalBottomSheetBinding screen = DataBindingUtil.getBinding(sheet.requireView());
        // The car's make, its plate, the pick-up address and the rental's start time.
        waitUntil(() -> screen.getRoot().isShown() && "AB12CDE".contentEquals(screen.carPlateText.getText())
                && "Ford".contentEquals(screen.carNameText.getText()) && screen.titleText.getText().toString().startsWith("1 High St")
                && screen.warningText.getText().toString().matches("You can start your rental from \\d\\d:\\d\\d.*"));
        // Each of the sheet's words has its size; a tap on the collapsed sheet's title, in its header, opens the sheet.
        assertSeen(screen.getRoot());
        click(screen.getRoot(), screen.titleText.getText().toString());
        waitUntil(() -> com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) sheet.requireView().getParent()).getState()
                == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        screen.startButton.performClick();
        // The inspection tells the renter what to do; its button opens the damage tool, whose confirmed review goes on
        // to the selfie check.
        RentalInspectionBinding inspection = binding(shown(activity, RentalInspectionFragment.class));
        assertEquals(java.util.Arrays.asList(app.getString(R.string.start_inspection), app.getString(R.string.damage_inspection_title),
                app.getString(R.string.inspection_pick_up_text), app.getString(R.string.need_help)), texts(inspection.getRoot()));
        assertSeen(inspection.getRoot());
        online();
        inspection.cancelButton.performClick();
        reportThroughTheDamageTool(activity, false);
        shown(activity, RentalVerifyIdentitySplashFragment.class);
    }

    @Test
    public void theHomesRentalSheetShowsTheRentalAndItsKeyActionsReachTheVehicle() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        openKeySession(true);
        MainActivity activity = launch();
        RentalInProgressBottomSheetBinding screen = DataBindingUtil.getBinding(
                child(shown(activity), RentalInProgressBottomSheetFragment.class).requireView());
        waitUntil(() -> screen.getRoot().isShown() && "AB12CDE".contentEquals(screen.plateText.getText())
                && "Ford Fiesta".contentEquals(screen.modelText.getText()) && screen.addressText.getText().toString().startsWith("1 High St"));
        // The sheet's words, longer than the window, scroll in it; the rental has no change to accept: its panel shows none of its words.
        assertSeen(screen.getRoot());
        assertFalse(shows(screen.getRoot(), app.getString(R.string.rental_changed)) || shows(screen.getRoot(), app.getString(R.string.accept)));
        screen.unlockIcon.performClick();
        waitUntil(() -> !standIns.vehicle.isLocked() && app.getString(R.string.connected).contentEquals(screen.bleView.getText()));
        screen.lockIcon.performClick();
        waitUntil(() -> standIns.vehicle.isLocked());
        // The engine's button enables it and tells the renter so.
        screen.hornIcon.performClick();
        waitUntil(() -> standIns.vehicle.isEngineEnabled() && ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.engine_enabled)) != null);
    }

    @Test
    public void theRentalSheetsEndLeadsThroughTheEndSheetToTheReturn() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        openKeySession(true);
        online();
        MainActivity activity = launch();
        Fragment home = shown(activity);
        RentalInProgressBottomSheetBinding sheet = DataBindingUtil.getBinding(
                child(home, RentalInProgressBottomSheetFragment.class).requireView());
        waitUntil(() -> sheet.getRoot().isShown());
        sheet.endButton.performClick();
        waitUntil(() -> child(home, RentalEndFragment.class) != null && child(home, RentalEndFragment.class).getView() != null);
        EndRentalBottomSheetBinding end = DataBindingUtil.getBinding(child(home, RentalEndFragment.class).requireView());
        waitUntil(() -> end.textView2.getText().toString().startsWith("This will finish your rental"));
        assertSeen(end.getRoot());
        end.button2.performClick();
        waitUntil(() -> shown(activity) instanceof EndRentalFragment);
        RentalEndedBinding screen = DataBindingUtil.getBinding(shown(activity).requireView());
        waitUntil(() -> screen.titleText.getText().toString().startsWith("1 High St"));
        assertSeen(screen.getRoot());
        // The stand-in's car reads its fuel and mileage itself, so the confirm goes on to the end's confirmation.
        screen.confirmButton.performClick();
        // The checklist's confirm goes on to the return's inspection, which tells the renter what to do, then to the damage check.
        FragmentRentalEndedConfirmBinding checklist = binding(shown(activity, EndRentalConfirmFragment.class));
        assertSeen(checklist.getRoot());
        checklist.confirmButton.performClick();
        RentalEndedInspectionBinding inspection = binding(shown(activity, EndRentalInspectionFragment.class));
        assertEquals(java.util.Arrays.asList(app.getString(R.string.start_inspection), app.getString(R.string.end_rental),
                app.getString(R.string.damage_inspection_title), app.getString(R.string.inspection_return_text)), texts(inspection.getRoot()));
        assertSeen(inspection.getRoot());
        inspection.closeButton.performClick();
        EndRentalDamageConditionBinding damage = binding(shown(activity, EndRentalDamageConditionFragment.class));
        assertSeen(damage.getRoot());
        damage.endRentalButton.performClick();
        // The damage tool's confirmed review goes on to the locking screen, which locks the car and ends the rental.
        reportThroughTheDamageTool(activity, true);
        assertSeen(shown(activity, EndRentalThankyouFragment.class).requireView());
        assertTrue(standIns.vehicle.isLocked());
        assertEquals(RentalStatus.COMPLETED, send(client.query(new GetRentalByIdQuery(rentalId))).getData().getRentalAsRenter().getStatus());
        // The upload worker sends the report, then its six photos and the kept damage's close-up (scaled and encoded
        // again, as the upload does them) to the addresses that the stand-in gave for this rental's condition images.
        waitUntil(() -> graphql.store().received().size() == DamageSectorInfo.values().length + 1);
        GetRentalConditionReportQuery.RentalConditionReportGet report = send(client.query(
                new GetRentalConditionReportQuery(rentalId, RentalPhase.RETURN))).getData().rentalConditionReportGet();
        assertEquals(DamageSectorInfo.values().length + 1, report.images().size());
        assertEquals(1, report.damageItems().size());
        assertNotNull(report.damageItems().get(0).closeupImage());
        for (byte[] uploaded : graphql.store().received().values()) {
            assertTrue(uploaded.length > 0);
        }
    }

    @Test
    public void theEndInACarThatReadsNeitherAsksForTheReturnsFuelAndMileage() throws Exception {
        // No vehicle module in range: the rental starts with no key, and its car reads neither its fuel nor its mileage.
        graphql.join(null);
        send(client.mutate(new RentalStartMutation(rentalId)));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The dashboard photo's upload is WorkManager's.
        online();
        MainActivity activity = launch();
        navController(activity).navigate(R.id.endRentalFragment);
        RentalEndedBinding end = binding(shown(activity, EndRentalFragment.class));
        waitUntil(() -> end.titleText.getText().toString().startsWith("1 High St"));
        end.confirmButton.performClick();
        RentalManualFuelAndMileageFragment entry = shown(activity, RentalManualFuelAndMileageFragment.class);
        RentalManualFuelMileageBinding screen = binding(entry);
        screen.mileageInput.inputEditText.setText("1234");
        screen.mileageInput.inputLayout.performClick();
        FuelPickerDialogBinding picker = binding(await(() -> child(entry, FuelLevelDialog.class)));
        picker.fuelWheel.setSelectedItemPosition(59, false);
        picker.confirmButton.performClick();
        run(Duration.ofMillis(500));
        screen.submitButton.performClick();
        waitUntil(() -> app.getString(R.string.take_a_photo).contentEquals(screen.submitButton.getText()));
        screen.submitButton.performClick();
        // The dashboard camera's screen answers as its confirm does, here with no picture (a null bitmap, an empty file).
        Intent camera = await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            return next != null && DashboardCaptureActivity.class.getName().equals(next.intent.getComponent().getClassName()) ? next.intent : null;
        });
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitUntil(() -> app.getString(R.string.confirm).contentEquals(screen.submitButton.getText()));
        // The summary shows the return's mileage and fuel; its confirm stores them for the return and goes on to the end's checklist.
        assertTrue(shows(screen.getRoot(), "1234") && shows(screen.getRoot(), "60%"));
        screen.submitButton.performClick();
        EndRentalConfirmFragment checklist = shown(activity, EndRentalConfirmFragment.class);
        waitUntil(() -> shows(checklist.requireView(), "Have you replaced the fuel you used?"));
        GetRentalByIdQuery.RentalAsRenter stored = send(client.query(new GetRentalByIdQuery(rentalId))).getData().getRentalAsRenter();
        assertEquals(Integer.valueOf(1234), stored.getDistanceInfo().getAtReturn());
        assertEquals(60.0, stored.getFuelLevel().getFragments().getFuelLevel().atReturnFloat(), 0.0);
    }

    @Test
    public void aLockWithThePhonesBluetoothOffLeadsToTheConnectionFailedScreen() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        // The rental's key is there, but with the phone's Bluetooth off the vehicle module is out of reach.
        openKeySession(true);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        MainActivity activity = launch();
        // The end-rental confirmation moves on to the locking screen, which locks before ending.
        navController(activity).navigate(R.id.endRentalLockingVehicleFragment);
        waitUntil(() -> shown(activity) instanceof RentalConnectionFailedFragment);
        ConnectionFailedBinding failed = binding(shown(activity));
        waitUntil(() -> app.getString(R.string.connection_failed).contentEquals(failed.messageText.getText()));
        // Nothing was ended: the rental is still in progress in the stand-in.
        assertNotNull(send(client.query(new CheckForRentalInProgressQuery())).getData().getRentalInProgress());
    }

    @Test
    public void theRentalSheetsUnlockWithThePhonesBluetoothOffLeadsToTheConnectionFailedScreen() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        openKeySession(true);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        MainActivity activity = launch();
        RentalInProgressBottomSheetBinding sheet = binding(child(shown(activity), RentalInProgressBottomSheetFragment.class));
        waitUntil(() -> sheet.getRoot().isShown());
        sheet.unlockIcon.performClick();
        ConnectionFailedBinding failed = binding(shown(activity, RentalConnectionFailedFragment.class));
        waitUntil(() -> app.getString(R.string.connection_failed).contentEquals(failed.messageText.getText()));
        assertTrue(standIns.vehicle.isLocked());
    }

    /** The key's connection-failed screen, the end's checklist and the return's damage check tell the renter what they do. */
    @Test
    public void theConnectionFailedTheChecklistAndTheDamageCheckShowTheirWords() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        MainActivity activity = launch();
        navController(activity).navigate(R.id.rentalConnectionFailedFragment);
        View failed = shown(activity, RentalConnectionFailedFragment.class).requireView();
        waitUntil(() -> texts(failed).equals(java.util.Arrays.asList(app.getString(R.string.connection_failed),
                "We couldn't reach the car. Make sure Bluetooth is on and that you are next to the car, then try again.",
                "Try again", "Need help?")));
        assertSeen(failed);
        navController(activity).navigate(R.id.rentalEndedConfirmFragment);
        View checklist = shown(activity, EndRentalConfirmFragment.class).requireView();
        assertTrue(texts(checklist).containsAll(java.util.Arrays.asList("Before you end your rental",
                "Have you got all your personal belongings?", "Yes", "No", "Confirm")));
        navController(activity).navigate(R.id.endRentalDamangeConditionFragment);
        EndRentalDamageConditionBinding damage = binding(shown(activity, EndRentalDamageConditionFragment.class));
        assertEquals("Begin walk-around", damage.endRentalButton.getText().toString());
    }

    /**
     * A pick-up report, taken from the rental sheet's inspection: the worker sends the report, and its photos once the
     * rental in progress has come to the rental sheet again (the rental's data lets a pick-up report's photos go).
     */
    @Test
    public void aPickUpConditionReportSendsItsPhotosOnceTheRentalRuns() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        online();
        MainActivity activity = launch();
        RentalInProgressBottomSheetBinding sheet = DataBindingUtil.getBinding(
                child(shown(activity), RentalInProgressBottomSheetFragment.class).requireView());
        waitUntil(() -> sheet.getRoot().isShown());
        sheet.reportText.performClick();
        waitUntil(() -> shown(activity) instanceof RentalInspectionFragment);
        ((RentalInspectionBinding) DataBindingUtil.getBinding(shown(activity).requireView())).cancelButton.performClick();
        reportThroughTheDamageTool(activity, false);
        waitUntil(() -> pickUpReport() != null);
        assertTrue(graphql.store().received().isEmpty());
        // The renter comes back to the home; the worker tries the photos again 20 s on (its back-off).
        launch();
        run(Duration.ofSeconds(20));
        waitUntil(() -> graphql.store().received().size() == DamageSectorInfo.values().length);
        assertEquals(DamageSectorInfo.values().length, pickUpReport().images().size());
    }

    private GetRentalConditionReportQuery.RentalConditionReportGet pickUpReport() {
        try {
            GetRentalConditionReportQuery.Data data = send(client.query(new GetRentalConditionReportQuery(rentalId, RentalPhase.PICKUP))).getData();
            return data == null ? null : data.rentalConditionReportGet();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The phone online for the upload worker. Android names the app's default process after its package (WorkManager
     * runs work only there) and creates the manifest's providers with the app; Robolectric leaves both to the test:
     * androidx.startup's starts WorkManager. Robolectric's network has no state: the upload waits for a connected,
     * validated network.
     */
    private void online() {
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * The damage tool that the activity started: each side photographed and accepted (with damages: two on the front
     * with close-ups, the first then updated and the second deleted), then the review (with damages: the rental's car,
     * and the kept damage with its type, the deleted one gone) and its submit.
     */
    private void reportThroughTheDamageTool(MainActivity activity, boolean withDamages) throws Exception {
        // With the camera allowed, the capture screen starts CameraX (Robolectric's camera service lists no camera).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent toTool = shadowOf(activity).getNextStartedActivity();
        DamageToolActivity tool = Robolectric.buildActivity(DamageToolActivity.class, toTool).setup().get();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] photo = jpeg.toByteArray();
        String kept = null;
        for (DamageSectorInfo side : DamageSectorInfo.values()) {
            waitUntil(() -> shown(tool, R.id.nav_host_fragment) instanceof DamageCaptureFragment
                    && camera(tool).getViewModel().getSelectedSector().getValue() != null
                    && camera(tool).getViewModel().getSelectedSector().getValue().getSectorInfo() == side);
            // CameraX's capture session never delivers a frame under Robolectric: the test hands the
            // capture screen's view model a photo and opens the preview, as its capture callback does.
            Fragment capture = shown(tool, R.id.nav_host_fragment);
            assertSeen(capture.requireView());
            // A capture that fails (the camera isn't bound here) leaves the shutter ready for another.
            camera(tool).captureButton.performClick();
            idle();
            assertTrue(camera(tool).captureButton.isEnabled());
            DamageSector sector = camera(tool).getViewModel().getSelectedSector().getValue();
            camera(tool).getViewModel().saveSectorImage(sector, 64, 48, photo);
            NavHostFragment.findNavController(capture).navigate(PreviewActionDirections.toPreview(sector.getId()));
            waitUntil(() -> shown(tool, R.id.nav_host_fragment) instanceof DamagePreviewFragment);
            DamagePreviewBinding preview = DataBindingUtil.getBinding(shown(tool, R.id.nav_host_fragment).requireView());
            waitUntil(() -> previewed(preview) != null && previewed(preview).getImagePath() != null);
            assertSeen(preview.getRoot());
            if (withDamages && side == DamageSectorInfo.FRONT) {
                // Two damages with close-ups on the front, told as added; the first is then updated, the second deleted.
                for (float at : new float[] {50, 150}) {
                    tapCar(tool, at);
                    String type = pickType(tool, app.getString(R.string.action_yes));
                    takeCloseup(tool, photo);
                    assertEquals(app.getString(R.string.label_damage_added, app.getString(R.string.damage_closeup_front, type))
                            .toUpperCase(), told(tool));
                }
                tapCar(tool, 50);
                click(binding(toolScreen(tool, DamageUpdateFragment.class)).getRoot(), app.getString(R.string.action_update));
                kept = pickType(tool, app.getString(R.string.action_no));
                assertEquals(app.getString(R.string.label_damage_updated).toUpperCase(), told(tool));
                tapCar(tool, 150);
                click(binding(toolScreen(tool, DamageUpdateFragment.class)).getRoot(), app.getString(R.string.action_update));
                View delete = ((FragmentDamageTypeBinding) binding(toolScreen(tool, DamageTypeFragment.class))).closeButton;
                idle();
                assertTrue(delete.isShown());
                delete.performClick();
                assertTrue(told(tool).endsWith(" AT THE FRONT DELETED"));
            }
            // The preview's tick accepts the photo and moves on to the next side, the last to the review.
            ((DamagePreviewBinding) binding(toolScreen(tool, DamagePreviewFragment.class))).previousButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        waitUntil(() -> shadowOf(tool).peekNextStartedActivity() != null);
        Intent toReview = shadowOf(tool).getNextStartedActivity();
        DamageReviewActivity review = Robolectric.buildActivity(DamageReviewActivity.class, toReview).setup().get();
        waitUntil(() -> shown(review, R.id.nav_host_fragment) instanceof DamageConditionFragment);
        FragmentDamageConditionBinding summary = DataBindingUtil.getBinding(shown(review, R.id.nav_host_fragment).requireView());
        assertSeen(summary.getRoot());
        if (withDamages) {
            // The review names the rental's car and lists the front's damages: the kept one with its type, not the deleted.
            String type = kept;
            waitUntil(() -> "AB12CDE".equals(String.valueOf(summary.toolbar.getTitle()))
                    && texts(laidOut(summary.closeupList)).contains(type));
            assertEquals(java.util.Arrays.asList(app.getString(R.string.damage), "1", kept), texts(summary.closeupList));
        }
        summary.primaryButton.performClick();
        // The review closes once the upload worker has created the report; its result goes back to the tool, and the
        // tool's to the app, as Android hands them.
        waitUntil(review::isFinishing);
        shadowOf(tool).receiveResult(toReview, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        assertTrue(tool.isFinishing());
        shadowOf(activity).receiveResult(toTool, shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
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

    private static <F extends Fragment> F toolScreen(DamageToolActivity tool, Class<F> type) throws Exception {
        return await(() -> type.isInstance(shown(tool, R.id.nav_host_fragment)) ? type.cast(shown(tool, R.id.nav_host_fragment)) : null);
    }

    private static Fragment host(DamageToolActivity tool) {
        return tool.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** From the side's preview, a tap on the car: a new damage's type screen, or a stored one's update screen. */
    private static void tapCar(DamageToolActivity tool, float at) throws Exception {
        ((DamagePreviewBinding) binding(toolScreen(tool, DamagePreviewFragment.class))).nextButton.performClick();
        View car = ((DamagePositionBinding) binding(toolScreen(tool, DamagePositionFragment.class))).damageView;
        // The side's photo lands in the view meanwhile, which maps the tap onto it.
        run(Duration.ofMillis(500));
        assertSeen(car.getRootView());
        car.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at, at, 0));
        car.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at, at, 0));
    }

    /** The type that the list's middle shows (the one a tap takes), tapped, and the close-up prompt answered. */
    private static String pickType(DamageToolActivity tool, String answer) throws Exception {
        View list = ((FragmentDamageTypeBinding) binding(toolScreen(tool, DamageTypeFragment.class))).damageList;
        View type = await(() -> find(laidOut(list), View.class, view -> view != list && view.isSelected()));
        String label = texts(type).get(0);
        assertSeen(list.getRootView());
        type.performClick();
        click(await(() -> child(host(tool), DamagePromptDialog.class)).requireView(), answer);
        return label;
    }

    /** The close-up camera's photo, handed on as its capture callback does, and accepted on its preview. */
    private static void takeCloseup(DamageToolActivity tool, byte[] photo) throws Exception {
        Fragment camera = toolScreen(tool, DamageCloseupCaptureFragment.class);
        CloseupCaptureViewModel model = field(binding(camera), DamageCloseupCaptureBinding.class, "mViewModel");
        assertSeen(camera.requireView());
        View shutter = ((DamageCloseupCaptureBinding) binding(camera)).captureButton1;
        shutter.performClick();
        idle();
        assertTrue(shutter.isEnabled());
        model.savePhoto(64, 48, photo);
        waitUntil(() -> model.getCloseup().getImagePath() != null);
        NavHostFragment.findNavController(camera).navigate(DamagePreviewDirections.toPreview(model.getSectorId(), model.getCloseup()));
        DamageCloseupPreviewBinding preview = binding(toolScreen(tool, DamageCloseupPreviewFragment.class));
        waitUntil(() -> shows(preview.getRoot(), model.getLabel()));
        assertSeen(preview.getRoot());
        preview.endGuideButton.performClick();
    }

    /** What the added, updated or deleted screen's note tells, once it has gone back to the side's preview. */
    private static String told(DamageToolActivity tool) throws Exception {
        DamageInfoDialog note = await(() -> child(host(tool), DamageInfoDialog.class));
        String text = ((DamageInfoBinding) binding(note)).message.getText().toString();
        assertSeen(note.requireView());
        // Drawn (Robolectric draws nothing itself), the note closes a moment later, though the app goes to the background
        // at once; back again, the side's preview shows.
        laidOut(note.requireView()).getViewTreeObserver().dispatchOnPreDraw();
        controller(tool).pause().saveInstanceState(new Bundle()).stop();
        idle();
        controller(tool).start().resume();
        toolScreen(tool, DamagePreviewFragment.class);
        return text;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> declaring, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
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

    /**
     * The end's locking screen ends the rental and shows the thank-you screen; its stars open the rating, whose comment
     * and submit reach the stand-in and go back to the home, which shows the open-doors sheet and its bottom bar again:
     * "My rentals" opens.
     */
    @Test
    public void theRatingOfAnEndedRentalReachesTheStandInAndTheHomeShowsItsBottomBar() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        openKeySession(true);
        MainActivity activity = launch();
        navController(activity).navigate(R.id.endRentalFragment);
        navController(activity).navigate(R.id.endRentalLockingVehicleFragment);
        EndRentalThankyouFragment thanks = shown(activity, EndRentalThankyouFragment.class);
        assertEquals(1, pendingActions());
        ((FragmentRentalEndedThankyouBinding) binding(thanks)).ratingBar.setRating(4f);
        FragmentRentalEndedRatingBinding rating = binding(shown(activity, EndRentalRatingFragment.class));
        assertSeen(rating.getRoot());
        // The comment goes to the view model through the binding; the submit button sends it.
        find(rating.getRoot(), android.widget.EditText.class).setText("Clean and on time");
        click(rating.getRoot(), rating.submitButton.getText().toString());
        waitUntil(() -> pendingActionsQuietly() == 0);
        // The home shows the ended rental's open-doors sheet, and its bottom bar again (click's size check alone passes
        // a hidden bar, whose words keep the size of their last layout).
        Fragment home = shown(activity, RentalBookingHomeFragment.class);
        run(Duration.ofSeconds(3));
        assertSeen(child(home, OpenDoorsBottomSheetFragment.class).requireView());
        View bar = activity.findViewById(R.id.bottom_navigation_view);
        assertTrue(bar.isShown());
        click(bar, app.getString(R.string.nav_my_rentals));
        shown(activity, MyRentalsFragment.class);
    }

    @Test
    public void theWelcomeScreensStartButtonStartsTheRentalInTheStandIn() throws Exception {
        bindTheKeySdk();
        MainActivity activity = launch();
        // The pick-up sheet's next step for a rental whose interior check is due.
        navController(activity).navigate(Uri.parse("rentalInProgress:InteriorCheckRequired"));
        waitUntil(() -> shown(activity) instanceof RentalWelcomeFragment);
        assertSeen(shown(activity).requireView());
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
        assertSeen(shown(activity).requireView());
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

    /** The fuel level's picker, open as the screen is made again on a rotation, closes; the entry stays. */
    @Test
    public void aFuelPickerOpenWhenTheScreenIsMadeAgainCloses() throws Exception {
        send(client.mutate(new RentalStartMutation(rentalId)));
        MainActivity activity = launch();
        navController(activity).navigate(RentalBookingHomeDirections.actionToRentalManualFuelAndMileage(RentalPhase.PICKUP, true));
        RentalManualFuelAndMileageFragment entry = shown(activity, RentalManualFuelAndMileageFragment.class);
        RentalManualFuelMileageBinding screen = binding(entry);
        click(screen.mileageInput.getRoot(), app.getString(R.string.enter_here));
        await(() -> child(entry, FuelLevelDialog.class));
        MainActivity again = recreated(activity);
        run(Duration.ofSeconds(2));
        assertNull(child(shown(again, RentalManualFuelAndMileageFragment.class), FuelLevelDialog.class));
    }

    @Test
    public void thePickUpsFuelAndMileageEnteredFromTheHomesRentalSheetAreStored() throws Exception {
        // No vehicle module in range: the car reads neither, so the home's rental sheet offers the pick-up's entry.
        graphql.join(null);
        send(client.mutate(new RentalStartMutation(rentalId)));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        online();
        MainActivity activity = launch();
        RentalInProgressBottomSheetBinding sheet = binding(child(shown(activity), RentalInProgressBottomSheetFragment.class));
        waitUntil(() -> sheet.getRoot().isShown());
        sheet.cardView.performClick();
        RentalManualFuelAndMileageFragment entry = shown(activity, RentalManualFuelAndMileageFragment.class);
        RentalManualFuelMileageBinding screen = binding(entry);
        assertSeen(screen.getRoot());
        screen.mileageInput.inputEditText.setText("1234");
        click(screen.mileageInput.getRoot(), app.getString(R.string.enter_here));
        FuelPickerDialogBinding picker = binding(await(() -> child(entry, FuelLevelDialog.class)));
        assertSeen(picker.getRoot());
        picker.fuelWheel.setSelectedItemPosition(59, false);
        picker.confirmButton.performClick();
        run(Duration.ofMillis(500));
        screen.submitButton.performClick();
        screen.submitButton.performClick();
        Intent camera = await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            return next != null && DashboardCaptureActivity.class.getName().equals(next.intent.getComponent().getClassName()) ? next.intent : null;
        });
        // The camera's screen holds a photo, as its capture does, and its confirm answers with it.
        DashboardCaptureActivity capture = Robolectric.buildActivity(DashboardCaptureActivity.class, camera).setup().get();
        new ViewModelProvider(capture).get(DashboardViewModel.class).getBitmap().setValue(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        NavHostFragment.findNavController(shown(capture, R.id.nav_host_fragment)).navigate(R.id.action_dashboardCaptureFragment_to_dashboardConfirmFragment);
        idle();
        DashboardConfirmBinding confirm = binding(shown(capture, R.id.nav_host_fragment));
        click(confirm.getRoot(), confirm.confirmButton.getText().toString());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        waitUntil(() -> shows(screen.getRoot(), "1234") && shows(screen.getRoot(), "60%"));
        // The confirm stores the pick-up's readings and the interior check, and goes back to the home's rental sheet.
        screen.submitButton.performClick();
        waitUntil(() -> shown(activity) instanceof RentalBookingHomeFragment);
        // The upload worker sends the photo confirmed on the camera's screen.
        waitUntil(() -> graphql.store().received().size() == 1);
        byte[] uploaded = graphql.store().received().values().iterator().next();
        assertEquals(64, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
        RentalInProgressBottomSheetBinding home = binding(child(shown(activity), RentalInProgressBottomSheetFragment.class));
        // The home's rental sheet shows the rental's return place and, in its fuel and mileage card, the stored readings.
        waitUntil(() -> "AB12CDE".contentEquals(home.plateText.getText()) && home.returnText.getText().toString().startsWith("1 High St")
                && "At pick-up: mileage 1234, fuel 60%".contentEquals(home.noteText.getText()));
        CheckForRentalInProgressQuery.RentalInProgress stored = send(client.query(new CheckForRentalInProgressQuery())).getData().getRentalInProgress();
        assertEquals(Integer.valueOf(1234), stored.rental().fragments().Rental().distanceInfo().atPickup());
        assertEquals(60.0, stored.rental().fragments().Rental().fuelLevel().fragments().fuelLevel().atPickupFloat(), 0);
        assertTrue(stored.pickup().fragments().pickup().getInteriorConditionCheckCompleted());
    }

    @Test
    public void theSelfieCheckGoesThroughItsTipsToTheSelfie() throws Exception {
        MainActivity activity = launch();
        navController(activity).navigate(Uri.parse("rentalInProgress:SelfieVerification"));
        waitUntil(() -> shown(activity) instanceof RentalVerifyIdentitySplashFragment);
        RentalVerifyIdentitySplashFragment splash = (RentalVerifyIdentitySplashFragment) shown(activity);
        RentalVerifyIdentitySplashBinding consent = DataBindingUtil.getBinding(splash.requireView());
        // Continue waits for the consent; its words, tapped as shown, tick the box through its row.
        waitUntil(() -> consent.instructionText.getText().toString().contains("Rita"));
        assertSeen(consent.getRoot());
        assertFalse(consent.continueButton.isEnabled());
        click(consent.getRoot(), consent.instructionText.getText().toString());
        waitUntil(() -> consent.consentCheck.isChecked() && consent.continueButton.isEnabled());
        consent.continueButton.performClick();
        // The rental names its renter as its driver, so the splash's continue asks which driver takes the selfie: the
        // renter heads the list as its main driver, and a tap on that row goes on.
        Fragment selector = await(() -> child(splash, RentalSelectDriverBottomSheetDialog.class));
        waitUntil(() -> selector.getView() != null && shows(laidOut(selector.getView()), "Rita"));
        assertSeen(selector.requireView());
        click(selector.requireView(), app.getString(R.string.main_driver));
        waitUntil(() -> shown(activity) instanceof RentalVerifyIdentityTipsFragment);
        FragmentLicenceBeforeVerifyingTipsBinding tips = DataBindingUtil.getBinding(shown(activity).requireView());
        assertNotNull(withText(tips.getRoot(), app.getString(R.string.no_hats_glasses_masks)));
        tips.continueButton.performClick();
        waitUntil(() -> navController(activity).getCurrentDestination().getId() == R.id.rentalSelfieFragment);
        // A camera frame, handed to the capture library's controller as the screen's analyzer does: with no licence key,
        // the library refuses it, and the screen tells the user why.
        Fragment selfie = await(() -> shown(activity) instanceof RentalSelfieFragment ? shown(activity) : null);
        RenbeDexController controller = field(selfie, RentalSelfieFragment.class, "renbedexController");
        controller.analyzeFrame(new app.media.Frame() {
            public int getFormat() { return ImageFormat.NV21; }
            public Size getSize() { return new Size(4, 4); }
            public int getLength() { return 24; }
            public byte[] getBytes() { return new byte[24]; }
            public void close() { }
        }, false);
        assertSeen(selfie.requireView());
        View refusal = await(() -> child(selfie, MessageDialog.class)).requireView();
        waitUntil(() -> shows(refusal, app.getString(R.string.we_are_having_trouble_verifying)));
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
