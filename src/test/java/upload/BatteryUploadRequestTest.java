/*
 * Serves two Thrift endpoints over HTTPS on a loopback port, the core's getScopeId and the
 * diagnostics' uploadLogFile, and records each upload as "scope filename=contents". ApiManager is
 * initialised with LocalHost, whose getAppId returns the server's base URL and whose provider
 * always authenticates as token-9. Each test writes files into a temporary folder, enqueues a
 * BatteryUploadRequest, waits on a latch for its callback, then checks the recorded uploads, the
 * callback outcome and the files left behind. The unavailable flag switches the upload endpoint to
 * answering UnavailableException.
 */
package upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import auth.LocalTls;
import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Value;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Core;
import com.drarorio.api.v3.definition.services.Diagnostics;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.torsavan.ApiEndpoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.AuthProvider;
import api.AuthProviderHolder;
import api.client.AuthClient;
import api.core.ApiManager;
import response.ResponseCallback;

/**
 * The diagnostic log upload: the request goes through ApiManager's queue to a Thrift back end that
 * the test serves on this machine, one uploadLogFile call per file under the token that the queue
 * took from the core's provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BatteryUploadRequestTest {
    /**
     * Holds both the TLS material and the log files, and is removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpsServer server;
    private String baseUrl;
    /**
     * Read on the server's handler thread; set only before the request is enqueued.
     */
    private boolean unavailable;
    private final List<String> uploads = new ArrayList<>();
    private final List<String> outcome = new ArrayList<>();
    /**
     * Counted down once by either callback; upload waits on it, so the lists are read only after
     * the callback has run.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    @Before
    public void startServer() throws Exception {
        // The same context serves the server and becomes the default client socket factory, so
        // client connections use it when handshaking with this server.
        SSLContext tls = LocalTls.create(folder.getRoot());
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // Port 0 lets the system pick a free port; the real one is read back after start.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Answers getScopeId with "scope-for-" followed by the auth it was sent.
        server.createContext(ApiEndpoint.CORE_API.getApiUrl(), exchange -> reply(exchange, in -> {
            Core.getScopeId_args args = new Core.getScopeId_args();
            args.read(in);
            return new Core.getScopeId_result().setSuccess("scope-for-" + args.getAuth());
        }));
        server.createContext(ApiEndpoint.DIAGNOSTICS_API.getApiUrl(), exchange -> reply(exchange, in -> {
            Diagnostics.uploadLogFile_args args = new Diagnostics.uploadLogFile_args();
            args.read(in);
            Diagnostics.uploadLogFile_result result = new Diagnostics.uploadLogFile_result();
            // The reply carries UnavailableException in the result's ue field instead of a
            // success, which reaches the callback's onError.
            if (unavailable) {
                return result.setUe(new UnavailableException());
            }
            // The contents arrive as a ByteBuffer; its remaining bytes are copied out before
            // decoding as UTF-8.
            byte[] contents = new byte[args.getFileContents().remaining()];
            args.getFileContents().get(contents);
            uploads.add(args.getScopeId() + " " + args.getFilename() + "=" + new String(contents, StandardCharsets.UTF_8));
            return result.setSuccess(new BasicResult());
        }));
        server.start();
        // Built from the port the server was given; LocalHost reads this field each time getAppId
        // is called.
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        ApiManager.init(new LocalHost());
    }

    private interface Handler {
        TBase<?, ?> handle(TBinaryProtocol in) throws Exception;
    }

    /**
     * Reads one Thrift binary message, lets the handler read the arguments and build the result,
     * and writes a REPLY with the same name and sequence id, which a Thrift client checks against
     * its call.
     */
    private void reply(com.sun.net.httpserver.HttpExchange exchange, Handler handler) throws java.io.IOException {
        // The reply is built in memory first because sendResponseHeaders needs the body length
        // before the body is written.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            TBinaryProtocol in = new TBinaryProtocol(new TIOStreamTransport(exchange.getRequestBody()));
            TBinaryProtocol out = new TBinaryProtocol(new TIOStreamTransport(body));
            TMessage message = in.readMessageBegin();
            TBase<?, ?> result = handler.handle(in);
            in.readMessageEnd();
            out.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
            result.write(out);
            out.writeMessageEnd();
        } catch (Exception e) {
            // Wrapped as unchecked; no response headers are sent for that exchange.
            throw new RuntimeException(e);
        }
        exchange.sendResponseHeaders(200, body.size());
        // Closing the response body stream ends the exchange.
        try (OutputStream stream = exchange.getResponseBody()) {
            body.writeTo(stream);
        }
    }

    /** What the SDK's core hands the API queue: the local back end and a registered provider. */
    private class LocalHost implements AuthProviderHolder {
        @Override public void startTracking() { }
        @Override public boolean canRetry(boolean retryAllowed) { return true; }
        @Override public AuthProvider getAuthProvider() {
            return new AuthProvider() {
                // Every authentication yields token-9, which the uploads then record as their
                // scope id.
                @Override public String authenticate(AuthClient apiClient) { return "token-9"; }
                @Override public boolean isRegistered() { return true; }
                @Override public void clearCredentials() { }
            };
        }
        @Override public void setLoggingEnabled(boolean enabled) { }
        @Override public void activate() { }
        @Override public String getAppId() { return baseUrl; }
        @Override public void trackEvent(String eventName, Bundle bundle) { }
        @Override public String getUserAgent() { return "A/PROD/com.cyrobex.app/test"; }
        @Override public String getSdkVersion() { return "test"; }
        @Override public int log(int priority, String tag, String message) { return 0; }
        @Override public int logError(int priority, String tag, String message, Throwable t) { return 0; }
        @Override public void setNetworkError(boolean isError) { }
        @Override public void clearAuthState() { }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private File upload(String... names) throws Exception {
        // newFolder throws if the name already exists, so upload can run only once per test.
        File dir = folder.newFolder("logs");
        for (String name : names) {
            Files.write(new File(dir, name).toPath(), ("log of " + name).getBytes(StandardCharsets.UTF_8));
        }
        // File names are relative to dir's path; an empty map of Value entries is passed along
        // with them.
        ApiManager.enqueue(new BatteryUploadRequest(Arrays.asList(names), dir.getPath(), new HashMap<String, Map<String, Value>>(),
                new ResponseCallback<BasicResult>() {
                    @Override public void onSuccess(BasicResult result) {
                        outcome.add("sent");
                        done.countDown();
                    }

                    @Override public void onError(Throwable throwable) {
                        outcome.add("failed " + throwable.getClass().getSimpleName());
                        done.countDown();
                    }
                }));
        // Waits up to 20 seconds for either callback; a timeout fails the test.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return dir;
    }

    @Test
    public void eachFileGoesUpUnderTheSessionTokenAndIsThenDeleted() throws Exception {
        File dir = upload("fleet_power_log_upload_1", "fleet_power_log_upload_2");

        assertEquals(Arrays.asList("sent"), outcome);
        // One callback for the whole request but one upload call per file, in list order.
        assertEquals(2, uploads.size());
        assertEquals("token-9 fleet_power_log_upload_1=log of fleet_power_log_upload_1", uploads.get(0));
        assertEquals("token-9 fleet_power_log_upload_2=log of fleet_power_log_upload_2", uploads.get(1));
        // Each file is deleted after it has been sent, leaving the folder empty.
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void aRefusedUploadEndsInTheErrorAndKeepsTheFile() throws Exception {
        // Set before enqueuing, so the server refuses the very first upload.
        unavailable = true;
        File dir = upload("fleet_power_log_upload_3");

        assertEquals(Arrays.asList("failed UnavailableException"), outcome);
        // The refused file is still in the folder.
        assertFalse(dir.listFiles().length == 0);
    }
}
