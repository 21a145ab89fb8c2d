package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.api.queue.ApiClientResolver;
import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.Core;
import com.sun.net.httpserver.HttpServer;
import com.torsavan.ApiEndpoint;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.client.ApiClientBase;
import api.core.ApiManager;

/**
 * The login request: AuthenticationTransaction run the way the API queue runs it (clients
 * resolved for its endpoints, then fetch, then result or error), against a Thrift back end that
 * the test serves on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthenticationTransactionTest {
    private HttpServer server;
    private String baseUrl;
    /** The reply the server gives to authenticate: a token, or an AuthenticationException. */
    private String refusal;
    private final List<String> calls = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private AuthenticationTransaction.AuthenticationResult authenticated;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(ApiEndpoint.CORE_API.getApiUrl(), exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                TBinaryProtocol in = new TBinaryProtocol(new TIOStreamTransport(exchange.getRequestBody()));
                TBinaryProtocol out = new TBinaryProtocol(new TIOStreamTransport(body));
                TMessage message = in.readMessageBegin();
                calls.add(message.name);
                TBase<?, ?> result;
                if ("authenticate".equals(message.name)) {
                    Core.authenticate_args args = new Core.authenticate_args();
                    args.read(in);
                    SDKCredentials credentials = args.getCredentials().getSdkCredentials();
                    calls.add(credentials.getApiKey() + "/" + credentials.getUsername() + "/" + credentials.getPassword());
                    Core.authenticate_result reply = new Core.authenticate_result();
                    if (refusal != null) {
                        reply.setAe(new AuthenticationException(refusal));
                    } else {
                        reply.setSuccess(new AuthenticationResponse().setAuthenticationToken("token-7"));
                    }
                    result = reply;
                } else {
                    Core.getScopeId_args args = new Core.getScopeId_args();
                    args.read(in);
                    result = new Core.getScopeId_result().setSuccess("scope-for-" + args.getAuth());
                }
                in.readMessageEnd();
                out.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
                result.write(out);
                out.writeMessageEnd();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream stream = exchange.getResponseBody()) {
                body.writeTo(stream);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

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
                    }

                    @Override
                    public void onLockedOut(AuthenticationException thr) {
                        events.add("locked out");
                    }

                    @Override
                    public void onAuthenticated(AuthenticationCredentials credentials, AuthenticationTransaction.AuthenticationResult result) {
                        authenticated = result;
                        events.add("authenticated");
                    }

                    @Override
                    public void onAuthFailed(AuthenticationException thr) {
                        events.add("refused " + thr.getMessage());
                    }
                });
    }

    /** Runs the transaction as ApiTransactionWrapper does, and returns the error if any. */
    private Throwable run(AuthenticationTransaction transaction) {
        Map<ApiEndpoint, ApiClientBase> clients = ApiClientResolver.resolveAll(transaction.endpoints(), baseUrl);
        try {
            transaction.onResult(transaction.fetchWithClients(null, clients));
            return null;
        } catch (Throwable e) {
            transaction.onError(e);
            return e;
        }
    }

    @Test
    public void loginSendsCredentialsAndReadsTokenAndScope() {
        assertNull(run(newTransaction()));

        assertEquals(List.of("authenticate", "key-1/driver@example.com/secret", "getScopeId"), calls);
        assertEquals(List.of("scope scope-for-token-7", "authenticated"), events);
        assertEquals("token-7", authenticated.getResponse().getAuthenticationToken());
        assertEquals("scope-for-token-7", authenticated.getScope());
    }

    @Test
    public void refusedLoginReportsRefusalOrLockout() {
        refusal = "bad_credentials";
        assertTrue(run(newTransaction()) instanceof AuthenticationException);
        refusal = "LOCKED_OUT";
        run(newTransaction());

        assertEquals(List.of("refused bad_credentials", "locked out"), events);
        assertNull(authenticated);
    }

    @Test
    public void loginWithoutNetworkIsANetworkError() {
        server.stop(0);

        Throwable error = run(newTransaction());

        if (error == null) {
            fail("login succeeded without a server");
        }
        assertTrue(ApiManager.isNetworkError(error));
        assertEquals(List.of("error TTransportException"), events);
    }
}
