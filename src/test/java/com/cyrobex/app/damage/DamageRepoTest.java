/*
 * Builds the damage database for the app context and a DamageRepo over its report, entry and item
 * DAOs, then creates a rental pickup report and follows it through its states. The suspend DAO and
 * repo calls run through await, which blocks in runBlocking until each one returns. The test
 * checks that a new report gets six sectors and that creating it again while ADDED returns the
 * same id. It also checks that findReport matches on rental, phase and state together. close shuts
 * the database and stops Koin after the test.
 */
package com.cyrobex.app.damage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.damage.database.ReportDao;
import com.cyrobex.app.damage.database.DamageDatabase;
import com.cyrobex.app.damage.models.DamageReport;
import com.syvito.apollo.type.ConditionReportType;
import com.syvito.apollo.type.ParkingPhase;
import com.syvito.apollo.type.RentalPhase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A rental's pickup report stored through DamageRepo in the damage database, taken up again while
 * added, and found by rental, phase and state as the rental screen looks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class DamageRepoTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The database is built with the test instance, and close releases it afterwards.
     */
    private final DamageDatabase database = DamageDatabase.Companion.build(context);

    @After
    public void close() {
        database.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // Hands runBlocking's continuation to the suspend call and casts the result; if the call
        // suspends, runBlocking waits and returns its final value.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    @Test
    public void pickupReportIsStoredReusedAndFoundByRentalAndState() throws Exception {
        ReportDao reports = database.getReportDao();
        DamageRepo repo = new DamageRepo(context, reports, database.getEntryDao(), database.getItemDao());

        // The first create returns the new row id; the parking id argument is null.
        long id = DamageRepoTest.<Long>await(c -> repo.createReport("vehicle-1", ConditionReportType.RENTAL_PICKUP, "owner-1", null,
                ParkingPhase.DROPOFF, "rental-9", RentalPhase.PICKUP, c));
        // A newly created report gets six sector entries.
        assertEquals(6, DamageRepoTest.<List<?>>await(c -> database.getEntryDao().getSectors(id, c)).size());

        // An added report with the same fields, its parking id null, is taken up again.
        await(c -> reports.updateState(id, DamageReport.State.ADDED, c));
        // Same fields as the first create, so the id must not change.
        assertEquals(id, (long) DamageRepoTest.<Long>await(c -> repo.createReport("vehicle-1", ConditionReportType.RENTAL_PICKUP,
                "owner-1", null, ParkingPhase.DROPOFF, "rental-9", RentalPhase.PICKUP, c)));

        // The report is moved to CR_CREATED, the state the lookup below asks for.
        await(c -> reports.updateState(id, DamageReport.State.CR_CREATED, c));
        DamageReport found = await(c -> reports.findReport("rental-9", RentalPhase.PICKUP, DamageReport.State.CR_CREATED, c));
        // DamageReport equality covers every field, so the stored report must match what create
        // was given, with the new state.
        assertEquals(new DamageReport(id, "vehicle-1", ConditionReportType.RENTAL_PICKUP, "owner-1", null, ParkingPhase.DROPOFF,
                "rental-9", RentalPhase.PICKUP, DamageReport.State.CR_CREATED), found);
        // The same rental in the RETURN phase has no report, so findReport gives null.
        assertNull(await(c -> reports.findReport("rental-9", RentalPhase.RETURN, DamageReport.State.CR_CREATED, c)));
    }
}
