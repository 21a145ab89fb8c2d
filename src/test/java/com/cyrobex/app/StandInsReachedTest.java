package com.cyrobex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.Button;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentAccountLicenceBinding;
import app.databinding.FragmentLicenceBeforeVerifyingTipsBinding;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.account.views.drivinglicence.AccountLicenceFragment;
import com.cyrobex.app.account.views.drivinglicence.BeforeVerifyingTipsFragment;
import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceActivity;
import com.drarorio.sdk.FloService;
import com.ixsafen.android.sdk.capture.internal.ui.IxsafenFlowActivity;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CustomerType;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.LocalDateTime;
import standin.StandIns;
import standin.capture.CaptureBackEnd;
import standin.graphql.GraphQLStandIn;
import static com.cyrobex.app.ApolloTestCalls.send;

/**
 * The back-end stand-ins as the start brings them up (GraphQL joined to StandIns.startAll), reached
 * from MainActivity by a signed-in renter through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInsReachedTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GraphQLStandIn graphql;
    private StandIns standIns;
    private ApolloClient client;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        standIns = StandIns.startAll();
        graphql.join(standIns);
        client = newClient();
    }

    /** Signs up in the stand-in and stores the tokens and role, as the sign-in screens leave them. */
    private void signUp(String phone, String name, CustomerType type) throws Exception {
        ScreenTests.signUp(client, graphql, phone, name, "Test", type);
        storeRole(type);
    }

    @After
    public void tearDown() {
        standIns.stopAll();
        stopStandIn(graphql);
    }

    private MainActivity activity;
    private Intent capture;
    private AddDrivingLicenceActivity licence;
    private Intent flowIntent;
    private ActivityController<IxsafenFlowActivity> flowController;

    /**
     * From the account's licence screen through the licence steps to the capture flow (an
     * applicant whose SDK token names the capture stand-in), past its welcome to the licence step.
     */
    private IxsafenFlowActivity toTheLicenceStep() throws Exception {
        signUp("+447700900419", "Rita", CustomerType.RENTER);
        activity = launch();
        openTab(activity, R.id.account_navigation);
        run(Duration.ofSeconds(1));
        NavController nav = NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
        nav.navigate(R.id.action_to_licence);
        waitUntil(() -> shown(activity) instanceof AccountLicenceFragment);
        ScreenTests.<FragmentAccountLicenceBinding>binding(shown(activity)).licenceClass.performClick();
        nav.navigate(R.id.action_beforeVerifyingYourLicenceFragment_to_beforeVerifyingDVLAFragment);
        nav.navigate(R.id.action_beforeVerifyingDVLAFragment_to_beforeVerifyingTipsFragment);
        waitUntil(() -> shown(activity) instanceof BeforeVerifyingTipsFragment);
        ScreenTests.<FragmentLicenceBeforeVerifyingTipsBinding>binding(shown(activity)).continueButton.performClick();
        capture = shadowOf(activity).getNextStartedActivityForResult().intent;

        licence = Robolectric.buildActivity(AddDrivingLicenceActivity.class, capture).setup().get();
        waitUntil(() -> shadowOf(licence).peekNextStartedActivityForResult() != null);
        flowIntent = shadowOf(licence).getNextStartedActivityForResult().intent;
        flowController = Robolectric.buildActivity(IxsafenFlowActivity.class, flowIntent).setup();
        IxsafenFlowActivity flow = flowController.get();
        find(flow.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(shows(flow.getWindow().getDecorView(), app.getString(com.ixsafen.android.sdk.capture.R.string.ixsafen_document_title)));
        return flow;
    }

    /**
     * The step's photo as the phone's camera app gives it: written to the app's file that the flow's
     * address names (the test writes to the file itself, as Robolectric's file descriptors can't be
     * closed on Java 17). A file: address handed to another app throws, as Android has it for an
     * app that targets API 24 or later.
     */
    private static void takePhoto(IxsafenFlowActivity flow, byte[] picture) throws Exception {
        // FileProvider keeps the folders of its first use, and each test has an app folder of its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        StrictMode.enableDeathOnFileUriExposure();
        try {
            find(flow.getWindow().getDecorView(), Button.class).performClick();
        } finally {
            StrictMode.disableDeathOnFileUriExposure();
        }
        Intent camera = shadowOf(flow).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.cyrobex.app.zendesk.messaging.provider", output.getAuthority());
        Files.write(flow.getCacheDir().toPath().resolve(output.getLastPathSegment()), picture);
        shadowOf(flow).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** A JPEG as a camera writes one (of the given size; its pixels don't matter here). */
    private static byte[] jpeg(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    private void waitForStep(IxsafenFlowActivity flow, int title) throws InterruptedException {
        waitUntil(app.getString(title), () -> shows(flow.getWindow().getDecorView(), app.getString(title)));
    }

    /**
     * The capture flow takes a licence and a face picture as the camera gives them and uploads
     * them to the capture stand-in under the applicant; the app then submits the check, and the
     * account's licence screen shows it being checked.
     */
    @Test
    public void aLicenceAndAFaceCapturedReachTheCaptureStandInAndTheCheckIsSubmitted() throws Exception {
        IxsafenFlowActivity flow = toTheLicenceStep();
        byte[] licencePhoto = jpeg(86, 54);
        byte[] facePhoto = jpeg(48, 64);
        takePhoto(flow, licencePhoto);
        waitForStep(flow, com.ixsafen.android.sdk.capture.R.string.ixsafen_face_title);
        takePhoto(flow, facePhoto);
        waitForStep(flow, com.ixsafen.android.sdk.capture.R.string.ixsafen_final_title);
        find(flow.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(flow.isFinishing());

        List<CaptureBackEnd.Upload> uploads = standIns.capture.uploads();
        assertEquals(2, uploads.size());
        assertEquals("documents/upload", uploads.get(0).kind);
        assertArrayEquals(licencePhoto, uploads.get(0).data);
        assertEquals("live_photos", uploads.get(1).kind);
        assertArrayEquals(facePhoto, uploads.get(1).data);
        assertTrue(uploads.get(0).applicantId.startsWith("app-"));
        assertEquals(uploads.get(0).applicantId, uploads.get(1).applicantId);

        shadowOf(licence).receiveResult(flowIntent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        waitUntil("the check submitted", licence::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(licence).getResultCode());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitUntil("the licence being checked", () -> shown(activity) instanceof AccountLicenceFragment
                && shows(shown(activity).requireView(), app.getString(R.string.driving_licence_pending_description)));
    }

    /** The phone turned while the licence's picture uploads: the flow shown anew moves on to the face step. */
    @Test
    public void aCaptureTurnedWhileItsPictureUploadsMovesOn() throws Exception {
        IxsafenFlowActivity flow = toTheLicenceStep();
        takePhoto(flow, jpeg(86, 54));
        waitForStep(flowController.recreate().get(), com.ixsafen.android.sdk.capture.R.string.ixsafen_face_title);
    }

    /**
     * A capture flow that the user leaves at its face step, the licence's picture uploaded: the app
     * takes it as the user's exit, submits no check and shows no error; the licence steps stay.
     */
    @Test
    public void aCaptureLeftByTheUserSubmitsNoCheck() throws Exception {
        IxsafenFlowActivity flow = toTheLicenceStep();
        takePhoto(flow, jpeg(86, 54));
        waitForStep(flow, com.ixsafen.android.sdk.capture.R.string.ixsafen_face_title);
        flow.onBackPressed();
        shadowOf(licence).receiveResult(flowIntent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());

        assertTrue(licence.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(licence).getResultCode());
        assertNull(ShadowToast.getLatestToast());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        run(Duration.ofMillis(500));
        assertTrue(shown(activity) instanceof BeforeVerifyingTipsFragment);
    }

    /**
     * A trip during a rental, from the renter's home: the started rental's sheet asks for its flow
     * details (the telematics login that the GraphQL stand-in made at the rental's start) and keeps
     * them; when the home shows the rental again, the app logs in at the telematics stand-in with
     * them and tracks the rental's vehicle, and the part of a trip driven then reaches it under the
     * rental's driver.
     */
    @Test
    public void aTripDrivenDuringARentalReachesTheTelematicsStandIn() throws Exception {
        signUp("+447700900420", "Olive", CustomerType.OWNER);
        String vehicleId = listCar(client);
        signUp("+447700900421", "Rita", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusMinutes(5).withNano(0);
        bookAndPay(client, graphql, vehicleId, start, start.plusDays(1));
        String rentalId = send(client.query(new CheckForRentalInProgressQuery())).getData().getUpcomingRental().rentalId();
        send(client.mutate(new RentalStartMutation(rentalId)));
        // The phone as a trip needs it: the permissions that the rental sheet checks, a network,
        // an accelerometer, the SDK's channel, the app in front.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel(FloService.getChannelId(app), "Trips", NotificationManager.IMPORTANCE_LOW));
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        launch();
        // MainActivity started the telematics SDK's service: brought up as Android would.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        FloService flo = Robolectric.buildService(FloService.class, started).create().startCommand(0, 1).get();
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(app);
        waitUntil(() -> rentalId.equals(preferences.getFlowRentalId()));
        // The renter opens the app again: the home's sheet now finds the rental's flow details.
        launch();
        waitUntil(() -> standIns.telematics.calls().contains("authenticate"));
        run(Duration.ofSeconds(2));

        flo.onStartCommand(new Intent("com.drarorio.manual.start"), 0, 2);
        idle(1000);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        long now = System.currentTimeMillis();
        // Four fixes a second apart, 15 m/s north: 0.8 miles, past the trip's minimum.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(51.5007 + i * 0.004);
            fix.setLongitude(-0.1246);
            fix.setSpeed(15f);
            fix.setAccuracy(5f);
            fix.setTime(now + (i + 1) * 1000L);
            shadowOf(locations).simulateLocation(fix);
            idle(200);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp((i + 1) * 1_000_000_000L).setValues(new float[] {0.1f * i, 9.8f, -0.2f}).build());
            idle(200);
        }
        flo.onStartCommand(new Intent("com.drarorio.manual.stop"), 0, 3);
        // The only driver at the stand-in is the rental's, whose login the app used.
        waitUntil(() -> !standIns.telematics.parts().isEmpty());
    }

    private MainActivity launch() throws InterruptedException {
        MainActivity activity = ScreenTests.launch();
        run(Duration.ofSeconds(3));
        return activity;
    }

    /** Real time passing with the main looper kept running, as a trip's fixes and readings need. */
    private static void idle(long millis) throws InterruptedException {
        for (long i = 0; i < millis / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
