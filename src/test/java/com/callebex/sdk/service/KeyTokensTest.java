/*
 * Runs CalleBexService under Robolectric against a local KeyBackEnd and, in one test, a
 * VehicleModule installed by the test. Before each test, the SDK is pointed at the back end
 * through a system property and its static session is cleared. Each test then opens a session with
 * a device registered there. Asynchronous answers are awaited by idling the main looper in short
 * steps until a flag is set. The tests check how actions use up a key's tokens, the full path from
 * the back end's key list to an unlock, and how a vehicle data sync marks each record while
 * reporting one result.
 */
package com.callebex.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.object.SyncState;
import com.callebex.sdk.service.object.response.OtaKey;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.callback.ApiCompletionListener;
import app.api.callback.EmptyListener;
import app.api.callback.KeyRevokeListener;
import app.api.callback.KeysListener;
import app.sync2.KeySyncer;
import model.VirtualKeySnapshot;
import ota.callbacks.VehicleConnectionAdapter;
import ota.callbacks.VehicleStatusAdapter;
import request.KeyRequest;
import request.SessionConfig;
import security.SecurityManager;
import standin.keys.KeyBackEnd;
import standin.vehicle.VehicleModule;

/**
 * A session opened against the key back end's stand-in, then the tokens of the used key: each
 * vehicle action takes one; a rental's key from the back end opens the vehicle's module.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyTokensTest {
    private KeyBackEnd backEnd;
    private ServiceController<CalleBexService> controller;

    @Before
    public void startBackEnd() throws Exception {
        // Started first so its URL can be handed to the SDK through the property below.
        backEnd = KeyBackEnd.start();
        // Registers the app id and secret that openSession presents later.
        backEnd.addApp("app-1", "s3cret");
        System.setProperty("callebex.api.url", backEnd.url());
        // The SDK keeps its session statically: each test opens its own with this back end.
        new SecurityManager().setSession(null);
        // Declares Bluetooth LE as a system feature of Robolectric's package manager, for code
        // that checks it before using BLE.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.bluetooth_le", true);
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
        // controller is set only by openSession, which each test here calls.
        controller.destroy();
        System.clearProperty("callebex.api.url");
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Runs pending main-looper tasks and sleeps 10 ms per round, for up to 500 rounds, about five
     * seconds. It returns when done[0] turns true or the rounds run out, so a timeout shows up in
     * the caller's assertions.
     */
    private static void idleUntil(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private CalleBexService openSession() throws Exception {
        // Kept in the field so the teardown can destroy the service.
        controller = Robolectric.buildService(CalleBexService.class).create();
        CalleBexService service = controller.get();
        final boolean[] opened = new boolean[1];
        // The device token comes from the back end's registration of device-1, so the session
        // names a device the back end knows; onFailure throws so that a refusal ends the test with
        // its status and code.
        service.openSession(new SessionConfig("app-1", backEnd.registerDevice("device-1"), "s3cret"), new ApiCompletionListener() {
            @Override
            public void onComplete() {
                opened[0] = true;
            }

            @Override
            public void onFailure(HttpStatus status, ApiCode code) {
                throw new AssertionError(status + " " + code);
            }
        });
        idleUntil(opened);
        assertTrue(service.isAuthenticated());
        return service;
    }

    @Test
    public void sessionOpensAndEachActionTakesOneToken() throws Exception {
        CalleBexService service = openSession();

        // This key is stored only locally through KeySyncer, with three virtual keys numbered 1 to
        // 3 and no back end involved.
        KeyRequest remote = new KeyRequest();
        remote.setOtaId(42L);
        remote.setBeginDate(new DateTime(2026, 3, 1, 9, 0));
        remote.setEndDate(new DateTime(2026, 3, 2, 9, 0));
        remote.setDeleteVirtualKeys(true);
        remote.setVirtualKeys(Arrays.asList(new VirtualKeySnapshot("0a01", "CAR-42", 1),
                new VirtualKeySnapshot("0a02", "CAR-42", 2), new VirtualKeySnapshot("0a03", "CAR-42", 3)));
        KeySyncer.updateKey(remote);

        // Looked up by otaId; the ext id argument is null.
        OtaKey key = service.getOtaKey(42L, null);
        // Three virtual keys give a count of 3.
        assertEquals(3, service.getRemainingTokenAmount(key));

        final BleError[] failure = new BleError[1];
        // One action uses one token, so the count is expected to fall from 3 to 2; the assertion
        // checks only the count.
        service.lockDoors(true, new VehicleConnectionAdapter() {
            @Override
            public void onError(BleError error) {
                failure[0] = error;
            }
        });
        assertEquals(2, service.getRemainingTokenAmount(key));
    }

    @Test
    public void aRentalsKeyFromTheBackEndUnlocksTheVehicle() throws Exception {
        // The same 32-byte secret goes to the back end's vehicle and to the installed module, so
        // both sides share it.
        byte[] secret = new byte[32];
        Arrays.fill(secret, (byte) 7);
        backEnd.addVehicle(5, "car-5", "CAR-5", secret);
        // Installs the module for CAR-5 at this hardware address; its lock state is checked after
        // the unlock.
        VehicleModule module = VehicleModule.install(RuntimeEnvironment.getApplication(), "CAR-5", "02:00:00:00:00:05", secret);
        // The key's window runs from one minute ago to one hour ahead, so it is valid while the
        // test runs.
        backEnd.createKey("rental-1", 5, Instant.now().minusSeconds(60), Instant.now().plusSeconds(3600));
        CalleBexService service = openSession();

        final List<OtaKey> keys = new ArrayList<>();
        final boolean[] done = new boolean[1];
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
        idleUntil(done);
        // The list names the rental's key; the key's own reply brings its tokens.
        KeyRequest request = new KeyRequest();
        // The request copies the listed key's ext id and dates and names vehicle 5, matching the
        // vehicle added above.
        request.setExtId(keys.get(0).getExtId());
        request.setBeginDate(keys.get(0).getBeginDate());
        request.setEndDate(keys.get(0).getEndDate());
        request.setVehicleId(5L);
        // Reset before each wait, since the same flag serves every wait in this test.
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
        idleUntil(done);
        // Looked up by the ext id rental-1 now that getKey has stored it; the otaId argument is
        // null.
        OtaKey key = service.getOtaKey(null, "rental-1");
        done[0] = false;
        // switchToKey makes this the used key, which the unlock below acts with.
        service.switchToKey(key, used -> done[0] = true);
        idleUntil(done);
        // The key from the back end is expected to arrive with ten tokens.
        assertEquals(10, service.getRemainingTokenAmount(key));

        final List<String> heard = new ArrayList<>();
        done[0] = false;
        // The unlock is expected to reach the module and use one token, leaving 9.
        service.unlockDoors(true, new VehicleStatusAdapter() {
            @Override
            public void onConnectionChanged(boolean performed) {
                heard.add("performed " + performed);
                done[0] = true;
            }

            @Override
            public void onError(BleError error) {
                heard.add("error " + error);
                done[0] = true;
            }
        });
        idleUntil(done);
        // Exactly one callback is expected: the connection report with performed true, and no
        // error.
        assertEquals(List.of("performed true"), heard);
        assertTrue(!module.isLocked());
        assertEquals(9, service.getRemainingTokenAmount(key));
    }

    /**
     * Stores a key for otaId with one virtual key whose token is otaId as four hex digits, e.g. 42
     * gives 002a, plus a VehicleSynthesis for that key in state NEW.
     */
    private static VehicleSynthesis newSynthesis(long otaId) {
        KeyRequest remote = new KeyRequest();
        remote.setOtaId(otaId);
        remote.setBeginDate(new DateTime(2026, 3, 1, 9, 0));
        remote.setEndDate(new DateTime(2026, 3, 2, 9, 0));
        remote.setDeleteVirtualKeys(true);
        remote.setVirtualKeys(Arrays.asList(new VirtualKeySnapshot(String.format("%04x", otaId), "CAR-" + otaId, 1)));
        VehicleSynthesis synthesis = new VehicleSynthesis();
        // updateKey returns the stored key, which the synthesis then references.
        synthesis.setKey(KeySyncer.updateKey(remote));
        synthesis.setSyncState(SyncState.NEW);
        synthesis.save();
        return synthesis;
    }

    @Test
    public void vehicleDataOfEachKeyIsMarkedByItsOwnAnswer() throws Exception {
        backEnd.addVehicle(5, "car-5", "CAR-5", new byte[32]);
        // createKey returns the back end's id for the key, used here as the otaId of the local
        // key.
        long known = backEnd.createKey("rental-1", 5, Instant.now().minusSeconds(60), Instant.now().plusSeconds(3600));
        CalleBexService service = openSession();
        VehicleSynthesis taken = newSynthesis(known);
        // The back end knows no key 42, so it refuses that key's data.
        VehicleSynthesis refused = newSynthesis(42L);

        final List<String> heard = new ArrayList<>();
        service.syncVehicleData(new EmptyListener() {
            @Override
            public void onEmpty() {
                heard.add("synced");
            }

            @Override
            public void onFailure(HttpStatus status, ApiCode code) {
                heard.add("failed " + code);
            }
        });
        // Waits until two answers arrive or about five seconds pass, so a second answer would be
        // caught by the assertion below rather than missed.
        for (int i = 0; i < 500 && heard.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Records are reloaded from the database, so the check sees the state the sync saved
        // rather than the objects held here.
        assertEquals(SyncState.SYNCHRONIZED, VehicleSynthesis.load(VehicleSynthesis.class, taken.getId()).getSyncState());
        // The refused key's record is expected to stay NEW.
        assertEquals(SyncState.NEW, VehicleSynthesis.load(VehicleSynthesis.class, refused.getId()).getSyncState());
        // One answer for the whole sync: the refusal, though the other key's data was taken.
        assertEquals(List.of("failed " + ApiCode.UNKNOWN_ERROR), heard);
    }
}
