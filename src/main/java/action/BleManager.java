package action;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.GpsPosition;
import com.callebex.sdk.csm.RtcTime;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.callebex.sdk.service.object.response.OtaState;
import com.google.android.gms.common.api.GoogleApiClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.mapping.ByteUtils;
import app.mapping.CsmConverter;
import bleevent.BleCallback;
import bleevent.BleEventListener;
import blecallback.KeyService;
import blecallback.RtcSetListener;
import blecallbacks.DisconnectListener;
import blecore.ScanCallback;
import csmlistener.CsmResponseListener;
import listener.BleConnectionListener;
import listener.BleListener;
import listener.BleVersionListener;
import operation.VehicleOperationCallback;

/**
 * The Bluetooth LE link to the vehicle's module, found by its Bluetooth name. The module offers
 * one GATT service: actions are written (action code, then the phone's credentials and the
 * virtual key's first token part), events arrive as notifications (see EventValue), and the
 * synthesis, GPS position, clock and versions are read from their characteristics. One operation
 * runs at a time.
 */
public class BleManager {
    static final UUID SERVICE = UUID.fromString("0000c5b0-0000-1000-8000-00805f9b34fb");
    static final UUID ACTION = UUID.fromString("0000c5b1-0000-1000-8000-00805f9b34fb");
    static final UUID EVENT = UUID.fromString("0000c5b2-0000-1000-8000-00805f9b34fb");
    static final UUID SYNTHESIS = UUID.fromString("0000c5b3-0000-1000-8000-00805f9b34fb");
    static final UUID GPS = UUID.fromString("0000c5b4-0000-1000-8000-00805f9b34fb");
    static final UUID RTC = UUID.fromString("0000c5b5-0000-1000-8000-00805f9b34fb");
    static final UUID VERSION = UUID.fromString("0000c5b6-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long TIMEOUT_MS = 10000;
    private static final long RSSI_INTERVAL_MS = 1000;

    private final Context context;
    private final String bluetoothName;
    private final GoogleApiClient apiClient;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BleConnectionListener> connectionListeners = new ArrayList<>();
    private BleEventListener eventListener;
    private BluetoothState state;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private int lastRssi;
    private android.bluetooth.le.ScanCallback scanCallback;
    private ScanCallback scanListener;
    private BleListener rssiListener;
    private Runnable pendingTimeout;
    private Pending pending;

    /** The operation waiting for the module's answer. */
    private abstract static class Pending {
        abstract void onEvent(EventValue event);

        abstract void onRead(UUID uuid, byte[] value);

        void onWritten(UUID uuid) {
        }

        abstract void onError(BleError error);
    }

    public BleManager(Context context, String bluetoothName, GoogleApiClient apiClient) {
        this.context = context;
        this.bluetoothName = bluetoothName;
        this.apiClient = apiClient;
        this.state = adapter() == null ? BluetoothState.BLUETOOTH_NOT_AVAILABLE
                : adapter().isEnabled() ? BluetoothState.READY : BluetoothState.BLUETOOTH_NOT_ENABLED;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public void setEventListener(BleEventListener listener) {
        eventListener = listener;
    }

    public BluetoothState getBluetoothState() {
        return state;
    }

    private void setState(BluetoothState newState) {
        BluetoothState previous = state;
        state = newState;
        if (previous != newState && eventListener != null) {
            eventListener.onBluetoothStateChanged(newState, previous);
        }
    }

    public boolean isOperationInProgress() {
        return pending != null;
    }

    public boolean isBusy() {
        return pending != null || state == BluetoothState.CONNECTING || state == BluetoothState.SCANNING;
    }

    // --- scanning and connection ---

    public void startScan(final ScanCallback listener) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            listener.onError(BleError.BLE_NOT_AVAILABLE);
            return;
        }
        if (scanCallback != null) {
            listener.onError(BleError.SCAN_FAILED_ALREADY_STARTED);
            return;
        }
        scanListener = listener;
        scanCallback = new android.bluetooth.le.ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (device == null) {
                    device = result.getDevice();
                    lastRssi = result.getRssi();
                    stopScanning();
                    setState(BluetoothState.READY);
                    connectDevice();
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                finishScan(BleError.UNKNOWN);
            }
        };
        setState(BluetoothState.SCANNING);
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        scanner.startScan(Collections.singletonList(new ScanFilter.Builder().setDeviceName(bluetoothName).build()),
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scanCallback != null && device == null) {
                    ScanCallback timedOut = scanListener;
                    stopScanning();
                    setState(BluetoothState.READY);
                    if (timedOut != null) {
                        timedOut.onScanTimeout();
                    }
                    failConnection(BleError.OUT_OF_RANGE);
                }
            }
        }, TIMEOUT_MS);
    }

    private void finishScan(BleError error) {
        ScanCallback listener = scanListener;
        stopScanning();
        setState(BluetoothState.READY);
        if (listener != null) {
            listener.onError(error);
        }
        failConnection(error);
    }

    public void stopScanning() {
        BluetoothAdapter adapter = adapter();
        if (scanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
        scanListener = null;
    }

    /**
     * Connects to the module, scanning for it first. The listener hears the connection, and the
     * versions read after it when it is also a BleVersionListener.
     */
    public void connect(BleConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
        if (state == BluetoothState.CONNECTED) {
            notifyConnected();
        } else if (device == null) {
            if (scanCallback == null) {
                startScan(new ScanCallback() {
                    @Override
                    public void onScanTimeout() {
                    }

                    @Override
                    public void onError(BleError error) {
                    }
                });
            }
        } else {
            connectDevice();
        }
    }

    public void removeListener(BleConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    private void connectDevice() {
        if (state == BluetoothState.CONNECTING || state == BluetoothState.CONNECTED) {
            return;
        }
        setState(BluetoothState.CONNECTING);
        gatt = device.connectGatt(context, false, gattCallback);
    }

    private void notifyConnected() {
        for (BleConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected(lastRssi);
        }
    }

    private void failConnection(BleError error) {
        for (BleConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnectionError(lastRssi, error);
        }
        failPending(error);
    }

    public void disconnect(DisconnectListener listener) {
        stopReadRssi();
        if (gatt == null) {
            if (listener != null) {
                listener.onError(BleError.NOT_CONNECTED);
            }
            return;
        }
        setState(BluetoothState.DISCONNECTING);
        gatt.disconnect();
        gatt.close();
        gatt = null;
        setState(BluetoothState.DISCONNECTED);
        failPending(BleError.OPERATION_ABORTED);
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    public void handleBluetoothOff() {
        stopScanning();
        stopReadRssi();
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        setState(BluetoothState.BLUETOOTH_NOT_ENABLED);
        failConnection(BleError.BLE_NOT_AVAILABLE);
    }

    // --- GATT ---

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(SERVICE);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, int status, final int newState) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        g.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        boolean wasConnecting = state == BluetoothState.CONNECTING;
                        setState(BluetoothState.DISCONNECTED);
                        if (wasConnecting) {
                            failConnection(BleError.NOT_CONNECTED);
                        } else {
                            failPending(BleError.NOT_CONNECTED);
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothGattCharacteristic event = characteristic(EVENT);
                    if (event == null) {
                        failConnection(BleError.UNAVAILABLE_FEATURE);
                        return;
                    }
                    gatt.setCharacteristicNotification(event, true);
                    BluetoothGattDescriptor config = event.getDescriptor(CLIENT_CONFIG);
                    if (config != null) {
                        gatt.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    setState(BluetoothState.CONNECTED);
                    readVersions();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, final byte[] value) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    EventValue event = new EventValue(value);
                    if (pending != null) {
                        pending.onEvent(event);
                    } else if (eventListener != null) {
                        eventListener.onActionEvent(event);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, final BluetoothGattCharacteristic c, final byte[] value, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pending == null) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        pending.onRead(c.getUuid(), value);
                    } else {
                        failPending(BleError.UNKNOWN);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, final BluetoothGattCharacteristic c, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pending == null) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        pending.onWritten(c.getUuid());
                    } else {
                        failPending(BleError.UNKNOWN);
                    }
                }
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, final int rssi, int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    lastRssi = rssi;
                    if (rssiListener != null) {
                        rssiListener.onRssiRead(rssi, 0);
                    }
                }
            });
        }
    };

    /** Starts an operation once the link is up; the answer goes to the pending operation. */
    private void start(final Pending operation, final Runnable request) {
        if (pending != null) {
            operation.onError(BleError.OPERATION_IN_PROGRESS);
            return;
        }
        pending = operation;
        pendingTimeout = new Runnable() {
            @Override
            public void run() {
                failPending(BleError.TIME_OUT_ACTION);
            }
        };
        handler.postDelayed(pendingTimeout, TIMEOUT_MS);
        if (state == BluetoothState.CONNECTED) {
            request.run();
        } else {
            connect(new BleConnectionListener() {
                @Override
                public void onConnected(int rssi) {
                    removeListener(this);
                    request.run();
                }

                @Override
                public void onConnectionError(int rssi, BleError error) {
                    removeListener(this);
                }
            });
        }
    }

    private void finishPending() {
        handler.removeCallbacks(pendingTimeout);
        pending = null;
    }

    private void failPending(BleError error) {
        Pending operation = pending;
        if (operation != null) {
            finishPending();
            operation.onError(error);
        }
    }

    private void read(UUID uuid) {
        BluetoothGattCharacteristic c = characteristic(uuid);
        if (c == null || !gatt.readCharacteristic(c)) {
            failPending(BleError.UNAVAILABLE_FEATURE);
        }
    }

    private void write(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = characteristic(uuid);
        if (c == null || gatt.writeCharacteristic(c, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                != BluetoothGatt.GATT_SUCCESS) {
            failPending(BleError.UNAVAILABLE_FEATURE);
        }
    }

    private void readVersions() {
        BluetoothGattCharacteristic c = characteristic(VERSION);
        if (c == null) {
            for (BleConnectionListener listener : new ArrayList<>(connectionListeners)) {
                if (listener instanceof BleVersionListener) {
                    ((BleVersionListener) listener).onVersionsError(BleError.UNAVAILABLE_FEATURE);
                }
            }
            notifyConnected();
            return;
        }
        start(new Pending() {
            @Override
            void onEvent(EventValue event) {
            }

            @Override
            void onRead(UUID uuid, byte[] value) {
                finishPending();
                Float csm = value.length > 0 ? (value[0] & 0xff) / 10f : null;
                Float ble = value.length > 1 ? (value[1] & 0xff) / 10f : null;
                for (BleConnectionListener listener : new ArrayList<>(connectionListeners)) {
                    if (listener instanceof BleVersionListener) {
                        ((BleVersionListener) listener).onVersionsReceived(csm, ble);
                    }
                }
                notifyConnected();
            }

            @Override
            void onError(BleError error) {
                for (BleConnectionListener listener : new ArrayList<>(connectionListeners)) {
                    if (listener instanceof BleVersionListener) {
                        ((BleVersionListener) listener).onVersionsError(error);
                    }
                }
                notifyConnected();
            }
        }, new Runnable() {
            @Override
            public void run() {
                read(VERSION);
            }
        });
    }

    // --- signal strength ---

    public void readRssi(BleListener listener) {
        if (gatt == null) {
            if (listener != null) {
                listener.onError(BleError.NOT_CONNECTED);
            }
            return;
        }
        rssiListener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (rssiListener != null && gatt != null) {
                    gatt.readRemoteRssi();
                    handler.postDelayed(this, RSSI_INTERVAL_MS);
                }
            }
        });
    }

    public void stopReadRssi() {
        rssiListener = null;
    }

    // --- clock ---

    public void askRtcTime(final CsmResponseListener listener) {
        start(new Pending() {
            @Override
            void onEvent(EventValue event) {
            }

            @Override
            void onRead(UUID uuid, byte[] value) {
                finishPending();
                listener.onRtcTime(new RtcTime(value));
            }

            @Override
            void onError(BleError error) {
                listener.onError(error);
            }
        }, new Runnable() {
            @Override
            public void run() {
                read(RTC);
            }
        });
    }

    /**
     * Writes the back end's signed time (hex) to the module's clock.
     */
    public void setSecuredTime(final String time, final RtcSetListener listener) {
        start(new Pending() {
            @Override
            void onEvent(EventValue event) {
            }

            @Override
            void onRead(UUID uuid, byte[] value) {
            }

            @Override
            void onWritten(UUID uuid) {
                finishPending();
                listener.onTimeSet();
            }

            @Override
            void onError(BleError error) {
                listener.onBleError(error);
            }
        }, new Runnable() {
            @Override
            public void run() {
                write(RTC, ByteUtils.fromHexString(time));
            }
        });
    }

    // --- vehicle data ---

    /**
     * Reads the synthesis, then the GPS position, and hands them on as one VehicleSynthesis of the
     * key. The phone's position is not read here.
     */
    public void getVehicleData(final Key key, boolean useGps, String token, final BleCallback callback) {
        start(new Pending() {
            private Synthesis synthesis;

            @Override
            void onEvent(EventValue event) {
            }

            @Override
            void onRead(UUID uuid, byte[] value) {
                if (SYNTHESIS.equals(uuid)) {
                    synthesis = new Synthesis(ByteUtils.toHexString(value));
                    read(GPS);
                    return;
                }
                finishPending();
                VehicleSynthesis vehicleSynthesis = CsmConverter.toVehicleSynthesis(synthesis, new GpsPosition(value));
                vehicleSynthesis.markBleCaptured();
                vehicleSynthesis.setKey(key);
                vehicleSynthesis.setVehicle(key == null ? null : key.getVehicle());
                callback.onSynthesisRead(vehicleSynthesis);
            }

            @Override
            void onError(BleError error) {
                callback.onSynthesisError(error);
            }
        }, new Runnable() {
            @Override
            public void run() {
                read(SYNTHESIS);
            }
        });
    }

    // --- actions ---

    private byte[] actionFrame(VehicleAction action, String credentials, VirtualKey virtualKey) {
        byte[] credentialBytes = credentials == null ? new byte[0] : credentials.getBytes(StandardCharsets.UTF_8);
        byte[] token = virtualKey == null || virtualKey.getTokenPart1() == null ? new byte[0]
                : ByteUtils.fromHexString(virtualKey.getTokenPart1());
        byte[] frame = new byte[2 + credentialBytes.length + token.length];
        frame[0] = (byte) action.getCode();
        frame[1] = (byte) credentialBytes.length;
        System.arraycopy(credentialBytes, 0, frame, 2, credentialBytes.length);
        System.arraycopy(token, 0, frame, 2 + credentialBytes.length, token.length);
        return frame;
    }

    /** The action's answer: an OK or completed event ends it, another state fails it. */
    private abstract class ActionPending extends Pending {
        abstract void onActionDone();

        abstract void onActionSynthesis(VehicleSynthesis synthesis);

        private Key key;

        @Override
        void onEvent(EventValue event) {
            OtaState otaState = CsmConverter.getOtaState(event.getEventByte());
            finishPending();
            if (otaState == OtaState.OK || otaState == OtaState.COMPLETED) {
                onActionDone();
                final Key actionKey = key;
                getVehicleData(actionKey, false, null, new BleCallback() {
                    @Override
                    public void onSynthesisRead(VehicleSynthesis vehicleSynthesis) {
                        onActionSynthesis(vehicleSynthesis);
                    }

                    @Override
                    public void onSynthesisError(BleError error) {
                        OtaLogger.log(5, "BleManager", "No synthesis after action: " + error);
                    }
                });
            } else {
                onError(CsmConverter.getBleError(otaState));
            }
        }

        @Override
        void onRead(UUID uuid, byte[] value) {
        }
    }

    public void performVehicleAction(boolean force, String credentials, final VehicleAction action, Key key,
                                     VirtualKey virtualKey, final KeyService callback) {
        ActionPending operation = new ActionPending() {
            @Override
            void onActionDone() {
                callback.onBleSuccess();
            }

            @Override
            void onActionSynthesis(VehicleSynthesis synthesis) {
                callback.onSynthesis(synthesis);
            }

            @Override
            void onError(BleError error) {
                callback.onBleError(error);
            }
        };
        send(operation, key, actionFrame(action, credentials, virtualKey));
    }

    public void performVehicleAction(boolean force, String credentials, final VehicleAction action, Key key,
                                     VirtualKey virtualKey, final VehicleOperationCallback callback) {
        ActionPending operation = new ActionPending() {
            @Override
            void onActionDone() {
                callback.onDone();
                callback.onDone(true);
            }

            @Override
            void onActionSynthesis(VehicleSynthesis synthesis) {
                callback.onSynthesis(synthesis);
            }

            @Override
            void onError(BleError error) {
                callback.onBleError(error);
            }
        };
        send(operation, key, actionFrame(action, credentials, virtualKey));
    }

    private void send(final ActionPending operation, Key key, final byte[] frame) {
        operation.key = key;
        start(operation, new Runnable() {
            @Override
            public void run() {
                write(ACTION, frame);
            }
        });
    }
}
