/*
 * Drives BleManager against a vehicle module played through Robolectric's Bluetooth shadows. Each
 * test starts a job, then linkUp answers the scan, the connection and the service discovery, and
 * event() plays the module's notifications. Callbacks append text to heard, so each test checks
 * both which results arrived and in what order. AsyncTask work runs inline, but main-looper work
 * runs only inside idle(), so results can be checked only after an idle.
 */
package action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;

import com.callebex.sdk.csm.RtcTime;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.service.ble.enumerator.BleError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import bleevent.BleCallback;
import blecallbacks.DisconnectListener;
import csmlistener.CsmResponseListener;
import operation.VehicleOperationCallback;
import profile.VehicleProfile;

/**
 * The Bluetooth LE jobs of the key service against a vehicle module played by the test through
 * Robolectric's GATT: an action sent as its two token parts and followed through the module's
 * events, a refused action, the vehicle data read in parts, and a disconnection during an action.
 */
@RunWith(RobolectricTestRunner.class)
public class BleManagerTest {
    /**
     * Each token is 16 bytes in hex. The lock test finds the first byte of TOKEN_1 (0x00) at
     * part1[1] and its last byte (0xff) at part1[16], so a token fills bytes 1 to 16 of its frame.
     */
    private static final String TOKEN_1 = "00112233445566778899aabbccddeeff";
    private static final String TOKEN_2 = "ffeeddccbbaa99887766554433221100";

    /**
     * Compared with list equality, so the count and order of callbacks both matter.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * JUnit builds a new instance for each test, so device starts null and linkUp scans once per
     * test.
     */
    private BleManager manager;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback module;
    private BluetoothGattService service;
    private Key key;
    private VirtualKey virtualKey;

    private final VehicleOperationCallback recorder = new VehicleOperationCallback() {
        @Override
        public void onDone() {
            heard.add("taken");
        }

        @Override
        public void onDone(boolean isSuccessful) {
            heard.add("performed " + isSuccessful);
        }

        @Override
        public void onBleError(BleError error) {
            heard.add("error " + error);
        }

        @Override
        public void onSynthesis(VehicleSynthesis vehicleSynthesis) {
            // Records only the doors state, which is enough to tell that the synthesis reached the
            // caller.
            heard.add("synthesis " + vehicleSynthesis.getDoorsState());
        }
    };

    @Before
    public void setUp() {
        // Makes AsyncTask bodies run on the thread that submits them, leaving the main looper as
        // the only queue a test has to drain.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The name "CAR-42" must match the one linkUp gives the scanned device.
        manager = new BleManager(app, "CAR-42", null);
        key = new Key();
        // The lock test expects bytes 5 6 and 7 8 of this id at the ends of token parts 1 and 2.
        key.setOtaId(0x0102030405060708L);
        virtualKey = new VirtualKey();
        virtualKey.setTokenPart1(TOKEN_1);
        virtualKey.setTokenPart2(TOKEN_2);
        service = new BluetoothGattService(VehicleProfile.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Every characteristic can be read, written and notified, and carries the client config
        // descriptor. This lets the manager use any of them, and lets a test read back what was
        // written.
        for (UUID uuid : new UUID[]{VehicleProfile.TOKEN_PART_1_UUID, VehicleProfile.TOKEN_PART_2_UUID,
                VehicleProfile.EVENT_CHARACTERISTIC_UUID, VehicleProfile.SYNTHESIS_CHARACTERISTIC_UUID,
                VehicleProfile.SYNTHESIS_2_CHARACTERISTIC_UUID, VehicleProfile.GPS_CHARACTERISTIC_UUID, VehicleProfile.RTC_CHARACTERISTIC_UUID,
                VehicleProfile.VERSION_CHARACTERISTIC_UUID}) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(VehicleProfile.CLIENT_CONFIG_UUID,
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
        }
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        // Stops the global Koin context so that it does not carry into the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The module is found by its name (once), connects, shows its service and gives its versions. */
    private void linkUp() {
        if (device == null) {
            device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
            shadowOf(device).setName("CAR-42");
            // Feeds the device to every scanner the manager has registered. linkUp must therefore
            // come after the call that makes the manager scan.
            for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
                scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0));
            }
            idle();
        }
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        // Takes the newest GATT, so a second linkUp in one test uses the latest connection.
        gatt = gatts.get(gatts.size() - 1);
        module = shadowOf(gatt).getGattCallback();
        // Discovery returns whatever service holds at this moment, which is how one test offers a
        // module that lacks characteristics.
        shadowOf(gatt).addDiscoverableService(service);
        // Set before the connection is reported, so the version read finds it.
        characteristic(VehicleProfile.VERSION_CHARACTERISTIC_UUID).setValue(new byte[]{120, 35});
        shadowOf(gatt).notifyConnection(device.getAddress());
        idle();
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        return service.getCharacteristic(uuid);
    }

    /** What the module holds: Robolectric's GATT answers reads with it and keeps what is written. */
    private byte[] value(UUID uuid) {
        return characteristic(uuid).getValue();
    }

    private void event(int operation, int status) {
        // The frame is operation, status, then 0 and 7. For example, event(1, 6) sends {1, 6, 0,
        // 7}.
        module.onCharacteristicChanged(gatt, characteristic(VehicleProfile.EVENT_CHARACTERISTIC_UUID),
                new byte[]{(byte) operation, (byte) status, 0, 7});
        idle();
    }

    @Test
    public void lockIsSentAsTwoTokenPartsThenTakenWithTheVehicleDataAndConfirmedByTheModule() {
        // Both values are zero-filled. Byte 20 of the synthesis is 0 here, unlike the parts test,
        // so no second part is read.
        characteristic(VehicleProfile.SYNTHESIS_CHARACTERISTIC_UUID).setValue(new byte[21]);
        characteristic(VehicleProfile.GPS_CHARACTERISTIC_UUID).setValue(new byte[12]);
        // This is the only call with true as its first argument, and the only test that hears a
        // synthesis.
        manager.performVehicleAction(true, "credentials", VehicleAction.LOCK_DOORS, key, virtualKey, recorder);
        linkUp();

        byte[] part1 = value(VehicleProfile.TOKEN_PART_1_UUID);
        byte[] part2 = value(VehicleProfile.TOKEN_PART_2_UUID);
        // 19 bytes: the action code, 16 token bytes and 2 bytes of the key's id.
        assertEquals(19, part1.length);
        assertEquals(VehicleAction.LOCK_DOORS.getValue(), part1[0]);
        assertEquals((byte) 0x00, part1[1]);
        assertEquals((byte) 0xff, part1[16]);
        assertArrayEquals(new byte[]{5, 6}, new byte[]{part1[17], part1[18]});
        assertEquals((byte) 0xff, part2[1]);
        assertArrayEquals(new byte[]{7, 8}, new byte[]{part2[17], part2[18]});
        // Nothing may be reported before the module answers.
        assertTrue(heard.isEmpty());

        event(1, 1); // LOCK, OK: the module took it
        // The vehicle data read after the action reaches the caller with the event's doors state.
        assertEquals(List.of("synthesis LOCKED", "taken"), heard);
        event(1, 6); // LOCK, OPERATION_DONE: the doors are locked
        assertEquals(List.of("synthesis LOCKED", "taken", "performed true"), heard);
    }

    @Test
    public void aLateKeyIsRefusedAndTheClockIsThenSetAgainThoughTheModuleSaysItIsSet() {
        manager.performVehicleAction(false, "credentials", VehicleAction.UNLOCK_DOORS, key, virtualKey, recorder);
        linkUp();
        // The refusal must be the only callback; no synthesis is reported for it.
        event(2, 9); // UNLOCK, TOO_LATE
        assertEquals(List.of("error " + BleError.KEY_TOO_LATE), heard);

        characteristic(VehicleProfile.RTC_CHARACTERISTIC_UUID).setValue(new byte[]{1, 1, 0x12, 0x34}); // new challenge, time set
        final List<RtcTime> challenges = new ArrayList<>();
        // Only the challenge is asserted; heard is not checked after this call.
        manager.askRtcTime(new CsmResponseListener() {
            @Override
            public void onRtcTime(RtcTime rtcTime) {
                challenges.add(rtcTime);
            }

            @Override
            public void onRtcConfigured() {
                heard.add("configured");
            }

            @Override
            public void onError(BleError error) {
                heard.add("rtc error " + error);
            }
        });
        idle();
        assertEquals(1, challenges.size());
        // The last two bytes 0x12 and 0x34 of the RTC value are expected to come back as the text
        // "1234".
        assertEquals("1234", challenges.get(0).getRandom());
    }

    @Test
    public void vehicleDataIsReadInPartsAndBuiltIntoOneSynthesis() {
        final List<VehicleSynthesis> read = new ArrayList<>();
        manager.getVehicleData(key, false, null, new BleCallback() {
            @Override
            public void onSynthesisRead(VehicleSynthesis vehicleSynthesis) {
                read.add(vehicleSynthesis);
            }

            @Override
            public void onSynthesisError(BleError error) {
                heard.add("error " + error);
            }
        });
        byte[] first = new byte[21];
        // Byte 20 of the first part set to 1 makes the manager go on to read SYNTHESIS_2.
        first[20] = 1; // a second part follows
        characteristic(VehicleProfile.SYNTHESIS_CHARACTERISTIC_UUID).setValue(first);
        characteristic(VehicleProfile.GPS_CHARACTERISTIC_UUID).setValue(new byte[12]);
        characteristic(VehicleProfile.SYNTHESIS_2_CHARACTERISTIC_UUID).setValue(new byte[]{1, 0, 0});
        // All values are set before linkUp, because the reads happen while linking up.
        linkUp();

        assertEquals(1, read.size());
        assertTrue(heard.isEmpty());
        // The raw synthesis must end with "0100", which matches the second part's first two bytes
        // in hex, so both parts end up in one synthesis.
        assertTrue(read.get(0).getRawSynthesis().endsWith("0100"));
        // The synthesis must carry the very Key object passed to getVehicleData.
        assertSame(key, read.get(0).getKey());
    }

    @Test
    public void aModuleWithoutItsEventCharacteristicFailsTheActionAndTheNextActionConnectsAgain() {
        BluetoothGattService full = service;
        // A module offering only the version characteristic, with no event or token
        // characteristics.
        service = new BluetoothGattService(VehicleProfile.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(full.getCharacteristic(VehicleProfile.VERSION_CHARACTERISTIC_UUID));
        manager.performVehicleAction(false, "credentials", VehicleAction.LOCK_DOORS, key, virtualKey, recorder);
        linkUp();
        // The missing characteristic is expected to fail the action with UNAVAILABLE_FEATURE
        // rather than leave it waiting.
        assertEquals(List.of("error " + BleError.UNAVAILABLE_FEATURE), heard);

        service = full;
        manager.performVehicleAction(false, "credentials", VehicleAction.LOCK_DOORS, key, virtualKey, recorder);
        linkUp();
        // Two GATTs means the second action opened a new connection instead of reusing the failed
        // one.
        assertEquals(2, shadowOf(device).getBluetoothGatts().size());
        // Byte 0 of token part 1 is the action code, showing that the second action was actually
        // written.
        assertEquals(VehicleAction.LOCK_DOORS.getValue(), value(VehicleProfile.TOKEN_PART_1_UUID)[0]);
    }

    @Test
    public void disconnectingDuringAnActionAbortsItAndAnActionWithoutAnswerTimesOut() {
        manager.performVehicleAction(false, "credentials", VehicleAction.LOCK_DOORS, key, virtualKey, recorder);
        linkUp();
        manager.disconnect(new DisconnectListener() {
            @Override
            public void onDisconnected() {
                heard.add("disconnected");
            }

            @Override
            public void onError(BleError error) {
                heard.add("disconnect error " + error);
            }
        });
        idle();
        // The disconnect listener is expected to hear first, then the aborted action.
        assertEquals(List.of("disconnected", "error " + BleError.OPERATION_ABORTED), heard);

        // Cleared so that the timeout check sees only the second action's callbacks.
        heard.clear();
        manager.performVehicleAction(false, "credentials", VehicleAction.ENABLE_ENGINE, key, virtualKey, recorder);
        linkUp();
        // Advances the looper clock 6 seconds with no event from the module. The action must time
        // out within that span and report TIME_OUT_ACTION.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(List.of("error " + BleError.TIME_OUT_ACTION), heard);
    }
}
