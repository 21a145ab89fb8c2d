/*
 * Tests that a session response token opens a session and repoints the REST client. A local HTTPS
 * server on the loopback address serves a self-made certificate, and the JVM trust store
 * properties point at that certificate so the client accepts it. The server records the request
 * path and two headers, then answers with a list of one virtual key. Each test builds tokens as a
 * version, a "$" and Base64 JSON, then runs them through OpenSession on the calling thread. The
 * tests then check the stored session, the signed request that follows, and the error results for
 * bad tokens.
 */
package com.solraria.kaas.library.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;
import com.solraria.kaas.core.repository.net.KaasRestApi;
import com.solraria.kaas.core.repository.net.e.EcuCommandPrivate;
import com.solraria.kaas.core.repository.net.e.EcuMessageMapper;
import com.solraria.kaas.core.repository.net.e.VirtualKeyMapper;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.external.OpenSessionResult;
import com.solraria.kaas.library.storage.SecureSettings;
import com.solraria.kaas.library.storage.SessionStore;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

import auth.LocalTls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * OpenSession from the back end's session response token: the REST client is pointed at the
 * token's https URL and signs with its keys; bad tokens leave the session closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpenSessionTest {
    /**
     * Password for the generated local.p12 trust store; JSSE can only load that PKCS12 file if
     * this matches the password it was written with.
     */
    private static final String PASSWORD = "password";
    /**
     * Filled on the server's handler thread and read on the test thread, so it is a concurrent
     * map; keys are "path" and the header names, and a later request overwrites earlier values.
     */
    private final Map<String, String> received = new ConcurrentHashMap<>();
    private File keyStoreFile;
    private HttpsServer server;
    private SessionStore sessionStore;
    private KaasRestApi api;
    private OpenSession openSession;

    @Before
    public void start() throws Exception {
        // A certificate for 127.0.0.1 that the local back end serves and the client trusts.
        File folder = Files.createTempDirectory("kaas-local").toFile();
        // Builds the server's TLS context and, as a side effect used below, the local.p12 file in
        // the same folder.
        SSLContext serverContext = LocalTls.create(folder);
        keyStoreFile = new File(folder, "local.p12");
        // These properties must be set before the client makes its first HTTPS connection, because
        // the default SSLContext reads them when it is built.
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        // Port 0 lets the system choose a free port, read back later through getAddress(); backlog
        // 0 means the system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", exchange -> {
            received.put("path", exchange.getRequestURI().getPath());
            // Only these two headers are kept, and only when present, so a missing header shows up
            // as null in the assertions.
            for (String header : new String[] {"x-kaas-apikey", "x-kaas-signature"}) {
                String value = exchange.getRequestHeaders().getFirst(header);
                if (value != null) {
                    received.put(header, value);
                }
            }
            // One key in the body, which is why the test expects getVirtualKeys to return exactly
            // one entry.
            byte[] bytes = "{\"virtualKeys\":[{\"id\":\"vk-1\",\"shared_device_id\":\"42\",\"bluetooth_name\":\"BLE-1\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact length is given so the response carries a Content-Length instead of being
            // chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();

        EcuMessageMapper ecuMessageMapper = new EcuMessageMapper();
        // The same api instance goes into OpenSession, so after opening, the test can call it
        // directly and see which URL and keys OpenSession gave it.
        api = new KaasRestApi(new VirtualKeyMapper(), ecuMessageMapper,
                new EcuCommandPrivate(ecuMessageMapper, new CheckpointMapper()), 5000, 0,
                Collections.emptyList(), HttpLogLevel.NONE, null, RuntimeEnvironment.getApplication());
        sessionStore = new SessionStore(RuntimeEnvironment.getApplication());
        // Starts from a closed session; the first test's last assertion and the second test's
        // closed check both depend on no session surviving from earlier runs.
        sessionStore.clear();
        // Runnable::run runs the work on the calling thread, so execute() returns the finished
        // result.
        openSession = new OpenSession(Runnable::run, new KaasCallback(), sessionStore,
                new SecureSettings(RuntimeEnvironment.getApplication()), api);
    }

    @After
    public void stop() {
        // Clears the trust store properties and removes the keystore file so later tests do not
        // inherit this certificate setup.
        server.stop(0);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        keyStoreFile.delete();
    }

    /**
     * For example, token("1", "{}") gives "1$e30=" followed by a newline, because Base64.DEFAULT
     * wraps lines and ends with one; the success case shows the parser accepts that trailing
     * newline.
     */
    private static String token(String version, String json) {
        return version + "$" + Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    private Object open(String token) throws Throwable {
        // Each call builds a fresh callable, because one callable may only run once (see the
        // second test).
        return openSession.toSingleCallable(OpenSession.OpenSessionParams.create(token)).execute();
    }

    @Test
    public void tokenOpensSessionAndKeysAreListedFromItsBackEndSigned() throws Throwable {
        String url = "127.0.0.1:" + server.getAddress().getPort() + "/";
        String json = "{\"backendPublicKey\":\"pub\",\"clearTextMessage\":{\"url\":\"" + url
                + "\",\"apiKey\":\"api-key\",\"secretKey\":\"shared-secret\"}}";

        assertEquals(OpenSessionResult.SUCCESSFUL, open(token("1", json)));

        assertTrue(sessionStore.isOpen(SessionStore.SessionKey.SESSION_OPEN));
        assertEquals("https://" + url, sessionStore.getValue(SessionStore.SessionKey.BASE_URL, null));
        // Goes out to the local server, which records the path and headers checked below.
        assertEquals(1, api.getVirtualKeys().blockingGet().size());
        // The server sees the "/mobilevkapi" prefix, but the signed string below uses only
        // "/1/virtualkeys", so the signature covers the path without that prefix.
        assertEquals("/mobilevkapi/1/virtualkeys", received.get("path"));
        assertEquals("api-key", received.get("x-kaas-apikey"));
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec("shared-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
        // NO_WRAP keeps a newline out of the Base64 value, so it can equal the header value
        // exactly.
        String signature = Base64.encodeToString(mac.doFinal(
                "api-key+GET+127.0.0.1+/1/virtualkeys+".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        assertEquals(signature, received.get("x-kaas-signature"));
        // An open session is kept: a second token is not even read.
        assertEquals(OpenSessionResult.SUCCESSFUL, open("not a token"));
    }

    @Test
    public void badTokensLeaveTheSessionClosedAndCallablesRunOnce() throws Throwable {
        // Version "2" yields UNKNOWN_ERROR whatever the JSON holds, while version "1" with JSON
        // lacking the expected fields, or with no JSON at all, yields
        // INVALID_SESSION_RESPONSE_TOKEN.
        assertEquals(OpenSessionResult.UNKNOWN_ERROR, open(token("2", "{}")));
        assertEquals(OpenSessionResult.INVALID_SESSION_RESPONSE_TOKEN, open(token("1", "{\"seed\":\"x\"}")));
        assertEquals(OpenSessionResult.INVALID_SESSION_RESPONSE_TOKEN, open(token("1", "not json")));
        // None of the three failed attempts opened the session.
        assertFalse(sessionStore.isOpen(SessionStore.SessionKey.SESSION_OPEN));

        // The first execute returns UNKNOWN_ERROR without throwing; a second execute on the same
        // callable then throws, whatever the first outcome was.
        Callable callable = openSession.toSingleCallable(OpenSession.OpenSessionParams.create(token("2", "{}")));
        callable.execute();
        try {
            callable.execute();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("already"));
        }
    }
}
