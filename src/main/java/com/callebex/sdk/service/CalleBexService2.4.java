package com.callebex.sdk.service;

import android.app.Service;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.common.api.d_2;
import com.callebex.sdk.exception.BleException2;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.nfc.exception.NfcException;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.core.exception.CoreException;
import com.callebex.sdk.service.nfc.enumerator.NfcError;
import com.callebex.sdk.service.object.response.OtaKey;

import app.api.callback.ApiCompletionListener;
import app.api.callback.EmptyListener;

import ota.callbacks.BleProgressListener;
import ota.callbacks.BleTimeoutHandler;
import ota.callbacks.OtaStateListener;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import listener.BleListener;

import app.mapping.OtaMapper;

import app.ota.OtaEventListener;

import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;

import callebex.OtaKeyCallback;

import request.SessionConfig;

/**
 * Most entry points need an authenticated session and throw CoreException when there is none.
 */
public class CalleBexService2 extends Service implements d_2.b_2, d_2.c_2, BluetoothOffListener, NfcActionListener {
    static int sIntegrityState;
    static int sIntegrityCounter;
    Key mUsedKey;
    private HashMap<Integer, OtaStateListener> mBleEventCallback = new HashMap<>();
    Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so key switches and vehicle syncs run one at a time, in the order they were
     * submitted.
     */
    Executor databaseExecutor = Executors.newSingleThreadExecutor();
    private HashMap<Integer, OtaEventListener> mNfcEventCallback = new HashMap<>();

    protected void openSession(SessionConfig config , final ApiCompletionListener apiCompletionListener) {
        // Rejected before the authentication check, so a bad config throws even when a session is
        // already open.
        if (config == null || !config.hasMandatoryFields())
            throw new IllegalArgumentException(config == null ?
                    "OtaSessionRequest object cannot be null": "OtaSessionRequest has missing mandatory fields");

        // When already authenticated, no new session is opened and the listener completes at once.
        if(!getSecurityManager().isAuthenticated())
            openInternalSession(config,apiCompletionListener);
        else if (apiCompletionListener!=null)
            apiCompletionListener.onComplete();
    }

    /**
     * The listener may be null; RSSI readings and errors are then dropped.
     */
    protected void readRssi(final BleProgressListener listener) {
        if (getSecurityManager().isAuthenticated())
            getBleManager().readRssi(new BleListener() {
                @Override
                public void onRssiRead(int rssi, int battery) {
                    if(listener!=null)
                        listener.onProgress(rssi,battery);
                }

                @Override
                public void onError(BleError error) {
                    if(listener!=null)
                        listener.onBleError(error);
                }
            });
        else
            throw new CoreException("The SDK is not authenticated.");
    }

    protected boolean registerBleEvents(int ref, OtaStateListener listener) {
        try {
            // Thrown only to reach the catch below, so callers get false rather than an exception.
            if(!CalleBexService2.this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                throw new BleException2(BleError.BLE_NOT_AVAILABLE,"Bluetooth Low energy is not available");
            }

            if (listener == null){
                OtaLogger.log(Log.ERROR, "CalleBexService", "BleListener can not be null");
                return false;
            }

            // A second registration under the same ref replaces the first listener; only a warning
            // is logged.
            if (mBleEventCallback.get(ref)!=null)
                OtaLogger.log(Log.WARN,"CalleBexService", "register BLE Event on an existing one");

            OtaLogger.log(Log.DEBUG, "CalleBexService", "register BLE listener with id " + ref);
            mBleEventCallback.put(ref,listener);
        } catch (BleException2 bleException) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "Cannot register BLE listener because: " + bleException.getMessage());
            return false;
        }

        return true;
    }

    protected boolean registerNfcEvent(int ref, OtaEventListener otaEventListener) {
        try {
            if(!isDeviceSupportNfc()) {
                throw new NfcException("Device does not support NFC", NfcError.FEATURE_NOT_AVAILABLE);
            }

            if (otaEventListener == null){
                OtaLogger.log(Log.ERROR, "CalleBexService", "NfcEventCallback can not be null");
                return false;
            }

            // Same rule as BLE: an existing listener for this ref is replaced.
            if (mNfcEventCallback.get(ref)!=null)
                OtaLogger.log(Log.WARN,"CalleBexService", "register NFC Event on an existing one");

            OtaLogger.log(Log.DEBUG, "CalleBexService", "register NFC listener with id " + ref);
            mNfcEventCallback.put(ref,otaEventListener);
        } catch (NfcException nfcException) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "Cannot register NFC listener because: " + nfcException.getMessage());
            return false;
        }

        return true;
    }

    protected void scan(BleTimeoutHandler bleTimeoutHandler) {
        scan(2,bleTimeoutHandler);
    }

    protected void stopReadRssi() {
        if (getSecurityManager().isAuthenticated())
            getBleManager().stopReadRssi();
        else
            throw new CoreException("The SDK is not authenticated.");
    }

    protected void stopScanning() {
        if (getSecurityManager().isAuthenticated()) {
            // Stopping with no BLE manager is a silent no-op rather than an error.
            if (getBleManager() == null)
                return;
            getBleManager().stopScanning();
        }
        else
            throw new CoreException("The SDK is not authenticated.");
    }

    protected void switchToKey(final OtaKey key, OtaKeyCallback callback) {
        if (getSecurityManager().isAuthenticated()){
            // An OtaId of 0 is rejected the same way as a missing key.
            if (key == null || key.getOtaId() == null || key.getOtaId() == 0L)
                throw new NullPointerException("key cannot be null");

            // Switching to the key already in use queues no task; the current key is sent back on
            // the main thread.
            if(mUsedKey!=null && mUsedKey.getOtaId().equals(key.getOtaId())) {
                OtaLogger.log(Log.WARN, "CalleBexService", "Key is already used");
                if (callback!=null)
                    mainThread.post(() -> callback.onKey(OtaMapper.toOtaKey(mUsedKey)));
            }
            else
                databaseExecutor.execute(new SwitchKeyTask(this, key, callback));
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    /**
     * synchronized covers only the submission; the sync itself runs later on databaseExecutor,
     * behind any pending key switch.
     */
    synchronized protected void syncVehicleData(final EmptyListener listener) {
        if (getSecurityManager().isAuthenticated()){
            databaseExecutor.execute(new VehicleSyncTask(this,listener));
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }
}
