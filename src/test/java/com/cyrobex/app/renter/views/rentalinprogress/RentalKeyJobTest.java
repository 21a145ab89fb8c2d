package com.cyrobex.app.renter.views.rentalinprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.apollographql.apollo.ApolloClient;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.object.response.OtaKey;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.callback.ApiCompletionListener;
import app.api.callback.KeyRevokeListener;
import app.api.callback.KeysListener;
import request.KeyRequest;
import request.SessionConfig;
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
        sdk = Robolectric.buildService(com.callebex.sdk.service.CalleBexService.class).create();
        Intent intent = new Intent(app, com.callebex.sdk.service.CalleBexService.class);
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(new ComponentName(app, com.callebex.sdk.service.CalleBexService.class),
                    sdk.get().onBind(intent));
        }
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
        boolean[] done = new boolean[1];
        // The app's own key SDK credentials are empty settings here, so the test's app opens it.
        standIns.keys.addApp("app-1", "s3cret");
        service.openSession(new SessionConfig("app-1", "device-token", "s3cret"), new ApiCompletionListener() {
            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onFailure(HttpStatus status, ApiCode code) {
                throw new AssertionError(status + " " + code);
            }
        });
        await(() -> done[0]);
        List<OtaKey> keys = new ArrayList<>();
        done[0] = false;
        service.getKeys(new KeysListener() {
            @Override
            public void onKeysReceived(List<OtaKey> keyList) {
                keys.addAll(keyList);
                done[0] = true;
            }

            @Override
            public void onFailure(HttpStatus status, ApiCode code) {
                throw new AssertionError(status + " " + code);
            }
        });
        await(() -> done[0]);
        KeyRequest request = new KeyRequest();
        request.setExtId(keys.get(0).getExtId());
        request.setBeginDate(keys.get(0).getBeginDate());
        request.setEndDate(keys.get(0).getEndDate());
        request.setVehicleId(StandIns.VEHICLE_ID);
        done[0] = false;
        service.getKey(request, new KeyRevokeListener() {
            @Override
            public void onKeyRevoked(OtaKey key) {
                done[0] = true;
            }

            @Override
            public void onFailure(HttpStatus status, ApiCode code) {
                throw new AssertionError(status + " " + code);
            }
        });
        await(() -> done[0]);
        done[0] = false;
        service.switchToKey(service.getOtaKey(null, "rental-1"), used -> done[0] = true);
        await(() -> done[0]);
        assertTrue(standIns.vehicle.isLocked());

        RentalInProgressViewModel viewModel = viewModel();
        // A rental whose key is callebex's (as its query's kaasProvider sets it).
        viewModel.applyKaasProvider(KaasProvider.OTA_KEYS);
        viewModel.getBleState().observeForever(state -> { });
        viewModel.startWithAuth(false);

        await(() -> viewModel.getBleState().getValue() == BleConnectionView.State.CONNECTED);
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
