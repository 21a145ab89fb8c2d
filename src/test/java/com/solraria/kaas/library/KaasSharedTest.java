package com.solraria.kaas.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.cyrobex.app.callebex.ContiKaasService;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.core.security.SecurityFactory;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.SessionRequest;
import com.solraria.kaas.library.external.VirtualKey;

import common.EcuParams;
import common.SessionEvent;

import feature.DisabledFeatureFlag;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kaas.KaasKey;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

import auth.LocalTls;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SDK as the app reaches it, through ContiKaasService, KAAS.shared and the object graph that
 * KAAS.init builds:
 * a session opened from the back end's token points the signed REST client at the token's URL (a
 * local HTTPS server here), virtual keys are listed with the back end's signature checked, and a
 * closed session or an unauthorized answer ends in SessionClosedException.
 *
 * The security controller is the test's own (see README: the real one stops in
 * EncryptedPreferenceStore, whose hidden strings the first commit leaves empty), handed to
 * SecurityFactory's single controller slot before the graph asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KaasSharedTest {
    private static final String PASSWORD = "password";
    /** The back end's public key as the session token carries it (65 bytes, uncompressed form). */
    private static final byte[] BACKEND_KEY = new byte[65];
    private File keyStoreFile;
    private MockWebServer server;

    /** Stands for the security core: a signature is SHA-256 over the signer's public key and the data. */
    private static final class SignatureChecker implements SecurityController {
        public Single<OperationResult> writeTlsData(byte[] data) { throw new UnsupportedOperationException(); }
        public Single<InitResult> initialize(boolean useFingerprint) { throw new UnsupportedOperationException(); }
        public Single<SessionResult> openSession(EcuParams ecuParams, VirtualKeyPrivate key, boolean enableTls) { throw new UnsupportedOperationException(); }
        public void closeSession() { }
        public Single<String> fetchDeviceInfo(boolean refresh) { throw new UnsupportedOperationException(); }
        public Single<Boolean> verifySignature(byte[] publicKey, byte[] data, byte[] signature) {
            return Single.fromCallable(() -> Arrays.equals(sha256(publicKey, data), signature));
        }
        public Flowable<SessionEvent> observeConnectionState() { throw new UnsupportedOperationException(); }
        public void reset() { }
    }

    private static byte[] sha256(byte[] publicKey, byte[] data) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(publicKey);
        return digest.digest(data);
    }

    @Before
    public void start() throws Throwable {
        // A certificate for 127.0.0.1 that the local back end serves and the client trusts.
        File folder = Files.createTempDirectory("kaas-shared").toFile();
        SSLContext serverContext = LocalTls.create(folder);
        keyStoreFile = new File(folder, "local.p12");
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        server = new MockWebServer();
        server.useHttps(serverContext.getSocketFactory(), false);
        server.start(InetAddress.getByName("127.0.0.1"), 0);

        Application application = RuntimeEnvironment.getApplication();
        try {
            // RepositoryFactory schedules the ECU command sync on WorkManager when the graph builds it.
            WorkManager.initialize(application, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitializedByTheOtherTest) {
            // WorkManager, like KAAS.shared, keeps its instance for the whole test JVM.
        }
        BACKEND_KEY[0] = 4;
        Field controller = SecurityFactory.class.getDeclaredField("securityController");
        controller.setAccessible(true);
        controller.set(SecurityFactory.INSTANCE, new SignatureChecker());
        KAAS.shared.init(application, new DisabledFeatureFlag(), false);
        // Each test starts without a session.
        KAAS.shared.closeSession().execute();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        keyStoreFile.delete();
    }

    private String sessionToken() {
        String json = "{\"backendPublicKey\":\"" + Base64.encodeToString(BACKEND_KEY, Base64.NO_WRAP)
                + "\",\"clearTextMessage\":{\"url\":\"127.0.0.1:" + server.getPort()
                + "/\",\"apiKey\":\"api-key\",\"secretKey\":\"shared-secret\"}}";
        return "1$" + Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** The fields of the key below in the order the SDK checks them, signed as the security core expects. */
    private static String backendSignature() throws Exception {
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        signed.write("vk-1".getBytes(StandardCharsets.UTF_8));
        signed.write(ByteBuffer.allocate(12).putInt(7).putInt(1500).putInt(1600).array());
        signed.write("42".getBytes(StandardCharsets.UTF_8));
        signed.write("BLE-1".getBytes(StandardCharsets.UTF_8));
        signed.write(new byte[] {1, 2, 3, 0, 1});
        signed.write("lock".getBytes(StandardCharsets.UTF_8));
        signed.write(ByteBuffer.allocate(4).putInt(3).array());
        return Base64.encodeToString(sha256(BACKEND_KEY, signed.toByteArray()), Base64.NO_WRAP);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @SuppressWarnings("unchecked")
    private static List<VirtualKey> listVirtualKeys() {
        return KAAS.shared.getVirtualKeys().getResult().blockingFirst();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sessionFromTokenListsTheBackEndsSignedVirtualKeys() throws Throwable {
        server.enqueue(json("{\"virtualKeys\":[{\"id\":\"vk-1\",\"shared_device_id\":\"42\","
                + "\"bluetooth_name\":\"BLE-1\",\"serial_number\":7,\"interval_start_date\":1500,"
                + "\"interval_end_date\":1600,\"validity_start_date\":1400,\"validity_end_date\":1700,\"shared_device_public_key\":\"AQID\","
                + "\"client_device_actions_allowed\":\"lock\",\"client_device_number_of_actions_allowed\":3,"
                + "\"client_device_public_key_online_flag\":true,\"signature_middleware\":\""
                + backendSignature() + "\"}]}"));
        server.enqueue(json("{\"ecu_message\":[]}"));

        // As the app calls it: the key service stores the back end's token, then lists the keys.
        ContiKaasService service = new ContiKaasService();
        assertFalse(service.isSessionActive());
        String token = sessionToken();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> service.storeAccessToken(token, continuation));
        assertTrue(KAAS.shared.isSessionOpened());

        List<KaasKey> keys = (List<KaasKey>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getKeys2(continuation));

        assertEquals(1, keys.size());
        assertEquals("vk-1", keys.get(0).getId());
        assertEquals("42", keys.get(0).getVehicleId());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mobilevkapi/1/virtualkeys", request.getPath());
        assertEquals("api-key", request.getHeader("x-kaas-apikey"));
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec("shared-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
        assertEquals(Base64.encodeToString(mac.doFinal("api-key+GET+127.0.0.1+/1/virtualkeys+"
                .getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP), request.getHeader("x-kaas-signature"));
    }

    @Test
    public void closedSessionAndUnauthorizedAnswerEndInSessionClosed() throws Throwable {
        try {
            listVirtualKeys();
            fail();
        } catch (SessionClosedException expected) {
            assertTrue(expected.getMessage().contains("KAAS#openSession()"));
        }

        // The back end refuses the session's keys: the SDK closes the session itself.
        server.enqueue(json("{\"code\":401,\"message\":\"unknown api key\"}").setResponseCode(401));
        KAAS.shared.openSession(new SessionRequest(sessionToken())).execute();
        try {
            listVirtualKeys();
            fail();
        } catch (SessionClosedException expected) {
            assertFalse(KAAS.shared.isSessionOpened());
        }
        assertEquals("/mobilevkapi/1/virtualkeys", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }
}
