package com.zalnevex;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.sdk.SdkApi;
import callbacks.VoidCallback;

import com.cyrobex.app.extensions.AppExtensionsKt;
import com.drarorio.sdk.FloService;
import com.drarorio.sdk.exceptions.FloException;
import com.account.AccountEvent;
import com.eldedor.LogEvent;
import com.quatarel.TelematicsController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import logfile.EncryptedFileReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;

import standin.StandIns;

/**
 * Manual trips as the app drives them: FloService up from SdkApi.startup, the core logged in as
 * FloServiceImpl does once the back end has accepted the credentials, then the service's
 * com.drarorio.manual.start and .stop intents around GPS fixes and accelerometer events that the
 * platform delivers to the listeners that the recorder registers. The log part that a trip leaves
 * is read back with EncryptedFileReader under the core's app id, as JourneyEndTimeRebuilder reads
 * it. No network is needed: the login's own back-end calls fail aside. Then the same trip as the
 * app tracks it, against the start's telematics stand-in, uploaded there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripRecordingTest {
    private ServiceController<FloService> service;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        // The external files folder outlives a test here: no trip's part is left to the next.
        for (File part : parts()) {
            part.delete();
        }
    }

    private static void idle(long millis) throws InterruptedException {
        for (long i = 0; i < millis / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File[] parts() {
        return app.getExternalFilesDir(null).listFiles((dir, name) -> name.contains(".part-"));
    }

    /**
     * One manual trip north at 15 m/s (33 mph): a fix a second, `step` degrees of latitude apart,
     * each followed by an accelerometer reading. Returns the trip's events as its log part should
     * hold them, offsets in ms from the start.
     */
    private List<String> drive(int fixes, double step) throws Exception {
        service.get().onStartCommand(new Intent("com.drarorio.manual.start"), 0, 2);
        idle(1000);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        List<String> expected = new ArrayList<>();
        expected.add("0:LOGGING_STARTED,5,MANUAL,PHONE");
        long now = System.currentTimeMillis();
        for (int i = 0; i < fixes; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long elapsed = (i + 1) * 1000L;
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(51.5007 + i * step);
            fix.setLongitude(-0.1246);
            fix.setSpeed(15f);
            fix.setAccuracy(5f);
            fix.setTime(now + elapsed);
            shadowOf(locations).simulateLocation(fix);
            idle(200);
            float[] values = {0.1f * i, 9.8f, -0.2f};
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setTimestamp(elapsed * 1_000_000L).setValues(values).build());
            idle(200);
            expected.add(LogEvent.createGps(elapsed, now + elapsed, fix.getLatitude(), -0.1246, 0.0, 5f, 15f, 0f, true, false).toString());
            expected.add(LogEvent.createAccelerometer(elapsed, values[0], values[1], values[2]).toString());
        }
        service.get().onStartCommand(new Intent("com.drarorio.manual.stop"), 0, 3);
        idle(1000);
        expected.add(fixes * 1000L + ":LOGGING_STOPPED,MANUAL,PHONE");
        return expected;
    }

    /** The phone as a trip needs it: location granted, an accelerometer, the SDK's channel, the app in front. */
    private void prepare() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(sensors).addSensor(accelerometer);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.createNotificationChannel(new NotificationChannel(
                FloService.getChannelId(app), "Trips", NotificationManager.IMPORTANCE_LOW));
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /** Brings up the service that startup asked for, as Android would. */
    private void createStartedService() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("startup started no service", started);
        service = Robolectric.buildService(FloService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void drivenTripIsReadBackFromItsLogPartAndShortTripDiscarded() throws Exception {
        prepare();
        AtomicReference<String> result = new AtomicReference<>();
        SdkApi.startup("test-key", app, new VoidCallback() {
            @Override
            public void onError(FloException code) {
                result.set("error " + code);
            }

            @Override
            public void onSuccess() {
                result.set("success");
            }
        });
        createStartedService();
        for (int i = 0; i < 100 && result.get() == null; i++) {
            idle(50);
        }
        assertEquals("success", result.get());
        TelematicsController core = service.get().getCore();
        core.loginWithCredentials("driver", "secret", "session-token");
        idle(500);

        // 0.07 miles, short of the 0.5 mile minimum: the journey and its part are deleted.
        drive(2, 0.001);
        assertEquals(0, parts().length);

        // 0.83 miles: kept, and its part holds the trip.
        List<String> expected = drive(4, 0.004);
        assertEquals(AccountEvent.WATCH_POSITION, core.getJourneyState().getState());
        File[] parts = parts();
        assertEquals(1, parts.length);
        EncryptedFileReader reader = new EncryptedFileReader(parts[0], core.getAppId());
        reader.getData();
        List<String> recorded = new ArrayList<>();
        for (LogEvent event : reader.getEntries()) {
            if (event.toString().matches("\\d+:(LOGGING_STARTED|LOGGING_STOPPED|GPS|ACCELEROMETER),.*")) {
                recorded.add(event.toString());
            }
        }
        assertEquals(expected, recorded);
    }

    /**
     * The app's own calls (startFlow from its activity, flowServiceLogin with the rental's driver,
     * startFlowTracking for the vehicle) against the start's telematics stand-in: the trip's part
     * reaches the back end under the driver that logged in.
     */
    @Test
    public void aTripTrackedByTheAppReachesTheTelematicsBackEnd() throws Exception {
        StandIns standIns = StandIns.startAll();
        try {
            standIns.telematics.addDriver("rita@example.com", "secret", "driver-1", "policy-1", List.of("car-1"));
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo
                    .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            prepare();
            AppExtensionsKt.startFlow(Robolectric.buildActivity(Activity.class).setup().get());
            createStartedService();
            for (int i = 0; i < 100 && !SdkApi.isServiceReady(); i++) {
                idle(50);
            }
            AtomicBoolean loggedIn = new AtomicBoolean();
            AppExtensionsKt.flowServiceLogin(new Fragment(), "rita@example.com", "secret", () -> {
                loggedIn.set(true);
                return Unit.INSTANCE;
            });
            for (int i = 0; i < 200 && !loggedIn.get(); i++) {
                idle(50);
            }
            assertTrue(standIns.telematics.calls().toString(), loggedIn.get());
            AppExtensionsKt.startFlowTracking("car-1");
            idle(1000);

            drive(4, 0.004);
            for (int i = 0; i < 200 && standIns.telematics.parts().isEmpty(); i++) {
                idle(50);
            }
            assertEquals("driver-1", standIns.telematics.parts().get(0).driverId);
        } finally {
            AppExtensionsKt.flowServiceLogout();
            standIns.stopAll();
        }
    }
}
