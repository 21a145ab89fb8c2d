package com.callebex.sdk.service;

import android.app.Service;
import blecallbacks.DisconnectListener;
import com.google.android.gms.common.api.d_2;
import com.callebex.sdk.api.KeycoreApi;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.callebex.sdk.service.core.exception.CoreException;
import app.api.callback.KeyRemovalListener;
import app.api.callback.KeyRevokeListener;
import app.api.callback.KeyShareListener;
import app.api.callback.KeyUpdateListener;
import app.api.callback.KeysListener;
import app.sync2.KeyManager;
import app.model.ScheduleRecord;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import request.KeyRequest;
import ota.callbacks.BleErrorAlert;
import ota.callbacks.VehicleDataAdapter;
import ota.callbacks.VehicleDataSubscriber;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * OTA Keys SDK service.
 */
public class CalleBexService2 extends Service implements d_2.b_2, d_2.c_2, BluetoothOffListener, NfcActionListener {

    /**
     * Origin of a logged SDK event.
     */
    enum LogSource {CSM, EXTERNAL, INTERNAL}

    // Rolling counters that steer the branches below.
    static int primaryCounter;
    static int secondaryCounter;

    /**
     * The only user of this lock here is endKey, which serialises validation and queuing of key
     * removals.
     */
    private final Object locker = new Object();
    KeycoreApi mApi;
    /**
     * A single worker thread runs queued database tasks one at a time, in submission order.
     */
    Executor databaseExecutor = Executors.newSingleThreadExecutor();
    /**
     * The engine actions read this key on each call, so changing it redirects the next enable or
     * disable.
     */
    Key mUsedKey;

    /**
     * Cleared when a disconnect is requested.
     */
    private boolean isTimeSet = false;

    /**
     * This only has an effect in debug mode. In release mode it logs that the call is unavailable
     * and leaves the access device unchanged.
     */
    protected void debugSetAccessDevice(String mLogo, String mModel) {
        int step = primaryCounter + 1;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            if (OtaLogger.isInDebugMode()) {
                OtaLogger.log(5, "CalleBexService",
                        "Only available for debugging purposes, do not forget to remove when releasing");
                // This runs only after OtaLogger reports debug mode, and it follows the warning
                // log.
                getSecurityManager().setAccessDevice(mLogo, mModel);
                step = primaryCounter + 71;
                secondaryCounter = step % 128;
                if (step % 2 == 0) {
                    step = 39 / 0;
                }
                return;
            }
            step = primaryCounter + 111;
            secondaryCounter = step % 128;
            OtaLogger.log(step % 2 == 0 ? 37 : 6, "CalleBexService",
                    "Not available in release mode, use CalleBexApplication#setDebugMode(boolean) to change this for debugging purposes");
            step = primaryCounter + 13;
            secondaryCounter = step % 128;
            return;
        }
        OtaLogger.isInDebugMode();
        throw null;
    }

    protected void disableEngine(final boolean checkTime, final VehicleDataSubscriber listener) {
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        // Authentication is checked first, so an unauthenticated call throws even when BLE is
        // unavailable.
        if (!getSecurityManager().isAuthenticated()) throw new CoreException("The SDK is not authenticated.");
        if (getBleManager() == null) {
            step = secondaryCounter + 43;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (listener != null) {
                step = secondaryCounter + 125;
                primaryCounter = step % 128;
                listener.onBleError(BleError.TOKENS_EMPTY);
                step = secondaryCounter + 7;
                primaryCounter = step % 128;
            }
            step = secondaryCounter + 65;
            primaryCounter = step % 128;
            return;
        }
        // The virtual key is looked up from mUsedKey at call time. If none is found, no action is
        // sent and the listener gets TOKENS_EMPTY, the same error as a missing BLE manager.
        VirtualKey bestVKey = KeyManager.findVirtualKey(mUsedKey, true);
        if (bestVKey != null) {
            // checkTime is passed to both the action and its callback, so the callback can
            // interpret the result under the same setting.
            getBleManager().executeVehicleAction(checkTime, getSecurityManager().getActiveToken(), VehicleAction.DISABLE_ENGINE, mUsedKey, bestVKey, new DisableEngineCallback(this, listener, checkTime));
            step = secondaryCounter + 125;
            primaryCounter = step % 128;
            return;
        }
        step = secondaryCounter + 119;
        primaryCounter = step % 128;
        // With a null listener, a missing virtual key fails silently and nothing is sent or
        // thrown.
        if (listener != null) {
            step = primaryCounter + 5;
            secondaryCounter = step % 128;
            listener.onBleError(BleError.TOKENS_EMPTY);
            if (step % 2 == 0) {
                step = 64 / 0;
            }
            step = primaryCounter + 101;
            secondaryCounter = step % 128;
        }
        step = primaryCounter + 57;
        secondaryCounter = step % 128;
    }

    protected void disconnect(final BleErrorAlert alert) {
        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            getSecurityManager().isAuthenticated();
            step = 6 / 0;
        }
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (getBleManager() != null) {
            // The flag is cleared before the disconnect is requested. It stays false even if the
            // disconnect later reports an error.
            this.isTimeSet = false;
            getBleManager().disconnect(new DisconnectListener() {
                @Override
                public final void onDisconnected() {
                    CalleBexService2.this.logEvent("disconnect", null, LogSource.EXTERNAL, "onDisconnected", null, true);
                    // The connection is reset before the alert fires, so the alert callback
                    // already sees the reset state.
                    CalleBexService2.this.resetConnection();
                    if (alert != null) {
                        alert.onAlert();
                    }
                }

                @Override
                public final void onError(BleError error) {
                    // The error path only logs and forwards the error. It does not reset the
                    // connection, unlike onDisconnected.
                    CalleBexService2.this.logEvent("disconnect", null, LogSource.EXTERNAL, "onSdkBleError::" + error, null, false);
                    if (alert != null) {
                        alert.onBleError(error);
                    }
                }
            });
            step = secondaryCounter + 115;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                step = 17 / 0;
            }
            return;
        }
        step = secondaryCounter + 67;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            step = 22 / 0;
        }
        if (alert != null) {
            step = secondaryCounter + 101;
            primaryCounter = step % 128;
            alert.onBleError(BleError.TOKENS_EMPTY);
            step = secondaryCounter + 43;
            primaryCounter = step % 128;
        }
        step = primaryCounter + 69;
        secondaryCounter = step % 128;
    }

    protected void enableEngine(final boolean checkTime, final VehicleDataAdapter listener) {
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (getBleManager() != null) {
            // The same rule as disableEngine applies here. A missing BLE manager and a missing
            // virtual key both report TOKENS_EMPTY and send nothing.
            VirtualKey bestVKey = KeyManager.findVirtualKey(mUsedKey, true);
            if (bestVKey == null) {
                step = primaryCounter + 5;
                secondaryCounter = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if (listener != null) {
                    step = secondaryCounter + 107;
                    primaryCounter = step % 128;
                    listener.onBleError(BleError.TOKENS_EMPTY);
                    if (step % 2 != 0) {
                        throw null;
                    }
                    step = primaryCounter + 63;
                    secondaryCounter = step % 128;
                }
                step = secondaryCounter + 101;
                primaryCounter = step % 128;
                return;
            }
            getBleManager().executeVehicleAction(checkTime, getSecurityManager().getActiveToken(), VehicleAction.ENABLE_ENGINE, mUsedKey, bestVKey, new EnableEngineCallback(this, listener, checkTime));
            step = primaryCounter + 5;
            secondaryCounter = step % 128;
            return;
        }
        step = primaryCounter + 11;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            step = 89 / 0;
        }
        if (listener != null) {
            listener.onBleError(BleError.TOKENS_EMPTY);
            step = primaryCounter + 113;
            secondaryCounter = step % 128;
        }
        step = primaryCounter + 87;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            step = 72 / 0;
        }
    }

    protected void enableKey(KeyRequest request, KeyUpdateListener listener) {
        int step = secondaryCounter + 47;
        primaryCounter = step % 128;
        // The authentication check comes before argument checks, so CoreException wins over an
        // invalid request.
        if (getSecurityManager().isAuthenticated()) {
            if ((request != null)) {
                step = primaryCounter + 65;
                secondaryCounter = step % 128;
                if ((request.isValid())) {
                    // The request is wrapped in a ScheduleRecord, and the result arrives through
                    // KeyLookupCallback, not as a return value.
                    mApi.enableKey2(new ScheduleRecord(request), new KeyLookupCallback(this, listener));
                    step = secondaryCounter + 117;
                    primaryCounter = step % 128;
                    return;
                }
            }
            String keyMessage = "";
            // A null request and an incomplete request (isValid false) get different messages.
            // Both throw IllegalArgumentException without calling the listener.
            if ((request == null)) { // OtaKeyRequest argument is invalid
                step = primaryCounter + 119;
                secondaryCounter = step % 128;
                keyMessage = "OtaKeyRequest object cannot be null";
            }
            else { // OtaKeyRequest argument is invalid
                step = primaryCounter + 37;
                secondaryCounter = step % 128;
                keyMessage = "OtaKeyRequest has missing mandatory fields";
            }
            throw new IllegalArgumentException(keyMessage);
        }
        else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    protected void endKey(KeyRequest request, KeyRemovalListener listener) {
        if (getSecurityManager().isAuthenticated()) {
            // Holding the lock across validation and queuing means concurrent endKey calls submit
            // to the single-thread executor in the order they take the lock, so their removals run
            // in that order.
            synchronized ((locker)) {
                if ((request == null || !request.isValid())) { // OtaKeyRequest argument is invalid
                    String keyMessage = "";
                    if ((request == null)) { // OtaKeyRequest argument is invalid
                        keyMessage = "OtaKeyRequest object cannot be null";
                    }
                    else { // OtaKeyRequest argument is invalid
                        keyMessage = "OtaKeyRequest has missing mandatory fields";
                    }
                    throw new IllegalArgumentException(keyMessage);
                }
                // Validation runs under the lock, but the removal itself is only queued. The
                // method returns before KeyEndTask runs, and a bad request throws here rather than
                // reaching the listener.
                databaseExecutor.execute(new KeyEndTask(this, request, listener));
            }
        }
        else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    protected void generateVirtualKeys(KeyRequest request, KeyShareListener listener) {
        int step = primaryCounter + 41;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            getSecurityManager().isAuthenticated();
            throw null;
        }
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        if ((request != null)) {
            step = secondaryCounter + 39;
            primaryCounter = step % 128;
            if ((request.isValid())) {
                // The result comes back through KeyFetchCallback. Only a non-null request that
                // passes isValid reaches the API.
                mApi.generateToken2(new ScheduleRecord(request), new KeyFetchCallback(this, listener));
                step = primaryCounter + 119;
                secondaryCounter = step % 128;
                if (step % 2 == 0) {
                    step = 53 / 0;
                }
                return;
            }
        }
        String keyMessage = "";
        if ((request == null)) { // OtaKeyRequest argument is invalid
            step = secondaryCounter + 53;
            primaryCounter = step % 128;
            keyMessage = "OtaKeyRequest object cannot be null";
        }
        else { // OtaKeyRequest argument is invalid
            step = secondaryCounter + 71;
            primaryCounter = step % 128;
            keyMessage = "OtaKeyRequest has missing mandatory fields";
        }
        throw new IllegalArgumentException(keyMessage);
    }

    protected String getAccessDeviceToken() {
        int step = primaryCounter + 39;
        secondaryCounter = step % 128;
        String accessDeviceToken = getAccessDeviceToken(false);
        step = secondaryCounter + 121;
        primaryCounter = step % 128;
        return accessDeviceToken;
    }

    protected BluetoothState getBluetoothState() {
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            getSecurityManager().isAuthenticated();
            throw null;
        }
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        BluetoothState state;
        // Any exception here becomes DISCONNECTED instead of propagating. This includes the
        // NullPointerException when no BLE manager exists. Callers never see a failure from this
        // call, only a logged error.
        try {
            state = getBleManager().getBluetoothState();
        } catch (Exception e) {
            BluetoothState bluetoothState = BluetoothState.DISCONNECTED;
            OtaLogger.log(6, "CalleBexService", "getBluetoothState::Error::" + e.getMessage());
            return bluetoothState;
        }
        step = primaryCounter + 21;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return state;
    }

    protected void getKey(KeyRequest request, KeyRevokeListener listener) {
        int step = secondaryCounter + 91;
        primaryCounter = step % 128;
        if ((getSecurityManager().isAuthenticated())) {
            if ((request != null)) {
                step = primaryCounter + 41;
                secondaryCounter = step % 128;
                if ((request.isValid())) {
                    // The result arrives through KeyCreateCallback. Invalid or null requests throw
                    // before any API call.
                    mApi.getKey2(new ScheduleRecord(request), new KeyCreateCallback(this, listener));
                    step = secondaryCounter + 77;
                    primaryCounter = step % 128;
                    return;
                }
            }
            String keyMessage = "";
            if ((request == null)) { // OtaKeyRequest argument is invalid
                step = primaryCounter + 41;
                secondaryCounter = step % 128;
                keyMessage = "OtaKeyRequest object cannot be null";
            }
            else { // OtaKeyRequest argument is invalid
                step = secondaryCounter + 31;
                primaryCounter = step % 128;
                keyMessage = "OtaKeyRequest has missing mandatory fields";
            }
            throw new IllegalArgumentException(keyMessage);
        }
        else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    protected void getKeys(KeysListener listener) {
        int step = secondaryCounter + 43;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            getSecurityManager().isAuthenticated();
            step = 38 / 0;
        }
        if (getSecurityManager().isAuthenticated()) {
            // Listing keys needs only authentication and takes no request, so there is no argument
            // validation.
            mApi.getKeys3(new KeyListCallback(this, listener));
            step = secondaryCounter + 11;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return;
        }
        else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }
}
