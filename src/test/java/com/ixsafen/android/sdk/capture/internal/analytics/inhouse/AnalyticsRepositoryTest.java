/*
 * Sends events through AnalyticsRepository.track to a JDK HttpServer on a free loopback port,
 * reached through Retrofit with Gson and RxJava3 adapters. The server's handler records each
 * request as its path and body, then replies with the status and body the test chose. The tests
 * then check the outgoing JSON and the result. Each test starts its own server through repository,
 * and the @After method stops it.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse;

import static org.junit.Assert.assertEquals;

import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.PropertyKey;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.IxsafenAnalyticsApi;
import com.ixsafen.android.sdk.capture.network.error.ErrorHandler;
import com.ixsafen.api.client.GsonErrorParser;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Events tracked through the repository to an analytics endpoint on this machine. */
public class AnalyticsRepositoryTest {
    /**
     * One entry per request, in arrival order, in the form "path body".
     */
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    private AnalyticsRepository repository(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The request body is read in full before the reply is sent, so the recorded entry
            // holds the complete JSON.
            requests.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Passing the exact length fixes the response size; with HttpServer a 0 here would
            // mean chunked encoding.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The base URL must end in a slash for Retrofit, and relative endpoint paths resolve under
        // it, which gives the recorded path /v3/analytics.
        IxsafenAnalyticsApi api = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/v3/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(IxsafenAnalyticsApi.class);
        return new AnalyticsRepository(api, new IxsafenAnalyticsMapper(), new ErrorHandler(GsonErrorParser.create()));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The event goes out with its properties under their keys, and the response's message comes back. */
    @Test
    public void tracksEventAndGivesMessage() throws Exception {
        AnalyticsEvent event = new AnalyticsEvent("capture", Map.of(PropertyKey.DOCUMENT_SIDE, "front"));

        // blockingGet waits for the Single to finish and returns the message from the response
        // body.
        String message = repository(200, "{\"message\":\"ok\"}").track(event).blockingGet();

        assertEquals("ok", message);
        // A single entry shows exactly one request went out, and PropertyKey.DOCUMENT_SIDE is
        // written as "document_side".
        assertEquals(List.of("/v3/analytics {\"event\":\"capture\",\"properties\":{\"document_side\":\"front\"}}"), requests);
    }

    /** A refused event fails with the message of the server's error body. */
    @Test
    public void refusedEventFailsWithServerMessage() throws Exception {
        AnalyticsEvent event = new AnalyticsEvent("capture", Map.of());

        // onErrorReturn turns the failure into its class name and message, so one assertion checks
        // that the 422 error body's message became an IxsafenException's message.
        String outcome = repository(422, "{\"error\":{\"type\":\"validation_error\",\"message\":\"bad event\"}}")
                .track(event).onErrorReturn(error -> error.getClass().getSimpleName() + ": " + error.getMessage()).blockingGet();

        assertEquals(IxsafenException.class.getSimpleName() + ": bad event", outcome);
    }
}
