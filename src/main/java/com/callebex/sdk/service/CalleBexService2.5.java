package com.callebex.sdk.service;
import android.app.Service;
import android.util.Log;
import com.activeandroid.query.Select;
import com.google.android.gms.common.api.d_2;
import com.callebex.sdk.api.KeycoreApi;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.core.exception.CoreException;
import com.callebex.sdk.service.object.response.OtaKey;

import blecore.ScanCallback;
import java.util.HashMap;
import java.util.List;

import app.sync2.KeyManager;

import apicallback.OtaKeyCreateListener;
import app.model.ScheduleRecord;
import app.mapping.OtaMapper;
import app.ota.OtaEventListener;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import request.KeyRequest;

import ota.callbacks.BleErrorListener;
import ota.callbacks.BleTimeoutHandler;
import listener.VehicleEngineListener;
import listener.VehicleSelection;
import ota.callbacks.VehicleStatusAdapter;

public class CalleBexService2 extends Service implements d_2.b_2, d_2.c_2, BluetoothOffListener, NfcActionListener {

    // Control-flow counters
    static int sFlowCounter;
    static int sFlowToken;

    Float csmVersion;
    KeycoreApi mApi;
    Key mUsedKey;

    /**
     * Listeners keyed by event id. Each id maps to at most one listener.
     */
    private HashMap<Integer, VehicleSelection> mBleEventCallback = new HashMap<>();
    private HashMap<Integer, OtaEventListener> mNfcEventCallback = new HashMap<>();

    /**
     * Sends UNNAMED_ACTION_TWO over BLE with the current key. A missing BLE manager or virtual key
     * goes to the listener, if any, as TOKENS_EMPTY.
     */
    protected void unnamedActionTwo(boolean forceConnect, VehicleEngineListener engineListener) {
        if (getSecurityManager().isAuthenticated()) {
            if (getBleManager() != null) {

                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);

                if (virtualKey == null) {
                    if (engineListener != null) {
                        engineListener.onError(BleError.TOKENS_EMPTY);
                    }
                    return;
                }

                getBleManager().sendAction(forceConnect, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_TWO, mUsedKey, virtualKey,
                        new ActionTwoCallback(this, engineListener, forceConnect));
            } else {
                if (engineListener != null) {
                    engineListener.onError(BleError.TOKENS_EMPTY);
                }
                return;
            }
        } else {
            // An unauthenticated SDK throws rather than calling the listener, so callers must be
            // ready to catch this.
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    /**
     * Returns true only when a non-null listener was mapped to the id. Unknown ids are logged as
     * errors and return false.
     */
    protected boolean unregisterBleEvent(int inputEventId) {
        if (mBleEventCallback.get(inputEventId) != null) {
            OtaLogger.log(Log.DEBUG, "CalleBexService", "unregister BLE listener with id " + inputEventId);
            if (mBleEventCallback.remove(inputEventId) != null){
                return true;
            }else{
                return false;
            }
        } else {
            OtaLogger.log(Log.ERROR, "CalleBexService", "no BLE listener registered with the id " + inputEventId);
            return false;
        }
    }

    /**
     * Same contract as unregisterBleEvent, applied to the NFC listeners.
     */
    protected boolean unregisterNfcEvent(int inputEventId) {
        if (mNfcEventCallback.get(inputEventId) != null) {
            OtaLogger.log(Log.DEBUG, "CalleBexService", "Unregister NFC listener with id " + inputEventId);
            if (mNfcEventCallback.remove(inputEventId) != null){
                return true;
            }else{
                return false;
            }
        } else {
            OtaLogger.log(Log.ERROR, "CalleBexService", "No NFC listener registered with the id " + inputEventId);
            return false;
        }
    }

    /**
     * The checks run in this order: authentication, then null, then the request's mandatory
     * fields. Only a request that passes all three reaches the API.
     */
    protected void updateKey(final KeyRequest otaKeyRequest, final OtaKeyCreateListener keyCreateListener) {
        if (getSecurityManager().isAuthenticated()) {
            if (otaKeyRequest != null) {
                if (otaKeyRequest.isValid()) {
                    mApi.updateKey2(new ScheduleRecord(otaKeyRequest),
                            new KeyActiveCallback(this, keyCreateListener));
                } else {
                    throw new IllegalArgumentException("OtaKeyRequest has missing mandatory fields");
                }
            } else {
                throw new IllegalArgumentException("OtaKeyRequest object cannot be null");
            }
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    /**
     * With csmClean true, SDK values are reset before the token is read. Unlike the other calls,
     * this one does not check authentication.
     */
    protected String getAccessDeviceToken(boolean csmClean) {
        if (csmClean) {
            resetSdkValues();
        }
        return getSecurityManager().getAccessDeviceToken();
    }

    /**
     * Scan timeouts and errors are forwarded only when a handler is given. A null handler makes
     * the scan fire and forget.
     */
    protected void scan(int scannerTimeout, final BleTimeoutHandler timeoutHandler) {
        if (getSecurityManager().isAuthenticated()) {
            if (getBleManager() != null) {
                getBleManager().startScan(new ScanCallback() {
                    @Override
                    public void onScanTimeout() {
                        if (timeoutHandler != null) {
                            timeoutHandler.onTimeout();
                        }
                    }

                    @Override
                    public void onError(BleError error) {
                        if (timeoutHandler != null) {
                            timeoutHandler.onError(error);
                        }
                    }
                });
            } else {
                if (timeoutHandler != null) {
                    timeoutHandler.onError(BleError.TOKENS_EMPTY);
                }
            }
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    protected List<OtaKey> getLocalKeys() {
        if (getSecurityManager().isAuthenticated()) {
            // Reads every Key row in the local database and maps it to an OtaKey.
            List<OtaKey> localKeys = OtaMapper.toCalleBex(new Select().from(Key.class).execute());
            return localKeys;
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    protected void connect(final BleErrorListener errorListener) {
        // Delegates with the flag set to true.
        connect(true, errorListener);
    }

    protected void unlockDoors(boolean forceConnect, boolean auth, final VehicleStatusAdapter statusAdapter) {
        if (getSecurityManager().isAuthenticated()) {
            if (getBleManager() != null) {
                final VehicleAction action;

                // Without authentication, CSM 12+ unlocks the doors with the no-auth start action
                if (csmVersion == null || csmVersion < 12 || auth) {
                    action = VehicleAction.UNLOCK_DOORS;
                } else {
                    action = VehicleAction.UNLOCK_DOORS_NO_AUTH_START;
                }

                // Looked up before sending. Without a virtual key for the current key, the
                // listener gets TOKENS_EMPTY and no action goes out.
                final VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);

                if (virtualKey == null) {
                    if (statusAdapter != null) {
                        statusAdapter.onError(BleError.TOKENS_EMPTY);
                    }
                    return;
                }

                getBleManager().sendAction(forceConnect, getSecurityManager().getCredentials(),
                        action, mUsedKey, virtualKey,
                        new UnlockDoorsCallback(this, statusAdapter, auth, forceConnect));

            } else {
                // A missing BLE manager is reported with the same TOKENS_EMPTY error as a missing
                // virtual key.
                if (statusAdapter != null) {
                    statusAdapter.onError(BleError.TOKENS_EMPTY);
                }
                return;
            }
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

}
