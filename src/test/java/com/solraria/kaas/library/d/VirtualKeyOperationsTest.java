/*
 * Tests creating, updating and revoking a virtual key end to end through the repository layer
 * against a local plain-HTTP server. The server records each request's path under its HTTP method.
 * It answers with a fixed key, or with an error body under whatever status the test sets. The
 * shared RepositoryFactory is pointed at that server. The key operations share one executor,
 * callback and SessionStore, and each gets the same CloseSession. The test runs the steps in
 * order: closed session, open session, then the back end refusing with 401, so each step depends
 * on the store and status left by the one before.
 */
package com.solraria.kaas.library.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.ApolloGateway;
import com.solraria.kaas.library.external.KeyService;
import com.solraria.kaas.library.external.RentalData;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.storage.SecureSettings;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.storage.VirtualKeyStore;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import common.EcuParams;
import common.SessionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Creating, updating and revoking virtual keys through the repository layer, the closed-session check, and
 * the back end refusing the session: CloseSession runs and the caller sees a closed session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualKeyOperationsTest {
    /**
     * Keyed by HTTP method, so a later POST (revoke) replaces the earlier POST (create); each path
     * is asserted right after its call.
     */
    private final Map<String, String> received = new ConcurrentHashMap<>();
    /**
     * Written by the test thread and read by the server thread, hence volatile; it selects both
     * the status code and the body.
     */
    private volatile int status = 200;

    /** The security core's reset is all that CloseSession asks of it. */
    private static final class ResetRecorder implements SecurityController {
        final AtomicBoolean reset = new AtomicBoolean();
        public Single<OperationResult> writeTlsData(byte[] data) { throw new UnsupportedOperationException(); }
        public Single<InitResult> initialize(boolean useFingerprint) { throw new UnsupportedOperationException(); }
        public Single<SessionResult> openSession(EcuParams ecuParams, VirtualKeyPrivate key, boolean enableTls) { throw new UnsupportedOperationException(); }
        public void closeSession() { throw new UnsupportedOperationException(); }
        public Single<String> fetchDeviceInfo(boolean refresh) { throw new UnsupportedOperationException(); }
        public Single<Boolean> verifySignature(byte[] message, byte[] signature, byte[] publicKey) { throw new UnsupportedOperationException(); }
        public Flowable<SessionEvent> observeConnectionState() { throw new UnsupportedOperationException(); }
        /**
         * The flag checked after a refused session to show CloseSession ran.
         */
        public void reset() { reset.set(true); }
    }

    @Test
    public void keysAreCreatedAndRevokedInAnOpenSessionAndARefusedSessionEndsIt() throws Throwable {
        // Port 0 picks a free port; the chosen one is read back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.put(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
            // Every successful call gets the same key "vk-9", so create and update both return
            // that id.
            byte[] bytes = (status == 200
                    ? "{\"virtualKey\":{\"id\":\"vk-9\",\"shared_device_id\":\"42\",\"bluetooth_name\":\"BLE-9\"}}"
                    : "{\"code\":7,\"message\":\"session refused\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            Application application = RuntimeEnvironment.getApplication();
            try {
                // Initialization is attempted every run because the instance may already exist
                // from another test in the same JVM.
                WorkManager.initialize(application, new Configuration.Builder().build());
            } catch (IllegalStateException alreadyInitializedByAnotherTest) {
                // WorkManager keeps its instance for the whole test JVM.
            }
            // A shared singleton, so the authentication and base URL set here stay for anything
            // else using the factory in this JVM.
            RepositoryFactory factory = RepositoryFactory.INSTANCE;
            factory.init(application);
            factory.getRestApi().setAuthentication("api-key", "secret");
            factory.getRestApi().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            SessionStore store = new SessionStore(application);
            // The store must start closed for the first create to be refused.
            store.clear();
            Executor executor = Executors.newSingleThreadExecutor();
            KaasCallback callback = new KaasCallback();
            ResetRecorder security = new ResetRecorder();
            // CloseSession gets the same store as the operations, which is how the refused session
            // below becomes visible through store.isOpen.
            CloseSession closeSession = new CloseSession(executor, callback, security,
                    factory.getVirtualKeyRepository(), store, new SecureSettings(application),
                    factory.getEcuMessageRepository(), factory.getEcuCommandRepository(),
                    new DisconnectOperation(executor, callback, store, com.solraria.kaas.ble.KaasBleClient.create(application),
                            new SelectedVirtualKeyProvider(store, factory.getVirtualKeyRepository())));
            CreateVirtualKey create = new CreateVirtualKey(executor, callback, store, new VirtualKeyMapper(),
                    factory.getVirtualKeyRepository(), closeSession);
            RevokeVirtualKey revoke = new RevokeVirtualKey(executor, callback, store,
                    factory.getVirtualKeyRepository(), closeSession, new VirtualKeyStore(application));
            // Gson fills ApolloGateway from JSON fields by reflection, which gives a key request
            // without using its constructors.
            ApolloGateway newKey = new Gson().fromJson("{\"id\":\"vehicle-1\",\"sharedDeviceId\":\"42\"}", ApolloGateway.class);

            try {
                // With the session closed, the operation throws before sending anything, which the
                // empty received map confirms.
                create.toSingleCallable(newKey).execute();
                fail();
            } catch (SessionClosedException expected) {
                assertTrue(received.isEmpty());
            }

            // Marking the store open is all the operations check before going to the network.
            store.markOpen(SessionStore.SessionKey.SESSION_OPEN);
            VirtualKey created = (VirtualKey) create.toSingleCallable(newKey).execute();
            assertEquals("vk-9", created.getId());
            assertEquals("/mobilevkapi/1/virtualkeys", received.get("POST"));
            UpdateVirtualKey update = new UpdateVirtualKey(executor, callback, store, new VirtualKeyMapper(),
                    factory.getVirtualKeyRepository(), closeSession);
            RentalData change = new Gson().fromJson("{\"id\":\"vk-9\",\"name\":\"lock\"}", RentalData.class);
            assertEquals("vk-9", ((VirtualKey) update.toSingleCallable(change).execute()).getId());
            assertEquals("/mobilevkapi/1/virtualkeys/vk-9", received.get("PUT"));
            KeyService revocation = new Gson().fromJson("{\"id\":\"vk-9\"}", KeyService.class);
            // Revoke answers OK from the 200 response; the key body is not part of that result.
            assertEquals(RevokeVirtualKeyResult.OK, revoke.toSingleCallable(revocation).execute());
            // This POST entry now holds the revoke path, replacing the create path checked
            // earlier.
            assertEquals("/mobilevkapi/1/virtualkeys/vk-9/revoke", received.get("POST"));

            // From here every request gets 401 with an error body.
            status = 401;
            try {
                // A 401 from the back end is reported as SessionClosedException, not as an HTTP
                // error.
                create.toSingleCallable(newKey).execute();
                fail();
            } catch (SessionClosedException expected) {
                // CloseSession has run: the stored session is closed and the security controller
                // was reset.
                assertFalse(store.isOpen(SessionStore.SessionKey.SESSION_OPEN));
                assertTrue(security.reset.get());
            }
        } finally {
            // Stops the server even when an assertion fails, so its port is released.
            server.stop(0);
        }
    }
}
