package com.cyrobex.app.renter.views.rentalinprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.callebex.CalleBexService;
import com.cyrobex.app.callebex.ContiKaasService;
import com.cyrobex.app.callebex.KeyServiceSelector;
import com.cyrobex.app.callebex.preferences.CalleBexRepo;
import com.cyrobex.app.damage.database.DamageDatabase;
import com.cyrobex.app.renter.preferences.RipPreferencesRepo;
import com.cyrobex.app.renter.views.views.BleConnectionView;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.syvito.apollo.ClientKt;
import com.syvito.apollo.preferences.PreferencesRepo;
import com.syvito.apollo.type.KaasProvider;

import java.time.Instant;

import security.SecurityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.StandIns;
import standin.graphql.GraphQLStandIn;

/**
 * The phone key job: with the rental's key from the key back end's stand-in selected, the unlock
 * that the open-doors sheet's button sends (startWithAuth(false)) goes through the key service that
 * the selector picks (the callebex SDK that App binds) to the vehicle module's stand-in, which
 * unlocks, and the sheet's Bluetooth view shows the car connected.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalKeyJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GraphQLStandIn graphql;
    private StandIns standIns;
    private ServiceController<com.callebex.sdk.service.CalleBexService> sdk;
    private DamageDatabase database;

    @Before
    public void start() throws Exception {
        graphql = GraphQLStandIn.start();
        standIns = StandIns.startAll();
        new SecurityManager().setSession(null);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        // App binds the SDK's service at its start; Robolectric hands the binding the service here.
        sdk = bindKeySdk();
        database = DamageDatabase.Companion.build(app);
    }

    @After
    public void stop() {
        standIns.stopAll();
        graphql.stop();
        sdk.destroy();
        database.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void unlockFromTheDoorsSheetReachesTheVehicleAndShowsItConnected() throws Exception {
        standIns.keys.createKey("rental-1", StandIns.VEHICLE_ID, Instant.now().minusSeconds(60), Instant.now().plusSeconds(3600));
        com.callebex.sdk.service.CalleBexService service = sdk.get();
        // The session and the rental's key, as the rental screen's key steps leave them.
        openKeySession(service, standIns, "rental-1");
        assertTrue(standIns.vehicle.isLocked());

        RentalInProgressViewModel viewModel = viewModel();
        // A rental whose key is callebex's (as its query's kaasProvider sets it).
        viewModel.applyKaasProvider(KaasProvider.OTA_KEYS);
        viewModel.getBleState().observeForever(state -> { });
        viewModel.startWithAuth(false);

        waitUntil(() -> viewModel.getBleState().getValue() == BleConnectionView.State.CONNECTED);
        assertFalse(standIns.vehicle.isLocked());
        assertEquals(RentalInProgressViewModel.DoorState.UNLOCKED, viewModel.getDoorState().getValue());
    }

    /** The view model as koin's factory makes it, on the key service that the selector picks. */
    private RentalInProgressViewModel viewModel() {
        PreferencesRepo preferencesRepo = PreferencesRepo.Companion.getInstance(app);
        ApolloClient apolloClient = ClientKt.getClient(ClientKt.createClientConfig(graphql.url(), app), preferencesRepo, app, s -> null);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        KeyServiceSelector selector = new KeyServiceSelector(new ContiKaasService(), new CalleBexService(CalleBexRepo.Companion.getInstance(app)));
        AccountRepo accountRepo = new AccountRepo(app, apolloClient, AppPreferencesRepo.Companion.getInstance(preferences),
                preferences, preferencesRepo, selector);
        return new RentalInProgressViewModel(apolloClient, new ApolloIdentityVerificationSource(apolloClient), selector,
                preferences, preferencesRepo, RipPreferencesRepo.Companion.getInstance(app), app, accountRepo,
                database.getUploadImageStore(), database.getReportDao());
    }
}
