/*
 * Drives SdkApi.startup and UserApi.login end to end under Robolectric. startup must ask for
 * FloService to start; the test then creates and starts that service itself and waits for the
 * callback. Logins run against a local TelematicsBackEnd, whose recorded calls show what reached
 * the back end. Results arrive asynchronously, so they pass through an AtomicReference polled with
 * sleeps and main-looper idles. Tests share state through the fields and the SDK's kept login, so
 * tearDown logs out, stops the server and destroys the service after each test.
 */
package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import com.drarorio.sdk.FloService;
import com.drarorio.sdk.exceptions.FloException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;



import sdk.SdkPreferences;
import standin.telematics.TelematicsBackEnd;

import callbacks.VoidCallback;

/** SdkApi.startup, as the app's startFlow calls it, bringing FloService up; logins against the telematics stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkApiStartupTest {
    /**
     * Set by startFlo and destroyed in tearDown.
     */
    private ServiceController<FloService> service;

    /**
     * Set only by login; it stays null in tests that never start a server, which tearDown checks.
     */
    private TelematicsBackEnd server;

    @After
    public void tearDown() throws Exception {
        // The SDK keeps a login across restarts: the next test starts logged out.
        if (UserApi.isLoggedIn()) {
            UserApi.logout();
        }
        // Each cleanup step runs only for what the test actually created.
        if (server != null) {
            server.stop();
        }
        if (service != null) {
            service.destroy();
        }
    }

    /** Calls startup as the app's startFlow does, brings up the service it starts, and returns the result. */
    private String startFlo(Application app) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created under the id FloService reports before startup runs; on Android 8
        // and later a notification needs an existing channel.
        manager.createNotificationChannel(new NotificationChannel(
                FloService.getChannelId(app), "Trips", NotificationManager.IMPORTANCE_LOW));
        // The app calls startup from a resumed activity.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        AtomicReference<String> result = new AtomicReference<>();
        // startup returns before its callback fires; the result is collected later by await.
        SdkApi.startup("test-key", app, recorder(result));

        ShadowApplication shadowApp = shadowOf(app);
        Intent started = null;
        // Polls up to 100 times at 50 ms, about 5 s, for the service start that startup requests.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowApp.getNextStartedService();
        }
        assertNotNull("startup started no service", started);
        assertEquals(FloService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run a started service by itself; building it from the captured
        // intent and calling create, then startCommand(0, 1), runs the lifecycle the system would.
        service = Robolectric.buildService(FloService.class, started).create().startCommand(0, 1);
        // Awaited only after the service is up.
        String outcome = await(result);
        assertTrue("FloService not running", FloService.isRunning());
        return outcome;
    }

    private static VoidCallback recorder(AtomicReference<String> result) {
        return new VoidCallback() {
            @Override
            public void onError(FloException code) {
                // Records the exception and its cause so that a failing assertion shows both; the
                // no-network test compares this exact text.
                result.set("error " + code + " " + code.getCause());
            }

            @Override
            public void onSuccess() {
                result.set("success");
            }
        };
    }

    private static String await(AtomicReference<String> result) throws InterruptedException {
        // Up to 200 polls of 50 ms, about 10 s; idling the main looper on each pass delivers
        // callbacks posted there. Returns null if none arrived.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void startupStartsFloServiceAndReportsSuccess() throws Exception {
        assertEquals("success", startFlo(RuntimeEnvironment.getApplication()));
    }

    /** Logs in on Wi-Fi (the SDK keeps mobile data for when the user allows it) or, offline, with no network at all. */
    private String login(String password, boolean online) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        // Offline clears the active network entirely; online reports a connected Wi-Fi network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(!online ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The server is started and its URL is saved under the API key before startFlo, so the SDK
        // started there talks to this server.
        server = TelematicsBackEnd.start();
        // One driver whose password is "right"; "driver-1" is the id the accepted-login test
        // expects.
        server.addDriver("driver@example.com", "right", "driver-1", "policy-1", List.of("car-1"));
        new SdkPreferences(app).saveApiUrl("test-key", server.url());
        assertEquals("success", startFlo(app));
        AtomicReference<String> result = new AtomicReference<>();
        UserApi.login("driver@example.com", password, recorder(result));
        return await(result);
    }

    @Test
    public void refusedLoginReportsFailureWithoutASession() throws Exception {
        String result = login("wrong", true);
        assertTrue(result, result.startsWith("error"));
        // The refusal came from the back end: authenticate was called.
        assertTrue(server.calls().toString(), server.calls().contains("authenticate"));
        assertTrue(!UserApi.isSessionActive());
    }

    /** With no network the API queue sends nothing and the login fails with the queue's own reason. */
    @Test
    public void loginWithoutNetworkFailsBeforeReachingTheBackEnd() throws Exception {
        String result = login("right", false);
        // The text is built by recorder: the exception, then its cause.
        assertEquals("error com.drarorio.sdk.exceptions.FloUnknownException org.apache.thrift.TException: No Connection Allowed", result);
        // Nothing at all was recorded by the server.
        assertTrue(server.calls().toString(), server.calls().isEmpty());
        assertTrue(!UserApi.isSessionActive());
    }

    /** The driver id that the session checks comes from the policies service, asked with the login's token. */
    @Test
    public void acceptedLoginStartsASessionForThePolicysDriver() throws Exception {
        assertEquals("success", login("right", true));
        assertTrue(server.calls().toString(), server.calls().contains("getPolicyTargets"));
        // "driver-1" is the id given to addDriver, reached by way of the policies call checked
        // above.
        assertEquals("driver-1", FloService.getApiInstance().getDriverId());
        assertTrue(UserApi.isLoggedIn());
    }
}
