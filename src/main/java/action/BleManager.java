/*
 * Keeps one Bluetooth LE link to a vehicle module. It scans for the module by advertised name,
 * opens GATT, switches on event notifications and reads the firmware versions before reporting the
 * link as up. Clock reads and writes, vehicle-data reads and vehicle actions go through
 * runConnected. When the link is down, runConnected parks the request as the single pending task,
 * connects, and onLinkReady runs it. Most GATT callbacks are posted to the main looper, where they
 * update the shared state (stateRef, currentTask, waiting, pending task) and feed answers to the
 * GattClient. Static accessors let the package's tasks and default callbacks reach that state.
 */
package action;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.exception.BleException;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.mapping.ByteUtils;
import bleevent.BleCallback;
import bleevent.BleEventListener;
import blecallback.RtcSetListener;
import blecallbacks.DisconnectListener;
import blecore.ScanCallback;
import callback.VehicleActionCallback;
import csmlistener.CsmResponseListener;
import gatt.GattClient;
import gatt.GattOperation;
import gatt.OperationBatch;
import gatt.ReadCallback;
import gatt.WriteCallback;
import listener.BleConnectionListener;
import listener.BleListener;
import listener.BleVersionListener;
import operation.ReadOperation;
import operation.WriteOperation;
import profile.VehicleProfile;

/**
 * The Bluetooth LE link to the vehicle's module, found by its Bluetooth name (the GATT layout is in
 * VehicleProfile). Requests run one at a time through the GATT client. A vehicle action runs as a
 * ConnectTask, whose VehicleActionListener follows the module's events; notifications go through
 * CharacteristicReadTask; the vehicle data is read by a SynthesisHolder into the SynthesisFetcher;
 * a disconnection runs as a DisconnectTask. Each listener slot holds a default that only logs until
 * a caller sets its own.
 */
public class BleManager {
    /**
     * A scan that finds no device with the name within this time is stopped. Its listener hears
     * onScanTimeout, and the connection and any pending task fail with OUT_OF_RANGE.
     */
    private static final long SCAN_TIMEOUT_MS = 10000;
    /**
     * Delay between two remote RSSI reads while polling is on; the polling runnable re-posts
     * itself with it.
     */
    private static final long RSSI_INTERVAL_MS = 1000;

    /** A characteristic's value as the module sent it. */
    static final class Characteristic {
        private final UUID uuid;
        private final byte[] value;

        Characteristic(UUID uuid, byte[] value) {
            this.uuid = uuid;
            this.value = value;
        }

        UUID getUuid() {
            return uuid;
        }

        byte[] getValue() {
            return value;
        }
    }

    /** Whoever waits on a request that is not a vehicle action. */
    private interface Failure {
        void onError(BleError error);
    }

    private final Context context;
    private final String bluetoothName;
    private final GoogleApiClient apiClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicReference<BluetoothState> stateRef = new AtomicReference<>();
    private final AtomicBoolean disconnecting = new AtomicBoolean();
    /**
     * Request failures are posted to the main looper, so failRequest reads currentTask and waiting
     * on the same thread that sets them.
     */
    private final GattClient gattClient = new GattClient(new GattClient.FailureListener() {
        @Override
        public void onOperationFailed(final BleError error) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    failRequest(error);
                }
            });
        }
    });
    /**
     * Returned by getActionCallback while no action runs, so events that arrive outside an action
     * still find a callback.
     */
    private final BleActionCallback defaultActionCallback = new ActionCallback(this);
    /**
     * Set by the first scan result and then kept, so a later connect reuses it through
     * connectDevice without scanning again.
     */
    private BluetoothDevice device;
    /**
     * Set as soon as connectGatt returns, while the state is still CONNECTING. It is nulled
     * whenever the link is closed or lost.
     */
    private BluetoothGatt bluetoothGatt;
    private int lastRssi;
    /**
     * Handed to each ConnectTask and vehicle read. startVehicleRead overwrites it, and resetState
     * clears it.
     */
    private boolean hasOtherEvents;
    private boolean forceRtcSet;
    /**
     * Key given to each VehicleDataCallback that resetFetcher creates.
     */
    private Key currentKey;
    private BleActionCallback currentTask;
    /**
     * Who hears a failed GATT request when no action is running. It is set just before a request
     * is queued and cleared when its answer arrives or when failRequest takes it.
     */
    private Failure waiting;
    /**
     * At most one request waits for the link. runConnected fails the one already waiting with
     * OPERATION_ABORTED before it stores the new one.
     */
    private Runnable pendingTask;
    private Failure pendingFailure;
    /**
     * Non-null exactly while a scan runs. The scan timeout also uses it to tell its own scan apart
     * from a later one.
     */
    private android.bluetooth.le.ScanCallback scanCallback;
    private ScanCallback scanListener;
    private BleEventListener bluetoothStateListener = new BluetoothStateListener(this);
    private BleConnectionListener connectionCallback = new ConnectionCallback(this);
    private DisconnectListener disconnectionCallback = new DisconnectionCallback(this);
    private BleListener rssiCallback = new RssiCallback(this);
    private CsmResponseListener rtcCallback = new RtcTimeCallback(this);
    private SynthesisFetcher synthesisFetcher = new VehicleDataCallback(this, null);

    public BleManager(Context context, String bluetoothName, GoogleApiClient apiClient) {
        this.context = context;
        this.bluetoothName = bluetoothName;
        this.apiClient = apiClient;
        // Initial state from the adapter: no adapter gives BLUETOOTH_NOT_AVAILABLE, a disabled
        // adapter gives BLUETOOTH_NOT_ENABLED, otherwise READY.
        BluetoothAdapter adapter = getAdapter();
        stateRef.set(adapter == null ? BluetoothState.BLUETOOTH_NOT_AVAILABLE
                : adapter.isEnabled() ? BluetoothState.READY : BluetoothState.BLUETOOTH_NOT_ENABLED);
    }

    private BluetoothAdapter getAdapter() {
        // Looked up on each call, so a missing Bluetooth service gives null rather than an
        // exception.
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    // --- what the tasks and default callbacks reach ---

    static BleActionCallback getCurrentTask(BleManager manager) {
        return manager.currentTask;
    }

    /** The action now running; one that it replaces stops its timers. */
    static void setCurrentTask(BleManager manager, BleActionCallback task) {
        // Putting the same task back keeps its timers. Replacing it with another task, or with
        // null, cancels the old task's timers.
        BleActionCallback previous = manager.currentTask;
        if (previous != null && previous != task) {
            previous.cancelAllTimers();
        }
        manager.currentTask = task;
    }

    /** The running action's callback, or the default one that only logs. */
    static BleActionCallback getActionCallback(BleManager manager) {
        BleActionCallback task = manager.currentTask;
        return task != null ? task : manager.defaultActionCallback;
    }

    static void setHasOtherEvents(BleManager manager, boolean hasOtherEvents) {
        manager.hasOtherEvents = hasOtherEvents;
    }

    static BleEventListener getBluetoothStateListener(BleManager manager) {
        return manager.bluetoothStateListener;
    }

    static BleConnectionListener getConnectionCallback(BleManager manager) {
        return manager.connectionCallback;
    }

    static void setDisconnectionCallback(BleManager manager, DisconnectListener callback) {
        manager.disconnectionCallback = callback;
    }

    static CsmResponseListener getRtcCallback(BleManager manager) {
        return manager.rtcCallback;
    }

    /** After a key that was too early or too late, the module's clock is set again even if it says it is set. */
    static boolean shouldForceRtcSet(BleManager manager) {
        return manager.forceRtcSet;
    }

    static SynthesisFetcher getSynthesisFetcher(BleManager manager) {
        return manager.synthesisFetcher;
    }

    static Handler getMainHandler(BleManager manager) {
        return manager.mainHandler;
    }

    static GattClient getGattClient(BleManager manager) {
        return manager.gattClient;
    }

    static AtomicReference<BluetoothState> getStateRef(BleManager manager) {
        return manager.stateRef;
    }

    static AtomicBoolean getDisconnecting(BleManager manager) {
        return manager.disconnecting;
    }

    static int getLastRssi(BleManager manager) {
        return manager.lastRssi;
    }

    static void setCurrentKey(BleManager manager, Key key) {
        manager.currentKey = key;
    }

    static BluetoothGatt getBluetoothGatt(BleManager manager) throws BleException {
        // Throws NOT_CONNECTED while connecting even though the GATT object exists. Callers get
        // the object only after services are found and the state is CONNECTED.
        if (manager.bluetoothGatt == null || manager.stateRef.get() != BluetoothState.CONNECTED) {
            throw new BleException(BleError.NOT_CONNECTED, "No link to the vehicle");
        }
        return manager.bluetoothGatt;
    }

    /** Drops the vehicle data read (with its timers) and the expectation of other events. */
    static void resetState(BleManager manager) {
        manager.hasOtherEvents = false;
        manager.resetFetcher();
    }

    static void resetVehicleState(BleManager manager) {
        manager.currentKey = null;
        manager.waiting = null;
    }

    /** A failed action: its timers stop, and the caller hears the error on the main thread. */
    static void handleError(BleManager manager, String method, final VehicleActionCallback callback, final BleException e) {
        OtaLogger.log(Log.WARN, "BleManager", method + " :: " + e.getError() + ", " + e.getMessage());
        // The flag is cleared only when setSecuredTime's write succeeds, so every clock read until
        // then reports the clock as needing to be set.
        if (e.getError() == BleError.KEY_TOO_EARLY || e.getError() == BleError.KEY_TOO_LATE) {
            manager.forceRtcSet = true;
        }
        // The task is dropped before the error is posted, so the callback runs with no action
        // current and can start a new one.
        setCurrentTask(manager, null);
        resetState(manager);
        if (callback != null) {
            manager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSdkBleError(e.getError());
                }
            });
        }
    }

    static void setState(BleManager manager, BluetoothState state) {
        // getAndSet gives the old state in the same step. The listener hears only real changes, so
        // going READY to READY is silent.
        BluetoothState previous = manager.stateRef.getAndSet(state);
        if (previous != state) {
            manager.bluetoothStateListener.onBluetoothStateChanged(state, previous);
        }
    }

    /** When the link is in the given state, what waits on it (a scan, a connection) ends with the error. */
    static void setBluetoothState(BleManager manager, BluetoothState state, BleError error) {
        // Acts only if the link is still in the given state; otherwise the call does nothing. For
        // SCANNING, the scan stops and the state returns to READY before the connection callback
        // and the pending task hear the error.
        if (manager.stateRef.get() != state) {
            return;
        }
        if (state == BluetoothState.SCANNING) {
            manager.stopScanning();
            setState(manager, BluetoothState.READY);
        }
        manager.connectionCallback.onConnectionError(manager.lastRssi, error);
        manager.failPendingTask(error);
    }

    /** Forgets the connection's caller and the task that waited for the link. */
    static void clearConnectionState(BleManager manager) {
        // The caller's listener is swapped for the logging default, and the parked request is
        // dropped without being told.
        manager.connectionCallback = new ConnectionCallback(manager);
        manager.pendingTask = null;
        manager.pendingFailure = null;
    }

    // --- state ---

    public void setEventListener(BleEventListener listener) {
        // Passing null restores the logging default rather than leaving no listener.
        bluetoothStateListener = listener != null ? listener : new BluetoothStateListener(this);
    }

    public BluetoothState getBluetoothState() {
        return stateRef.get();
    }

    public boolean isOperationInProgress() {
        return gattClient.isBusy();
    }

    public boolean isBusy() {
        BluetoothState state = stateRef.get();
        // Unlike isOperationInProgress, this also counts a running scan or connection attempt as
        // busy.
        return gattClient.isBusy() || state == BluetoothState.CONNECTING || state == BluetoothState.SCANNING;
    }

    // --- scanning and connection ---

    public void startScan(final ScanCallback listener) {
        BluetoothAdapter adapter = getAdapter();
        // Scanning needs an adapter that is on and has a LE scanner; otherwise the listener hears
        // BLE_NOT_AVAILABLE and no state changes.
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            listener.onError(BleError.BLE_NOT_AVAILABLE);
            return;
        }
        // Only one scan runs at a time; a second caller hears SCAN_FAILED_ALREADY_STARTED.
        if (scanCallback != null) {
            listener.onError(BleError.SCAN_FAILED_ALREADY_STARTED);
            return;
        }
        scanListener = listener;
        scanCallback = new android.bluetooth.le.ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Only the first result is used, since the filter already matches the name.
                // Results delivered after device is set are ignored.
                if (device == null) {
                    device = result.getDevice();
                    lastRssi = result.getRssi();
                    // Scanning stops and the state returns to READY before connectDevice.
                    // connectDevice would return without connecting if the state were still
                    // CONNECTING or CONNECTED.
                    stopScanning();
                    setState(BleManager.this, BluetoothState.READY);
                    connectDevice();
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                // The listener is captured first because stopScanning nulls scanListener.
                ScanCallback failed = scanListener;
                stopScanning();
                setState(BleManager.this, BluetoothState.READY);
                if (failed != null) {
                    failed.onError(BleError.UNKNOWN);
                }
                // Besides the scan listener, the connection caller and any parked request hear the
                // failure.
                failConnection(BleError.UNKNOWN);
            }
        };
        setState(this, BluetoothState.SCANNING);
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        scanner.startScan(Collections.singletonList(new ScanFilter.Builder().setDeviceName(bluetoothName).build()),
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        // Captured so the delayed check below ignores a scan that was stopped and restarted before
        // the timeout.
        final android.bluetooth.le.ScanCallback thisScan = scanCallback;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timeout fires only if this same scan is still running and found nothing. For
                // example, a scan that found the device after 3 s has scanCallback null, so
                // nothing happens.
                if (scanCallback != null && scanCallback == thisScan && device == null) {
                    ScanCallback timedOut = scanListener;
                    stopScanning();
                    setState(BleManager.this, BluetoothState.READY);
                    if (timedOut != null) {
                        timedOut.onScanTimeout();
                    }
                    failConnection(BleError.OUT_OF_RANGE);
                }
            }
        }, SCAN_TIMEOUT_MS);
    }

    public void stopScanning() {
        BluetoothAdapter adapter = getAdapter();
        if (scanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        // Cleared even when the adapter is gone, so a later startScan is not refused as already
        // started.
        scanCallback = null;
        scanListener = null;
    }

    /**
     * Connects to the module, scanning for it first. The listener hears the connection, and the
     * versions read after it when it is also a BleVersionListener.
     */
    public void connect(BleConnectionListener listener) {
        // A null listener keeps the current connection callback; runConnected connects this way.
        if (listener != null) {
            connectionCallback = listener;
        }
        BluetoothState state = stateRef.get();
        // When already connected, the callback hears onConnected at once with the last RSSI.
        if (state == BluetoothState.CONNECTED) {
            connectionCallback.onConnected(lastRssi);
        } else if (device == null) {
            // If a scan already runs, this connection simply waits for it, since its first result
            // calls connectDevice.
            if (scanCallback == null) {
                startScan(new ScanCallback() {
                    @Override
                    public void onScanTimeout() {
                    }

                    @Override
                    public void onError(BleError error) {
                        // Timeouts and scan failures already call failConnection from the scan
                        // code. This listener only forwards BLE_NOT_AVAILABLE, which startScan
                        // reports without scanning, so no error is reported twice.
                        if (error == BleError.BLE_NOT_AVAILABLE) {
                            failConnection(error);
                        }
                    }
                });
            }
        } else {
            // The device is known from an earlier scan, so the connection is opened directly.
            connectDevice();
        }
    }

    public void removeListener(BleConnectionListener listener) {
        if (connectionCallback == listener) {
            connectionCallback = new ConnectionCallback(this);
        }
    }

    private void connectDevice() {
        BluetoothState state = stateRef.get();
        // Guards against opening a second GATT connection while one is pending or up.
        if (state == BluetoothState.CONNECTING || state == BluetoothState.CONNECTED) {
            return;
        }
        setState(this, BluetoothState.CONNECTING);
        // autoConnect is false, so Android tries a direct connection to the known device.
        bluetoothGatt = device.connectGatt(context, false, gattCallback);
    }

    private void failConnection(BleError error) {
        connectionCallback.onConnectionError(lastRssi, error);
        failPendingTask(error);
    }

    /** Runs the task on the link, connecting first when it is down. */
    private void runConnected(Runnable task, Failure failure) {
        if (stateRef.get() == BluetoothState.CONNECTED) {
            task.run();
            return;
        }
        // Example: askRtcTime is parked while connecting, then getVehicleData arrives. The clock
        // listener hears OPERATION_ABORTED, and only the vehicle read runs once the link is ready.
        failPendingTask(BleError.OPERATION_ABORTED);
        pendingTask = task;
        pendingFailure = failure;
        connect(null);
    }

    private void failPendingTask(BleError error) {
        // Both fields are cleared before the failure is called, so the failure can park a new
        // request without it being wiped.
        Failure failure = pendingFailure;
        pendingTask = null;
        pendingFailure = null;
        if (failure != null) {
            failure.onError(error);
        }
    }

    private void onLinkReady() {
        // The caller hears onConnected before the parked request runs. The pending fields are
        // cleared first, and the task then finds the state CONNECTED.
        connectionCallback.onConnected(lastRssi);
        Runnable task = pendingTask;
        pendingTask = null;
        pendingFailure = null;
        if (task != null) {
            task.run();
        }
    }

    /** A GATT request failed: the running action fails, or whoever waits on the request. */
    private void failRequest(BleError error) {
        // A running action takes every GATT failure. waiting is cleared either way, so a request's
        // own failure is dropped while an action runs.
        Failure failure = waiting;
        waiting = null;
        if (currentTask != null) {
            currentTask.onError(error);
        } else if (failure != null) {
            failure.onError(error);
        }
    }

    /** Ends the link at once, without waiting for the module. */
    void forceDisconnect() {
        // Polling and queued requests stop before the listener is told, so none runs on a closed
        // GATT.
        stopReadRssi();
        gattClient.cancelAll();
        DisconnectListener listener = disconnectionCallback;
        // The default is put back before the listener is called, so each DisconnectListener hears
        // a single outcome.
        disconnectionCallback = new DisconnectionCallback(this);
        // With no GATT object, the listener hears NOT_CONNECTED and the state is left as it was.
        if (bluetoothGatt == null) {
            listener.onError(BleError.NOT_CONNECTED);
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
        setState(this, BluetoothState.DISCONNECTED);
        listener.onDisconnected();
    }

    /** Stops what runs on the link besides the GATT requests: scanning and signal readings. */
    void closeConnection() {
        stopScanning();
        stopReadRssi();
    }

    public void disconnect(DisconnectListener listener) {
        // Records whether an action or a GATT request was in progress when the disconnection was
        // asked for; the DisconnectTask runs right after with this flag set.
        disconnecting.set(currentTask != null || gattClient.isBusy());
        new DisconnectTask(this, listener).run();
    }

    public void handleBluetoothOff() {
        // Everything on the link is torn down, then the connection caller, the parked request and
        // the running action each hear BLE_NOT_AVAILABLE.
        closeConnection();
        gattClient.cancelAll();
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        setState(this, BluetoothState.BLUETOOTH_NOT_ENABLED);
        failConnection(BleError.BLE_NOT_AVAILABLE);
        if (currentTask != null) {
            currentTask.onError(BleError.BLE_NOT_AVAILABLE);
        }
    }

    // --- GATT ---

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, final int newState) {
            // Posted to the main looper so link changes update state on the same thread as
            // requests.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // A connected link is not reported yet; the state stays CONNECTING until
                        // the services are found and checked.
                        gatt.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        onLinkLost(gatt);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onServicesReady();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value) {
            // Notifications are not posted to the main looper. Their UUID and value go straight to
            // a CharacteristicReadTask.
            new CharacteristicReadTask(BleManager.this).execute(new Characteristic(c.getUuid(), value));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, final byte[] value, final int status) {
            answer(status, value);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, final int status) {
            // A write answers with the value the characteristic now holds.
            answer(status, c.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // A descriptor write answers with no value. This is how the notification switch-on in
            // onServicesReady completes.
            answer(status, null);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, final int rssi, int status) {
            // lastRssi is updated from any reading. The listener hears it only while polling is
            // on.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    lastRssi = rssi;
                    if (rssiReading) {
                        rssiCallback.onRssiRead(rssi, 0);
                    }
                }
            });
        }
    };

    private void answer(final int status, final byte[] value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every answer reaches the GattClient as a success flag: only GATT_SUCCESS counts
                // as success.
                gattClient.onAnswer(status == BluetoothGatt.GATT_SUCCESS, value);
            }
        });
    }

    private void onLinkLost(BluetoothGatt gatt) {
        // Read before setState, because after it the state is always DISCONNECTED.
        boolean wasConnecting = stateRef.get() == BluetoothState.CONNECTING;
        gattClient.cancelAll();
        stopReadRssi();
        gatt.close();
        bluetoothGatt = null;
        setState(this, BluetoothState.DISCONNECTED);
        if (wasConnecting) {
            // Only a loss during connection fails the connection caller and the parked request. A
            // loss after connecting fails the running action and then notifies the
            // DisconnectListener.
            failConnection(BleError.NOT_CONNECTED);
        }
        if (currentTask != null) {
            currentTask.onError(BleError.NOT_CONNECTED);
        }
        DisconnectListener listener = disconnectionCallback;
        disconnectionCallback = new DisconnectionCallback(this);
        listener.onDisconnected();
    }

    /** Events are switched on, the link is up, and the versions are read before the caller hears it. */
    private void onServicesReady() {
        // A module without the event characteristic is closed at once and the connection fails
        // with UNAVAILABLE_FEATURE.
        final BluetoothGattCharacteristic event = find(VehicleProfile.EVENT_CHARACTERISTIC_UUID);
        if (event == null) {
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
            setState(this, BluetoothState.DISCONNECTED);
            failConnection(BleError.UNAVAILABLE_FEATURE);
            return;
        }
        // CONNECTED is set before the batch runs, so getBluetoothGatt works for the actions and
        // reads that follow.
        setState(this, BluetoothState.CONNECTED);
        OperationBatch batch = new OperationBatch();
        batch.add(new GattOperation(bluetoothGatt) {
            @Override
            protected boolean start() {
                // The request counts as sent when the descriptor is missing or writeDescriptor
                // returns GATT_SUCCESS.
                gatt.setCharacteristicNotification(event, true);
                BluetoothGattDescriptor config = event.getDescriptor(VehicleProfile.CLIENT_CONFIG_UUID);
                return config == null || gatt.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                        == BluetoothGatt.GATT_SUCCESS;
            }

            @Override
            protected boolean endsWhenSent() {
                return event.getDescriptor(VehicleProfile.CLIENT_CONFIG_UUID) == null;
            }
        });
        // Without a version characteristic, the notification batch is still queued. The link is
        // reported up at once with UNAVAILABLE_FEATURE, without waiting for the batch.
        if (find(VehicleProfile.VERSION_CHARACTERISTIC_UUID) == null) {
            gattClient.execute(batch);
            versionsError(BleError.UNAVAILABLE_FEATURE);
            return;
        }
        // A failed notification write or version read goes to versionsError. That still calls
        // onLinkReady, so the link is reported up without versions.
        waiting = new Failure() {
            @Override
            public void onError(BleError error) {
                versionsError(error);
            }
        };
        batch.add(new ReadOperation(bluetoothGatt, VehicleProfile.SERVICE_UUID, VehicleProfile.VERSION_CHARACTERISTIC_UUID, new ReadCallback() {
            @Override
            public void onSynthesisReceived(byte[] value) {
                waiting = null;
                // Each version is an unsigned byte divided by ten. For example, 23 gives 2.3, and
                // 200 gives 20.0 rather than a negative value. A missing byte gives null.
                Float csm = value != null && value.length > 0 ? (value[0] & 0xff) / 10f : null;
                Float ble = value != null && value.length > 1 ? (value[1] & 0xff) / 10f : null;
                if (connectionCallback instanceof BleVersionListener) {
                    ((BleVersionListener) connectionCallback).onVersionsReceived(csm, ble);
                }
                onLinkReady();
            }
        }));
        gattClient.execute(batch);
    }

    private void versionsError(BleError error) {
        // Only a listener that is also a BleVersionListener hears the error; the connection
        // proceeds either way.
        if (connectionCallback instanceof BleVersionListener) {
            ((BleVersionListener) connectionCallback).onVersionsError(error);
        }
        onLinkReady();
    }

    private BluetoothGattCharacteristic find(UUID uuid) {
        // GattOperation.characteristic does the lookup; with no GATT object the result is null,
        // which callers treat as a missing feature.
        return bluetoothGatt == null ? null : GattOperation.characteristic(bluetoothGatt, VehicleProfile.SERVICE_UUID, uuid);
    }

    // --- signal strength ---

    private boolean rssiReading;

    public void readRssi(BleListener listener) {
        // Reading the signal needs an open GATT object. Without one, a non-null listener hears
        // NOT_CONNECTED.
        if (bluetoothGatt == null) {
            if (listener != null) {
                listener.onError(BleError.NOT_CONNECTED);
            }
            return;
        }
        // A new listener replaces the old one even while polling runs; a second call starts no
        // second loop.
        rssiCallback = listener != null ? listener : new RssiCallback(this);
        if (rssiReading) {
            return;
        }
        rssiReading = true;
        // The runnable reads once, then re-posts itself every RSSI_INTERVAL_MS. It stops at its
        // next run after rssiReading goes false or the GATT object is gone.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rssiReading && bluetoothGatt != null) {
                    bluetoothGatt.readRemoteRssi();
                    mainHandler.postDelayed(this, RSSI_INTERVAL_MS);
                }
            }
        });
    }

    public void stopReadRssi() {
        rssiReading = false;
        // The listener is reset so a late reading cannot reach the one that stopped.
        rssiCallback = new RssiCallback(this);
    }

    // --- clock ---

    /**
     * Reads the module's clock: a new challenge without the time set (or while it must be set
     * again) goes to the listener's onRtcTime, any other answer to onRtcConfigured.
     */
    public void askRtcTime(final CsmResponseListener listener) {
        // Set before the link is checked. The response path reads it through getRtcCallback, even
        // when the request is parked first.
        rtcCallback = listener;
        final Failure failure = new Failure() {
            @Override
            public void onError(BleError error) {
                listener.onError(error);
            }
        };
        runConnected(new Runnable() {
            @Override
            public void run() {
                // waiting is set only when the read is queued, so a failure before that reaches
                // the listener through runConnected instead.
                waiting = failure;
                gattClient.executeNow(new ReadOperation(bluetoothGatt, VehicleProfile.SERVICE_UUID,
                        VehicleProfile.RTC_CHARACTERISTIC_UUID, new ReadCallback() {
                    @Override
                    public void onSynthesisReceived(byte[] rawData) {
                        waiting = null;
                        // The clock value takes the same path as a notification, tagged with the
                        // clock characteristic's UUID.
                        new CharacteristicReadTask(BleManager.this).execute(
                                new Characteristic(VehicleProfile.RTC_CHARACTERISTIC_UUID, rawData));
                    }
                }));
            }
        }, failure);
    }

    /**
     * Writes the back end's signed time (hex) to the module's clock.
     */
    public void setSecuredTime(final String time, final RtcSetListener listener) {
        final Failure failure = new Failure() {
            @Override
            public void onError(BleError error) {
                listener.onBleError(error);
            }
        };
        runConnected(new Runnable() {
            @Override
            public void run() {
                waiting = failure;
                // The hex string is turned into bytes here, so bad hex fails before anything is
                // sent.
                gattClient.executeNow(new WriteOperation(bluetoothGatt, VehicleProfile.SERVICE_UUID,
                        VehicleProfile.RTC_CHARACTERISTIC_UUID, ByteUtils.fromHexString(time), new WriteCallback() {
                    @Override
                    public void onTokenPart1Written() {
                        waiting = null;
                        // A successful write ends the forced clock setting that a too-early or
                        // too-late key turned on.
                        forceRtcSet = false;
                        listener.onTimeSet();
                    }
                }));
            }
        }, failure);
    }

    // --- vehicle data ---

    private void resetFetcher() {
        // The old fetcher's timers stop before a VehicleDataCallback for the current key takes its
        // place.
        synthesisFetcher.cancelAllTimers();
        synthesisFetcher = new VehicleDataCallback(this, currentKey);
    }

    /**
     * Queues the reads of the vehicle data of the key (synthesis, GPS position, the phone's position
     * when useGps) for the callback; the fetcher's timer starts with start().
     */
    void startVehicleRead(Key key, boolean useGps, boolean withOtherEvents, final BleCallback callback) {
        hasOtherEvents = withOtherEvents;
        // The replaced fetcher's timers stop, so no late timeout of it fires.
        synthesisFetcher.cancelAllTimers();
        synthesisFetcher = new SynthesisFetcher(key, useGps, apiClient) {
            @Override
            public void onSynthesisBuilt(VehicleSynthesis synthesis) {
                // A fetcher that was replaced still answers its own callback, but it does not
                // reset the one now current.
                if (synthesisFetcher == this) {
                    waiting = null;
                    resetFetcher();
                }
                callback.onSynthesisRead(synthesis);
            }

            @Override
            public void onError(BleError error) {
                if (synthesisFetcher == this) {
                    waiting = null;
                    resetFetcher();
                    // After an error, the remaining queued reads are cancelled.
                    gattClient.cancelAll();
                }
                callback.onSynthesisError(error);
            }
        };
        final SynthesisFetcher fetcher = synthesisFetcher;
        // The failure is bound to this fetcher, not to the field, so a GATT failure reaches the
        // read that asked for it.
        waiting = new Failure() {
            @Override
            public void onError(BleError error) {
                fetcher.onError(error);
            }
        };
        // The reads are queued here. Nothing times out until start(), which getVehicleData calls
        // right after.
        new SynthesisHolder(this).run();
    }

    /**
     * Reads the synthesis and the GPS position (and the phone's position when useGps) and hands
     * them on as one VehicleSynthesis of the key.
     */
    public void getVehicleData(final Key key, final boolean useGps, String token, final BleCallback callback) {
        runConnected(new Runnable() {
            @Override
            public void run() {
                // The current hasOtherEvents is passed through, so a plain vehicle read leaves the
                // flag as it was.
                startVehicleRead(key, useGps, hasOtherEvents, callback);
                synthesisFetcher.start();
            }
        }, new Failure() {
            @Override
            public void onError(BleError error) {
                callback.onSynthesisError(error);
            }
        });
    }

    // --- actions ---

    /**
     * Sends the action with the virtual key's two token parts; with useAuth the vehicle data is read
     * after it. The callback hears that the module took the action, that it was performed, the
     * vehicle data, or the error.
     */
    public void performVehicleAction(boolean useAuth, String credentials, VehicleAction action, Key key,
                                     VirtualKey virtualKey, final VehicleActionCallback callback) {
        OtaLogger.log(Log.DEBUG, "BleManager", "performVehicleAction " + action);
        // The ConnectTask is built now, with the hasOtherEvents value at call time, and runs only
        // once the link is connected.
        runConnected(new ConnectTask(this, key, action, virtualKey, useAuth, callback, hasOtherEvents), new Failure() {
            @Override
            public void onError(BleError error) {
                callback.onSdkBleError(error);
            }
        });
    }
}
