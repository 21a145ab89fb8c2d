package com.solraria.kaas.library.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.storage.SecureSettings;
import com.solraria.kaas.library.storage.SessionStore;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import common.EcuParams;
import common.SessionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Listing virtual keys: fetched through the repository layer, each key's back-end signature checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetVirtualKeysTest {
    /**
     * Keys are method plus path with empty values, so only membership matters.
     */
    private final Map<String, String> received = new ConcurrentHashMap<>();
    /**
     * Read on the handler thread each time it answers; the test replaces it between the two
     * listings.
     */
    private volatile String signature = "Z29vZA==";

    /** Stands for the security core: accepts only the signature "good" under the back end's key "mid". */
    private static final class SignatureChecker implements SecurityController {
        /**
         * Every member but verifySignature throws, so the test fails if the listing reaches any of
         * them.
         */
        public Single<OperationResult> writeTlsData(byte[] data) { throw new UnsupportedOperationException(); }
        public Single<InitResult> initialize(boolean useFingerprint) { throw new UnsupportedOperationException(); }
        public Single<SessionResult> openSession(EcuParams ecuParams, VirtualKeyPrivate key, boolean enableTls) { throw new UnsupportedOperationException(); }
        public void closeSession() { throw new UnsupportedOperationException(); }
        public Single<String> fetchDeviceInfo(boolean refresh) { throw new UnsupportedOperationException(); }
        public Single<Boolean> verifySignature(byte[] publicKey, byte[] data, byte[] signature) {
            // Accepts only when the key's bytes read "mid", the signed data is non-empty and the
            // signature's bytes read "good".
            return Single.just("mid".equals(new String(publicKey)) && data.length > 0 && "good".equals(new String(signature)));
        }
        public Flowable<SessionEvent> observeConnectionState() { throw new UnsupportedOperationException(); }
        public void reset() { throw new UnsupportedOperationException(); }
    }

    @Test
    public void keysAreListedOnlyWhenEverySignatureHolds() throws Throwable {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.put(exchange.getRequestMethod() + exchange.getRequestURI().getPath(), "");
            // Paths containing "ecumessages" get an empty message list; every other path gets the
            // single signed key.
            byte[] bytes = (exchange.getRequestURI().getPath().contains("ecumessages") ? "{\"ecu_message\":[]}"
                    : "{\"virtualKeys\":[{\"id\":\"vk-1\",\"shared_device_id\":\"42\",\"bluetooth_name\":\"BLE-1\","
                    + "\"serial_number\":7,\"interval_start_date\":1500,\"interval_end_date\":1600,"
                    + "\"shared_device_public_key\":\"AQID\",\"client_device_actions_allowed\":\"lock\","
                    + "\"client_device_number_of_actions_allowed\":3,\"client_device_public_key_online_flag\":true,"
                    + "\"signature_middleware\":\"" + signature + "\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            Application application = RuntimeEnvironment.getApplication();
            try {
                WorkManager.initialize(application, new Configuration.Builder().build());
            } catch (IllegalStateException alreadyInitializedByAnotherTest) {
                // WorkManager keeps its instance for the whole test JVM.
            }
            // A singleton shared across the test JVM, so authentication and base URL are set here
            // before any request.
            RepositoryFactory factory = RepositoryFactory.INSTANCE;
            factory.init(application);
            factory.getRestApi().setAuthentication("api-key", "secret");
            factory.getRestApi().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            SessionStore store = new SessionStore(application);
            // Clears leftovers from other tests, then marks the session open so the listing passes
            // its session check.
            store.clear();
            store.markOpen(SessionStore.SessionKey.SESSION_OPEN);
            // The middleware key stored here is the one the first listing is expected to pass the
            // check under.
            store.setValue(SessionStore.SessionKey.MIDDLEWARE_PUBLIC, "bWlk");
            Executor executor = Executors.newSingleThreadExecutor();
            KaasCallback callback = new KaasCallback();
            SignatureChecker security = new SignatureChecker();
            SelectedVirtualKeyProvider selected = new SelectedVirtualKeyProvider(store, factory.getVirtualKeyRepository());
            // Wired with the same executor, callback, checker, store and repositories as the
            // listing operation itself.
            CloseSession closeSession = new CloseSession(executor, callback, security,
                    factory.getVirtualKeyRepository(), store, new SecureSettings(application),
                    factory.getEcuMessageRepository(), factory.getEcuCommandRepository(),
                    new DisconnectOperation(executor, callback, store, com.solraria.kaas.ble.KaasBleClient.create(application), selected));
            GetVirtualKeys getVirtualKeys = new GetVirtualKeys(executor, callback, security, store, new VirtualKeyMapper(),
                    factory.getVirtualKeyRepository(), factory.getEcuMessageRepository(), closeSession, selected, com.solraria.kaas.ble.KaasBleClient.create(application));

            // blockingFirst waits for the first list the stream emits.
            List<VirtualKey> keys = ((Flowable<List<VirtualKey>>) getVirtualKeys.toFlowableCallable(null).getResult()).blockingFirst();

            assertEquals(1, keys.size());
            assertEquals("vk-1", keys.get(0).getId());
            assertEquals("42", keys.get(0).getVehicleId());
            // Confirms that the listing went to the back end and did not stop at the cache.
            assertTrue(received.containsKey("GET/mobilevkapi/1/virtualkeys"));

            // The server now serves a signature the checker rejects, so blockingFirst rethrows the
            // resulting SecurityException.
            signature = "YmFk";
            try {
                ((Flowable<?>) getVirtualKeys.toFlowableCallable(null).getResult()).blockingFirst();
                fail();
            } catch (com.solraria.kaas.core.security.exception.SecurityException expected) {
                assertEquals("Invalid virtual key signature", expected.getMessage());
            }
        } finally {
            // Stopped in finally, so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
