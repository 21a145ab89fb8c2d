/*
 * Drives RentalInProgressViewModel under Robolectric against an OkHttp MockWebServer that answers
 * GraphQL requests by operation name. The server sits behind the real Apollo client, preference
 * repos and key service selector. Setup points the client at the server and wires the view model,
 * and each test starts a job and then polls with await. Polling idles the main looper until a
 * LiveData or the recorded request bodies show the outcome. The bodies list is written by the
 * server's thread and read by the test thread. Teardown shuts the server, closes the database and
 * stops Koin, so each test begins from the same state.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import android.preference.PreferenceManager;

import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.callebex.CalleBexService;
import com.cyrobex.app.callebex.ContiKaasService;
import com.cyrobex.app.callebex.KeyServiceSelector;
import com.cyrobex.app.callebex.preferences.CalleBexRepo;
import com.cyrobex.app.damage.database.DamageDatabase;
import com.cyrobex.app.renter.preferences.RipPreferencesRepo;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.RentalInProgressQuery;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.preferences.PreferencesRepo;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.ByteString;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rental view model's jobs against a local GraphQL server and the key service that the
 * selector picks: starting a rental, a key action the service refuses, and the fuel and mileage
 * check that keeps the doors shut.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalInProgressViewModelTest {
    /**
     * Answers on its own thread: it is started in create and shut down in stop.
     */
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final DamageDatabase database = DamageDatabase.Companion.build(context);
    /**
     * Holds every request body in arrival order; copy-on-write because the dispatcher adds from
     * the server's thread while tests stream over the list from the test thread.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private RentalInProgressViewModel viewModel;

    @Before
    public void create() throws Exception {
        // Chooses a reply by a plain substring match on the operationName in the JSON body, not by
        // parsing the request.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading drains okio's body buffer, so the body is read once into a string that
                // serves both the record and the matching.
                String body = request.getBody().readUtf8();
                bodies.add(body);
                // Only the start is answered; the account's own load finds no one signed in.
                if (body.contains("\"operationName\":\"RentalEnd\"")) {
                    // Every RentalEnd attempt gets the same GraphQL error with null data, so no
                    // retry by the view model can succeed.
                    return new MockResponse().setBody("{\"errors\":[{\"message\":\"RENTAL_NOT_ENDED\"}],\"data\":null}");
                }
                // RentalStart gets an in-progress rental with id r1; every other operation gets a
                // null me.
                return new MockResponse().setBody(body.contains("\"operationName\":\"RentalStart\"")
                        ? "{\"data\":{\"rentalStart\":{\"__typename\":\"Rental\",\"id\":\"r1\",\"status\":\"IN_PROGRESS\"}}}"
                        : "{\"data\":{\"me\":null}}");
            }
        });
        server.start();
        PreferencesRepo preferencesRepo = PreferencesRepo.Companion.getInstance(context);
        // One client serves the view model, the identity source and the account repo, so all their
        // requests reach the dispatcher above.
        ApolloClient apolloClient = ClientKt.getClient(
                ClientKt.createClientConfig(server.url("/graphql").toString(), context), preferencesRepo, context, s -> null);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        KeyServiceSelector selector = new KeyServiceSelector(new ContiKaasService(),
                new CalleBexService(CalleBexRepo.Companion.getInstance(context)));
        AccountRepo accountRepo = new AccountRepo(context, apolloClient, AppPreferencesRepo.Companion.getInstance(preferences),
                preferences, preferencesRepo, selector);
        // The view model gets the same selector and preferences as the account repo, so both see
        // one shared state.
        viewModel = new RentalInProgressViewModel(apolloClient, new ApolloIdentityVerificationSource(apolloClient), selector,
                preferences, preferencesRepo, RipPreferencesRepo.Companion.getInstance(context), context, accountRepo,
                database.getUploadImageStore(), database.getReportDao());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        database.close();
        // Clears Koin's global context so the next test's application can start Koin afresh.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startRentalSendsTheStartMutationAndPostsItsAnswer() throws Exception {
        viewModel.startRental();

        LiveData<com.apollographql.apollo.api.Response<com.syvito.apollo.RentalStartMutation.Data>> result = viewModel.getEventResult();
        // startRental posts its answer asynchronously, so the test waits for a non-null value
        // before reading it.
        await(() -> result.getValue() != null);
        assertTrue(bodies.stream().anyMatch(b -> b.contains("mutation RentalStart")));
        assertFalse(result.getValue().hasErrors());
        assertTrue(result.getValue().getData().toString().contains("IN_PROGRESS"));
        // The test expects loading to still read TRUE after the answer is posted.
        assertEquals(Boolean.TRUE, viewModel.getLoading().getValue());
    }

    @Test
    public void endRentalSendsTheEndMutationForTheRentalInProgressAndRetriesARefusal() throws Exception {
        // Gives the inspection state an observer, since a derived LiveData follows its sources
        // only while one is active.
        viewModel.getInspectionState().observeForever(rental -> { });
        viewModel.getRentalQueryData().setValue(rentalInProgress(false));
        // A one-element array lets the callback lambda record that it ran.
        boolean[] ended = {false};

        viewModel.endRental(payload -> {
            ended[0] = true;
            return null;
        });

        // Each poll moves the main looper's clock on by one second so delayed retries come due,
        // and waiting ends once three RentalEnd bodies are recorded.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            return bodies.stream().filter(b -> b.contains("mutation RentalEnd")).count() == 3;
        });
        // Each attempt sends the id from the parsed query, rental-7, not the r1 that RentalStart
        // returns.
        assertTrue(bodies.stream().filter(b -> b.contains("mutation RentalEnd")).allMatch(b -> b.contains("\"rentalId\":\"rental-7\"")));
        // The callback never runs because every attempt was refused.
        assertFalse(ended[0]);
    }

    /**
     * The selector's key service, KAAS's, refuses the lock through its callable (KAAS.init stops
     * in this build, README); ContiKaasService's error handler answers not locked, and the view
     * model's catch, which posts a message, is not reached.
     */
    @Test
    public void lockRefusedByTheKeyServiceAnswersNotLocked() {
        // answer[0] starts true, so reading false later proves the callback wrote it; answer[1]
        // marks that the callback ran at all.
        boolean[] answer = {true, false};
        // The observer keeps the error channel active, so any posted message would be seen by the
        // null check below.
        viewModel.getErrorChannel().observeForever(message -> { });

        viewModel.lockDoors(locked -> {
            answer[0] = locked;
            answer[1] = true;
            return null;
        });

        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            return answer[1];
        });
        assertFalse(answer[0]);
        assertNull(viewModel.getErrorChannel().getValue());
        // Submitting is expected to be back to FALSE once the refusal has been answered.
        assertEquals(Boolean.FALSE, viewModel.getSubmitting().getValue());
    }

    @Test
    public void missingFuelAndMileageKeepTheDoorsShut() throws Exception {
        // The car reads neither, so fuel and mileage are entered by hand, and neither is yet.
        viewModel.getFuelAndMileageState().observeForever(state -> { });
        viewModel.getRentalQueryData().setValue(rentalInProgress(false));
        // The state is computed at once on setValue, while fuel missing waits for the looper.
        assertEquals(RentalInProgressViewModel.FuelAndMileage.MFM, viewModel.getFuelAndMileageState().getValue());
        assertFalse(viewModel.isFuelAndMileageSet());
        // Runs work posted to the main looper, after which the fuel-missing flag is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.getFuelMissing().getValue());
        assertFalse(viewModel.canUnlock());

        // A car that reads both itself needs neither entered.
        viewModel.getRentalQueryData().setValue(rentalInProgress(true));
        assertEquals(RentalInProgressViewModel.FuelAndMileage.AFM, viewModel.getFuelAndMileageState().getValue());
        assertTrue(viewModel.isFuelAndMileageSet());
    }

    /** The end's checklist keeps its answers apart from the fuel level entered by hand, which the return sends. */
    @Test
    public void theChecklistsAnswersLeaveTheFuelEnteredByHand() {
        // Observed so that canMoveForward recomputes after each answer.
        viewModel.getCanMoveForward().observeForever(ok -> { });
        // Set before the checklist so the last assertion can show that the answers leave it at 60.
        viewModel.getFuelLevel().setValue(60);
        // A plain View carrying the tvYes id serves as the yes answer.
        View yes = new View(context);
        yes.setId(R.id.tvYes);
        viewModel.onItemClick(yes, "Have you got all your personal belongings?");
        viewModel.onItemClick(yes, "Is the car as clean as when you picked it up?");
        viewModel.onItemClick(yes, "Have you replaced the fuel you used?");
        // Three of the four questions are answered here, so moving forward is still refused; the
        // fourth answer flips it to TRUE.
        assertEquals(Boolean.FALSE, viewModel.getCanMoveForward().getValue());
        viewModel.onItemClick(yes, "Have you parked safely and in a place it\u2019s not going to get a ticket?");
        assertEquals(Boolean.TRUE, viewModel.getCanMoveForward().getValue());
        assertEquals(Integer.valueOf(60), viewModel.getFuelLevel().getValue());
    }

    /** The manual entry's total is the end mileage just entered less the start, its fraction cut. */
    @Test
    public void theTotalMileageIsTheEndEnteredLessTheStart() {
        // Both derived values are observed so they recompute as the mileages are set.
        viewModel.getTotalMileage().observeForever(total -> { });
        viewModel.getStartMileageIsGreaterThanEndMileage().observeForever(greater -> { });
        viewModel.getStartMileage().setValue(12000f);
        viewModel.getEndMileage().setValue(12345.6f);
        // Worked example: 12345.6 less 12000 is 345.6, and cutting the fraction gives "345".
        assertEquals("345", viewModel.getTotalMileage().getValue());
    }

    /** The screen's query answered with a rental in progress on a car that reads fuel and mileage itself, or neither. */
    private static RentalInProgressQuery.Data rentalInProgress(boolean reads) throws Exception {
        // Mirrors the query's reply, with __typename on each object; reads sets both support flags
        // together, so a car reads either both values or neither.
        String json = "{\"data\":{\"upcomingRental\":null,\"rentalInProgress\":{\"__typename\":\"RentalInProgress\","
                + "\"rental\":{\"__typename\":\"Rental\",\"id\":\"rental-7\",\"startDate\":\"2026-12-16T10:00:00Z\","
                + "\"endDate\":\"2026-12-17T10:00:00Z\"},\"kaasProvider\":\"CONTI_KAAS\",\"distanceDriven\":null,"
                + "\"kaasVehicle\":{\"__typename\":\"KaasVehicle\",\"supportsMileageReading\":" + reads + ","
                + "\"supportsFuelLevelReading\":" + reads + ",\"dashboardPath\":null},"
                + "\"config\":{\"__typename\":\"Config\",\"returnRadius\":0.5},\"kaas\":null}}}";
        // Parsing needs a DATETIME adapter because the rental's start and end dates are custom
        // scalars.
        return new RentalInProgressQuery().parse(ByteString.encodeUtf8(json),
                new ScalarTypeAdapters(Collections.singletonMap(CustomType.DATETIME, ClientKt.createDateTimeAdapter()))).getData();
    }

    /**
     * Polls every 20 ms, idling the main looper on each round so posted LiveData updates run, and
     * fails after ten seconds.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // The deadline turns a job that never finishes into a test failure rather than a hang.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping gives the server and background threads time to answer between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
