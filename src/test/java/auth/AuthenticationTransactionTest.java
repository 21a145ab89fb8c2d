package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.Core;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.torsavan.ApiEndpoint;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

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
import api.core.ApiManager;

/**
 * The login request: AuthenticationTransaction queued with ApiManager, whose queue sends it over
 * HTTPS to a Thrift back end that the test serves on this machine, with a certificate made for
 * the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthenticationTransactionTest {
    /**
     * Holds the keystore that LocalTls writes; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpsServer server;
    private String baseUrl;
    /** The reply the server gives to authenticate: a token, or an AuthenticationException. */
    private String refusal;
    /**
     * Filled on the server's thread: each request adds its method name, and authenticate also adds
     * the API key, user name and password joined by slashes.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Callback outcomes in arrival order; onScope fires before onAuthenticated, so the assertions
     * depend on that order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Stays null unless onAuthenticated runs, which the refusal test relies on.
     */
    private AuthenticationTransaction.AuthenticationResult authenticated;

    @Before
    public void startServer() throws Exception {
        SSLContext tls = LocalTls.create(folder.getRoot());
        // The client's default socket factory must trust the same self-made certificate the server
        // presents, or HttpsURLConnection would reject the handshake.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // Port 0 lets the system pick a free port, which is read back for baseUrl after start; a
        // backlog of 0 leaves the queue length to the system default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Handles requests whose path starts with the CORE_API URL.
        server.createContext(ApiEndpoint.CORE_API.getApiUrl(), exchange -> {
            // The reply is built in memory first, because sendResponseHeaders needs the body
            // length before the body is written.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                TBinaryProtocol in = new TBinaryProtocol(new TIOStreamTransport(exchange.getRequestBody()));
                TBinaryProtocol out = new TBinaryProtocol(new TIOStreamTransport(body));
                // readMessageBegin yields the method name and sequence id; the id is echoed in the
                // reply so the client can pair it with its call.
                TMessage message = in.readMessageBegin();
                calls.add(message.name);
                TBase<?, ?> result;
                // Any method other than authenticate is answered as getScopeId.
                if ("authenticate".equals(message.name)) {
                    Core.authenticate_args args = new Core.authenticate_args();
                    args.read(in);
                    SDKCredentials credentials = args.getCredentials().getSdkCredentials();
                    calls.add(credentials.getApiKey() + "/" + credentials.getUsername() + "/" + credentials.getPassword());
                    Core.authenticate_result reply = new Core.authenticate_result();
                    // When refusal is set, its text becomes the exception message, which the tests
                    // use to choose between a plain refusal and a lockout.
                    if (refusal != null) {
                        reply.setAe(new AuthenticationException(refusal));
                    } else {
                        reply.setSuccess(new AuthenticationResponse().setAuthenticationToken("token-7"));
                    }
                    result = reply;
                } else {
                    Core.getScopeId_args args = new Core.getScopeId_args();
                    args.read(in);
                    // The scope echoes the auth argument, so token-7 yields scope-for-token-7;
                    // this shows the scope call carried the token from authenticate.
                    result = new Core.getScopeId_result().setSuccess("scope-for-" + args.getAuth());
                }
                in.readMessageEnd();
                // A REPLY envelope with the request's name and seqid is what a Thrift client reads
                // back.
                out.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
                result.write(out);
                out.writeMessageEnd();
            } catch (Exception e) {
                // HttpHandler.handle may only throw IOException, so Thrift's checked exceptions
                // are rethrown unchecked.
                throw new RuntimeException(e);
            }
            // Status 200, with the exact length of the buffered Thrift reply.
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream stream = exchange.getResponseBody()) {
                body.writeTo(stream);
            }
        });
        server.start();
        // Ends with a slash; LocalHost hands it to the queue as the app id.
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Installs the queue with LocalHost, whose getAppId returns the baseUrl just set.
        ApiManager.init(new LocalHost());
    }

    /** What the SDK's core hands the API queue: here the base URL of the local back end. */
    private class LocalHost implements AuthProviderHolder {
        @Override public void startTracking() { }
        @Override public boolean canRetry(boolean retryAllowed) { return true; }
        @Override public AuthProvider getAuthProvider() { return null; }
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
        // A delay of 0 closes the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    /**
     * Count of one: the first callback that counts down releases login. onScope does not count
     * down, because it comes before onAuthenticated. JUnit builds a new instance for each test, so
     * each test gets a fresh latch.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    /**
     * Each callback except onScope records its outcome and counts the latch down, so the first
     * final outcome ends the wait.
     */
    private AuthenticationTransaction newTransaction() {
        return new AuthenticationTransaction(new SDKCredentials("key-1", "driver@example.com", "secret"),
                new AuthenticationTransaction.AuthenticationCallback() {
                    @Override
                    public void onScope(String scope) {
                        events.add("scope " + scope);
                    }

                    @Override
                    public void onError(Throwable thr) {
                        events.add("error " + thr.getClass().getSimpleName());
                        done.countDown();
                    }

                    @Override
                    public void onLockedOut(AuthenticationException thr) {
                        events.add("locked out");
                        done.countDown();
                    }

                    @Override
                    public void onAuthenticated(AuthenticationCredentials credentials, AuthenticationTransaction.AuthenticationResult result) {
                        authenticated = result;
                        events.add("authenticated");
                        done.countDown();
                    }

                    @Override
                    public void onAuthFailed(AuthenticationException thr) {
                        events.add("refused " + thr.getMessage());
                        done.countDown();
                    }
                });
    }

    /** Queues the login as FloServiceImpl does, and waits for its outcome. */
    private void login() throws InterruptedException {
        // enqueueWithRetry runs the transaction off the test thread; the 20-second wait turns a
        // hang into a failed assertion.
        ApiManager.enqueueWithRetry(newTransaction());
        assertTrue("no outcome", done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void loginSendsCredentialsAndReadsTokenAndScope() throws Exception {
        login();

        // The scope call follows authenticate, and the credentials arrive in the order key, user
        // name, password.
        assertEquals(List.of("authenticate", "key-1/driver@example.com/secret", "getScopeId"), calls);
        assertEquals(List.of("scope scope-for-token-7", "authenticated"), events);
        assertEquals("token-7", authenticated.getResponse().getAuthenticationToken());
        assertEquals("scope-for-token-7", authenticated.getScope());
    }

    @Test
    public void refusedLoginReportsRefusal() throws Exception {
        // This refusal text is expected to reach onAuthFailed with the message unchanged.
        refusal = "bad_credentials";
        login();

        assertEquals(List.of("refused bad_credentials"), events);
        assertNull(authenticated);
    }

    @Test
    public void lockedOutLoginReportsLockout() throws Exception {
        // This text is expected to make the transaction report onLockedOut instead of
        // onAuthFailed.
        refusal = "LOCKED_OUT";
        login();

        assertEquals(List.of("locked out"), events);
    }

    @Test
    public void loginWithoutNetworkReportsTheTransportError() throws Exception {
        // With the server stopped before login, nothing listens on the port; the transport error
        // is expected to reach onError as a TTransportException.
        server.stop(0);

        login();

        assertEquals(List.of("error TTransportException"), events);
    }
}
