/*
 * Runs the signed REST client against a loopback HTTP server. The server records the request path,
 * the method and three authentication headers, then answers with whatever status and JSON body the
 * test set beforehand. The first test serves one virtual key and checks the mapped record, the
 * request line and the HMAC-SHA512 signature, which it recomputes from the same key and secret.
 * The second serves a 401 and then a 500 answer and checks that each arrives as the matching
 * exception type, carrying the server's message.
 */
package com.solraria.kaas.core.repository.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import app.trip.TripRecord;

import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;
import com.solraria.kaas.core.repository.exception.ApiException;
import com.solraria.kaas.core.repository.exception.ApiUnauthorizedException;
import com.solraria.kaas.core.repository.net.e.EcuCommandPrivate;
import com.solraria.kaas.core.repository.net.e.EcuMessageMapper;
import com.solraria.kaas.core.repository.net.e.VirtualKeyMapper;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signed REST client against a local back end that the test starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KaasRestApiTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence the concurrent
     * map; its keys are "path", "method" and the header names.
     */
    private final Map<String, String> received = new ConcurrentHashMap<>();
    /**
     * Set by the test and read on the handler thread when a request arrives, so volatile makes the
     * latest value visible there.
     */
    private volatile int status = 200;
    /**
     * Must be set before any request: the handler calls getBytes on it without a null check.
     */
    private volatile String body;
    private KaasRestApi api;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address when
        // the base URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.put("path", exchange.getRequestURI().getPath());
            received.put("method", exchange.getRequestMethod());
            // Only these three headers are recorded, and an absent one leaves no entry, so it
            // reads back as null in the assertions.
            for (String header : new String[] {"x-kaas-apikey", "x-kaas-signature", "x-kaas-signature-type"}) {
                String value = exchange.getRequestHeaders().getFirst(header);
                if (value != null) {
                    received.put(header, value);
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        EcuMessageMapper ecuMessageMapper = new EcuMessageMapper();
        api = new KaasRestApi(new VirtualKeyMapper(), ecuMessageMapper,
                new EcuCommandPrivate(ecuMessageMapper, new CheckpointMapper()), 5000, 0,
                Collections.emptyList(), HttpLogLevel.NONE, null, RuntimeEnvironment.getApplication());
        // The key and secret here must match the ones hmac uses and the apikey header the test
        // expects, or the signature assertion fails.
        api.setAuthentication("api-key", "shared-secret");
        // The trailing slash matters: request paths are resolved under this base, and the test
        // expects "/mobilevkapi/1/virtualkeys".
        api.baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Expected signature: HMAC-SHA512 keyed with the shared secret, Base64 without line breaks so
     * it compares directly with the header value.
     */
    private static String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec("shared-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
        return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Test
    public void listsVirtualKeysWithSignedRequest() throws Exception {
        body = "{\"virtualKeys\":[{\"id\":\"vk-1\",\"shared_device_id\":\"42\",\"bluetooth_name\":\"BLE-1\","
                + "\"validity_start_date\":1500,\"client_device_public_key_online_flag\":true,\"serial_number\":7}]}";

        List<TripRecord> keys = api.getVirtualKeys().blockingGet();

        assertEquals(1, keys.size());
        TripRecord key = keys.get(0);
        assertEquals("vk-1", key.getDriverId());
        assertEquals("42", key.getVehicleId());
        assertEquals("BLE-1", key.getRouteId());
        // The served serial_number 7 is expected to land in the record's odometer field.
        assertEquals(7, key.getOdometer());
        assertTrue(key.getComplete());
        // The served value 1500 is taken as seconds: 1500 * 1000 = 1,500,000 ms.
        assertEquals(new Date(1500 * 1000L), key.getStartDate());
        assertEquals("GET", received.get("method"));
        assertEquals("/mobilevkapi/1/virtualkeys", received.get("path"));
        assertEquals("api-key", received.get("x-kaas-apikey"));
        assertEquals("HMAC_SHA512", received.get("x-kaas-signature-type"));
        // The service prefix is dropped from the signed path, and an empty body signs as "".
        assertEquals(hmac("api-key+GET+127.0.0.1+/1/virtualkeys+"), received.get("x-kaas-signature"));
    }

    @Test
    public void failedRequestsBecomeApiErrors() {
        // A 401 answer is expected as ApiUnauthorizedException, whose message still carries the
        // server's text.
        status = 401;
        body = "{\"code\":7,\"message\":\"bad signature\"}";
        try {
            api.getVirtualKeys().blockingGet();
            fail();
        } catch (ApiUnauthorizedException expected) {
            assertTrue(expected.getMessage().contains("bad signature"));
        }
        // A 500 answer falls to the general ApiException, whose message combines the body's code 9
        // and message "down".
        status = 500;
        body = "{\"code\":9,\"message\":\"down\"}";
        try {
            api.getServerTime().blockingGet();
            fail();
        } catch (ApiException expected) {
            assertEquals("ApiException - code: 9, Message: down", expected.getMessage());
        }
    }
}
