/*
 * Runs one GetTransactionsQuery through the real client against a MockWebServer whose single
 * canned response holds five transactions: one of each kind the query branches on, plus one whose
 * type has no branch. setUp points the API URL property at the server before the test builds its
 * client, and tearDown clears it, so each test talks to its own server. The test reads back the
 * request body to check the variables it sent. It then walks the parsed page item by item, casting
 * each one to the class its __typename selects.
 */
package com.syvito.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.CreditReason;
import com.syvito.apollo.type.TransactionType;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A page of the owner's transactions asked through the client that Client.kt builds, from a local
 * server: the page key goes out as a variable, and each transaction comes back as the As* class of
 * its __typename with its fragments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetTransactionsQueryTest {
    /**
     * Fields that every transaction shares. The first %s takes the amount formatted from a double,
     * so 40.0 becomes 40.0 and -12.5 becomes -12.5, both valid JSON numbers. The second takes the
     * type's enum name. The text has no braces, so it can follow other fields.
     */
    private static final String TRANSACTION = "\"created\":\"2026-03-01T10:00:00Z\",\"amount\":%s,\"type\":\"%s\","
            + "\"currencyCode\":\"GBP\",\"status\":\"PAID\",\"note\":null,\"balanceType\":\"OWNER\"";
    /**
     * Rental-only fields that end in a comma, so transaction() can put them before the shared
     * fields. The %s is the rental id.
     */
    private static final String RENTAL = "\"renterProfile\":{\"__typename\":\"Profile\",\"firstName\":\"Ada\"},"
            + "\"linkedRental\":null,\"linkedVehicle\":null,\"rentalStart\":\"2026-03-01T09:00:00Z\","
            + "\"rentalEnd\":\"2026-03-02T09:00:00Z\",\"rentalId\":\"%s\",";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Points the property at this server's /graphql path before the test body builds the
        // client from getApiUrl.
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, server.url("/graphql").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown, so a later test does not start with the address of a stopped
        // server.
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Builds one transaction object: the typename first, then extra (either empty or ending in a
     * comma), then the shared fields. For example, transaction("UserTransaction", "", 100.0, type)
     * yields {"__typename":"UserTransaction","created":...,"amount":100.0,...}.
     */
    private static String transaction(String typename, String extra, double amount, String type) {
        return "{\"__typename\":\"" + typename + "\"," + extra + String.format(TRANSACTION, amount, type) + "}";
    }

    @Test
    public void aPageIsAskedFromItsKeyAndEachTransactionReadAsItsKind() throws Exception {
        // The first rental nests one payout transaction in linkedPayoutTransactions. The last item
        // carries only its __typename, RefundTransaction, to exercise the branch for types the
        // query does not name.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"data\":{\"myTransactionsAsOwner\":{\"__typename\":\"TransactionsResult\",\"transactionList\":["
                + transaction("RentalTransaction", String.format(RENTAL, "r-1") + "\"linkedPayoutTransactions\":["
                        + transaction("RentalTransaction", String.format(RENTAL, "r-1"), 40.0, "OWNER_RENTAL_EARNING_PAYOUT")
                        + "],", 40.0, "OWNER_EARNINGS") + ","
                + transaction("VehicleTransaction", "\"linkedVehicle\":{\"__typename\":\"LinkedVehicle\",\"id\":\"v-1\","
                        + "\"make\":\"Mini\",\"model\":\"Cooper\",\"registration\":\"AB12 CDE\"},", -12.5, "VEHICLE_OTHER") + ","
                + transaction("UserTransaction", "", 100.0, "OWNER_RENTAL_EARNING_PAYOUT") + ","
                + transaction("CreditTransaction", "\"creditReason\":\"REFERRAL\",", 5.0, "OWNER_CREDIT") + ","
                + "{\"__typename\":\"RefundTransaction\"}"
                + "],\"lastEvaluatedKey\":\"key-2\"}}}"));
        Application context = RuntimeEnvironment.getApplication();
        PreferencesRepo preferences = PreferencesRepo.Companion.getInstance(context);
        // vehicleId is set to null explicitly. The isNull check below passes whether the variable
        // arrives as JSON null or is left out.
        GetTransactionsQuery query = GetTransactionsQuery.builder().exclusiveStartKey("key-1").vehicleId(null).build();

        // The callback runs off the test thread. The future carries the response or the failure
        // back, and get waits at most ten seconds, throwing if onFailure completed it
        // exceptionally.
        CompletableFuture<Response<GetTransactionsQuery.Data>> result = new CompletableFuture<>();
        // The last argument is a Kotlin lambda that ignores its message and returns Unit.INSTANCE,
        // as a Kotlin function type called from Java requires.
        ClientKt.buildApolloClient(ClientKt.createClientConfig(ApiConfigKtKt.getApiUrl(), context),
                preferences, context, message -> Unit.INSTANCE).query(query).enqueue(new ApolloCall.Callback<GetTransactionsQuery.Data>() {
            @Override
            public void onResponse(Response<GetTransactionsQuery.Data> response) {
                result.complete(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                result.completeExceptionally(e);
            }
        });
        Response<GetTransactionsQuery.Data> response = result.get(10, TimeUnit.SECONDS);

        // takeRequest returns the one request the client sent; its JSON body holds the query's
        // variables object.
        JSONObject variables = new JSONObject(server.takeRequest().getBody().readUtf8()).getJSONObject("variables");
        assertEquals("key-1", variables.getString("exclusiveStartKey"));
        assertTrue(variables.isNull("vehicleId"));

        assertFalse(response.hasErrors());
        GetTransactionsQuery.MyTransactionsAsOwner page = response.getData().myTransactionsAsOwner2();
        assertEquals("key-2", page.lastEvaluatedKey());
        List<GetTransactionsQuery.TransactionList> items = page.transactionList();
        // Five items in response order: rental, vehicle, user, credit, then the refund.
        assertEquals(5, items.size());

        GetTransactionsQuery.AsRentalTransaction rental = (GetTransactionsQuery.AsRentalTransaction) items.get(0);
        assertEquals("Ada", rental.fragments().rentalTransactionFragment().renterProfile().firstName());
        assertEquals(TransactionType.OWNER_EARNINGS,
                rental.fragments().rentalTransactionFragment().fragments().transactionFragment().type());
        // The nested payout is read through the same rental fragment path as its parent, and its
        // own type is distinct from the parent's OWNER_EARNINGS.
        assertEquals(TransactionType.OWNER_RENTAL_EARNING_PAYOUT, rental.linkedPayoutTransactions().get(0)
                .fragments().rentalTransactionFragment().fragments().transactionFragment().type());

        GetTransactionsQuery.AsVehicleTransaction vehicle = (GetTransactionsQuery.AsVehicleTransaction) items.get(1);
        assertEquals("AB12 CDE", vehicle.linkedVehicle().fragments().linkedVehicleFragment().getRegistration());
        assertEquals(-12.5, vehicle.fragments().transactionFragment().amount(), 0);

        GetTransactionsQuery.AsUserTransaction user = (GetTransactionsQuery.AsUserTransaction) items.get(2);
        assertEquals(100.0, user.fragments().transactionFragment().amount(), 0);

        GetTransactionsQuery.AsCreditTransaction credit = (GetTransactionsQuery.AsCreditTransaction) items.get(3);
        assertEquals(CreditReason.REFERRAL, credit.creditReason());
        assertEquals(TransactionType.OWNER_CREDIT, credit.creditTransactionFragments().transactionFragment().type());

        // A __typename with no branch of its own is read as AsTransaction and keeps its typename.
        assertTrue(items.get(4) instanceof GetTransactionsQuery.AsTransaction);
        assertEquals("RefundTransaction", items.get(4).__typename());
    }
}
