package com.ixsafen.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixsafen.api.client.exception.TokenExpiredException;
import com.ixsafen.api.client.token.sdk.SDKToken;
import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Uploads through the client that IxsafenClientFactory makes, to a server on this machine. */
public class IxsafenClientFactoryTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private int status;
    private String body;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** An SDK token whose claims name this machine's server as the API. */
    private String sdkToken(long expirySeconds) {
        String claims = "{\"exp\":" + expirySeconds + ",\"url\":\"http://localhost:" + server.getAddress().getPort() + "\"}";
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private IxsafenAPI client(String token) {
        SDKToken sdkToken = new SDKToken(token);
        return IxsafenClientFactory.create(() -> sdkToken,
                new IxsafenFetcher(new IDVUrlCreator().resolveApiUrl(token), () -> sdkToken));
    }

    private long inAnHour() {
        return System.currentTimeMillis() / 1000 + 3600;
    }

    @Test
    public void documentMediaUploadReachesTheServer() {
        status = 200;
        body = "{\"id\":\"media-1\"}";
        String token = sdkToken(inAnHour());

        String id = client(token).uploadDocumentMedia("doc", "applicant", token, "image/jpeg", "sdk", new byte[]{1, 2, 3})
                .blockingGet().getId();

        assertEquals("media-1", id);
        assertEquals("POST /v3/documents/media Token token=" + token, requests.get(0));
    }

    @Test
    public void expiredTokenIsReported() {
        status = 401;
        body = "{\"error\":{\"type\":\"expired_token\",\"message\":\"expired\"}}";
        assertThrows(TokenExpiredException.class, () -> client(sdkToken(inAnHour()))
                .uploadDocumentMedia("doc", "applicant", "jwt", "image/jpeg", "sdk", new byte[]{1}).blockingGet());

        // Other refusals pass on unchanged.
        body = "{\"error\":{\"type\":\"validation_error\"}}";
        assertThrows(retrofit2.HttpException.class, () -> client(sdkToken(inAnHour()))
                .uploadDocumentMedia("doc", "applicant", "jwt", "image/jpeg", "sdk", new byte[]{1}).blockingGet());

        // A token past its expiry never reaches the server.
        requests.clear();
        assertThrows(TokenExpiredException.class, () -> client(sdkToken(1)).createDocument(List.of("media-1")).blockingGet());
        assertTrue(requests.isEmpty());
    }
}
