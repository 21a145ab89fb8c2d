package com.cyrobex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.FragmentLicenceBeforeVerifyingTipsBinding;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.account.views.drivinglicence.BeforeVerifyingTipsFragment;
import com.cyrobex.app.shared.drivinglicence.AddDrivingLicenceActivity;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.drarorio.sdk.FloService;
import com.ixsafen.android.sdk.capture.internal.ui.IxsafenFlowActivity;
import com.apollographql.apollo.api.Input;
import com.syvito.apollo.AddVehicleMutation;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.CreateRentalCheckoutMutation;
import com.syvito.apollo.PayRentalMutation;
import com.syvito.apollo.RentalStartMutation;
import com.syvito.apollo.UpdateVehiclePriceMutation;
import com.syvito.apollo.VehicleOnboardingAgreedTermsMutation;
import com.syvito.apollo.UserSignInUpStageOneMutation;
import com.syvito.apollo.UserSignInUpStageTwoMutation;
import com.syvito.apollo.UserSignUpStageThreeMutation;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CountryCode;
import com.syvito.apollo.type.CustomerType;
import app.rental.Payload;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDateTime;
import standin.StandIns;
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
        graphql = GraphQLStandIn.start();
        standIns = StandIns.startAll();
        graphql.join(standIns);
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
        client = ClientKt.buildApolloClient(ClientKt.createClientConfig(graphql.url(), app), PreferencesRepo.Companion.getInstance(app), app, m -> Unit.INSTANCE);
    }

    /** Signs up in the stand-in and stores the tokens and role, as the sign-in screens leave them. */
    private void signUp(String phone, String name, CustomerType type) throws Exception {
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(app);
        String token = send(client.mutate(new UserSignInUpStageOneMutation(phone))).getData().getMessageOtpCreate()
                .getFragments().getOtpResponse().getPayload().getFragments().getOtpPayload().token();
        send(client.mutate(new UserSignInUpStageTwoMutation(phone, token, graphql.lastSmsCode(phone))));
        Payload tokens = send(client.mutate(UserSignUpStageThreeMutation.builder().setPhoneNumber(phone)
                .setEmail(name + "@example.com").setFirstName(name).setLastName("Test").setPassword("Secret123")
                .setToken(token).setCustomerType(type).build())).getData().getUserSignUpWithOtp()
                .getFragments().signInSignUp().payload().fragments().payloadFragment();
        preferences.setAccessToken(tokens.getAccessToken());
        preferences.setRefreshToken(tokens.getRefreshToken());
        AppPreferencesRepo.Companion.getInstance(PreferenceManager.getDefaultSharedPreferences(app))
                .setAccountType(type == CustomerType.OWNER ? AccountType.ISOWNER : AccountType.ISRENTER);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        standIns.stopAll();
        graphql.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The licence capture from the licence steps' last screen: an applicant whose SDK token names
     * the capture stand-in, then the capture flow. Its document step stops at the capture that
     * this build can't do (the licence check stays in force), so the flow ends with an error: the
     * licence screen shows it and ends unverified, and nothing is uploaded to the capture stand-in.
     */
    @Test
    public void aLicenceCaptureEndsAtTheCaptureStepWithNothingUploaded() throws Exception {
        signUp("+447700900419", "Rita", CustomerType.RENTER);
        MainActivity activity = launch();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.account_navigation);
        MainActivityTest.run(Duration.ofSeconds(1));
        NavController nav = NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
        nav.navigate(R.id.licence_process);
        nav.navigate(R.id.action_beforeVerifyingYourLicenceFragment_to_beforeVerifyingDVLAFragment);
        nav.navigate(R.id.action_beforeVerifyingDVLAFragment_to_beforeVerifyingTipsFragment);
        await(() -> shown(activity) instanceof BeforeVerifyingTipsFragment);
        FragmentLicenceBeforeVerifyingTipsBinding tips = DataBindingUtil.getBinding(shown(activity).requireView());
        tips.continueButton.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;

        AddDrivingLicenceActivity licence = Robolectric.buildActivity(AddDrivingLicenceActivity.class, capture).setup().get();
        await(() -> shadowOf(licence).peekNextStartedActivityForResult() != null);
        Intent flowIntent = shadowOf(licence).getNextStartedActivityForResult().intent;
        IxsafenFlowActivity flow = Robolectric.buildActivity(IxsafenFlowActivity.class, flowIntent).setup().get();
        // The welcome step's continue leads to the driving licence's capture.
        find(flow.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(flow.isFinishing());
        shadowOf(licence).receiveResult(flowIntent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());

        assertTrue(licence.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(licence).getResultCode());
        assertEquals(app.getString(com.ixsafen.android.sdk.capture.R.string.ixsafen_capture_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(standIns.capture.uploads().isEmpty());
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
        String vehicleId = send(client.mutate(new AddVehicleMutation(CountryCode.GB, "AB12 CDE", Input.fromNullable(51.5),
                Input.fromNullable(-0.12), Input.fromNullable("1 High St"), Input.absent(), Input.fromNullable("London"),
                Input.fromNullable("W1 1AA"), Input.absent(), true))).getData().getVehicleOnboard().getPayload().getVehicleId();
        send(client.mutate(new VehicleOnboardingAgreedTermsMutation(vehicleId)));
        send(client.mutate(new UpdateVehiclePriceMutation(vehicleId, 50)));
        signUp("+447700900421", "Rita", CustomerType.RENTER);
        LocalDateTime start = LocalDateTime.now().plusMinutes(5).withNano(0);
        String checkoutId = send(client.mutate(new CreateRentalCheckoutMutation(vehicleId, start, start.plusDays(1))))
                .getData().getRentalCheckout().getFragments().getRentalCheckoutResponseFragment().getPayload()
                .getFragments().getRentalCheckoutFragment().getId();
        graphql.markPaid(checkoutId);
        send(client.mutate(new PayRentalMutation(checkoutId)));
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
        await(() -> rentalId.equals(preferences.getFlowRentalId()));
        // The renter opens the app again: the home's sheet now finds the rental's flow details.
        launch();
        await(() -> standIns.telematics.calls().contains("authenticate"));
        MainActivityTest.run(Duration.ofSeconds(2));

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
        await(() -> !standIns.telematics.parts().isEmpty());
    }

    private MainActivity launch() throws InterruptedException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MainActivityTest.run(Duration.ofSeconds(3));
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Real time passing with the main looper kept running, as a trip's fixes and readings need. */
    private static void idle(long millis) throws InterruptedException {
        for (long i = 0; i < millis / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
