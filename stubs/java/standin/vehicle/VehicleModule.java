package standin.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import profile.VehicleProfile;
import standin.keys.KeyBackEnd;

/**
 * Stand-in for the vehicle's Bluetooth module, a device that is not rebuilt: it lets the key SDK's
 * BleManager run on Robolectric's Bluetooth as BleManagerTest plays the module. It advertises its
 * name and service to the scans, shows the GATT service of profile.VehicleProfile to every link
 * and follows what the phone writes: an action's two token parts are checked against the
 * vehicle's secret (KeyBackEnd.tokenPart, each counter once), then answered with the event frames
 * of csm/EventValue (taken, then done) for lock, unlock and engine, with the door and engine state
 * it keeps; the vehicle data (csm/Synthesis in two parts, csm/GpsPosition), the clock challenge
 * (csm/RtcTime, set by the back end's signed time) and the versions are its characteristics'
 * values. Installing it switches the phone's Bluetooth on; while the phone's Bluetooth is off, no
 * link reaches it and a link's writes drop it, as the phone hears from a module out of its reach.
 */
public final class VehicleModule {
    private static final int OK = 1;
    private static final int INVALID_KEY = 3;
    private static final int NOT_AVAILABLE = 5;
    private static final int OPERATION_DONE = 6;
    private static final int BAD_COUNTER = 10;
    private static final int NO_TIME_SET = 12;
    private static final int TOKENS_NOT_MATCHING = 16;
    private static final int SEARCH_WINDOW = 256;
    /** Where the vehicle stands. */
    private static final double LATITUDE = 51.5007;
    private static final double LONGITUDE = -0.1246;

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final byte[] secret;
    private final BluetoothGattService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Integer> lastCounters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private boolean locked = true;
    private boolean engineEnabled;
    private boolean timeSet = true;
    private byte[] challenge = new byte[4];
    private byte[] tokenPart1;

    private VehicleModule(BluetoothAdapter adapter, BluetoothDevice device, byte[] secret) {
        this.adapter = adapter;
        this.device = device;
        this.secret = secret.clone();
        service = new BluetoothGattService(VehicleProfile.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : new UUID[]{VehicleProfile.TOKEN_PART_1_UUID, VehicleProfile.TOKEN_PART_2_UUID,
                VehicleProfile.EVENT_CHARACTERISTIC_UUID, VehicleProfile.SYNTHESIS_CHARACTERISTIC_UUID,
                VehicleProfile.SYNTHESIS_2_CHARACTERISTIC_UUID, VehicleProfile.GPS_CHARACTERISTIC_UUID,
                VehicleProfile.RTC_CHARACTERISTIC_UUID, VehicleProfile.VERSION_CHARACTERISTIC_UUID}) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(VehicleProfile.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
        }
        characteristic(VehicleProfile.VERSION_CHARACTERISTIC_UUID).setValue(new byte[]{120, 40});
        random.nextBytes(challenge);
        showState();
    }

    /**
     * Puts the module in range: a device with the name and address, advertising to the phone's
     * scans, whose GATT links reach this module. The secret is the one that its key back end holds.
     */
    public static VehicleModule install(Context context, String bluetoothName, String address, byte[] secret) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(bluetoothName);
        VehicleModule module = new VehicleModule(adapter, device, secret);
        shadowOf(device).setGattConnectionInterceptor(module::link);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
                ScanRecord.parseFromBytes(advertisement(bluetoothName)), -60, SystemClock.elapsedRealtimeNanos()));
        return module;
    }

    /** The advertising data: the complete local name and the 128-bit service UUID. */
    private static byte[] advertisement(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer uuid = ByteBuffer.allocate(16).putLong(VehicleProfile.SERVICE_UUID.getLeastSignificantBits())
                .putLong(VehicleProfile.SERVICE_UUID.getMostSignificantBits());
        byte[] uuidBytes = uuid.array();
        byte[] reversed = new byte[16];
        for (int i = 0; i < 16; i++) {
            reversed[i] = uuidBytes[15 - i];
        }
        return ByteBuffer.allocate(text.length + 20).put((byte) (text.length + 1)).put((byte) 0x09).put(text)
                .put((byte) 17).put((byte) 0x07).put(reversed).array();
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEngineEnabled() {
        return engineEnabled;
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        return service.getCharacteristic(uuid);
    }

    /** A new link: the phone's callback hears the module through this one. */
    private void link(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattCallback phone = shadow.getGattCallback();
        if (dropped(gatt, phone)) {
            return;
        }
        shadow.addDiscoverableService(service);
        boolean[] notifying = new boolean[1];
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                phone.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                phone.onCharacteristicRead(g, c, value, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                if (dropped(g, phone)) {
                    return;
                }
                phone.onCharacteristicWrite(g, c, status);
                written(g, phone, notifying[0], c.getUuid(), c.getValue());
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
                phone.onCharacteristicChanged(g, c, value);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                notifying[0] = true;
                phone.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                phone.onReadRemoteRssi(g, rssi, status);
            }
        });
        handler.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /** With the phone's Bluetooth off the link fails: the phone hears it disconnect, and nothing reaches the module. */
    private boolean dropped(BluetoothGatt gatt, BluetoothGattCallback phone) {
        if (adapter.isEnabled()) {
            return false;
        }
        handler.post(() -> phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED));
        return true;
    }

    private void written(BluetoothGatt gatt, BluetoothGattCallback phone, boolean notifying, UUID uuid, byte[] value) {
        if (uuid.equals(VehicleProfile.TOKEN_PART_1_UUID)) {
            tokenPart1 = value.clone();
        } else if (uuid.equals(VehicleProfile.TOKEN_PART_2_UUID) && tokenPart1 != null) {
            byte[] part1 = tokenPart1;
            tokenPart1 = null;
            action(part1, value.clone(), gatt, phone, notifying);
        } else if (uuid.equals(VehicleProfile.RTC_CHARACTERISTIC_UUID)) {
            long seconds = ByteBuffer.wrap(value, 0, 4).getInt() & 0xffffffffL;
            if (value.length == 12 && Arrays.equals(value, KeyBackEnd.signedTime(secret, challenge, seconds))) {
                timeSet = true;
            }
            random.nextBytes(challenge);
            showState();
        }
    }

    /** Checks the two token parts, acts on the vehicle and answers with the action's events. */
    private void action(byte[] part1, byte[] part2, BluetoothGatt gatt, BluetoothGattCallback phone, boolean notifying) {
        int command = part1[0] & 0xff;
        int operation = command == 0x01 ? 1 : command == 0x02 || command == 0x03 ? 2
                : command == 0x04 || command == 0x05 ? 3 : command >= 0x11 && command <= 0x16 ? command - 0x11 + 6 : 0;
        int keyIdLow = ByteBuffer.wrap(new byte[]{part1[17], part1[18], part2[17], part2[18]}).getInt();
        byte[] token1 = Arrays.copyOfRange(part1, 1, 17);
        byte[] token2 = Arrays.copyOfRange(part2, 1, 17);
        int last = lastCounters.getOrDefault(keyIdLow, 0);
        int counter = 0;
        for (int c = 1; c <= last + SEARCH_WINDOW && counter == 0; c++) {
            if (Arrays.equals(token1, KeyBackEnd.tokenPart(secret, keyIdLow, c, 1))
                    && Arrays.equals(token2, KeyBackEnd.tokenPart(secret, keyIdLow, c, 2))) {
                counter = c;
            }
        }
        int status;
        if (part2[0] != part1[0]) {
            status = TOKENS_NOT_MATCHING;
        } else if (counter == 0) {
            status = INVALID_KEY;
        } else if (counter <= last) {
            status = BAD_COUNTER;
        } else if (!timeSet) {
            status = NO_TIME_SET;
        } else if (operation == 0 || operation > 3) {
            status = NOT_AVAILABLE;
        } else {
            status = OK;
        }
        if (counter > last) {
            lastCounters.put(keyIdLow, counter);
        }
        if (status == OK) {
            if (operation == 1 || operation == 2) {
                locked = operation == 1;
            } else {
                engineEnabled = command == 0x04;
            }
            showState();
        }
        if (!notifying) {
            return;
        }
        BluetoothGattCharacteristic events = characteristic(VehicleProfile.EVENT_CHARACTERISTIC_UUID);
        byte[] taken = {(byte) operation, (byte) status, 0, (byte) counter};
        handler.post(() -> phone.onCharacteristicChanged(gatt, events, taken));
        if (status == OK) {
            byte[] done = {(byte) operation, (byte) OPERATION_DONE, 0, (byte) counter};
            handler.post(() -> phone.onCharacteristicChanged(gatt, events, done));
        }
    }

    /** The vehicle data as the characteristics give it: synthesis in two parts, GPS, clock challenge. */
    private void showState() {
        int now = (int) (System.currentTimeMillis() / 1000);
        ByteBuffer first = ByteBuffer.allocate(21).putInt(now).putInt(123456).putInt(12000).putShort((short) 800)
                .putShort((short) 900).putShort((short) 12600).putShort((short) 0).put((byte) 1);
        characteristic(VehicleProfile.SYNTHESIS_CHARACTERISTIC_UUID).setValue(first.array());
        characteristic(VehicleProfile.SYNTHESIS_2_CHARACTERISTIC_UUID).setValue(new byte[]{(byte) (locked ? 1 : 0), 0, 0});
        characteristic(VehicleProfile.GPS_CHARACTERISTIC_UUID).setValue(ByteBuffer.allocate(12).putInt(now)
                .putInt((int) Math.round(LATITUDE * 1e6)).putInt((int) Math.round(LONGITUDE * 1e6)).array());
        characteristic(VehicleProfile.RTC_CHARACTERISTIC_UUID).setValue(ByteBuffer.allocate(6).put((byte) 1)
                .put((byte) (timeSet ? 1 : 0)).put(challenge).array());
    }
}
