/*
 * Sends two requests through an AbstractApi built on Url.PRODUCTION, with the base URL redirected
 * by a system property to a local KeyBackEnd, and checks the headers and signatures that server
 * recorded. The first request is the time call, signed with the session secret. The second is a
 * log post, signed with the stored auth token instead. Each signature is recomputed here as a
 * lowercase hex SHA-512 of fields joined by plus signs.
 */
package com.callebex.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callebex.sdk.service.api.enumerator.Url;
import com.sun.net.httpserver.Headers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;

import app.model.ActionsRecord;
import model.LogEntry;
import request.SessionConfig;
import security.SecurityManager;
import standin.keys.KeyBackEnd;

/**
 * Requests to the key back end carry the app's headers and a SHA-512 signature of key, secret,
 * method, URL, body and timestamp, as the key back end's stand-in receives them.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {
    private KeyBackEnd server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = KeyBackEnd.start();
        base = server.url();
        // Set before the API is built, so its services reach the local server; the signatures
        // below embed this base.
        System.setProperty("callebex.api.url", base);
        // Stores the app id, device token and secret used for signing; the auth token is stored
        // separately on the next line.
        new SecurityManager().setSession(new SessionConfig("app-1", "device-token", "s3cret"));
        new SecurityManager().setAuthToken("session-token");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("callebex.api.url");
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Hex-encodes the digest with two lowercase digits per byte, so a SHA-512 digest gives 128
     * characters.
     */
    private static String sha512(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // %02x keeps the leading zero, e.g. byte 0x0a prints as 0a, and a negative byte prints
            // as its unsigned value, so -1 gives ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void authenticationAndOtherRequestsAreSignedWithTheirSecrets() throws Exception {
        // The empty body creates an anonymous subclass of AbstractApi.
        AbstractApi api = new AbstractApi(RuntimeEnvironment.getApplication(), Url.PRODUCTION, 10, 20) {
        };
        long serverTime = api.getServices().getTime().execute().body();
        // The server's clock must be within one minute of the local one.
        assertTrue(Math.abs(serverTime - System.currentTimeMillis()) < 60000);

        ActionsRecord record = new ActionsRecord();
        record.setActions(Collections.singletonList(new LogEntry()));
        api.getServices().log(record).execute();

        // Requests are recorded in arrival order: index 0 is the time call, index 1 the log post.
        Headers time = server.received().get(0).headers;
        assertEquals("app-1", time.getFirst("auth-appId"));
        assertEquals("3.12.4", time.getFirst("sdk-version"));
        assertTrue(time.getFirst("mobile-os").startsWith("Android "));
        String timestamp = time.getFirst("auth-timestamp");
        // The time call is signed with the secret in the second field and has an empty body, hence
        // two plus signs in a row before the timestamp.
        assertEquals(sha512("app-1+s3cret+GET+" + base + "authenticate/time++" + timestamp),
                time.getFirst("auth-signature"));

        Headers log = server.received().get(1).headers;
        String body = server.received().get(1).body;
        // The body is JSON starting with the actions key, and the exact string is part of the
        // signature.
        assertTrue(body.startsWith("{\"actions\":"));
        // With an auth token stored, the token takes the secret's place in the signature.
        assertEquals(sha512("app-1+session-token+POST+" + base + "report/log+" + body + "+"
                + log.getFirst("auth-timestamp")), log.getFirst("auth-signature"));
    }
}
