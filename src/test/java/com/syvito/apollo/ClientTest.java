/*
 * Tests the GraphQL client built the way the app builds it, against a MockWebServer started per
 * test. A system property set before each client is built makes the default API URL point at that
 * server. Stored preferences supply the access and refresh tokens. Queries run through an
 * enqueue-to-future bridge. Extension functions post a kotlin.Result into LiveData; the test waits
 * for it by idling the main looper and unwraps it by reflection. Responses are queued in the order
 * the requests are expected, which the refresh test relies on for its three exchanges.
 */
package com.syvito.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import app.rental.SignInSignUp;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.Status;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The client as the app builds it (createClientConfig, then buildApolloClient) against a local
 * server that the test starts; the setting points the code's own default URL at it too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientTest {
    /**
     * Answers requests strictly in the order responses were enqueued, and records them for
     * takeRequest in arrival order.
     */
    private final MockWebServer server = new MockWebServer();
    private Application context;
    private PreferencesRepo preferences;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Must be set before client() calls getApiUrl, otherwise the client would not address this
        // server; requests then go to "/graphql".
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, server.url("/graphql").toString());
        context = RuntimeEnvironment.getApplication();
        // A shared instance; setUp writes the tokens again each time because the refresh test
        // replaces them.
        preferences = PreferencesRepo.Companion.getInstance(context);
        preferences.setAccessToken("access-1");
        preferences.setRefreshToken("refresh-1");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        server.shutdown();
    }

    private ApolloClient client() {
        // The last argument is a Kotlin function that receives a message and returns Unit; the
        // test ignores every message.
        return ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(), context),
                preferences, context, message -> Unit.INSTANCE);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Turns the callback API into a blocking call: the response completes the future, and an
     * ApolloException surfaces from get() wrapped in an ExecutionException.
     */
    private static <T> Response<T> execute(ApolloCall<T> call) throws Exception {
        CompletableFuture<Response<T>> result = new CompletableFuture<>();
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(Response<T> response) {
                result.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                result.completeExceptionally(e);
            }
        });
        // Gives up with a TimeoutException after 10 seconds.
        return result.get(10, TimeUnit.SECONDS);
    }

    /** What the code posts from its IO thread, once the main looper has handed it over. */
    private static <T> T awaitValue(MutableLiveData<T> liveData) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, roughly 10 seconds; each round runs the main-thread tasks
        // waiting in the looper so that a value posted from another thread is delivered.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (liveData.getValue() != null) {
                return liveData.getValue();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing was posted");
    }

    /** What a posted kotlin.Result holds: the value, or a Result.Failure with its exception. */
    private static Object unbox(Object result) throws Exception {
        // kotlin.Result is an inline class, and unbox-impl returns the value it wraps.
        return Result.class.getMethod("unbox-impl").invoke(result);
    }

    private static Throwable failure(Object result) throws Exception {
        // Throws ClassCastException if the result was a success.
        return ((Result.Failure) unbox(result)).exception;
    }

    @Test
    public void queryIsSentWithTheTokenAndItsResponseParsed() throws Exception {
        server.enqueue(json("{\"data\":{\"operatingLocations\":[{\"__typename\":\"OperatingLocation\","
                + "\"activeAreas\":[\"N1\",\"E2\"],\"name\":\"London\"}]}}"));

        Response<OperatingLocationsQuery.Data> response = execute(client().query(new OperatingLocationsQuery()));

        OperatingLocationsQuery.OperatingLocation location = response.getData().getOperatingLocations().get(0);
        assertEquals("London", location.name);
        assertEquals(java.util.Arrays.asList("N1", "E2"), location.activeAreas);
        // The first recorded request is the query just sent.
        okhttp3.mockwebserver.RecordedRequest request = server.takeRequest();
        assertEquals("/graphql", request.getPath());
        // The Authorization header carries the stored access token as a Bearer token.
        assertEquals("Bearer access-1", request.getHeader("Authorization"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("OperatingLocations", body.getString("operationName"));
        assertTrue(body.getString("query").contains("operatingLocations"));
    }

    @Test
    public void mutationCarriesItsVariablesAndYieldsTheFragment() throws Exception {
        server.enqueue(json("{\"data\":{\"userSignInWithPassword\":{\"__typename\":\"AuthResponse\","
                + "\"message\":\"ok\",\"status\":\"SUCCESS\",\"payload\":{\"__typename\":\"AuthPayload\","
                + "\"accessToken\":\"a2\",\"refreshToken\":\"r2\",\"user\":{\"__typename\":\"UserPayload\","
                + "\"id\":\"u1\",\"firstName\":\"Ann\",\"lastName\":null,\"email\":\"ann@example.com\","
                + "\"emailConfirmed\":true,\"inviteAccepted\":false,\"phoneNumber\":\"+44700\","
                + "\"roles\":[\"RENTER\"]}}}}}"));
        MutableLiveData<Result<SignInSignUp>> result = new MutableLiveData<>();

        ApolloExtensionsKt.userSignInPassword(result, client(), "+44700", "secret");

        // The raw cast lets the posted value come back as a plain Object for unbox.
        Object posted = awaitValue((MutableLiveData) result);
        SignInSignUp signIn = (SignInSignUp) unbox(posted);
        assertEquals(Status.SUCCESS, signIn.status());
        assertEquals("a2", signIn.payload().fragments().payloadFragment().getAccessToken());
        // The mutation's arguments arrive as the "variables" object of the posted JSON.
        JSONObject variables = new JSONObject(server.takeRequest().getBody().readUtf8()).getJSONObject("variables");
        assertEquals("+44700", variables.getString("phoneNumber"));
        assertEquals("secret", variables.getString("password"));
    }

    @Test
    public void graphQlErrorAndHttpFailureBecomeFailures() throws Exception {
        // Queued in order: the first search gets a GraphQL error, the second an HTTP 500.
        server.enqueue(json("{\"data\":null,\"errors\":[{\"message\":\"Vehicle not found\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        MutableLiveData<Result<VehicleSearchQuery.Data>> errorResult = new MutableLiveData<>();
        MutableLiveData<Result<VehicleSearchQuery.Data>> httpResult = new MutableLiveData<>();

        ApolloExtensionsKt.searchForVehicle(errorResult, "AB12CDE", client());
        // The second search starts only after the first result has arrived, so each search
        // receives its intended response.
        assertEquals("Vehicle not found", failure(awaitValue((MutableLiveData) errorResult)).getMessage());
        ApolloExtensionsKt.searchForVehicle(httpResult, "AB12CDE", client());

        // An HTTP 500 arrives as ApolloHttpException, unlike the GraphQL error above, which keeps
        // the server's message.
        assertTrue(failure(awaitValue((MutableLiveData) httpResult)) instanceof ApolloHttpException);
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheRequestRetried() throws Exception {
        // Three exchanges in order: a query answered with an invalid-token error, then the token
        // refresh, then the retried query.
        server.enqueue(json("{\"errors\":[{\"message\":\"Context creation failed: ACCESS_TOKEN_IS_NOT_VALID\"}]}"));
        server.enqueue(json("{\"data\":{\"tokenRefresh\":{\"__typename\":\"TokenRefreshResponse\","
                + "\"message\":\"ok\",\"status\":\"SUCCESS\",\"payload\":{\"__typename\":\"TokenRefreshPayload\","
                + "\"accessToken\":\"access-2\",\"refreshToken\":\"refresh-2\"}}}}"));
        server.enqueue(json("{\"data\":{\"operatingLocations\":[]}}"));

        Response<OperatingLocationsQuery.Data> response = execute(client().query(new OperatingLocationsQuery()));

        assertEquals(0, response.getData().getOperatingLocations().size());
        // Both tokens from the refresh response are written back to the preferences.
        assertEquals("access-2", preferences.getAccessToken());
        assertEquals("refresh-2", preferences.getRefreshToken());
        // Skips the first, failed query.
        server.takeRequest();
        JSONObject refresh = new JSONObject(server.takeRequest().getBody().readUtf8());
        // The refresh mutation sends the stored refresh token as its "token" variable.
        assertEquals("refresh-1", refresh.getJSONObject("variables").getString("token"));
        // The retried query carries the new access token.
        assertEquals("Bearer access-2", server.takeRequest().getHeader("Authorization"));
    }
}
