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
import auth.LocalTls;
import org.robolectric.RuntimeEnvironment;

import com.drarorio.sdk.FloService;
import com.drarorio.sdk.exceptions.FloException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.Core;
import com.drarorio.api.v3.definition.services.Policies;
import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

import sdk.SdkPreferences;

import callbacks.VoidCallback;

/** SdkApi.startup, as the app's startFlow calls it, bringing FloService up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkApiStartupTest {
    private ServiceController<FloService> service;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpsServer server;
    /** The calls that the back end saw. */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        // The SDK keeps a login across restarts: the next test starts logged out.
        if (UserApi.isLoggedIn()) {
            UserApi.logout();
        }
        if (server != null) {
            server.stop(0);
        }
        if (service != null) {
            service.destroy();
        }
    }

    /** Calls startup as the app's startFlow does, brings up the service it starts, and returns the result. */
    private String startFlo(Application app) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(
                FloService.getChannelId(app), "Trips", NotificationManager.IMPORTANCE_LOW));
        // The app calls startup from a resumed activity.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        AtomicReference<String> result = new AtomicReference<>();
        SdkApi.startup("test-key", app, recorder(result));

        ShadowApplication shadowApp = shadowOf(app);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowApp.getNextStartedService();
        }
        assertNotNull("startup started no service", started);
        assertEquals(FloService.class.getName(), started.getComponent().getClassName());

        service = Robolectric.buildService(FloService.class, started).create().startCommand(0, 1);
        String outcome = await(result);
        assertTrue("FloService not running", FloService.isRunning());
        return outcome;
    }

    private static VoidCallback recorder(AtomicReference<String> result) {
        return new VoidCallback() {
            @Override
            public void onError(FloException code) {
                result.set("error " + code + " " + code.getCause());
            }

            @Override
            public void onSuccess() {
                result.set("success");
            }
        };
    }

    private static String await(AtomicReference<String> result) throws InterruptedException {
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

    /** One call's answer: reads its arguments and returns the result to send. */
    private interface Answer {
        TBase<?, ?> answer(TProtocol in) throws TException;
    }

    /** A Thrift back end on this machine, whose URL is stored as the key's API URL; a call it has no answer for gets a Thrift error. */
    private void serveBackEnd(Application app, Map<String, Answer> answers) throws Exception {
        answers.putIfAbsent("getScopeId", in -> {
            new Core.getScopeId_args().read(in);
            return new Core.getScopeId_result().setSuccess("scope-1");
        });
        SSLContext tls = LocalTls.create(folder.getRoot());
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/v3/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                TBinaryProtocol in = new TBinaryProtocol(new TIOStreamTransport(exchange.getRequestBody()));
                TBinaryProtocol out = new TBinaryProtocol(new TIOStreamTransport(body));
                TMessage message = in.readMessageBegin();
                calls.add(message.name);
                Answer answer = answers.get(message.name);
                if (answer == null) {
                    TProtocolUtil.skip(in, TType.STRUCT);
                    out.writeMessageBegin(new TMessage(message.name, TMessageType.EXCEPTION, message.seqid));
                    new TApplicationException(TApplicationException.UNKNOWN_METHOD, message.name).write(out);
                } else {
                    TBase<?, ?> result = answer.answer(in);
                    out.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
                    result.write(out);
                }
                in.readMessageEnd();
                out.writeMessageEnd();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream stream = exchange.getResponseBody()) {
                body.writeTo(stream);
            }
        });
        server.start();
        new SdkPreferences(app).saveApiUrl("test-key", "https://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** authenticate's answer: the token when the password is "right", else a refusal. */
    private Answer authenticate() {
        return in -> {
            Core.authenticate_args args = new Core.authenticate_args();
            args.read(in);
            SDKCredentials credentials = args.getCredentials().getSdkCredentials();
            calls.add("credentials " + credentials.getApiKey() + "/" + credentials.getUsername() + "/" + credentials.getPassword());
            Core.authenticate_result reply = new Core.authenticate_result();
            return "right".equals(credentials.getPassword())
                    ? reply.setSuccess(new AuthenticationResponse().setAuthenticationToken("token-1"))
                    : reply.setAe(new AuthenticationException("bad password"));
        };
    }

    /** Logs in on Wi-Fi (the SDK keeps mobile data for when the user allows it) or, offline, with no network at all. */
    private String login(String password, Map<String, Answer> answers, boolean online) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(!online ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        answers.put("authenticate", authenticate());
        serveBackEnd(app, answers);
        assertEquals("success", startFlo(app));
        AtomicReference<String> result = new AtomicReference<>();
        UserApi.login("driver@example.com", password, recorder(result));
        return await(result);
    }

    @Test
    public void refusedLoginReportsFailureWithoutASession() throws Exception {
        String result = login("wrong", new HashMap<>(), true);
        assertTrue(result, result.startsWith("error"));
        assertTrue(calls.toString(), calls.contains("credentials test-key/driver@example.com/wrong"));
        assertTrue(!UserApi.isSessionActive());
    }

    /** With no network the API queue sends nothing and the login fails with the queue's own reason. */
    @Test
    public void loginWithoutNetworkFailsBeforeReachingTheBackEnd() throws Exception {
        String result = login("right", new HashMap<>(), false);
        assertEquals("error com.drarorio.sdk.exceptions.FloUnknownException org.apache.thrift.TException: No Connection Allowed", result);
        assertTrue(calls.toString(), calls.isEmpty());
        assertTrue(!UserApi.isSessionActive());
    }

    /** The driver id that the session checks comes from the policies service, asked with the login's token. */
    @Test
    public void acceptedLoginStartsASessionForThePolicysDriver() throws Exception {
        Map<String, Answer> answers = new HashMap<>();
        answers.put("getPolicyTargets", in -> {
            Policies.getPolicyTargets_args args = new Policies.getPolicyTargets_args();
            args.read(in);
            calls.add("targets for " + args.getSessionId());
            return new Policies.getPolicyTargets_result().setSuccess(new PolicyTargetsResponse()
                    .setDriverId("driver-1").setPolicyId("policy-1")
                    .setDriverIds(List.of("driver-1")).setVehicleIds(List.of("car-1")));
        });
        assertEquals("success", login("right", answers, true));
        assertTrue(calls.toString(), calls.contains("targets for token-1"));
        assertEquals("driver-1", FloService.getApiInstance().getDriverId());
        assertTrue(UserApi.isLoggedIn());
    }
}
