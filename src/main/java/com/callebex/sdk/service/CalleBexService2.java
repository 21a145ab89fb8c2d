package com.callebex.sdk.service;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;
import com.callebex.sdk.api.KeycoreApi;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.RtcTime;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import action.BleManager;
import app.api.callback.ApiErrorListener;
import app.mapping.CsmConverter;
import app.sync2.KeyManager;
import app.sync2.KeySyncer;
import app.sync2.LogActionSyncer;
import app.sync2.SyncRepository;
import app.sync2.VehicleSynthesisSyncer;
import broadcast.BroadcastSender;
import csmlistener.CsmResponseListener;
import keydb.KeyQueries;
import nfcevents.NfcEventListener;
import evrodor.BleStateReceiver;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import evrodor.NfcActionReceiver;
import ota.callbacks.BleErrorListener;
import ota.callbacks.OtaStateListener;
import security.SecurityManager;

public class CalleBexService2 extends Service
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, BluetoothOffListener, NfcActionListener {

    private static final int LOADER_OTA_KEYS_ID = CalleBexService2.class.hashCode();
    // Control-flow counters
    static int controlFlowState;
    static int controlFlowIndex;
    final VehicleSynthesisSyncer vehicleSynthesisService = new VehicleSynthesisSyncer();
    KeycoreApi mApi;
    BleManager mBleManager;
    Key mUsedKey;
    final KeyManager keyService = new KeyManager();
    /**
     * Google API client handed to the BLE manager
     */
    private GoogleApiClient googleApiClient;
    protected static Context mContext;
    //Synchronization services
    final LogActionSyncer logActionService = new LogActionSyncer();
    final KeySyncer apiKeyService = new KeySyncer();
    private final SyncRepository lastVehicleSynthesisService = new SyncRepository();
    /**
     * Null entries are skipped. HashMap gives no order, so listeners must not rely on being called
     * in registration order. Adding or removing a listener from inside the callback changes the
     * map mid-iteration.
     */
    private void dispatchBleStateChanged(final BluetoothState previous, final BluetoothState current) {
        for (OtaStateListener callback : mBleEventCallback.values()) {
            if (callback != null) {
                callback.onBluetoothStateChanged(previous, current);
            }
        }
    }
    private HashMap<Integer, OtaStateListener> mBleEventCallback = new HashMap<>();
    private HashMap<Integer, NfcEventListener> mNfcEventCallback = new HashMap<>();
    private void dispatchBleActionPerformed(final OtaOperation operation, final OtaState state) {
        for (OtaStateListener callback : mBleEventCallback.values()) {
            if (callback != null) {
                callback.onOtaStateChanged(operation, state);
            }
        }
    }
    private Float bleVersion;
    Float csmVersion;

    public abstract static class RtcCallback {
        public abstract void onRtcConfigured();
    }

    enum LogSource {
        CSM,
        EXTERNAL,
        INTERNAL
    }

    private BleStateReceiver bleStateReceiver;
    private NfcActionReceiver evroDor;

    private SecurityManager mOtaSecurityManager;
    private final Object locker = new Object();
    Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * A single thread runs database tasks one at a time, in submission order.
     */
    Executor databaseExecutor = Executors.newSingleThreadExecutor();
    private boolean isTimeSet = false;

    /**
     * Lazily builds the BLE manager under the lock, so concurrent callers share one instance. It
     * returns null when the used key has no virtual key, and that case is only logged.
     */
    private BleManager getBleManager() {
        synchronized (locker) {
            // This check runs before the ending-booking check, so devices without BLE always get a
            // RuntimeException.
            if (!isDeviceSupportBle()) {
                throw new RuntimeException("Trying to use a Bluetooth Low Energy feature on Android SDK API < 18");
            }
            // While a key is being ended, every BLE operation fails fast. Callers must wait for
            // the end-key response before retrying.
            if (endingBooking) {
                OtaLogger.log(Log.ERROR, "CalleBexService", "Key is being ended, please wait for response to this command before any further operations");
                throw new IllegalStateException("Key is being ended, please wait for response to this command before any further operations");
            } else if (mBleManager == null) {
                // The used key is looked up in the database only when none is cached. Once a
                // manager exists, this block is skipped entirely.
                if (mUsedKey == null) {
                    final Key key = KeyQueries.findUsedKey();

                    if (key == null) {
                        OtaLogger.log(Log.ERROR, "CalleBexService", "No enabled and used key found, create and enable a key first, or switch to an enabled key");
                        throw new IllegalStateException("No enabled and used key found, create and enable a key first, or switch to an enabled key");
                    }

                    setUsedKey(key);
                }

                final VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, false);
                if (virtualKey != null) {
                    mBleManager = new BleManager(this, virtualKey.getBluetoothName(), googleApiClient);
                    listenBleEvent();
                } else {
                    OtaLogger.log(Log.ERROR, "CalleBexService", "The key used right now does not seems to be enabled");
                }

            }

            // listenBleEvent() will be called only if the mBleManager has been initialized
            return mBleManager;
        }
    }

    private SecurityManager getSecurityManager() {
        if (mOtaSecurityManager == null) {
            mOtaSecurityManager = new SecurityManager();
        }
        return mOtaSecurityManager;
    }

    /**
     * Any exception from getting the manager or requesting data is swallowed. Listeners are still
     * notified with the operation and state decoded from the event byte.
     */
    final void getVehicleDataOnEvent(EventValue value) {
        try {
            getBleManager().getVehicleData(mUsedKey, true, getSecurityManager().getToken(), new VehicleDataListener(value));
        } catch (Exception e) {
            OtaOperation operation = CsmConverter.getOtaOperation(value.getEventByte());
            OtaState state = CsmConverter.getOtaState(value.getEventByte());
            log("listenBleEvent",
                    "Registered listeners:" + mBleEventCallback.size(),
                    LogSource.CSM,
                    "onActionPerformed",
                    "Op:" + operation + ",St:" + state + ",Error:Exception",
                    false);

            dispatchBleActionPerformed(operation, state);
        }
    }

    boolean endingBooking = false;

    /**
     * unregisterReceiver throws for a receiver that is not registered. Swallowing it lets this run
     * more than once.
     */
    private void destroyBroadcastReceivers() {
        if (bleStateReceiver != null) {
            try {
                unregisterReceiver(bleStateReceiver);
            } catch (Exception ignored) {}
        }

        if (evroDor != null) {
            try {
                BroadcastSender.getInstance(this).unregisterReceiver(evroDor);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Authentication failures reset SDK values on the calling thread, even with a null listener.
     * Only the listener callback is posted to the main thread.
     */
    final void dispatchApiFailure(final ApiErrorListener listener, final HttpStatus status, final ApiCode code) {
        if (code == ApiCode.ACCESS_DENIED || code == ApiCode.ERROR_INVALID_AUTH_API_KEY) {
            resetSdkValues();
        }
        if (listener != null) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(status, code);
                }
            });
        }
    }

    /**
     * Tries to fix clock-related BLE errors by asking the CSM for its RTC time. Once the time has
     * been set, errors are passed straight to the listener so the CSM is not asked again.
     */
    final void configureCsmTime(final String TAG, final BleErrorListener listener, BleError error, final RtcCallback callback) {
        if (isTimeSet) {
            log(TAG, "configureCsmTime", LogSource.EXTERNAL, "onSdkBleError::" + error, "Time already set", true);

            if (listener != null) {
                listener.onBleError(error);
            }
            return;
        }
        // Only time and key validity errors need the CSM clock to be configured
        if (error != BleError.NO_TIME_SET && error != BleError.KEY_INVALID
                && error != BleError.KEY_TOO_EARLY && error != BleError.KEY_TOO_LATE) {
            log(TAG, "configureCsmTime", LogSource.EXTERNAL, "onSdkBleError::" + error, "No need to set time for this error", true);
            if (listener != null) {
                listener.onBleError(error);
            }
            return;
        }

        // On success the listener is not told about the original error; only the callback runs. On
        // failure the listener gets the new error instead of the original one.
        getBleManager().askRtcTime(new CsmResponseListener() {

            @Override
            public void onRtcConfigured() {
                OtaLogger.log(Log.INFO, "CalleBexService", "rtc time configured");
                log(TAG + "::configureCsmTime", null, LogSource.INTERNAL, "onRtcConfigured", "RTC has been configured next will be blocked", true);

                // Set before the callback so a retried command that fails again reports its error
                // instead of reconfiguring the clock in a loop.
                isTimeSet = true;

                if (callback != null) {
                    callback.onRtcConfigured();
                }
            }

            @Override
            public void onError(BleError error) {
                log(TAG + "::configureCsmTime", null, LogSource.INTERNAL, "onSdkBleError::" + error, null, false);
                OtaLogger.log(Log.INFO, "CalleBexService", "Error during ask time validity ! " + error);

                if (listener != null) {
                    listener.onBleError(error);
                }
            }

            @Override
            public void onRtcTime(RtcTime response) {
                OtaLogger.log(Log.DEBUG, "CalleBexService", "Rtc time revoked, Flag: " + response.getAction().toString() + ", random: " + response.getRandom() + ", time ok ? " + response.isTimeSet());
                // This listener is passed on, so onRtcConfigured and onError above also cover the
                // outcome of handling this time.
                handleRtcTime(response, this);
            }
        });
    }
}
