/*
 * Runs as the SDK's Android service and joins three parts: session and key calls to the back end
 * through mApi; stored keys, tokens (virtual keys) and vehicle syntheses in the ActiveAndroid
 * database; and vehicle actions sent over Bluetooth LE through a BleManager that getBleManager
 * builds on demand for the used key. An action method checks the security manager's session, gets
 * the manager, picks a virtual key of mUsedKey and hands the action, the credentials and a
 * callback object to performVehicleAction. When the manager or the virtual key is missing, the
 * caller's listener hears TOKENS_EMPTY instead. Events come back through listenBleEvent and
 * onNfcAction and go out to listeners registered under integer references. Writes run on a
 * single-thread database executor, app results are posted to the main thread, the locker object
 * guards building and dropping the manager, and several static counters are stepped by many
 * methods, some of which throw on one parity of a counter.
 */
package com.callebex.sdk.service;
import ota.callbacks.VehicleDataListener;
import app.ota.OtaDataListener;
import app.model.DeviceRegistration;
import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.api.ApiCallback;
import com.google.android.gms.location.LocationServices;
import android.content.IntentFilter;
import android.bluetooth.BluetoothAdapter;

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import csmlistener.CsmResponseListener;
import keydb.KeyQueries;
import evrodor.BleStateReceiver;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import evrodor.NfcActionReceiver;
import ota.callbacks.BleErrorListener;
import ota.callbacks.OtaStateListener;
import security.SecurityManager;
import android.app.Notification;
import android.content.SharedPreferences;
import android.os.Build;
import com.activeandroid.Model;
import com.callebex.sdk.KeycoreApplication;
import com.callebex.sdk.OtaNotificationInterface;
import com.callebex.sdk.R;
import com.callebex.sdk.service.api.enumerator.Url;
import com.callebex.sdk.service.core.exception.CoreException;
import com.callebex.sdk.service.object.response.OtaKey;
import ota.callbacks.BleErrorHandler;
import app.api.callback.KeyReceivedListener;
import app.api.callback.KeyCreateListener;
import keydb.VirtualKeyQueries;
import listener.BleConnectionListener;
import listener.BleVersionListener;
import blecallback.VehicleSelection;
import app.model.ScheduleRecord;
import request.KeyRequest;
import blecallbacks.DisconnectListener;
import com.callebex.sdk.csm.VehicleAction;
import app.api.callback.KeyRemovalListener;
import app.api.callback.KeyRevokeListener;
import app.api.callback.KeyShareListener;
import app.api.callback.KeyUpdateListener;
import app.api.callback.KeysListener;
import ota.callbacks.BleErrorAlert;
import ota.callbacks.VehicleDataAdapter;
import ota.callbacks.VehicleDataSubscriber;
import android.content.pm.PackageManager;
import com.callebex.sdk.exception.BleException;
import com.callebex.sdk.nfc.exception.NfcException;
import com.callebex.sdk.service.nfc.enumerator.NfcError;
import app.api.callback.ApiCompletionListener;
import app.api.callback.EmptyListener;
import ota.callbacks.BleProgressListener;
import ota.callbacks.BleTimeoutHandler;
import listener.BleListener;
import app.mapping.OtaMapper;
import app.ota.OtaEventListener;
import callebex.OtaKeyCallback;
import request.SessionConfig;
import com.activeandroid.query.Select;
import blecore.ScanCallback;
import java.util.List;
import ota.callbacks.VehicleEngineHandler;
import ota.callbacks.VehicleStatusAdapter;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.object.response.OtaVehicleData;
import callebex.ResultCallback;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.database.LogAction;
import com.callebex.sdk.service.object.DoorsState;
import com.callebex.sdk.service.object.SyncState;
import app.nfc.NfcStorage;
import bleevent.BleCallback;
import bleevent.BleEventListener;
import java.util.Arrays;
import ota.callbacks.VehicleKeyHandler;
import ota.callbacks.VehicleLockHandler;
import ota.callbacks.VehicleSessionHandler;
import ota.callbacks.VehicleTrunkHandler;
import ota.callbacks.VehicleUnlockHandler;
import android.annotation.TargetApi;
import android.nfc.NfcManager;
import com.activeandroid.ActiveAndroid;
import com.callebex.sdk.service.object.response.OtaEvent;
import app.api.callback.BaseApiListener;
import ota.callbacks.VehicleConnectionAdapter;
import registry.ServiceRegistry;
import request.VehicleRequest;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Main service of the SDK: the session with the key back end, the keys and their tokens in the
 * database, and the vehicle actions over Bluetooth LE. Can run in the foreground to keep the SDK
 * alive while the app is in the background.
 */
public class BaseCalleBexService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, BluetoothOffListener, NfcActionListener {


    /**
     * Identifier taken from the class object's hash code, so it stays the same for the whole
     * process but is not a fixed literal.
     */
    private static final int LOADER_OTA_KEYS_ID = BaseCalleBexService.class.hashCode();
    // Control-flow counters
    static int controlFlowState;
    /**
     * Both counters are static, so all instances of the service share them. Each method that uses
     * them computes a new value from one counter, stores it modulo 128 in the other, and in some
     * places branches on whether the value is even.
     */
    static int controlFlowIndex;
    /**
     * The synchronizers for vehicle syntheses, keys, log actions and last syntheses are built with
     * the service and kept for its whole life, so they are never null once the service exists.
     */
    final VehicleSynthesisSyncer vehicleSynthesisService = new VehicleSynthesisSyncer();
    /**
     * Back-end client. onCreate builds it through initializeApi from the stored environment, and
     * configureEnvironment replaces it, so code must read this field each time and not keep an
     * older instance.
     */
    KeycoreApi mApi;
    /**
     * Built lazily by getBleManager for the used key's Bluetooth name, and set back to null by
     * prepareSync and clearCurrentKey so the next call rebuilds it. It is written only while
     * holding locker.
     */
    BleManager mBleManager;
    /**
     * The key that every vehicle action and synthesis uses. It is changed through setUsedKey so
     * that the NFC receiver gets the same key.
     */
    Key mUsedKey;
    final KeyManager keyService = new KeyManager();
    /**
     * Google API client handed to the BLE manager
     */
    private GoogleApiClient googleApiClient;
    /**
     * Application context stored by onCreate and returned by the static getContext. It stays null
     * until the service has been created.
     */
    protected static Context mContext;
    //Synchronization services
    final LogActionSyncer logActionService = new LogActionSyncer();
    final KeySyncer apiKeyService = new KeySyncer();
    private final SyncRepository lastVehicleSynthesisService = new SyncRepository();
    /**
     * Sends a Bluetooth state change to each registered BLE listener in the map's iteration order
     * and skips null entries. It runs on the thread that delivers the BLE manager's event.
     */
    private void dispatchBleStateChanged(final BluetoothState newState, final BluetoothState previousState) {
        for (OtaStateListener callback : mBleEventCallback.values()) {
            if (callback != null) {
                callback.onBluetoothStateChanged(newState, previousState);
            }
        }
    }
    /**
     * BLE listeners keyed by the reference passed to registerBleEvents. A second registration
     * under the same reference replaces the first one after a warning.
     */
    private HashMap<Integer, OtaStateListener> mBleEventCallback = new HashMap<>();
    /**
     * NFC listeners keyed by the reference passed to registerNfcEvent. onNfcAction sends each NFC
     * event to all of them.
     */
    private HashMap<Integer, OtaEventListener> mNfcEventCallback = new HashMap<>();
    /**
     * Sends an action outcome (operation and state decoded from a module event) to each registered
     * BLE listener and skips null entries. It is called directly for most events, and after a
     * synthesis read for the door and engine events.
     */
    private void dispatchBleActionPerformed(final OtaOperation operation, final OtaState state) {
        for (OtaStateListener callback : mBleEventCallback.values()) {
            if (callback != null) {
                callback.onOtaStateChanged(operation, state);
            }
        }
    }
    /**
     * Versions that the vehicle module reports after a connection.
     * BleConnectionCallback.onConnected and resetConnection clear them, and onVersionsReceived
     * sets them, so null means that no report has arrived on this link.
     */
    private Float bleVersion;
    Float csmVersion;

    /**
     * Run once the module's clock has been set. handleBleError passes one so that the vehicle
     * action that failed on a clock error can be sent again.
     */
    public abstract static class RtcCallback {
        public abstract void onRtcConfigured();
    }

    /**
     * Origin stored with each log action. Here CSM marks events from the vehicle module, EXTERNAL
     * marks calls made by the app, and INTERNAL marks steps the service takes on its own while
     * setting the clock.
     */
    enum LogSource {
        CSM,
        EXTERNAL,
        INTERNAL
    }

    /**
     * Receivers that initBroadcastReceivers registers and destroyBroadcastReceivers unregisters.
     * They stay null if registration never ran.
     */
    private BleStateReceiver bleStateReceiver;
    private NfcActionReceiver nfcActionReceiver;

    /**
     * Created on first use by getSecurityManager. It holds the session, the credentials, the
     * timeouts and the GPS and NFC switches.
     */
    private SecurityManager mOtaSecurityManager;
    /**
     * Lock for building and dropping mBleManager and for endKey's validation and task submission.
     */
    private final Object locker = new Object();
    /**
     * Posts callbacks to the main looper so that app listeners run on the UI thread whatever
     * thread the result arrived on.
     */
    Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so database tasks (log writes, key switches, ended keys, synthesis saves)
     * run one at a time in the order they were submitted.
     */
    Executor databaseExecutor = Executors.newSingleThreadExecutor();
    /**
     * True once the module's clock has been configured on this connection. disconnect and a
     * DISCONNECTED state reset it, and while it is true, clock errors are passed straight to the
     * listener without another attempt.
     */
    private boolean isTimeSet = false;

    /**
     * Returns the shared BLE manager and builds it the first time. It throws if the device has no
     * BLE support, or while a key is being ended, or when no used key can be found. It returns
     * null when the used key has no virtual key, and callers turn that null into a TOKENS_EMPTY
     * error for their listener.
     */
    private BleManager getBleManager() {
        synchronized (locker) {
            // The feature check comes first, so that a device without BLE fails here before any
            // database query.
            if (!isDeviceSupportBle()) {
                throw new RuntimeException("Trying to use a Bluetooth Low Energy feature on Android SDK API < 18");
            }
            // endingBooking blocks every new BLE action while a key end is in progress, even if a
            // manager already exists.
            if (endingBooking) {
                OtaLogger.log(Log.ERROR, "CalleBexService", "Key is being ended, please wait for response to this command before any further operations");
                throw new IllegalStateException("Key is being ended, please wait for response to this command before any further operations");
            } else if (mBleManager == null) {
                // With no key in memory, the database's used key is loaded and set through
                // setUsedKey, which also hands it to the NFC receiver.
                if (mUsedKey == null) {
                    final Key key = KeyQueries.findUsedKey();

                    if (key == null) {
                        OtaLogger.log(Log.ERROR, "CalleBexService", "No enabled and used key found, create and enable a key first, or switch to an enabled key");
                        throw new IllegalStateException("No enabled and used key found, create and enable a key first, or switch to an enabled key");
                    }

                    setUsedKey(key);
                }

                // Looks up a virtual key of the used key with the flag false, whereas the vehicle
                // actions ask with true. Only the Bluetooth name is taken from it here.
                final VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, false);
                if (virtualKey != null) {
                    // The manager is created for the virtual key's Bluetooth name, and its event
                    // listener is attached straight away, so that state changes and action events
                    // from the first connection already reach the registered listeners.
                    mBleManager = new BleManager(this, virtualKey.getBluetoothName(), googleApiClient);
                    listenBleEvent();
                } else {
                    // The field stays null here, so the next call tries again from the database.
                    // This lets a key enabled later be picked up without restarting the service.
                    OtaLogger.log(Log.ERROR, "CalleBexService", "The key used right now does not seems to be enabled");
                }

            }

            // listenBleEvent() will be called only if the mBleManager has been initialized
            return mBleManager;
        }
    }

    /**
     * Created on first use and kept for the life of the service. Session, credential, timeout and
     * feature switches are all read and written through this one object.
     */
    private SecurityManager getSecurityManager() {
        if (mOtaSecurityManager == null) {
            mOtaSecurityManager = new SecurityManager();
        }
        return mOtaSecurityManager;
    }

    /**
     * Reads a fresh synthesis after a door or engine event so that the listeners get the action
     * together with stored vehicle data. SynthesisCallback logs the event and sends it when the
     * read ends.
     */
    final void getVehicleDataOnEvent(EventValue value) {
        try {
            getBleManager().getVehicleData(mUsedKey, true, getSecurityManager().getCredentials(), new SynthesisCallback(value));
        } catch (Exception e) {
            // When the manager cannot be obtained or the read cannot start, the event is still
            // logged as a failure and sent without a synthesis, so listeners hear every event.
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

    /**
     * When true, getBleManager refuses all BLE use. Nothing in this class sets it to true.
     */
    boolean endingBooking = false;

    /**
     * Unregisters both receivers. Failures, such as a receiver that was never registered, are
     * swallowed so that onDestroy carries on with the Google client.
     */
    private void destroyBroadcastReceivers() {
        if (bleStateReceiver != null) {
            try {
                unregisterReceiver(bleStateReceiver);
            } catch (Exception ignored) {}
        }

        if (nfcActionReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(nfcActionReceiver);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Reports an API failure to the listener on the main thread. On ACCESS_DENIED or
     * ERROR_INVALID_AUTH_API_KEY the session, the used key and the BLE manager are cleared first,
     * so the next call needs a new openSession.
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
     * Decides whether a BLE error needs the module's clock to be set. Example: the first
     * KEY_TOO_EARLY after connecting asks the module for its clock, and on success runs callback.
     * OPERATION_IN_PROGRESS, or any error once isTimeSet is true, goes straight to
     * listener.onError.
     */
    final void configureCsmTime(final String TAG, final BleErrorListener listener, BleError error, final RtcCallback callback) {
        // Once the clock has been set on this connection, setting it again would not help, so the
        // error is reported as it is.
        if (isTimeSet) {
            log(TAG, "configureCsmTime", LogSource.EXTERNAL, "onSdkBleError::" + error, "Time already set", true);

            if (listener != null) {
                listener.onError(error);
            }
            return;
        }
        // Only time and key validity errors need the CSM clock to be configured
        if (error != BleError.NO_TIME_SET && error != BleError.KEY_INVALID
                && error != BleError.KEY_TOO_EARLY && error != BleError.KEY_TOO_LATE) {
            // Errors unrelated to the clock are logged as handled without a clock change and
            // passed on unchanged.
            log(TAG, "configureCsmTime", LogSource.EXTERNAL, "onSdkBleError::" + error, "No need to set time for this error", true);
            if (listener != null) {
                listener.onError(error);
            }
            return;
        }

        // The module answers through this listener. onRtcTime either confirms the clock or starts
        // the signed challenge through handleRtcTime, and onRtcConfigured finally marks the clock
        // as set and runs the retry.
        getBleManager().askRtcTime(new CsmResponseListener() {

            @Override
            public void onRtcConfigured() {
                OtaLogger.log(Log.INFO, "CalleBexService", "rtc time configured");
                log(TAG + "::configureCsmTime", null, LogSource.INTERNAL, "onRtcConfigured", "RTC has been configured next will be blocked", true);

                // Set before the retry runs, so a clock error from the retried action does not
                // start a second round.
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
                    listener.onError(error);
                }
            }

            @Override
            public void onRtcTime(RtcTime response) {
                OtaLogger.log(Log.DEBUG, "CalleBexService", "Rtc time revoked, Flag: " + response.getAction().toString() + ", random: " + response.getRandom() + ", time ok ? " + response.isTimeSet());
                // The listener passes itself, so the outcome of the challenge comes back to
                // onRtcConfigured or onError above.
                handleRtcTime(response, this);
            }
        });
    }

    /**
     * Asks the back end for a signed clock value for the used key's vehicle, using the module's
     * challenge random. SetRtcTimeApiCallback then reports to listener.
     */
    private void setSecuredRtcTime(RtcTime rtcTime, VehicleSelection listener) {
        // The bit operations add 0x51: XOR plus the shifted common bits is a sum, so entry equals
        // controlFlowIndex + 81. Example: an index of 0 gives 81, which is odd and runs the
        // division by zero below, ending in ArithmeticException.
        int index = controlFlowIndex;
        int mixed = index & ~0x51 | ~index & 0x51;
        int carry = (index & 0x51) << 1;
        int entry = (mixed ^ carry) + ((carry & mixed) << 1);
        int state = entry % 128;
        controlFlowState = state;
        checkTime: {
            if (entry % 2 != 0) {
                try {
                    int trap = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                // On the even path a null rtcTime leaves the method without a request, after
                // stepping the counter.
                if (rtcTime != null) {
                    break checkTime;
                }
            } else if (rtcTime != null) {
                break checkTime;
            }
            int masked = state & 0x4b;
            int next = masked - ~(state ^ 0x4b | masked) - 1;
            controlFlowIndex = next % 128;
            return;
        }

        // Without a used key, or without a vehicle on it, there is no vehicle id to send, so the
        // method returns without calling the back end.
        Key usedKey = this.mUsedKey;
        if (usedKey == null) {
            int xored = state ^ 0x21;
            int shifted = -(-((state & 0x21) << 1));
            int next = ((xored | shifted) << 1) - (xored ^ shifted);
            controlFlowIndex = next % 128;
            return;
        }
        if (usedKey.getVehicle() == null) {
            int current = controlFlowIndex;
            int xored = current & ~0x57 | ~current & 0x57;
            int shifted = (current & 0x57) << 1;
            int next = (xored ^ shifted) + ((shifted & xored) << 1);
            controlFlowState = next % 128;
            return;
        }

        // The request carries the vehicle's otaId and the module's random. The callback gets both
        // the service and the listener so that it can write the answer back to the module.
        mApi.getRtcTime(this.mUsedKey.getVehicle().getOtaId(), rtcTime.getRandom(), new SetRtcTimeApiCallback(this, listener));

        // (current & 0x3f) + (current | 0x3f) equals current + 63, and an even result ends in
        // throw null, which raises NullPointerException.
        int current = controlFlowState;
        int next = (current & 0x3f) + (current | 0x3f);
        controlFlowIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces the used key and, when the NFC receiver exists, gives it the same key so that NFC
     * and BLE act for one key. A null key clears both.
     */
    final void setUsedKey(Key key) {
        // masked plus the merged OR works out to index + 0x5b, so entry is index + 91. This method
        // only stores counters and has no branch on their parity.
        int index = controlFlowIndex;
        int masked = index & 0x5b;
        int merged = -(-(index ^ 0x5b | masked));
        int entry = ((masked | merged) << 1) - (merged ^ masked);
        int state = entry % 128;
        controlFlowState = state;

        this.mUsedKey = key;
        // Before onCreate registers receivers the NFC receiver is null, and then only the field is
        // set.
        if (nfcActionReceiver != null) {
            int low = state & 0x1b;
            int next = ((state ^ 0x1b | low) << 1) - ((state | 0x1b) & ~low);
            controlFlowIndex = next % 128;

            this.nfcActionReceiver.setKey(mUsedKey);

            int current = controlFlowIndex;
            int shifted = (current | 0x59) << 1;
            int negated = -(~current & 0x59 | current & ~0x59);
            int result = (shifted & negated) + (negated | shifted);
            controlFlowState = result % 128;
        }
        int current = controlFlowIndex;
        int next = ((current | 0xa) << 1) - (current ^ 0xa) - 1;
        controlFlowState = next % 128;
    }

    /**
     * Puts the service in the foreground under KeycoreApplication.NOTIFICATION_ID so that it keeps
     * running during a BLE session. The notification comes from the application when it implements
     * OtaNotificationInterface, and otherwise a default one with the SDK icon is built.
     */
    private void startKeepServiceAlive() {
        int entry = controlFlowState + 31;
        controlFlowIndex = entry % 128;
        useDefault: {
            Notification notification;
            int noNotification;
            try {
                try {
                    // Set the notification for the service
                    notification = ((OtaNotificationInterface) getApplication()).getNotification();
                    // The markers 81 and 39 record whether the application returned no
                    // notification, and the branch below checks for 81.
                    noNotification = notification == null ? 81 : 39;
                } catch (ClassCastException e) {
                    OtaLogger.log(Log.ERROR, "CalleBexService", "The Application class from the project does not implement the OtaNotificationInterface class");
                    break useDefault;
                }
            } catch (Throwable t) {
                OtaLogger.log(Log.WARN, "CalleBexService", "Notification was set to null, using Default notification object!");
                Notification defaultNotification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notification).build();
                int current = controlFlowState;
                int doubled = ((current | 0x6a) << 1) - (current ^ 0x6a);
                int sum = ~doubled + ((doubled & ~0) << 1);
                controlFlowIndex = sum % 128;
                startForeground(KeycoreApplication.NOTIFICATION_ID, defaultNotification);
                throw t;
            }
            pickNotification: {
                // With a null notification the counter picks one of two paths: an odd step on an
                // API level up to 93 uses an empty Notification, and the other cases build one
                // with the SDK's small icon.
                if (noNotification == 81) {
                    int step = controlFlowIndex + 112 - 0 - 1;
                    controlFlowState = step % 128;
                    if (step % 2 != 0) {
                        OtaLogger.log(Log.VERBOSE, "CalleBexService", "Notification was set to null, using Default notification object!");
                        if (Build.VERSION.SDK_INT <= 93) {
                            notification = new Notification();
                            int current = controlFlowState;
                            int shifted = (current ^ 7 | current & 7) << 1;
                            int negated = -(~current & 7 | current & ~7);
                            int sum = (shifted ^ negated) + ((negated & shifted) << 1);
                            controlFlowIndex = sum % 128;
                            break pickNotification;
                        }
                    } else {
                        OtaLogger.log(Log.WARN, "CalleBexService", "Notification was set to null, using Default notification object!");
                    }
                    notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notification).build();
                    int current = controlFlowState;
                    int sum = (current & ~0x31 | ~current & 0x31) + ((current & 0x31) << 1);
                    controlFlowIndex = sum % 128;
                }
            }
            // Starts the foreground state with the notification chosen above.
            startForeground(KeycoreApplication.NOTIFICATION_ID, notification);
            int started = controlFlowState + 17 - 1;
            int sum = ~started + ((started & ~0) << 1);
            controlFlowIndex = sum % 128;
            return;
        }
        // Reached when the application class does not implement OtaNotificationInterface. A
        // default notification with the SDK icon is built and used.
        OtaLogger.log(Log.WARN, "CalleBexService", "Notification was set to null, using Default notification object!");
        Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notification).build();
        int current = controlFlowIndex;
        int low = current & 0x17;
        int cleared = (current | 0x17) & ~low;
        int doubled = -(-(low << 1));
        int sum = (cleared & doubled) + (cleared | doubled);
        controlFlowState = sum % 128;
        startForeground(KeycoreApplication.NOTIFICATION_ID, notification);
        int last = controlFlowState;
        int masked = last & 0x63;
        int merged = last ^ 0x63 | masked;
        int result = ((masked | merged) << 1) - (merged ^ masked);
        controlFlowIndex = result % 128;
        // result is last + 0x63 (the AND and OR parts sum to a plus b), and an even result ends in
        // throw null after the service has already entered the foreground.
        if (result % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Leaves the foreground state. The counter decides whether the notification is removed too,
     * and any exception makes the method return without updating the last counter.
     */
    private void stopKeepServiceAlive()
    {
        int state = controlFlowState;
        // The expression reduces to state + 43. Example: state 0 gives 43, which is odd, so
        // stopForeground(true) removes the notification. State 1 gives 44, which is even, so
        // stopForeground(false) keeps it.
        int entry = (state ^ 0x2b) - ~-(-((state & 0x2b) << 1)) - 1;
        controlFlowIndex = entry % 128;
        int marker = entry % 2 == 0 ? 45 : 31;
        try {
            if (marker != 45) {
                stopForeground(true);
            } else {
                stopForeground(false);
            }
        } catch (Exception ignored) {
            return;
        }
        int current = controlFlowState;
        int xored = current & ~0x27 | ~current & 0x27;
        int carry = (current & 0x27) << 1;
        int sum = (xored & carry) + (carry | xored);
        controlFlowIndex = sum % 128;
    }

    /**
     * Deletes the stored tokens (virtual keys) of the key that the response describes, found by
     * its otaId and external id, and returns true. A key not found, or a null response, returns
     * false or throws, depending on the counter.
     */
    protected boolean cleanTokens(OtaKey responseObject)
    {
        int state = controlFlowState;
        int entry = state + 18 - 1;
        controlFlowIndex = entry % 128;

        if (responseObject != null)
        {
            // The key is looked up in the local database, so a response for a key never saved on
            // this device finds nothing.
            Model key = KeyManager.findKey(responseObject.getOtaId(), responseObject.getExtId());
            if (key != null)
            {
                // Only the virtual keys are deleted, and the key row itself stays.
                VirtualKeyQueries.deleteByKey(key.getId());
                int current = controlFlowState;
                int masked = current & 0x77;
                int sum = masked + (current ^ 0x77 | masked);
                controlFlowIndex = sum % 128;
                return true;
            }
            // For a key not found, the last value is controlFlowState + 5. Example: state 0 gives
            // 5, which is odd, so the method returns false, and an even value runs 9 / 0 and
            // throws ArithmeticException.
            int current = controlFlowState;
            int xored = current ^ 0x75;
            int sum = ((current & 0x75 | xored) << 1) - ~-xored - 1;
            controlFlowIndex = sum % 128;
            int low = current & 5;
            int high = -(-(current | 5));
            int result = ((low | high) << 1) - (high ^ low);
            controlFlowIndex = result % 128;
            if (result % 2 != 0) {
                return false;
            }
            try {
                int trap = 9 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        // For a null response the value is state + 33, and the result is true when that is even.
        // Example: state 0 gives 33, so the result is false, and the final check (78 minus 2 = 76,
        // even) returns false. State 1 gives 34, so the result is true, and the final value 77 is
        // odd, which ends in throw null.
        int doubled = ((state | 0x22) << 1) - (state ^ 0x22);
        int decremented = (doubled & ~0) + (doubled | 0xffffffff);
        int next = decremented % 128;
        controlFlowIndex = next;
        boolean result = !(decremented % 2 != 0);
        next += 45;
        int shifted = next - 1;
        int last = ((shifted | 0xffffffff) << 1) - ~shifted;
        controlFlowState = last % 128;
        if (last % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Switches the back end to another environment. Choosing the one already stored only logs a
     * warning. A different one clears the session and the used key, stores the new name under
     * "PRODUCTION" and builds a new API client.
     */
    protected void configureEnvironment(Url environment)
    {
        int state = controlFlowState;
        int masked = state & 0x1d;
        // This reduces to state + 29. An odd state gives an even entry and ends in throw null,
        // while an even state enters the real work.
        int entry = masked - ~(state ^ 0x1d | masked) - 1;
        controlFlowIndex = entry % 128;
        if (entry % 2 != 0) {
            // A null environment is rejected with an error log and no change.
            if (environment == null)
            {
                OtaLogger.log(Log.ERROR, "CalleBexService", "configureEnvironment() field missing");
                int step = controlFlowState + 87 - 1;
                int next = (step & ~0) + (step | 0xffffffff);
                controlFlowIndex = next % 128;
                return;
            }

            SharedPreferences prefs = getSharedPreferences("CalleBexService", MODE_PRIVATE);
            // The stored name is read with Url.PRODUCTION as the default, so on first use choosing
            // PRODUCTION counts as already configured. A stored name that is not a Url constant
            // makes Url.valueOf throw IllegalArgumentException.
            if (Url.valueOf(prefs.getString("PRODUCTION", Url.PRODUCTION.toString())) == environment)
            {
                int current = controlFlowIndex;
                int low = current & 0xf;
                int shifted = (current ^ 0xf | low) << 1;
                int negated = -((current | 0xf) & ~low);
                int sum = ((shifted | negated) << 1) - (negated ^ shifted);
                controlFlowState = sum % 128;
                OtaLogger.log(Log.WARN, "CalleBexService", "configureEnvironment() Environment already configured with this value");
                int last = controlFlowState;
                int result = (last & 0x61) + (last | 0x61);
                controlFlowIndex = result % 128;
                if (result % 2 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // reset the SDK stored values
            resetSdkValues();

            // The new name is written only after resetSdkValues, so a session from the old
            // environment is never left next to the new setting. apply writes asynchronously,
            // while the in-memory value is visible at once.
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PRODUCTION", environment.toString());
            editor.apply();

            // configure API
            mApi = new KeycoreApi(this, environment);
            // The new client must exist before any further API call, because mApi is the only
            // route to the back end.
            int current = controlFlowState;
            int low = current & 5;
            int cleared = (current | 5) & ~low;
            int doubled = -(-(low << 1));
            int sum = (cleared ^ doubled) + ((cleared & doubled) << 1);
            controlFlowIndex = sum % 128;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores new connect and read timeouts in seconds in the security manager and the API client.
     * Example: (30, 30) is stored and returns true, (5, 30) fails the connect range, and (30, 61)
     * fails the read range. Both bounds, 8 and 60, are accepted. Values equal to the stored ones
     * return false.
     */
    public boolean configureNetworkTimeouts(int connectTimeout, int readTimeout)
    {
        int index = controlFlowIndex;
        // 2 * (index | 0xd) - (index ^ 0xd) equals index + 13. An odd index gives an even entry
        // and the real work, and an even index ends in throw null.
        int entry = ((index ^ 0xd | index & 0xd) << 1) - (~index & 0xd | index & ~0xd);
        controlFlowState = entry % 128;
        if (entry % 2 == 0) {
            // The read timeout is compared first, and the warning about equal values appears only
            // when both match. If only one differs, both are checked against the range and stored
            // again.
            if (getSecurityManager().getReadTimeout(20L) == readTimeout)
            {
                int step = controlFlowState + 13;
                controlFlowIndex = step % 128;
                if (getSecurityManager().getConnectTimeout(10L) == connectTimeout)
                {
                    int same = controlFlowState + 125;
                    controlFlowIndex = same % 128;
                    OtaLogger.log(Log.WARN, "CalleBexService", "Same value referenced for timeouts, no need to initialize again!");
                    int current = controlFlowState;
                    int xored = current & ~0x53 | ~current & 0x53;
                    int carry = -(-((current & 0x53) << 1));
                    int sum = ((xored | carry) << 1) - (carry ^ xored);
                    controlFlowIndex = sum % 128;
                    return false;
                }
            }
            // The connect timeout is range-checked before the read timeout, so a pair that is
            // wrong in both only logs the connect warning.
            long connectValue = connectTimeout;
            if (connectValue <= 60L) {
                int current = controlFlowState;
                int raised = current + 124;
                int step = ((raised | 0xffffffff) << 1) - ~raised;
                controlFlowIndex = step % 128;
                if (connectValue >= 8L) {
                    long readValue = readTimeout;
                    if (readValue <= 60L) {
                        int xored = current ^ 0x4f;
                        int shifted = (current & 0x4f | xored) << 1;
                        int negated = -xored;
                        int sum = (shifted ^ negated) + ((shifted & negated) << 1);
                        controlFlowIndex = sum % 128;
                        if (readValue >= 8L) {
                            // Both values go to the security manager, which keeps them, and to the
                            // API client, which applies them to its requests.
                            getSecurityManager().setReadTimeout(readValue);
                            getSecurityManager().setConnectTimeout(connectValue);
                            mApi.setTimeouts(connectTimeout, readTimeout);
                            int last = controlFlowState;
                            int added = (last ^ 0x10) + ((last & 0x10) << 1);
                            int result = (added & ~0) + (added | 0xffffffff);
                            controlFlowIndex = result % 128;
                            return true;
                        }
                    }
                    // Reached for a read timeout outside 8 to 60 seconds. The counter decides
                    // between returning false and throwing ArithmeticException.
                    OtaLogger.log(Log.WARN, "CalleBexService", "Read timeout not in min max value (8<<Value<<60");
                    int last = controlFlowIndex;
                    int result = (last ^ 0x5f) - ~((last & 0x5f) << 1) - 1;
                    controlFlowState = result % 128;
                    if (result % 2 == 0) {
                        return false;
                    }
                    try {
                        int trap = 67 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Reached for a connect timeout outside 8 to 60 seconds.
            OtaLogger.log(Log.WARN, "CalleBexService", "Connect timeout not in min max value (8<<Value<<60");
            int current = controlFlowState;
            int sum = (current & 0x33) + (current | 0x33);
            controlFlowIndex = sum % 128;
            if (sum % 2 == 0) {
                try {
                    int trap = 27 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        // The even-entry path still reads the timeout before it ends in throw null.
        getSecurityManager().getReadTimeout(20L);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts a BLE connection with the used key's vehicle. creating is passed as the flag that
     * puts the service in the foreground once connected. Errors reach handlerListener, and a
     * missing manager is reported as TOKENS_EMPTY.
     */
    protected void connect(boolean creating, BleErrorHandler handlerListener) {
        int state = controlFlowState;
        int masked = state & 0x55;
        int entry = masked + (state ^ 0x55 | masked);
        controlFlowIndex = entry % 128;

        // An unauthenticated SDK fails fast here, before getBleManager can touch the database.
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // getBleManager can also throw for a device without BLE, a key being ended, or no used
        // key, and these exceptions reach the caller.
        BleManager bleManager = getBleManager();
        if (bleManager == null) {
            int current = controlFlowState;
            int low = current & 0x47;
            int sum = low + (current ^ 0x47 | low);
            controlFlowIndex = sum % 128;
            // Handle the case when the ble tokens are not available on the internal memory.
            notifyListener: {
                // sum is state + 0x47. Its parity chooses between a division by zero and the plain
                // null check before TOKENS_EMPTY is reported.
                if (sum % 2 == 0) {
                    int marker;
                    try {
                        int trap = 38 / 0;
                        marker = handlerListener != null ? 54 : 92;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 54) {
                        break notifyListener;
                    }
                } else if (handlerListener == null) {
                    break notifyListener;
                }
                current += 44;
                int next = ~current + ((current & ~0) << 1);
                controlFlowIndex = next % 128;
                handlerListener.onError(BleError.TOKENS_EMPTY);
                int after = controlFlowIndex + 52 - 1;
                controlFlowState = after % 128;
            }
            int last = controlFlowState;
            int xored = last ^ 0x57;
            int carry = -(-((last & 0x57) << 1));
            int result = (xored & carry) + (carry | xored);
            controlFlowIndex = result % 128;
            return;
        }

        // Connection callback that also hears the module's versions. It keeps the service, the
        // foreground flag and the handler. Because it is assigned to a BleErrorListener variable
        // below, BleErrorHandler must be a subtype of BleErrorListener.
        final class BleConnectionCallback implements BleVersionListener, BleConnectionListener {
            private BaseCalleBexService service;
            private boolean showNotification;
            private BleErrorHandler callback;

            @Override
            public final void onVersionsReceived(Float csmVersion, Float bleVersion) {
                service.csmVersion = csmVersion;
                service.bleVersion = bleVersion;
                BleErrorHandler handler = callback;
                if (handler != null) {
                    handler.onSessionEnded();
                }
            }

            /**
             * A failed version read also ends the session for the handler, and the stored versions
             * keep the null set by onConnected.
             */
            @Override
            public final void onVersionsError(BleError error) {
                BleErrorHandler handler = callback;
                if (handler != null) {
                    handler.onSessionEnded();
                }
            }

            @Override
            public final void onConnected(int rssi) {
                // Versions from an earlier vehicle are cleared on each new connection, so
                // unlockDoors does not use them before the new report arrives.
                service.csmVersion = null;
                service.bleVersion = null;
                service.log("connect", new StringBuilder("showNotification::").append(showNotification).toString(),
                        LogSource.EXTERNAL, "onConnected", "RSSI:".concat(String.valueOf(rssi)), true);
                // Only a connection started with creating set to true moves the service into the
                // foreground.
                if (showNotification) {
                    service.startKeepServiceAlive();
                }
                // The callback removes itself once connected, so later events of the same manager
                // do not reach this connect call's handler.
                service.getBleManager().removeListener(this);
            }

            @Override
            public final void onConnectionError(int rssi, BleError error) {
                service.log("connect", new StringBuilder("showNotification::").append(showNotification).toString(),
                        LogSource.EXTERNAL, "onConnectionError::".concat(String.valueOf(error)),
                        "RSSI:".concat(String.valueOf(rssi)), false);
                // The handler hears connection errors as they are; no clock handling is tried for
                // a connection.
                BleErrorListener listener = callback;
                if (listener != null) {
                    listener.onError(error);
                }
            }

            BleConnectionCallback(BaseCalleBexService service, boolean showNotification, BleErrorHandler callback) {
                this.service = service;
                this.showNotification = showNotification;
                this.callback = callback;
            }
        }

        // Start the connection process between the device and vehicle.
        getBleManager().connect(new BleConnectionCallback(this, creating, handlerListener));
        // This is state + 0x31, and an even result ends in throw null after the connection has
        // already been started.
        int current = controlFlowState;
        int low = current & 0x31;
        int shifted = (current ^ 0x31 | low) << 1;
        int negated = -((current | 0x31) & ~low);
        int sum = (shifted ^ negated) + ((negated & shifted) << 1);
        controlFlowIndex = sum % 128;
        if (sum % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Asks the back end to create a key from the request. An unauthenticated SDK throws
     * CoreException, and a null or incomplete request throws IllegalArgumentException whose
     * message names which of the two it was.
     */
    protected void createKey(KeyRequest keyRequest, KeyReceivedListener callback)
    {
        int index = controlFlowIndex;
        int doubled = ((index | 0x68) << 1) - (index ^ 0x68);
        int entry = (doubled & ~0) + (doubled | 0xffffffff);
        controlFlowState = entry % 128;

        if (!getSecurityManager().isAuthenticated())
        {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (keyRequest != null)
        {
            int current = controlFlowState;
            int step = ((current | 0x37) << 1) - (current ^ 0x37);
            controlFlowIndex = step % 128;
            // isValid checks the mandatory fields. Only a valid request is wrapped in a
            // ScheduleRecord and sent, with KeyReadCallback reporting to callback.
            if (keyRequest.isValid())
            {
                mApi.createKey(new ScheduleRecord(keyRequest), new KeyReadCallback(this, callback));
                int last = controlFlowState;
                int result = ((last ^ 0x63 | last & 0x63) << 1) - ~-(~last & 0x63 | last & ~0x63) - 1;
                controlFlowIndex = result % 128;
                if (result % 2 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        String message;
        // The two messages let the app tell a missing request from a request with missing fields.
        if (keyRequest == null)
        {
            int current = controlFlowState;
            int low = current & 7;
            int sum = low + (current ^ 7 | low);
            controlFlowIndex = sum % 128;
            message = "OtaKeyRequest object cannot be null";
        }
        else
        {
            int step = controlFlowState + 116 - 0 - 1;
            controlFlowIndex = step % 128;
            message = "OtaKeyRequest has missing mandatory fields";
        }
        throw new IllegalArgumentException(message);
    }

    // Rolling counters that steer the branches below. Each step adds an odd number, so they hold primary even and
    // secondary odd, which no check below traps on; secondary starts odd for that, or a first getKeys breaks it and
    // generateVirtualKeys then traps (throw null) on a valid request.
    static int primaryCounter;
    static int secondaryCounter = 1;

    /**
     * Sets the access device's logo and model in the security manager, but only when the logger is
     * in debug mode. In release mode it only logs how to turn debug mode on.
     */
    protected void debugSetAccessDevice(String mLogo, String mModel) {
        int step = primaryCounter + 1;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            if (OtaLogger.isInDebugMode()) {
                OtaLogger.log(Log.WARN, "CalleBexService",
                        "Only available for debugging purposes, do not forget to remove when releasing");
                // This overrides the access device reported to the back end, so it takes effect
                // for later API calls.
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

    /**
     * Sends DISABLE_ENGINE to the vehicle with the used key and one of its virtual keys. checkTime
     * is passed both to the BLE manager and to DisableEngineCallback. A missing manager or virtual
     * key is reported to listener as TOKENS_EMPTY.
     */
    protected void disableEngine(final boolean checkTime, final VehicleDataSubscriber listener) {
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        if (!getSecurityManager().isAuthenticated()) throw new CoreException("The SDK is not authenticated.");
        // getBleManager may return null when the used key has no virtual key, and it may throw in
        // the cases it checks.
        if (getBleManager() == null) {
            step = secondaryCounter + 43;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (listener != null) {
                step = secondaryCounter + 125;
                primaryCounter = step % 128;
                listener.onError(BleError.TOKENS_EMPTY);
                step = secondaryCounter + 7;
                primaryCounter = step % 128;
            }
            step = secondaryCounter + 65;
            primaryCounter = step % 128;
            return;
        }
        // The virtual key is looked up again with the flag true, so a manager can exist while no
        // token suitable for an action is left.
        VirtualKey bestVKey = KeyManager.findVirtualKey(mUsedKey, true);
        if (bestVKey != null) {
            getBleManager().performVehicleAction(checkTime, getSecurityManager().getCredentials(), VehicleAction.DISABLE_ENGINE, mUsedKey, bestVKey, new DisableEngineCallback(this, listener, checkTime));
            step = secondaryCounter + 125;
            primaryCounter = step % 128;
            return;
        }
        step = secondaryCounter + 119;
        primaryCounter = step % 128;
        if (listener != null) {
            step = primaryCounter + 5;
            secondaryCounter = step % 128;
            listener.onError(BleError.TOKENS_EMPTY);
            if (step % 2 == 0) {
                step = 64 / 0;
            }
            step = primaryCounter + 101;
            secondaryCounter = step % 128;
        }
        step = primaryCounter + 57;
        secondaryCounter = step % 128;
    }

    /**
     * Disconnects from the vehicle. On success the service leaves the foreground, the versions are
     * cleared and alert.onAlert runs; errors go to alert.onError, and a missing manager is
     * reported as TOKENS_EMPTY.
     */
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
            // The clock flag is cleared before the disconnect is requested, so the next connection
            // sets the module's clock again on a time error, even if this disconnect fails.
            this.isTimeSet = false;
            getBleManager().disconnect(new DisconnectListener() {
                @Override
                public final void onDisconnected() {
                    BaseCalleBexService.this.log("disconnect", null, LogSource.EXTERNAL, "onDisconnected", null, true);
                    // resetConnection leaves the foreground state and forgets the module's
                    // versions before the app is told.
                    BaseCalleBexService.this.resetConnection();
                    if (alert != null) {
                        alert.onAlert();
                    }
                }

                @Override
                public final void onError(BleError error) {
                    BaseCalleBexService.this.log("disconnect", null, LogSource.EXTERNAL, "onSdkBleError::" + error, null, false);
                    if (alert != null) {
                        alert.onError(error);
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
            alert.onError(BleError.TOKENS_EMPTY);
            step = secondaryCounter + 43;
            primaryCounter = step % 128;
        }
        step = primaryCounter + 69;
        secondaryCounter = step % 128;
    }

    /**
     * Sends ENABLE_ENGINE with the used key and one of its virtual keys. checkTime goes to the BLE
     * manager and to EnableEngineCallback, and a missing manager or virtual key becomes
     * TOKENS_EMPTY for the listener.
     */
    protected void enableEngine(final boolean checkTime, final VehicleDataAdapter listener) {
        int step = secondaryCounter + 53;
        primaryCounter = step % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (getBleManager() != null) {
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
                    listener.onError(BleError.TOKENS_EMPTY);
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
            // The credentials come from the security manager at call time, so a session opened
            // later is used without rebuilding the manager.
            getBleManager().performVehicleAction(checkTime, getSecurityManager().getCredentials(), VehicleAction.ENABLE_ENGINE, mUsedKey, bestVKey, new EnableEngineCallback(this, listener, checkTime));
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
            listener.onError(BleError.TOKENS_EMPTY);
            step = primaryCounter + 113;
            secondaryCounter = step % 128;
        }
        step = primaryCounter + 87;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            step = 72 / 0;
        }
    }

    /**
     * Asks the back end to enable the key described by the request, after the same session and
     * request checks as createKey. KeyLookupCallback reports to listener.
     */
    protected void enableKey(KeyRequest request, KeyUpdateListener listener) {
        int step = secondaryCounter + 47;
        primaryCounter = step % 128;
        if (getSecurityManager().isAuthenticated()) {
            if ((request != null)) {
                step = primaryCounter + 65;
                secondaryCounter = step % 128;
                if ((request.isValid())) {
                    mApi.enableKey(new ScheduleRecord(request), new KeyLookupCallback(this, listener));
                    step = secondaryCounter + 117;
                    primaryCounter = step % 128;
                    return;
                }
            }
            String keyMessage = "";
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

    /**
     * Ends a key. The request is validated while holding locker, and the work is queued on the
     * database executor as a KeyEndTask, so it runs after any database task already queued.
     */
    protected void endKey(KeyRequest request, KeyRemovalListener listener) {
        if (getSecurityManager().isAuthenticated()) {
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
                // The task gets the service so that it can use the database and the API client
                // while it runs.
                databaseExecutor.execute(new KeyEndTask(this, request, listener));
            }
        }
        else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    /**
     * Asks the back end to generate tokens for the key described by the request, after the session
     * and request checks. KeyFetchCallback reports to listener.
     */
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
                mApi.generateToken(new ScheduleRecord(request), new KeyFetchCallback(this, listener));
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

    /**
     * Returns the credentials without clearing anything; closeSession uses the overload with true
     * to clear the session as well.
     */
    protected String getAccessDeviceToken() {
        int step = primaryCounter + 39;
        secondaryCounter = step % 128;
        String accessDeviceToken = getAccessDeviceToken(false);
        step = secondaryCounter + 121;
        primaryCounter = step % 128;
        return accessDeviceToken;
    }

    /**
     * Returns the BLE manager's Bluetooth state. Any exception while getting the manager or the
     * state gives DISCONNECTED. Example: with no used key, getBleManager throws
     * IllegalStateException and the method returns DISCONNECTED. A null manager fails with
     * NullPointerException and also gives DISCONNECTED.
     */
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
        try {
            state = getBleManager().getBluetoothState();
        } catch (Exception e) {
            BluetoothState bluetoothState = BluetoothState.DISCONNECTED;
            OtaLogger.log(Log.ERROR, "CalleBexService", "getBluetoothState::Error::" + e.getMessage());
            return bluetoothState;
        }
        step = primaryCounter + 21;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return state;
    }

    /**
     * Asks the back end for a single key described by the request, after the session and request
     * checks. KeyCreateCallback reports to listener.
     */
    protected void getKey(KeyRequest request, KeyRevokeListener listener) {
        int step = secondaryCounter + 91;
        primaryCounter = step % 128;
        if ((getSecurityManager().isAuthenticated())) {
            if ((request != null)) {
                step = primaryCounter + 41;
                secondaryCounter = step % 128;
                if ((request.isValid())) {
                    mApi.getKey(new ScheduleRecord(request), new KeyCreateCallback(this, listener));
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

    /**
     * Asks the back end for the account's keys. KeyListCallback receives them and reports to
     * listener.
     */
    protected void getKeys(KeysListener listener) {
        int step = secondaryCounter + 43;
        primaryCounter = step % 128;
        if (getSecurityManager().isAuthenticated()) {
            mApi.getKeys(new KeyListCallback(this, listener));
            step = secondaryCounter + 11;
            primaryCounter = step % 128;
            return;
        }
        else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }
    static int sIntegrityState;
    static int sIntegrityCounter;

    /**
     * Validates the session request, then authenticates only when no session is active. An already
     * authenticated SDK just calls onComplete at once, without sending the new config.
     */
    protected void openSession(SessionConfig config , final ApiCompletionListener apiCompletionListener) {
        if (config == null || !config.hasMandatoryFields())
            throw new IllegalArgumentException(config == null ?
                    "OtaSessionRequest object cannot be null": "OtaSessionRequest has missing mandatory fields");

        // Because an open session is kept, switching to other credentials needs closeSession
        // first.
        if(!getSecurityManager().isAuthenticated())
            openInternalSession(config,apiCompletionListener);
        else if (apiCompletionListener!=null)
            apiCompletionListener.onComplete();
    }

    /**
     * Starts reading the signal strength and battery value of the vehicle's module. Each reading
     * goes to listener.onProgress, and a missing manager gives TOKENS_EMPTY.
     */
    protected void readRssi(final BleProgressListener listener) {
        // The session is checked in both branches, so an unauthenticated call ends in
        // CoreException whether a manager exists or not.
        if (getSecurityManager().isAuthenticated() && getBleManager() == null) {
            if (listener != null)
                listener.onError(BleError.TOKENS_EMPTY);
        } else if (getSecurityManager().isAuthenticated())
            getBleManager().readRssi(new BleListener() {
                @Override
                public void onRssiRead(int rssi, int battery) {
                    if(listener!=null)
                        listener.onProgress(rssi,battery);
                }

                @Override
                public void onError(BleError error) {
                    if(listener!=null)
                        listener.onError(error);
                }
            });
        else
            throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Registers a BLE listener under ref and returns true. It returns false when the device has no
     * BLE or the listener is null. The BleException is thrown and caught within this method,
     * turning the feature check into a logged false.
     */
    protected boolean registerBleEvents(int ref, OtaStateListener listener) {
        try {
            if(!BaseCalleBexService.this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                throw new BleException(BleError.BLE_NOT_AVAILABLE,"Bluetooth Low energy is not available");
            }

            if (listener == null){
                OtaLogger.log(Log.ERROR, "CalleBexService", "BleListener can not be null");
                return false;
            }

            // A duplicate reference only logs a warning; put then replaces the old listener.
            if (mBleEventCallback.get(ref)!=null)
                OtaLogger.log(Log.WARN,"CalleBexService", "register BLE Event on an existing one");

            OtaLogger.log(Log.DEBUG, "CalleBexService", "register BLE listener with id " + ref);
            mBleEventCallback.put(ref,listener);
        } catch (BleException bleException) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "Cannot register BLE listener because: " + bleException.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Registers an NFC listener under ref. It returns false when the device has no NFC adapter or
     * the listener is null, and a duplicate reference replaces the old listener after a warning.
     */
    protected boolean registerNfcEvent(int ref, OtaEventListener otaEventListener) {
        try {
            if(!isDeviceSupportNfc()) {
                throw new NfcException("Device does not support NFC", NfcError.FEATURE_NOT_AVAILABLE);
            }

            if (otaEventListener == null){
                OtaLogger.log(Log.ERROR, "CalleBexService", "NfcEventCallback can not be null");
                return false;
            }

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

    /**
     * Scans with the value 2 passed as scannerTimeout.
     */
    protected void scan(BleTimeoutHandler bleTimeoutHandler) {
        scan(2,bleTimeoutHandler);
    }

    /**
     * Stops reading the signal strength. A missing manager makes this a no-op, but an
     * unauthenticated SDK still throws.
     */
    protected void stopReadRssi() {
        if (getSecurityManager().isAuthenticated()) {
            if (getBleManager() != null)
                getBleManager().stopReadRssi();
        }
        else
            throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Stops a scan. A missing manager returns quietly, and an unauthenticated SDK throws
     * CoreException.
     */
    protected void stopScanning() {
        if (getSecurityManager().isAuthenticated()) {
            if (getBleManager() == null)
                return;
            getBleManager().stopScanning();
        }
        else
            throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Makes the given key the used key. A null key, a null otaId, or an otaId of 0 throws
     * NullPointerException. Asking for the key already in use only returns it to callback on the
     * main thread, and any other key is switched by a SwitchKeyTask on the database executor.
     */
    protected void switchToKey(final OtaKey key, OtaKeyCallback callback) {
        if (getSecurityManager().isAuthenticated()){
            if (key == null || key.getOtaId() == null || key.getOtaId() == 0L)
                throw new NullPointerException("key cannot be null");

            // Keys are compared by otaId with Long.equals, so a key object with the same otaId
            // counts as already in use.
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
     * Queues a VehicleSyncTask on the database executor. The method is synchronized on the service
     * instance, not on locker.
     */
    synchronized protected void syncVehicleData(final EmptyListener listener) {
        if (getSecurityManager().isAuthenticated()){
            databaseExecutor.execute(new VehicleSyncTask(this,listener));
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    // Control-flow counters
    static int sFlowCounter;
    static int sFlowToken;

    /**
     * Sends UNNAMED_ACTION_TWO with the used key and one of its virtual keys. forceConnect goes to
     * the manager and to ActionTwoCallback, and a missing manager or virtual key becomes
     * TOKENS_EMPTY for engineListener.
     */
    protected void unnamedActionTwo(boolean forceConnect, VehicleEngineHandler engineListener) {
        if (getSecurityManager().isAuthenticated()) {
            if (getBleManager() != null) {

                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);

                if (virtualKey == null) {
                    if (engineListener != null) {
                        engineListener.onError(BleError.TOKENS_EMPTY);
                    }
                    return;
                }

                getBleManager().performVehicleAction(forceConnect, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_TWO, mUsedKey, virtualKey,
                        new ActionTwoCallback(this, engineListener, forceConnect));
            } else {
                if (engineListener != null) {
                    engineListener.onError(BleError.TOKENS_EMPTY);
                }
                return;
            }
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    /**
     * Removes the BLE listener registered under the reference. It returns false and logs an error
     * when none was registered.
     */
    protected boolean unregisterBleEvent(int inputEventId) {
        if (mBleEventCallback.get(inputEventId) != null) {
            OtaLogger.log(Log.DEBUG, "CalleBexService", "unregister BLE listener with id " + inputEventId);
            // The earlier get has already shown that an entry exists, so remove returns it and the
            // method returns true.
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
     * Same as unregisterBleEvent, for the NFC listeners.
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
     * Asks the back end to update the key described by the request. An invalid request is rejected
     * before a null one only because the null check is outermost; the messages match the other key
     * calls.
     */
    protected void updateKey(final KeyRequest otaKeyRequest, final KeyCreateListener keyCreateListener) {
        if (getSecurityManager().isAuthenticated()) {
            if (otaKeyRequest != null) {
                if (otaKeyRequest.isValid()) {
                    mApi.updateKey(new ScheduleRecord(otaKeyRequest),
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
     * With csmClean true, the session, the used key and the BLE manager are cleared before the
     * credentials are read, so the value returned reflects the cleared session.
     */
    protected String getAccessDeviceToken(boolean csmClean) {
        if (csmClean) {
            resetSdkValues();
        }
        return getSecurityManager().getCredentials();
    }

    /**
     * Starts a BLE scan. Timeout and errors go to timeoutHandler, and a missing manager gives
     * TOKENS_EMPTY.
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

    /**
     * Reads all stored keys with an ActiveAndroid query on the calling thread and maps them to
     * OtaKey objects. getLocalKeys with a ResultCallback does the same work on the database
     * executor.
     */
    protected List<OtaKey> getLocalKeys() {
        if (getSecurityManager().isAuthenticated()) {
            List<OtaKey> localKeys = OtaMapper.toCalleBex(new Select().from(Key.class).execute());
            return localKeys;
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    /**
     * Connects with the foreground flag set, so the service runs in the foreground once the
     * vehicle is connected.
     */
    protected void connect(final BleErrorHandler errorListener) {
        connect(true, errorListener);
    }

    /**
     * Unlocks the doors with the used key. The action depends on the module's reported version and
     * on auth, and forceConnect and auth also go to UnlockDoorsCallback.
     */
    protected void unlockDoors(boolean forceConnect, boolean auth, final VehicleStatusAdapter statusAdapter) {
        if (getSecurityManager().isAuthenticated()) {
            if (getBleManager() != null) {
                // Examples: no version reported yet (null) gives UNLOCK_DOORS; version 11 gives
                // UNLOCK_DOORS; version 12 with auth false gives UNLOCK_DOORS_NO_AUTH_START;
                // version 12 with auth true gives UNLOCK_DOORS.
                final VehicleAction action;

                // Without authentication, CSM 12+ unlocks the doors with the no-auth start action
                if (csmVersion == null || csmVersion < 12 || auth) {
                    action = VehicleAction.UNLOCK_DOORS;
                } else {
                    action = VehicleAction.UNLOCK_DOORS_NO_AUTH_START;
                }

                // The virtual key is chosen after the action, so a missing token still reports
                // TOKENS_EMPTY whatever the version.
                final VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);

                if (virtualKey == null) {
                    if (statusAdapter != null) {
                        statusAdapter.onError(BleError.TOKENS_EMPTY);
                    }
                    return;
                }

                getBleManager().performVehicleAction(forceConnect, getSecurityManager().getCredentials(),
                        action, mUsedKey, virtualKey,
                        new UnlockDoorsCallback(this, statusAdapter, auth, forceConnect));

            } else {
                if (statusAdapter != null) {
                    statusAdapter.onError(BleError.TOKENS_EMPTY);
                }
                return;
            }
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    // Shared counters of the control flow in this class
    static int flowCounter;
    static int flowState;

    /**
     * Returns the most recently saved synthesis of the used key's vehicle, mapped to
     * OtaVehicleData. Without a used key the result is null, and without a vehicle on the key null
     * is passed to the mapper.
     */
    protected OtaVehicleData getLastVehicleData() {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (mUsedKey == null) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "No used key for now...");
            return null;
        }
        VehicleSynthesis vehicleSynthesis = null;
        if (mUsedKey.getVehicle() != null) {
            long vehicleId = mUsedKey.getVehicle().getId().longValue();
            // Ordering by _id descending and taking a single row gives the row inserted last.
            vehicleSynthesis = new Select().from(VehicleSynthesis.class).where("Vehicle = ?", vehicleId)
                    .orderBy("_id DESC")
                    .executeSingle();
        } else {
            OtaLogger.log(Log.ERROR, "VehicleSynthesisService", "Vehicle is null in Key object");
        }
        return OtaMapper.toOtaVehicleData(vehicleSynthesis);
    }

    /**
     * Queues the history read on the database executor; VehicleDataHistoryTask delivers the list
     * to resultCallback.
     */
    protected void getVehicleDataHistory(OtaKey key, ResultCallback<List<OtaVehicleData>> resultCallback) {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        databaseExecutor.execute(new VehicleDataHistoryTask(this, key, resultCallback));
    }
	// Counters updated by most methods; on some parities a method throws.
	static int sequence;
	static int Process;

	/**
	 * Returns the application context stored in onCreate. The Process counter decides whether it
	 * is returned or a NullPointerException is thrown: start plus 21 being odd throws.
	 */
	public static Context getContext() {
		int start = Process;
		sequence = (start + 81) % 128;
		Context context = mContext;
		int next = start + 21;
		sequence = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
		return context;
	}

	/**
	 * Loads the NFC event values that NfcStorage kept. The counter step decides between returning
	 * them and throwing ArithmeticException.
	 */
	private List<EventValue> getLastNfcEvents() {
		List<EventValue> loadEventValues = new NfcStorage(getApplicationContext()).loadEventValues();
		int next = sequence + 5;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new ArithmeticException();
		}
		return loadEventValues;
	}

	/**
	 * Reads the synthesis NfcStorage kept from the last NFC exchange. It may be null when none was
	 * stored.
	 */
	private Synthesis getLastNfcVehicleData() {
		Synthesis synthesis = new NfcStorage(getApplicationContext()).getSynthesis();
		sequence = (Process + 43) % 128;
		return synthesis;
	}

	/**
	 * The base URL name is read from the "CalleBexService" preferences under key "PRODUCTION",
	 * defaulting to Url.PRODUCTION. A stored string that is not a Url constant name makes
	 * Url.valueOf throw IllegalArgumentException.
	 */
	private void initializeApi() {
		mApi = new KeycoreApi(this,
				Url.valueOf(getSharedPreferences("CalleBexService", MODE_PRIVATE).getString("PRODUCTION", Url.PRODUCTION.toString())));
		int next = Process + 37;
		sequence = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
	}

	/**
	 * Attaches the service's handler for Bluetooth state changes and module action events to the
	 * current BLE manager. It must only be called after mBleManager has been assigned.
	 */
	private void listenBleEvent() {
		mBleManager.setEventListener(new BleEventListener() {
			@Override
			public final void onBluetoothStateChanged(BluetoothState newState, BluetoothState previousState) {
				OtaLogger.log(Log.INFO, "CalleBexService", "General bluetooth state changed event, registered callback: " + BaseCalleBexService.this.mBleEventCallback.size());
				// On DISCONNECTED the service leaves the foreground, forgets the versions and
				// clears the clock flag before the listeners are told.
				if (newState == BluetoothState.DISCONNECTED) {
					BaseCalleBexService.this.resetConnection();
					BaseCalleBexService.this.isTimeSet = false;
				}
				// Only the transitions CONNECTING to CONNECTED, CONNECTED to DISCONNECTED and
				// DISCONNECTING to DISCONNECTED are written to the log actions; the listeners
				// below hear every change.
				if ((newState == BluetoothState.CONNECTED && previousState == BluetoothState.CONNECTING) || ((newState == BluetoothState.DISCONNECTED && previousState == BluetoothState.CONNECTED) || (newState == BluetoothState.DISCONNECTED && previousState == BluetoothState.DISCONNECTING))) {
					BaseCalleBexService.this.log("listenBleEvent", null, LogSource.CSM, "onBluetoothStateChanged::" + newState.toString(), null, true);
				}
				BaseCalleBexService.this.dispatchBleStateChanged(newState, previousState);
			}

			@Override
			public final void onActionEvent(EventValue eventValue) {
				OtaOperation otaOperation = CsmConverter.getOtaOperation(eventValue.getEventByte());
				OtaState otaState = CsmConverter.getOtaState(eventValue.getEventByte());
				OtaLogger.log(Log.DEBUG, "CalleBexService", "General action event [" + otaOperation + ", " + otaState + "], registered callback: " + BaseCalleBexService.this.mBleEventCallback.size());
				// For engine start and stop and door lock and unlock, the synthesis is read first,
				// and SynthesisCallback sends the event afterwards. Other operations are logged
				// and sent at once.
				if (Arrays.asList(new OtaOperation[]{OtaOperation.ENGINE_START, OtaOperation.ENGINE_STOP, OtaOperation.LOCK_DOORS, OtaOperation.UNLOCK_DOORS}).contains(otaOperation)) {
					BaseCalleBexService.this.getVehicleDataOnEvent(eventValue);
					return;
				}
				BaseCalleBexService.this.log("listenBleEvent", "Registered listeners:" + BaseCalleBexService.this.mBleEventCallback.size(), LogSource.CSM, "onActionPerformed",
						"Op:" + otaOperation + ",St:" + otaState, true);
				BaseCalleBexService.this.dispatchBleActionPerformed(otaOperation, otaState);
			}
		});
		sequence = (Process + 103) % 128;
	}

	/**
	 * Marks all stored log actions as NEW so that the next sync sends them again. The work runs on
	 * the database executor, and any exception is swallowed.
	 */
	private void resetLogState() {
		databaseExecutor.execute(new Runnable() {
			@Override
			public final void run() {
				try {
					List<LogAction> execute = new Select().from(LogAction.class).execute();
					// An empty or null result leaves the log actions untouched.
					if (!(execute == null || execute.isEmpty())) {
						BaseCalleBexService.this.logActionService.saveLogActions(execute, SyncState.NEW);
					}
				} catch (Exception e) {
				}
			}
		});
		Process = (sequence + 67) % 128;
	}

	/**
	 * Argument order differs from the task constructor. The task receives (inputParams, logSource,
	 * notes, method, result, success), so keep both in step when changing either.
	 */
	final synchronized void log(String method, String inputParams, LogSource logSource, String result, String notes, boolean success) {
		// The task is queued, so the log write happens on the database executor after the tasks
		// already queued, and the caller does not wait for it.
		databaseExecutor.execute(new LogActionSaveTask(this, inputParams, logSource, notes, method, result, success));
		int next = sequence + 91;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
	}

	/**
	 * Closes the session by reading the credentials with csmClean true, which clears the session,
	 * the used key and the BLE manager. The returned value is dropped.
	 */
	protected void closeSession() {
		Process = (sequence + 121) % 128;
		getAccessDeviceToken(true);
	}

	/**
	 * Stores whether the phone's GPS position may be used, in the security manager.
	 */
	protected void enablePhoneGpsPosition(boolean z) {
		sequence = (Process + 33) % 128;
		getSecurityManager().setGpsEnabled(z);
		sequence = (Process + 91) % 128;
	}

	/**
	 * Reads the application id from the security manager. The counter decides between returning it
	 * and throwing NullPointerException.
	 */
	protected String getAppId() {
		int next = sequence + 49;
		Process = next % 128;
		String appIdentifier = getSecurityManager().getAppId();
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
		Process = (sequence + 109) % 128;
		return appIdentifier;
	}

	/**
	 * Reports whether the security manager holds an authenticated session. The counter decides
	 * between returning that and throwing ArithmeticException.
	 */
	protected boolean isAuthenticated() {
		boolean isSessionValid;
		int next = sequence + 95;
		Process = next % 128;
		isSessionValid = getSecurityManager().isAuthenticated();
		if (next % 2 == 0) {
			throw new ArithmeticException();
		}
		Process = (sequence + 9) % 128;
		return isSessionValid;
	}

	/**
	 * Checks the package manager for the Bluetooth LE feature. When Process + 3 gives an odd
	 * value, the feature is still queried and then NullPointerException is thrown.
	 */
	public boolean isDeviceSupportBle() {
		Process = (sequence + 87) % 128;
		int next = Process + 3;
		sequence = next % 128;
		if (next % 2 != 0) {
			getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
			throw new NullPointerException();
		}
		if (getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
			sequence = (Process + 19) % 128;
			Process = (sequence + 17) % 128;
			return true;
		}
		Process = (sequence + 85) % 128;
		return false;
	}

	/**
	 * Returning null means clients cannot bind to this service; it is only started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		int start = Process;
		sequence = (start + 59) % 128;
		sequence = (start + 117) % 128;
		return null;
	}

	/**
	 * Google API client callbacks. A connection, a suspension or a failure only steps the
	 * counters, and a failure can throw on an even step.
	 */
	@Override
	public void onConnected(Bundle bundle) {
		Process = (sequence + 91) % 128;
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		int next = sequence + 107;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Process = (sequence + 15) % 128;
	}

	/**
	 * Stores the NFC switch in the security manager. The counter step after storing decides
	 * whether ArithmeticException is thrown, and the switch is stored in either case.
	 */
	protected void setNfcEnabled(boolean z) {
		Process = (sequence + 45) % 128;
		getSecurityManager().setNfcEnabledState(z);
		int next = sequence + 15;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new ArithmeticException();
		}
	}

	/**
	 * Handles the synthesis read after a door or engine event. It keeps the event so that the
	 * operation and state can be decoded, saves the synthesis, logs and sends the event; as a
	 * Runnable it waits for the manager to be free.
	 */
	final class SynthesisCallback implements BleCallback, Runnable {
		final EventValue event;
		/**
		 * The outer service is kept as a field as well; the methods below reach it through
		 * BaseCalleBexService.this.
		 */
		final BaseCalleBexService service = BaseCalleBexService.this;

		@Override
		public final void onSynthesisError(BleError bleError) {
			// OPERATION_IN_PROGRESS starts a new thread that waits in run(), so the event is not
			// sent while the manager is busy.
			if (bleError == BleError.OPERATION_IN_PROGRESS) {
				// Retry once the BLE manager is no longer busy
				new Thread(this).start();
				return;
			}
			// Any other error still sends the event, without vehicle data, so listeners hear of
			// the action.
			OtaLogger.log(Log.DEBUG, "CalleBexService", "Cannot read synthesis because: " + bleError.toString());
			OtaOperation otaOperation = CsmConverter.getOtaOperation(event.getEventByte());
			OtaState otaState = CsmConverter.getOtaState(event.getEventByte());
			BaseCalleBexService.this.log("listenBleEvent", "Registered listeners:" + BaseCalleBexService.this.mBleEventCallback.size(), LogSource.CSM, "onActionPerformed",
					"Op:" + otaOperation + ",St:" + otaState + ",Error:" + bleError, false);
			BaseCalleBexService.this.dispatchBleActionPerformed(otaOperation, otaState);
		}

		@Override
		public final void onSynthesisRead(VehicleSynthesis vehicleSynthesis) {
			OtaLogger.log(Log.DEBUG, "CalleBexService", "Vehicle synthesis read, saving...");
			OtaOperation otaOperation = CsmConverter.getOtaOperation(event.getEventByte());
			OtaState otaState = CsmConverter.getOtaState(event.getEventByte());
			// Only a synthesis with raw data is enriched and saved. A null synthesis or one
			// without raw data is logged as "Error", and the event is still sent.
			if (vehicleSynthesis != null && vehicleSynthesis.getRawSynthesis() != null) {
				DoorsState doorsState = CsmConverter.getDoorsState(vehicleSynthesis.getSynthesis(), event.getEventByte());
				vehicleSynthesis.setOperationCode(otaOperation);
				vehicleSynthesis.setOperationState(otaState);
				vehicleSynthesis.setDoorsState(doorsState);
				vehicleSynthesis.setActionId(event.getActionId().intValue());
				// The engine is marked running only for ENGINE_START with state OK. Examples:
				// ENGINE_STOP with OK gives false, and ENGINE_START with a state other than OK
				// gives false.
				vehicleSynthesis.getSynthesis().setEngineRunning(otaOperation == OtaOperation.ENGINE_START && otaState == OtaState.OK);
				BaseCalleBexService.this.saveSynthesis(vehicleSynthesis);
			}
			String rawSynthesis = (vehicleSynthesis != null && vehicleSynthesis.getRawSynthesis() != null) ? vehicleSynthesis.getRawSynthesis() : "Error";
			BaseCalleBexService.this.log("listenBleEvent", "Registered listeners:" + BaseCalleBexService.this.mBleEventCallback.size(), LogSource.CSM, "onActionPerformed",
					"Op:" + otaOperation + ",St:" + otaState + ",Synth:" + rawSynthesis, false);
			BaseCalleBexService.this.dispatchBleActionPerformed(otaOperation, otaState);
		}

		/**
		 * Polls every 200 ms until the manager is gone or no longer busy, then posts a
		 * ServiceTaskRunner holding this callback on the main thread. The interrupt flag is set
		 * again so that the thread's owner can see it.
		 */
		@Override
		public final void run() {
			// Polls every 200 ms with no timeout until the manager is free or gone, or the
			// thread is interrupted.
			while (true) {
				BleManager manager = BaseCalleBexService.this.mBleManager;
				if (manager == null || !manager.isBusy()) {
					break;
				}
				try {
					Thread.sleep(200L);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
			BaseCalleBexService.this.mainThread.post(new ServiceTaskRunner(this));
		}

		/**
		 * The constructor is private; only the service creates this callback, for one event each.
		 */
		private SynthesisCallback(EventValue eventValue) {
			this.event = eventValue;
		}
	}
    static int flowToggle;

    /**
     * Unlocks the doors with UNLOCK_DOORS and UnlockDoorsAltCallback, whatever the module's
     * version. invokedByOwner goes to the manager and the callback, and a missing manager or
     * virtual key becomes TOKENS_EMPTY for vehicleStatusAdapter.
     */
    protected void unlockDoors(boolean invokedByOwner, VehicleStatusAdapter vehicleStatusAdapter) {
        int start = flowCounter + 120 - 1;
        flowToggle = start % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // The manager is fetched once for the null check, while the action below fetches it again
        // through getBleManager.
        BleManager bleManager = getBleManager();
        if (bleManager != null) {
            // Get the virtual key from the used key
            VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
            if (virtualKey == null) {
                int next = (flowCounter + 59) % 128;
                flowToggle = next;
                if (vehicleStatusAdapter != null) {
                    next += 67;
                    flowCounter = next % 128;
                    boolean even = next % 2 == 0;
                    vehicleStatusAdapter.onError(BleError.TOKENS_EMPTY);
                    if (!even) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int toggle = flowToggle;
                int mixed = (toggle ^ 0x6d) + ((toggle & 0x6d) << 1);
                flowCounter = mixed % 128;
                return;
            }
            // The action only starts here. Its outcome reaches vehicleStatusAdapter through the
            // callback, and the counter step afterwards can still end in ArithmeticException on an
            // even value.
            getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                    VehicleAction.UNLOCK_DOORS, mUsedKey, virtualKey,
                    new UnlockDoorsAltCallback(this, vehicleStatusAdapter, invokedByOwner));
            int counter = flowCounter;
            int mixed = (counter & 3) - ~(counter | 3) - 1;
            flowToggle = mixed % 128;
            if (mixed % 2 == 0) {
                try {
                    int i = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // Without a manager, the counter is stepped and the adapter hears TOKENS_EMPTY. No
        // exception is raised on this path.
        int toggle = flowToggle;
        int common = toggle & 0x4b;
        int counter = ((toggle | 0x4b) & ~common) + (common << 1);
        int reduced = counter % 128;
        flowCounter = reduced;
        if (vehicleStatusAdapter != null) {
            int next = (reduced ^ 0x21) + ((reduced & 0x21) << 1);
            flowToggle = next % 128;
            vehicleStatusAdapter.onError(BleError.TOKENS_EMPTY);
            int current = flowCounter;
            int both = current & 0x47;
            int either = current | 0x47;
            int result = ((both | either) << 1) - (either ^ both);
            flowToggle = result % 128;
        }
        int updated = flowToggle;
        int low = updated & 0x11;
        int merged = -(-(updated ^ 0x11 | low));
        int last = (low & merged) + (merged | low);
        flowCounter = last % 128;
    }

    /**
     * Sends UNNAMED_ACTION_FIVE with the used key and one of its virtual keys, passing
     * invokedByOwner to the manager and to ActionFiveCallback. An unauthenticated SDK throws
     * CoreException, and a missing manager or virtual key gives vehicleSessionHandler
     * TOKENS_EMPTY.
     */
    protected void unnamedActionFive(boolean invokedByOwner, VehicleSessionHandler vehicleSessionHandler) {
        int counter = flowCounter;
        int start = (counter ^ 0x6f) + ((counter & 0x6f) << 1);
        flowToggle = start % 128;
        // start is flowCounter + 111. Example: a counter of 0 gives 111, which is odd and takes
        // the plain authentication check. An even start reads the session and then throws
        // ArithmeticException.
        authentication: {
            if (start % 2 != 0) {
                if (!getSecurityManager().isAuthenticated()) {
                    break authentication;
                }
            } else {
                boolean isAuthenticated = getSecurityManager().isAuthenticated();
                try {
                    int i = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isAuthenticated) {
                    break authentication;
                }
            }
            // In each missing-token branch, the handler may hear TOKENS_EMPTY before a counter
            // check throws NullPointerException, so the handler can be called even on the path
            // that throws.
            if (getBleManager() != null) {
                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
                if (virtualKey == null) {
                    int toggle = flowToggle;
                    int common = toggle & 0x35;
                    int mixed = ((toggle ^ 0x35 | common) << 1) - ~-(~common & (toggle | 0x35)) - 1;
                    flowCounter = mixed % 128;
                    if (vehicleSessionHandler != null) {
                        toggle += 17;
                        flowCounter = toggle % 128;
                        if (toggle % 2 != 0) {
                            vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                    }
                    int current = flowCounter;
                    int low = current & 0x1f;
                    int high = (current | 0x1f) & ~low;
                    int doubled = -(-(low << 1));
                    int next = (high ^ doubled) + ((high & doubled) << 1);
                    flowToggle = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int i = 58 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                // After the action starts, the counter is stepped and the method returns; the
                // handler hears the outcome through ActionFiveCallback.
                getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_FIVE, mUsedKey, virtualKey,
                        new ActionFiveCallback(this, vehicleSessionHandler, invokedByOwner));
                int toggle = flowToggle;
                int shifted = (toggle | 0x3d) << 1;
                int negated = -(toggle ^ 0x3d);
                int next = (shifted & negated) + (negated | shifted);
                flowCounter = next % 128;
                return;
            }
            // The no-manager branch ends with a check on flowCounter + 55: an odd value returns
            // and an even one throws NullPointerException.
            int current = flowCounter;
            int mixed = (current & ~7 | ~current & 7) + ((current & 7) << 1);
            flowToggle = mixed % 128;
            if (vehicleSessionHandler != null) {
                int common = current & 0x21;
                int next = ((current | 0x21) & ~common) + (common << 1);
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                int updated = flowCounter;
                int sum = (updated ^ 0x3d) + ((updated & 0x3d) << 1);
                flowToggle = sum % 128;
            }
            int last = flowCounter + 55;
            flowToggle = last % 128;
            if (last % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Sends UNNAMED_ACTION_FOUR with the used key and one of its virtual keys, passing
     * invokedByOwner to the manager and to ActionFourCallback. An unauthenticated SDK throws
     * CoreException, and a missing manager or virtual key gives vehicleKeyHandler TOKENS_EMPTY.
     */
    protected void unnamedActionFour(boolean invokedByOwner, VehicleKeyHandler vehicleKeyHandler) {
        int counter = flowCounter;
        int flipped = counter & ~0x39 | ~counter & 0x39;
        int carry = (counter & 0x39) << 1;
        int start = (flipped & carry) + (carry | flipped);
        flowToggle = start % 128;
        // The XOR and the shifted common bits add up to flowCounter + 57. Example: a counter of 0
        // gives 57, which is odd, so the plain check runs. An even start throws
        // ArithmeticException after reading the session.
        authentication: {
            if (start % 2 == 0) {
                boolean isAuthenticated = getSecurityManager().isAuthenticated();
                try {
                    int i = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isAuthenticated) {
                    break authentication;
                }
            } else if (!getSecurityManager().isAuthenticated()) {
                break authentication;
            }
            if (getBleManager() != null) {
                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
                if (virtualKey == null) {
                    int toggle = flowToggle;
                    int shifted = toggle + 76;
                    int next = ((shifted | 0xffffffff) << 1) - ~shifted;
                    flowCounter = next % 128;
                    if (vehicleKeyHandler != null) {
                        int sum = ((toggle ^ 0x71 | toggle & 0x71) << 1) - (~toggle & 0x71 | toggle & ~0x71);
                        flowCounter = sum % 128;
                        if (sum % 2 != 0) {
                            vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
                        int current = flowCounter;
                        int flippedCurrent = current ^ 0x4b;
                        int doubled = (current & 0x4b | flippedCurrent) << 1;
                        int negated = -flippedCurrent;
                        int result = (doubled ^ negated) + ((doubled & negated) << 1);
                        flowToggle = result % 128;
                    }
                    int updated = flowToggle;
                    int last = ((updated ^ 0x3b | updated & 0x3b) << 1)
                            - ~-(~updated & 0x3b | updated & ~0x3b) - 1;
                    flowCounter = last % 128;
                    if (last % 2 == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The handler hears the outcome through ActionFourCallback. The counters are only
                // stepped after the call, with no check on their parity.
                getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_FOUR, mUsedKey, virtualKey,
                        new ActionFourCallback(this, vehicleKeyHandler, invokedByOwner));
                int current = flowCounter;
                int common = current & 0x67;
                int doubled = (current ^ 0x67 | common) << 1;
                int negated = -((current | 0x67) & ~common);
                int next = (doubled & negated) + (negated | doubled);
                flowToggle = next % 128;
                return;
            }
            // Without a manager, the handler hears TOKENS_EMPTY once, or hears it and then
            // NullPointerException when the step is even, and the method returns.
            int toggle = flowToggle;
            int mixed = ((toggle | 0x11) << 1) - ~-(~toggle & 0x11 | toggle & ~0x11) - 1;
            int reduced = mixed % 128;
            flowCounter = reduced;
            if (vehicleKeyHandler != null) {
                int common = reduced & 0x4b;
                int next = common + (reduced ^ 0x4b | common);
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
            }
            int current = flowCounter;
            int last = (current & 0x24) + (current | 0x24) - 1;
            flowToggle = last % 128;
            return;
        }
        throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Sends UNNAMED_ACTION_ONE with the used key and one of its virtual keys, passing
     * invokedByOwner to the manager and to ActionOneCallback. The start value is flowCounter + 107
     * and is only stored. A missing manager or virtual key gives vehicleLockHandler TOKENS_EMPTY.
     */
    protected void unnamedActionOne(boolean invokedByOwner, VehicleLockHandler vehicleLockHandler) {
        int counter = flowCounter;
        int common = counter & 0x6b;
        int merged = -(-(counter ^ 0x6b | common));
        int start = (common & merged) + (merged | common);
        flowToggle = start % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // Without a manager, an even next value reports TOKENS_EMPTY and returns, and an odd one
        // throws NullPointerException without calling the handler.
        if (getBleManager() == null) {
            int toggle = flowToggle;
            int next = (toggle ^ 0x5f) + ((toggle & 0x5f) << 1);
            flowCounter = next % 128;
            if (next % 2 == 0) {
                if (vehicleLockHandler != null) {
                    int low = toggle & 0x3b;
                    int high = -(-(toggle ^ 0x3b | low));
                    int sum = (low & high) + (high | low);
                    flowCounter = sum % 128;
                    vehicleLockHandler.onError(BleError.TOKENS_EMPTY);
                    int current = flowCounter;
                    int result = (current & 0x15) + (current | 0x15);
                    flowToggle = result % 128;
                }
                int current = flowCounter;
                int last = (current & 0x41) + (current | 0x41);
                flowToggle = last % 128;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The virtual key is looked up with the flag true, like the other actions. Without one,
        // the handler hears TOKENS_EMPTY; on one parity ArithmeticException follows.
        VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
        if (virtualKey != null) {
            getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                    VehicleAction.UNNAMED_ACTION_ONE, mUsedKey, virtualKey,
                    new ActionOneCallback(this, vehicleLockHandler, invokedByOwner));
            int toggle = flowToggle;
            int union = toggle | 0x31;
            int next = (union << 1) - (~(toggle & 0x31) & union);
            flowCounter = next % 128;
            return;
        }
        int current = flowCounter;
        int next = current + 71 - 1 - 0 - 1;
        flowToggle = next % 128;
        if (vehicleLockHandler != null) {
            current += 113;
            flowToggle = current % 128;
            if (current % 2 == 0) {
                vehicleLockHandler.onError(BleError.TOKENS_EMPTY);
                try {
                    int i = 13 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                vehicleLockHandler.onError(BleError.TOKENS_EMPTY);
            }
            int toggle = flowToggle;
            int low = toggle & 9;
            int high = -(-(toggle ^ 9 | low));
            int sum = (low ^ high) + ((high & low) << 1);
            flowCounter = sum % 128;
        }
        int last = flowCounter + 6 - 1;
        flowToggle = last % 128;
    }

    /**
     * Sends UNNAMED_ACTION_SIX with the used key and one of its virtual keys, passing
     * invokedByOwner to the manager and to ActionSixCallback. The start value is flowCounter + 49,
     * so a counter of 0 gives 49, which is odd, and the plain authentication check runs. A missing
     * manager or virtual key gives vehicleUnlockHandler TOKENS_EMPTY.
     */
    protected void unnamedActionSix(boolean invokedByOwner, VehicleUnlockHandler vehicleUnlockHandler) {
        int counter = flowCounter;
        int flipped = counter ^ 0x31;
        int carry = (counter & 0x31) << 1;
        int start = (flipped ^ carry) + ((carry & flipped) << 1);
        flowToggle = start % 128;
        authentication: {
            if (start % 2 != 0) {
                if (!getSecurityManager().isAuthenticated()) {
                    break authentication;
                }
            } else {
                boolean isAuthenticated = getSecurityManager().isAuthenticated();
                try {
                    int i = 55 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isAuthenticated) {
                    break authentication;
                }
            }
            if (getBleManager() != null) {
                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
                if (virtualKey == null) {
                    int current = flowCounter;
                    int flippedCurrent = current ^ 0x23;
                    int doubled = (current & 0x23) << 1;
                    int sum = (flippedCurrent & doubled) + (flippedCurrent | doubled);
                    flowToggle = sum % 128;
                    if (vehicleUnlockHandler != null) {
                        int shifted = (current ^ 0x7b | current & 0x7b) << 1;
                        int negated = -(~current & 0x7b | current & ~0x7b);
                        int result = ((shifted | negated) << 1) - (negated ^ shifted);
                        flowToggle = result % 128;
                        vehicleUnlockHandler.onError(BleError.TOKENS_EMPTY);
                        int toggle = flowToggle;
                        int low = toggle & 7;
                        int next = ((toggle | 7) & ~low) - ~(low << 1) - 1;
                        flowCounter = next % 128;
                    }
                    int updated = flowCounter;
                    int mixed = ((updated | 0x7c) << 1) - (updated ^ 0x7c);
                    int last = ((mixed | 0xffffffff) << 1) - ~mixed;
                    flowToggle = last % 128;
                    return;
                }
                // After starting the action, an even counter value returns, and an odd one runs 88
                // / 0, so the caller can get ArithmeticException although the action was already
                // sent.
                getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_SIX, mUsedKey, virtualKey,
                        new ActionSixCallback(this, vehicleUnlockHandler, invokedByOwner));
                int toggle = flowToggle;
                int union = toggle | 0x61;
                int shifted = union << 1;
                int negated = -(~(toggle & 0x61) & union);
                int next = (shifted ^ negated) + ((negated & shifted) << 1);
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                try {
                    int i = 88 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Without a manager, an even mixed value throws NullPointerException before the
            // handler is called; an odd one reports TOKENS_EMPTY first.
            int current = flowCounter;
            int mixed = ((current | 2) << 1) - (current ^ 2) - 0 - 1;
            int reduced = mixed % 128;
            flowToggle = reduced;
            if (mixed % 2 != 0) {
                if (vehicleUnlockHandler != null) {
                    int common = reduced & 0x3d;
                    int shifted = (reduced ^ 0x3d | common) << 1;
                    int negated = -((reduced | 0x3d) & ~common);
                    int sum = (shifted & negated) + (negated | shifted);
                    flowCounter = sum % 128;
                    if (sum % 2 != 0) {
                        vehicleUnlockHandler.onError(BleError.TOKENS_EMPTY);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    vehicleUnlockHandler.onError(BleError.TOKENS_EMPTY);
                    int updated = flowCounter;
                    int low = updated & 0x25;
                    int high = (updated | 0x25) & ~low;
                    int doubled = low << 1;
                    int result = (high & doubled) + (high | doubled);
                    flowToggle = result % 128;
                }
                int toggle = flowToggle;
                int common = toggle & 0x25;
                int last = common + (toggle ^ 0x25 | common);
                flowCounter = last % 128;
                if (last % 2 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Sends UNNAMED_ACTION_THREE with the used key and one of its virtual keys, passing
     * invokedByOwner to the manager and to ActionThreeCallback. The start is flowToggle + 89,
     * stored in flowCounter. A missing manager or virtual key gives vehicleTrunkHandler
     * TOKENS_EMPTY.
     */
    protected void unnamedActionThree(boolean invokedByOwner, VehicleTrunkHandler vehicleTrunkHandler) {
        int toggle = flowToggle;
        int common = toggle & 0x59;
        int start = common - ~(toggle ^ 0x59 | common) - 1;
        flowCounter = start % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        BleManager bleManager = getBleManager();
        if (bleManager != null) {
            VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
            if (virtualKey == null) {
                int current = flowCounter;
                int low = current & 0x47;
                int mixed = ((current ^ 0x47 | low) << 1) - (~low & (current | 0x47));
                flowToggle = mixed % 128;
                if (vehicleTrunkHandler != null) {
                    int flipped = current ^ 0x3d;
                    int doubled = -(-((current & 0x3d) << 1));
                    int sum = (flipped ^ doubled) + ((doubled & flipped) << 1);
                    flowToggle = sum % 128;
                    if (sum % 2 == 0) {
                        vehicleTrunkHandler.onError(BleError.TOKENS_EMPTY);
                        try {
                            int i = 1 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        vehicleTrunkHandler.onError(BleError.TOKENS_EMPTY);
                    }
                }
                int updated = flowCounter;
                int both = updated & 0x6b;
                int either = updated | 0x6b;
                int last = ((both | either) << 1) - (either ^ both);
                flowToggle = last % 128;
                if (last % 2 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The handler hears the outcome through ActionThreeCallback, and the counter step
            // afterwards has no parity check.
            getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                    VehicleAction.UNNAMED_ACTION_THREE, mUsedKey, virtualKey,
                    new ActionThreeCallback(this, vehicleTrunkHandler, invokedByOwner));
            int current = flowCounter;
            int next = (current & 0x28) + (current | 0x28) - 0 - 1;
            flowToggle = next % 128;
            return;
        }
        // Without a manager, an odd mixed value throws NullPointerException without calling the
        // handler, and an even one reports TOKENS_EMPTY first.
        int updated = flowToggle;
        int flipped = updated & ~0x15 | ~updated & 0x15;
        int doubled = -(-((updated & 0x15) << 1));
        int mixed = (flipped & doubled) + (doubled | flipped);
        flowCounter = mixed % 128;
        if (mixed % 2 == 0) {
            if (vehicleTrunkHandler != null) {
                vehicleTrunkHandler.onError(BleError.TOKENS_EMPTY);
                int current = flowToggle;
                int sum = (current & 0x7d) + (current | 0x7d);
                flowCounter = sum % 128;
            }
            int current = flowToggle;
            int low = current & 0x7d;
            int high = (current | 0x7d) & ~low;
            int carry = -(-(low << 1));
            int last = (high & carry) + (high | carry);
            flowCounter = last % 128;
            if (last % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Receives an event from the NFC card emulation. It decodes the event byte, maps the
     * synthesis, hands both to each registered NFC listener, and then queues the synthesis for
     * storage.
     */
    @Override
    public void onNfcAction(EventValue eventValue, VehicleSynthesis data) {
        OtaEvent event = CsmConverter.toOtaEvent(eventValue.getEventByte());
        OtaVehicleData d = OtaMapper.toOtaVehicleData(data);

        // Listeners run on the thread that delivered the NFC event, in the map's iteration order;
        // null entries are skipped.
        for (Iterator<OtaEventListener> iterator = mNfcEventCallback.values().iterator(); iterator.hasNext();) {
            OtaEventListener callback = iterator.next();
            if (callback != null) {
                callback.onOtaEvent(event, d);
            }
        }

        // The synthesis is saved after the listeners have been called, and saveSynthesis attaches
        // the current used key and its vehicle when the task runs.
        saveSynthesis(data);
    }

    /**
     * Synchronous history read for one key. It returns the key's vehicle syntheses, newest first,
     * or an empty list when the otaId is null, the key is not stored, the key has no vehicle, or
     * nothing was saved. A null key throws IllegalArgumentException.
     */
    protected List<OtaVehicleData> getVehicleDataHistory(OtaKey object) {
        if (getSecurityManager().isAuthenticated()) {
            if (object != null) {
                List<VehicleSynthesis> d;
                if (object.getOtaId() != null) {
                    // The key is found by otaId only; the external id is not used here.
                    Key key = KeyQueries.findKeyByOtaId(object.getOtaId().longValue());
                    if (key != null) {
                        if (key.getVehicle() != null) {
                            d = new Select()
                                    .from(VehicleSynthesis.class)
                                    .where("Vehicle = ?", key.getVehicle().getId().longValue())
                                    .orderBy("_id DESC").execute();

                            // A null or empty result becomes a fresh empty list, so the mapper
                            // always gets a list on this path.
                            if (!((d != null) && (d.size() != 0))) {
                                OtaLogger.log(Log.WARN, "VehicleSynthesisService", "No vehicle data history found");
                                d = new ArrayList<VehicleSynthesis>();
                            }
                        } else {
                            OtaLogger.log(Log.ERROR, "VehicleSynthesisService", "Vehicle is null in Key object");
                            d = new ArrayList<VehicleSynthesis>();
                        }
                    } else {
                        OtaLogger.log(Log.ERROR, "VehicleSynthesisService", "No key found with given parameter, abort command");
                        d = new ArrayList<VehicleSynthesis>();
                    }
                } else {
                    OtaLogger.log(Log.ERROR, "VehicleSynthesisService", "otaId is null in given object, abort command");
                    d = new ArrayList<VehicleSynthesis>();
                }
                // Each empty-list case logs why, and the caller receives an empty list instead of
                // null in every one of them.
                return OtaMapper.toOtaVehicleDataList(d);
            } else {
                throw new IllegalArgumentException("OtaKey input object parameter is not supposed to be null");
            }
        } else {
            throw new CoreException("The SDK is not authenticated.");
        }
    }

    protected void getVehicles(VehicleRequest object, BaseApiListener callback) {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        throw new IllegalArgumentException("OtaVehicleRequest object cannot be null");
    }

    /**
     * @return true if the bluetooth state is CONNECTED, false otherwise or when it cannot be read
     */
    protected boolean isConnectedToVehicle() {
        // Returns true only when getBluetoothState reports CONNECTED. Because getBluetoothState
        // already turns errors into DISCONNECTED, the catch here covers any exception that still
        // escapes.
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        try {
            return getBluetoothState() == BluetoothState.CONNECTED;
        } catch (Exception e) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "isConnectedToVehicle::Error::" + e.getMessage());
            return false;
        }
    }

    /**
     * The system's NFC manager has no default adapter on a device without NFC, and that gives
     * false.
     */
    @TargetApi(19)
    public boolean isDeviceSupportNfc() {
        return ((NfcManager) getSystemService(Context.NFC_SERVICE)).getDefaultAdapter() != null;
    }

    /**
     * @return true if the BLE manager has an operation in progress
     */
    protected boolean isOperationInProgress() {
        // Returns false when no manager exists. A manager with an operation running returns true;
        // getBleManager may still throw for the cases it checks.
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        BleManager bleManager = getBleManager();
        return bleManager != null && bleManager.isOperationInProgress();
    }

    /**
     * Sends the lock or unlock action to the vehicle.
     * @param lock to trigger a lock action
     */
    protected void lockDoors(final boolean lock, final VehicleConnectionAdapter vehicleConnectionAdapter) {
        // Sends LOCK_DOORS with the used key and one of its virtual keys. The lock flag goes in
        // the manager call's first argument and to LockDoorsCallback, and a missing manager or
        // virtual key gives TOKENS_EMPTY.
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (getBleManager() == null) {
            if (vehicleConnectionAdapter != null) {
                vehicleConnectionAdapter.onError(BleError.TOKENS_EMPTY);
            }
            return;
        }
        VirtualKey virtualKey;
        virtualKey = KeyManager.findVirtualKey(mUsedKey, true);

        if (!(virtualKey == null)) {
            // The action is always LOCK_DOORS here, whatever the flag's value.
            getBleManager().performVehicleAction(lock, getSecurityManager().getCredentials(), VehicleAction.LOCK_DOORS, mUsedKey, virtualKey, new LockDoorsCallback(this, vehicleConnectionAdapter, lock));
            return;
        }

        if (!((vehicleConnectionAdapter == null))) {
            vehicleConnectionAdapter.onError(BleError.TOKENS_EMPTY);
        }
    }

    /**
     * Called by the Bluetooth state receiver when the phone's Bluetooth is switched off. The
     * manager handles the loss, and the service leaves the foreground.
     */
    @Override
    public void onBluetoothOff() {
        try {
            // With no manager or no used key this throws; the catch swallows it, so
            // stopKeepServiceAlive is then skipped as well.
            getBleManager().handleBluetoothOff();
            stopKeepServiceAlive();
        } catch (Exception e) {
            // Failures while shutting down are ignored
        }
    }

    /**
     * Sets up the service in order: registry, database, log reset, context, API client, start-up
     * log, receivers and Google client. The database has to be initialised before resetLogState
     * queues its query.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceRegistry.register(this);

        // Used by ActiveAndroid
        ActiveAndroid.initialize(this, false);

        // Previously stored log actions are marked NEW on the database executor, so they are sent
        // again on the next sync.
        resetLogState();
        mContext = getApplicationContext();
        // The environment is read here only for the start-up log; initializeApi reads the same
        // preference again to build the client.
        Url productionModeConfiguration = Url.valueOf(getSharedPreferences("CalleBexService", MODE_PRIVATE).getString("PRODUCTION", Url.PRODUCTION.toString()));

        initializeApi();
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "********************************************************************");
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* SDK KeyCore Android v3.12.4");
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* SDK Environment " + productionModeConfiguration.toString() + " : " + productionModeConfiguration.getUrl());
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* SDK APP ID key " + getSecurityManager().getAppId());
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device support NFC ? " + getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC));
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device support BLE ? " + getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE));
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device Manufacturer " + Build.MANUFACTURER);
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device Model " + Build.MODEL);
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device API version " + Build.VERSION.SDK_INT);
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "********************************************************************");

        // Receivers and the Google client come last, so their callbacks find the API client and
        // the context already set.
        initBroadcastReceivers();
        initGoogleApiClient();
    }

    /**
     * Unregisters the receivers and disconnects the Google client created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyBroadcastReceivers();
        googleApiClient.disconnect();
    }

    /**
     * Opens the SDK's database; tasks on the database executor call it before touching keys.
     */
    final void openDatabase() {
        // Initialises ActiveAndroid with the application context. Tasks call it before touching
        // keys, so that they work even when the database was not yet opened on their path.
        ActiveAndroid.initialize(getApplicationContext(), false);
    }

    /**
     * Makes the stored keys the ones the next sync and the next vehicle action read: the
     * database is opened, and a BLE manager built for an older used key is dropped.
     */
    final void prepareSync() {
        openDatabase();
        synchronized (locker) {
            // A busy manager is kept so that the operation in progress can finish. The next
            // getBleManager call after it is cleared builds a manager for the current used key.
            if (mBleManager != null && !mBleManager.isBusy()) {
                mBleManager = null;
            }
        }
    }

    /**
     * Forgets the used key and the BLE manager built for it.
     */
    final void clearCurrentKey() {
        // The manager is dropped even if busy, inside locker so that getBleManager cannot hand it
        // out at the same moment. The used key is cleared afterwards, which also clears the NFC
        // receiver's key.
        synchronized (locker) {
            mBleManager = null;
        }
        setUsedKey(null);
    }

    /**
     * After the link is down: the service leaves the foreground, and the versions of the last
     * vehicle are forgotten.
     */
    final void resetConnection() {
        // Leaves the foreground and clears csmVersion and bleVersion, so unlockDoors falls back to
        // UNLOCK_DOORS until the next version report.
        stopKeepServiceAlive();
        csmVersion = null;
        bleVersion = null;
    }

    /**
     * Stores a synthesis read from the vehicle, for the used key and its vehicle, to be sent with
     * the next sync.
     */
    final void saveSynthesis(final VehicleSynthesis vehicleSynthesis) {
        // The key and vehicle are read when the task runs, not when it was queued, so a key switch
        // in between attaches the synthesis to the newer used key.
        databaseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A key already set on the synthesis is kept; only a missing key is filled with
                // the used key.
                if (vehicleSynthesis.getKey() == null) {
                    vehicleSynthesis.setKey(mUsedKey);
                }
                if (mUsedKey != null && mUsedKey.getVehicle() != null) {
                    vehicleSynthesis.setVehicle(mUsedKey.getVehicle());
                }
                // NEW marks the row for the next synchronization with the back end.
                vehicleSynthesis.setSyncState(SyncState.NEW);
                vehicleSynthesis.save();
            }
        });
    }

    /**
     * A BLE error of a vehicle action: logged, then the module's clock is set and the action
     * retried when the error comes from the clock; otherwise the listener hears it.
     */
    final void handleBleError(String action, BleErrorListener listener, BleError error, RtcCallback retry) {
        // The error is logged as a failure first, and configureCsmTime then either reports it to
        // listener or sets the module's clock and runs retry.
        log(action, null, LogSource.EXTERNAL, "onSdkBleError::" + error, null, false);
        configureCsmTime(action, listener, error, retry);
    }

    /**
     * The synthesis that the vehicle sent after an action: stored, logged, and handed to the
     * listener as vehicle data on the main thread.
     */
    final void handleSynthesis(String action, final VehicleDataListener listener, VehicleSynthesis vehicleSynthesis) {
        // A null synthesis returns without saving, logging or calling the listener.
        if (vehicleSynthesis == null) {
            return;
        }
        saveSynthesis(vehicleSynthesis);
        log(action, null, LogSource.EXTERNAL, "onSynthesis", vehicleSynthesis.getRawSynthesis(), true);
        // The mapping happens on the calling thread, before the post, so the listener gets data
        // built from the synthesis as it was at this point.
        final OtaVehicleData data = OtaMapper.toOtaVehicleData(vehicleSynthesis);
        if (listener != null) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onVehicleData(data);
                }
            });
        }
    }

    /**
     * Clears the session: the authentication, the used key and the BLE manager.
     */
    final void resetSdkValues() {
        // Clearing the session makes isAuthenticated false, and clearCurrentKey drops the manager
        // and the used key, so the next action must start from openSession.
        getSecurityManager().setSession(null);
        clearCurrentKey();
    }

    /**
     * Authenticates the access device with the app's session; the listener hears the outcome.
     */
    final void openInternalSession(SessionConfig config, final ApiCompletionListener listener) {
        // The session is stored before the back end answers. A failure with ACCESS_DENIED or an
        // invalid API key clears it again through dispatchApiFailure, while other failures leave
        // it stored.
        getSecurityManager().setSession(config);
        // The registration is built from the session config with the device's default locale as a
        // string.
        DeviceRegistration registration = new DeviceRegistration(config);
        registration.setLocale(java.util.Locale.getDefault().toString());
        mApi.authenticate(registration, new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                log("openSession", null, LogSource.EXTERNAL, "onComplete", null, true);
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onError(HttpStatus status, ApiCode code) {
                log("openSession", null, LogSource.EXTERNAL, "onFailure::" + code, String.valueOf(status), false);
                dispatchApiFailure(listener, status, code);
            }
        });
    }

    /**
     * Listens for the phone's Bluetooth being switched off and for the NFC card emulation's events.
     */
    private void initBroadcastReceivers() {
        // Bluetooth on and off comes from the system broadcast ACTION_STATE_CHANGED, while NFC
        // events arrive as local broadcasts with the action "com.callebex.sdk.NFC_EVENT", so only
        // this app can send them.
        bleStateReceiver = new BleStateReceiver(this);
        registerReceiver(bleStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // The NFC receiver gets storage for events and syntheses and calls this service's
        // onNfcAction. setUsedKey later hands it the used key.
        nfcActionReceiver = new NfcActionReceiver(new NfcStorage(getApplicationContext()), this);
        LocalBroadcastManager.getInstance(this).registerReceiver(nfcActionReceiver, new IntentFilter("com.callebex.sdk.NFC_EVENT"));
    }

    /**
     * The Google API client whose location the syntheses may carry.
     */
    private void initGoogleApiClient() {
        // The client uses the LocationServices API and reports to this service's connection
        // callbacks. connect is asynchronous, and onConnected or onConnectionFailed follows later.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();
    }

    /**
     * Finds a stored key by otaId and external id and maps it to an OtaKey, after the session
     * check.
     */
    protected OtaKey getOtaKey(Long keyId, String externalKeyId) {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        return OtaMapper.toOtaKey(KeyManager.findKey(keyId, externalKeyId));
    }

    /**
     * Maps the key held in memory, which may be null before any key has been loaded or after a
     * session reset.
     */
    protected OtaKey getUsedKey() {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        return OtaMapper.toOtaKey(mUsedKey);
    }

    /**
     * The tokens (virtual keys) still stored for the key; each vehicle action uses one.
     */
    protected int getRemainingTokenAmount(OtaKey key) {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // A null key or a key not stored locally has no tokens, so 0 is returned. Example: a
        // stored key with three virtual key rows gives 3.
        Key stored = key == null ? null : KeyManager.findKey(key.getOtaId(), key.getExtId());
        if (stored == null) {
            return 0;
        }
        // The tokens are counted from the database on the calling thread, by the key's row id.
        List<VirtualKey> tokens = new Select().from(VirtualKey.class).where("Key = ?", stored.getId()).execute();
        return tokens.size();
    }

    /**
     * The vehicle's last known state, as the back end sent it with the key.
     */
    protected OtaLastVehicleData getLastVehicleData(OtaKey key) {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // Returns null when the key is null or not stored, has no vehicle, or its vehicle has no
        // last synthesis from the back end; otherwise it maps that stored synthesis.
        Key stored = key == null ? null : KeyManager.findKey(key.getOtaId(), key.getExtId());
        if (stored == null || stored.getVehicle() == null || stored.getVehicle().getLastVehicleSynthesis() == null) {
            return null;
        }
        return OtaMapper.toOtaLastVehicleData(stored.getVehicle().getLastVehicleSynthesis());
    }

    /**
     * Reads the vehicle's synthesis over Bluetooth LE, stores it and hands it to the listener.
     */
    protected void getVehicleData(final VehicleDataListener listener) {
        // Unlike getVehicleDataOnEvent, this read passes false as the second argument. Errors go
        // straight to the listener without any clock handling.
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        BleManager bleManager = getBleManager();
        if (bleManager == null) {
            if (listener != null) {
                listener.onError(BleError.TOKENS_EMPTY);
            }
            return;
        }
        // Each successful read is saved, logged and posted to the listener through
        // handleSynthesis.
        bleManager.getVehicleData(mUsedKey, false, getSecurityManager().getCredentials(), new BleCallback() {
            @Override
            public void onSynthesisRead(VehicleSynthesis vehicleSynthesis) {
                handleSynthesis("getVehicleData", listener, vehicleSynthesis);
            }

            @Override
            public void onSynthesisError(BleError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * The last event and synthesis that the NFC card emulation stored.
     */
    protected void getLastNfcData(OtaDataListener listener) {
        // Without a listener nothing is read.
        if (listener == null) {
            return;
        }
        List<EventValue> events = getLastNfcEvents();
        Synthesis synthesis = getLastNfcVehicleData();
        // Both an event and a stored synthesis are needed. Missing either one is reported as
        // FEATURE_NOT_AVAILABLE.
        if (events.isEmpty() || synthesis == null) {
            listener.onNfcError(NfcError.FEATURE_NOT_AVAILABLE);
            return;
        }
        // The last element is the newest event. Example: events [a, b, c] give c, whose byte
        // supplies the operation, the state and the OtaEvent.
        EventValue last = events.get(events.size() - 1);
        VehicleSynthesis vehicleSynthesis = new VehicleSynthesis();
        vehicleSynthesis.setRawSynthesis(synthesis.getRawSynthesis());
        vehicleSynthesis.setOperationCode(CsmConverter.getOtaOperation(last.getEventByte()));
        vehicleSynthesis.setOperationState(CsmConverter.getOtaState(last.getEventByte()));
        listener.onOtaData(CsmConverter.toOtaEvent(last.getEventByte()), OtaMapper.toOtaVehicleData(vehicleSynthesis));
    }

    /**
     * Runs the local key query on the database executor; LocalKeysTask hands the list to
     * resultCallback.
     */
    protected void getLocalKeys(ResultCallback<List<OtaKey>> resultCallback) {
        databaseExecutor.execute(new LocalKeysTask(this, resultCallback));
    }

    /**
     * The module's clock answer: a new challenge is signed by the back end and written back to
     * the module; a clock that is already set needs nothing more.
     */
    private void handleRtcTime(RtcTime rtcTime, final CsmResponseListener listener) {
        // Any answer other than NEW_CHALLENGE means the clock needs nothing more, so the listener
        // is told at once that it is configured.
        if (rtcTime.getAction() != RtcTime.Action.NEW_CHALLENGE) {
            listener.onRtcConfigured();
            return;
        }
        // For a new challenge, the back end signs the time, and the outcome reaches the
        // CsmResponseListener through onTimeSetSuccess or onBleError.
        setSecuredRtcTime(rtcTime, new VehicleSelection() {
            @Override
            public void onTimeSetSuccess() {
                listener.onRtcConfigured();
            }

            @Override
            public void onBleError(BleError error) {
                listener.onError(error);
            }
        });
    }
}
