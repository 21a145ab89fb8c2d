/*
 * Checks that AccountRepo's payment-method deletion first detaches the method and sends the record
 * delete only once the detach has succeeded. A MockWebServer plays the GraphQL endpoint: its
 * dispatcher reads each request's operationName, records it and answers by name. The detach fails
 * for the id "pm_bad" and succeeds for any other id, while unknown operations get null data. setUp
 * points the app's API URL property at that server before repo() assembles AccountRepo from the
 * real preferences, Apollo client and key services, and tearDown clears it. deletePaymentMethod
 * wraps the suspend call in runBlocking so the test can assert on its result.
 */
package com.cyrobex.app.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.callebex.CalleBexService;
import com.cyrobex.app.callebex.ContiKaasService;
import com.cyrobex.app.callebex.KeyServiceSelector;
import com.cyrobex.app.callebex.preferences.CalleBexRepo;
import com.cyrobex.app.shared.ResultState;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.syvito.apollo.ApiConfigKtKt;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.preferences.PreferencesRepo;
import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * AccountRepo built by hand from the app's own parts (its Apollo client, preferences and key
 * services), against a local server that answers each operation by its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRepoTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Synchronized because dispatch runs on the server's threads while the test reads the list on
     * its own thread.
     */
    private final List<String> operations = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // The body is the JSON Apollo posts; its operationName alone picks the answer.
                    JSONObject body = new JSONObject(request.getBody().readUtf8());
                    String name = body.getString("operationName");
                    operations.add(name);
                    // Operations not named below are answered with null data.
                    String data = "null";
                    if (name.equals("DetachStripePaymentMethod")) {
                        String id = body.getJSONObject("variables").getString("paymentMethodId");
                        // The status is FAIL only for the id "pm_bad", so one repo call can be
                        // made to fail and the next to succeed.
                        data = "{\"stripePaymentMethodDetach\":{\"__typename\":\"R\",\"message\":\"m\",\"status\":\""
                                + (id.equals("pm_bad") ? "FAIL" : "SUCCESS") + "\",\"payload\":null}}";
                    } else if (name.equals("AccountDeletePaymentMethod")) {
                        data = "{\"paymentMethodDelete\":{\"__typename\":\"R\",\"status\":\"SUCCESS\",\"message\":\"m\"}}";
                    }
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"data\":" + data + "}");
                } catch (Exception e) {
                    // A body that is not JSON, or that has no operationName, ends here and gets a
                    // 400.
                    return new MockResponse().setResponseCode(400);
                }
            }
        });
        server.start();
        // Must be set before repo() runs, because getApiUrl reads it when the client is built.
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, server.url("/graphql").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that later tests in the same JVM do not build clients pointing at a server
        // that has shut down.
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        server.shutdown();
    }

    private AccountRepo repo() {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(context);
        // The final argument is a message callback that does nothing.
        ApolloClient client = ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(), context),
                preferences, context, message -> Unit.INSTANCE);
        KeyServiceSelector keys = new KeyServiceSelector(new ContiKaasService(),
                new CalleBexService(CalleBexRepo.Companion.getInstance(context)));
        return new AccountRepo(context, client, AppPreferencesRepo.Companion.getInstance(sharedPreferences),
                sharedPreferences, preferences, keys);
    }

    private static ResultState deletePaymentMethod(AccountRepo repo, String id) throws InterruptedException {
        // runBlocking keeps the test thread waiting until the suspend call returns. The lambda
        // hands Kotlin's continuation to deletePaymentMethod as the extra last parameter every
        // suspend function takes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repo.deletePaymentMethod(id, continuation));
    }

    @Test
    public void deletePaymentMethodDeletesTheRecordOnlyAfterTheDetachSucceeds() throws Exception {
        AccountRepo repo = repo();

        // With "pm_bad" the detach answers FAIL, and the record delete must not have been sent.
        assertEquals(ResultState.FAIL, deletePaymentMethod(repo, "pm_bad"));
        assertFalse(operations.contains("AccountDeletePaymentMethod"));

        // The recorded operations build up over both calls; the delete shows up only after the
        // successful detach for "pm_good".
        assertEquals(ResultState.SUCCESS, deletePaymentMethod(repo, "pm_good"));
        assertTrue(operations.contains("AccountDeletePaymentMethod"));
    }
}
