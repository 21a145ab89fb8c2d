package com.callebex.sdk.service;

import android.app.Notification;
import android.app.Service;
import android.content.SharedPreferences;
import android.os.Build;
import com.activeandroid.Model;
import com.google.android.gms.common.api.d_2;
import com.callebex.sdk.OtaNotificationInterface;
import com.callebex.sdk.R;
import com.callebex.sdk.api.KeycoreApi;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.RtcTime;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.service.api.enumerator.Url;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.core.exception.CoreException;
import com.callebex.sdk.service.object.response.OtaKey;

import action.BleManager;

import ota.callbacks.BleErrorHandler;
import ota.callbacks.BleErrorListener;

import app.api.callback.KeyReceivedListener;

import keydb.VirtualKeyQueries;

import keyservice.KeyService;

import listener.BleConnectionListener;
import listener.BleVersionListener;
import listener.SecuredRtcTimeListener;

import app.model.ScheduleRecord;

import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import evrodor.NfcActionReceiver;

import request.KeyRequest;

/**
 * Main service of the SDK.
 * Can run in the foreground to keep the SDK alive while the app is in the background.
 */
public class CalleBexService2 extends Service implements d_2.b_2,
        d_2.c_2,
        BluetoothOffListener,
        NfcActionListener
{
    // state counters for control flow obfuscation
    static int controlFlowState = 0, controlFlowIndex = 0;
    /** enum for logging */
    enum LogSource { CSM, EXTERNAL, INTERNAL }
    /** api class for SDK */
    KeycoreApi mApi;
    /** the key currently in use */
    Key mUsedKey;
    private NfcActionReceiver evroDor;

    /**
     * Asks the API for the vehicle's RTC time only when rtcTime, the used key and its vehicle are
     * all present. Each missing piece returns silently, and the listener is never called on those
     * paths.
     */
    private void setSecuredRtcTime(RtcTime rtcTime, SecuredRtcTimeListener listener) {
        int index = controlFlowIndex;
        int mixed = index & ~0x51 | ~index & 0x51;
        int carry = (index & 0x51) << 1;
        // This works out to index + 0x51. For example, index 0 gives 81, which is odd and takes
        // the first branch. Each counter step is a plain addition written through XOR and carry
        // terms, and only its remainder modulo 128 and its parity are kept.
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
                if (rtcTime != null) {
                    break checkTime;
                }
            } else if (rtcTime != null) {
                break checkTime;
            }
            int masked = state & 0x4b;
            int next = masked - ~(state ^ 0x4b | masked) - 1;
            controlFlowIndex = next % 128;
            int nextParity = next % 2;
            return;
        }

        // The key is read once here for the null checks. The call below reads mUsedKey again.
        Key usedKey = this.mUsedKey;
        if (usedKey == null) {
            int xored = state ^ 0x21;
            int shifted = -(-((state & 0x21) << 1));
            int next = ((xored | shifted) << 1) - (xored ^ shifted);
            controlFlowIndex = next % 128;
            int nextParity = next % 2;
            return;
        }
        if (usedKey.getVehicle() == null) {
            int current = controlFlowIndex;
            int xored = current & ~0x57 | ~current & 0x57;
            int shifted = (current & 0x57) << 1;
            int next = (xored ^ shifted) + ((shifted & xored) << 1);
            controlFlowState = next % 128;
            int nextParity = next % 2;
            return;
        }

        // The random value from rtcTime travels with the vehicle id. The reply reaches the
        // listener only through SetRtcTimeApiCallback.
        mApi.getRtcTime2(this.mUsedKey.getVehicle().getVehicleId(), rtcTime.getRandom(), new SetRtcTimeApiCallback(this, listener));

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
     * The field is assigned before the NFC receiver is updated, so both hold the same key. Without
     * a receiver, only the field changes.
     */
    final void setUsedKey(Key key) {
        int index = controlFlowIndex;
        int masked = index & 0x5b;
        int merged = -(-(index ^ 0x5b | masked));
        // This equals index + 0x5b. For example, index 0 gives 91.
        int entry = ((masked | merged) << 1) - (merged ^ masked);
        int state = entry % 128;
        controlFlowState = state;
        int entryParity = entry % 2;

        this.mUsedKey = key;
        if (evroDor != null) {
            int low = state & 0x1b;
            int next = ((state ^ 0x1b | low) << 1) - ((state | 0x1b) & ~low);
            controlFlowIndex = next % 128;
            int odd = next % 2 == 0 ? 0 : 1;

            // The value passed is mUsedKey, which was just set from key.
            this.evroDor.setKey(mUsedKey);

            if (odd == 0) {
                try {
                    int trap = 57 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current = controlFlowIndex;
            int shifted = (current | 0x59) << 1;
            int negated = -(~current & 0x59 | current & ~0x59);
            int result = (shifted & negated) + (negated | shifted);
            controlFlowState = result % 128;
            int resultParity = result % 2;
        }
        int current = controlFlowIndex;
        int next = ((current | 0xa) << 1) - (current ^ 0xa) - 1;
        controlFlowState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Puts the service in the foreground under the fixed id 5198913. Because every path uses the
     * same id, each call replaces the one notification instead of adding another. The notification
     * comes from the Application when it implements OtaNotificationInterface; otherwise a default
     * with ic_notification is built.
     */
    private void startKeepServiceAlive() {
        int entry = controlFlowState + 31;
        controlFlowIndex = entry % 128;
        int entryParity = entry % 2;
        useDefault: {
            Notification notification;
            int noNotification;
            try {
                try {
                    // Set the notification for the service
                    notification = ((OtaNotificationInterface) getApplication()).getNotification();
                    // 81 marks a null notification from the Application and 39 a usable one. Only
                    // 81 leads to a default being built.
                    noNotification = notification == null ? 81 : 39;
                } catch (ClassCastException e) {
                    // An Application that does not implement the interface is not an error for the
                    // caller. It falls through to the default notification below.
                    OtaLogger.log(6, "CalleBexService", "The Application class from the project does not implement the OtaNotificationInterface class");
                    break useDefault;
                }
            } catch (Throwable t) {
                OtaLogger.log(5, "CalleBexService", "Notification was set to null, using Default notification object!");
                Notification defaultNotification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notification).build();
                int current = controlFlowState;
                int doubled = ((current | 0x6a) << 1) - (current ^ 0x6a);
                int sum = ~doubled + ((doubled & ~0) << 1);
                controlFlowIndex = sum % 128;
                int sumParity = sum % 2;
                // The default foreground start happens before the rethrow, so the service is
                // already promoted even though the caller receives the exception.
                startForeground(5198913, defaultNotification);
                throw t;
            }
            pickNotification: {
                if (noNotification == 81) {
                    int step = controlFlowIndex + 112 - 0 - 1;
                    controlFlowState = step % 128;
                    if (step % 2 != 0) {
                        // Whether this logs at level 2 or level 5 depends only on the counter's
                        // parity.
                        OtaLogger.log(2, "CalleBexService", "Notification was set to null, using Default notification object!");
                        if (Build.VERSION.SDK_INT <= 93) {
                            notification = new Notification();
                            int current = controlFlowState;
                            int shifted = (current ^ 7 | current & 7) << 1;
                            int negated = -(~current & 7 | current & ~7);
                            int sum = (shifted ^ negated) + ((negated & shifted) << 1);
                            controlFlowIndex = sum % 128;
                            int sumParity = sum % 2;
                            break pickNotification;
                        }
                    } else {
                        OtaLogger.log(5, "CalleBexService", "Notification was set to null, using Default notification object!");
                    }
                    notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notification).build();
                    int current = controlFlowState;
                    int sum = (current & ~0x31 | ~current & 0x31) + ((current & 0x31) << 1);
                    controlFlowIndex = sum % 128;
                    int sumParity = sum % 2;
                }
            }
            startForeground(5198913, notification);
            int started = controlFlowState + 17 - 1;
            int sum = ~started + ((started & ~0) << 1);
            controlFlowIndex = sum % 128;
            int sumParity = sum % 2;
            return;
        }
        OtaLogger.log(5, "CalleBexService", "Notification was set to null, using Default notification object!");
        Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notification).build();
        int current = controlFlowIndex;
        int low = current & 0x17;
        int cleared = (current | 0x17) & ~low;
        int doubled = -(-(low << 1));
        int sum = (cleared & doubled) + (cleared | doubled);
        controlFlowState = sum % 128;
        int sumParity = sum % 2;
        startForeground(5198913, notification);
        int last = controlFlowState;
        int masked = last & 0x63;
        int merged = last ^ 0x63 | masked;
        int result = ((masked | merged) << 1) - (merged ^ masked);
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

    /**
     * Leaves the foreground state. Counter parity decides whether the notification is also
     * removed: true removes it, false keeps it.
     */
    private void stopKeepServiceAlive()
    {
        int state = controlFlowState;
        // This equals state + 43. For example, state 0 gives 43, which is odd, so marker is 31 and
        // stopForeground(true) removes the notification.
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
            // A failure here is swallowed, and the method returns without updating the counter.
            return;
        }
        int current = controlFlowState;
        int xored = current & ~0x27 | ~current & 0x27;
        int carry = (current & 0x27) << 1;
        int sum = (xored & carry) + (carry | xored);
        controlFlowIndex = sum % 128;
        int sumParity = sum % 2;
    }

    /**
     * Returns true only when the response matches a stored key and that key's virtual-key rows
     * were deleted. It returns false when no key matches.
     */
    protected boolean cleanTokens(OtaKey responseObject)
    {
        int state = controlFlowState;
        int entry = state + 18 - 1;
        controlFlowIndex = entry % 128;
        int entryParity = entry % 2;

        if (responseObject != null)
        {
            // The lookup needs both the OTA id and the external id from the response.
            Model key = KeyService.findKey(responseObject.getOtaId(), responseObject.getExtId());
            if (key != null)
            {
                // Only rows tied to the key's local id are deleted; the key record itself stays.
                VirtualKeyQueries.deleteByKey(key.getId());
                int current = controlFlowState;
                int masked = current & 0x77;
                int sum = masked + (current ^ 0x77 | masked);
                controlFlowIndex = sum % 128;
                int sumParity = sum % 2;
                return true;
            }
            int current = controlFlowState;
            int xored = current ^ 0x75;
            int sum = ((current & 0x75 | xored) << 1) - ~-xored - 1;
            controlFlowIndex = sum % 128;
            int sumParity = sum % 2;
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
     * Switches the API environment and persists it. A null environment is logged and ignored.
     * Choosing the environment already stored is also a no-op, so stored SDK values survive.
     */
    protected void configureEnvironment(Url environment)
    {
        int state = controlFlowState;
        int masked = state & 0x1d;
        int entry = masked - ~(state ^ 0x1d | masked) - 1;
        controlFlowIndex = entry % 128;
        if (entry % 2 != 0) {
            if (environment == null)
            {
                OtaLogger.log(6, "CalleBexService", "configureEnvironment() field missing");
                int step = controlFlowState + 87 - 1;
                int next = (step & ~0) + (step | 0xffffffff);
                controlFlowIndex = next % 128;
                int nextParity = next % 2;
                return;
            }

            // "PRODUCTION" is the preference key. The value stored under it is the Url constant
            // name, and PRODUCTION is assumed when nothing is stored yet.
            SharedPreferences prefs = getSharedPreferences("CalleBexService", MODE_PRIVATE);
            // Url.valueOf throws IllegalArgumentException if the stored string is not a Url
            // constant name.
            if (Url.valueOf(prefs.getString("PRODUCTION", Url.PRODUCTION.toString())) == environment)
            {
                int current = controlFlowIndex;
                int low = current & 0xf;
                int shifted = (current ^ 0xf | low) << 1;
                int negated = -((current | 0xf) & ~low);
                int sum = ((shifted | negated) << 1) - (negated ^ shifted);
                controlFlowState = sum % 128;
                int sumParity = sum % 2;
                OtaLogger.log(5, "CalleBexService", "configureEnvironment() Environment already configured with this value");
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

            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PRODUCTION", environment.toString());
            // apply() writes asynchronously, but the in-memory preferences already return the new
            // value.
            editor.apply();

            // configure API
            mApi = new KeycoreApi(this, environment);
            int current = controlFlowState;
            int low = current & 5;
            int cleared = (current | 5) & ~low;
            int doubled = -(-(low << 1));
            int sum = (cleared ^ doubled) + ((cleared & doubled) << 1);
            controlFlowIndex = sum % 128;
            int sumParity = sum % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns false without changes when both values equal the current ones. Current defaults are
     * 10 for connect and 20 for read. It also returns false when either value falls outside 8..60
     * inclusive. Otherwise it stores both and returns true. For example, (10, 20) with defaults
     * returns false as unchanged, (5, 30) fails on connect, and (30, 61) fails on read.
     */
    public boolean configureNetworkTimeouts(int connectTimeout, int readTimeout)
    {
        int index = controlFlowIndex;
        int entry = ((index ^ 0xd | index & 0xd) << 1) - (~index & 0xd | index & ~0xd);
        controlFlowState = entry % 128;
        if (entry % 2 == 0) {
            // The early exit needs both values to match. A matching read timeout with a different
            // connect timeout still goes through validation.
            if (getSecurityManager().getReadTimeout(20L) == readTimeout)
            {
                int step = controlFlowState + 13;
                controlFlowIndex = step % 128;
                int stepParity = step % 2;
                if (getSecurityManager().getConnectTimeout(10L) == connectTimeout)
                {
                    int same = controlFlowState + 125;
                    controlFlowIndex = same % 128;
                    int sameParity = same % 2;
                    OtaLogger.log(5, "CalleBexService", "Same value referenced for timeouts, no need to initialize again!");
                    int current = controlFlowState;
                    int xored = current & ~0x53 | ~current & 0x53;
                    int carry = -(-((current & 0x53) << 1));
                    int sum = ((xored | carry) << 1) - (carry ^ xored);
                    controlFlowIndex = sum % 128;
                    int sumParity = sum % 2;
                    return false;
                }
            }
            // Widened to long for the security-manager setters. The int values go to the API.
            long connectValue = connectTimeout;
            if (connectValue <= 60L) {
                int current = controlFlowState;
                int raised = current + 124;
                int step = ((raised | 0xffffffff) << 1) - ~raised;
                controlFlowIndex = step % 128;
                int stepParity = step % 2;
                // Connect is validated before read, so when both are out of range only the connect
                // message is logged.
                if (connectValue >= 8L) {
                    long readValue = readTimeout;
                    if (readValue <= 60L) {
                        int xored = current ^ 0x4f;
                        int shifted = (current & 0x4f | xored) << 1;
                        int negated = -xored;
                        int sum = (shifted ^ negated) + ((shifted & negated) << 1);
                        controlFlowIndex = sum % 128;
                        int sumParity = sum % 2;
                        if (readValue >= 8L) {
                            // Both timeouts are stored only after both passed their bounds, so a
                            // rejected call changes neither.
                            getSecurityManager().setReadTimeout(readValue);
                            getSecurityManager().setConnectTimeout(connectValue);
                            mApi.setTimeouts(connectTimeout, readTimeout);
                            int last = controlFlowState;
                            int added = (last ^ 0x10) + ((last & 0x10) << 1);
                            int result = (added & ~0) + (added | 0xffffffff);
                            controlFlowIndex = result % 128;
                            int resultParity = result % 2;
                            return true;
                        }
                    }
                    OtaLogger.log(5, "CalleBexService", "Read timeout not in min max value (8<<Value<<60");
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
            OtaLogger.log(5, "CalleBexService", "Connect timeout not in min max value (8<<Value<<60");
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
        getSecurityManager().getReadTimeout(20L);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts a BLE connection. An unauthenticated SDK throws CoreException before anything else
     * runs. When creating is true, the service goes to the foreground once the connection
     * succeeds.
     */
    protected void connect(boolean creating, BleErrorHandler handlerListener) {
        int state = controlFlowState;
        int masked = state & 0x55;
        int entry = masked + (state ^ 0x55 | masked);
        controlFlowIndex = entry % 128;
        int entryParity = entry % 2;

        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        BleManager bleManager = getBleManager();
        // No BleManager means no BLE tokens in local storage. The handler, if any, gets
        // TOKENS_EMPTY, and no connection is attempted.
        if (bleManager == null) {
            int current = controlFlowState;
            int low = current & 0x47;
            int sum = low + (current ^ 0x47 | low);
            controlFlowIndex = sum % 128;
            // Handle the case when the ble tokens are not available on the internal memory.
            notifyListener: {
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
                int nextParity = next % 2;
                // This runs only when handlerListener is non-null; both branches above exit the
                // block for null.
                handlerListener.onError(BleError.TOKENS_EMPTY);
                int after = controlFlowIndex + 52 - 1;
                controlFlowState = after % 128;
                int afterParity = after % 2;
            }
            int last = controlFlowState;
            int xored = last ^ 0x57;
            int carry = -(-((last & 0x57) << 1));
            int result = (xored & carry) + (carry | xored);
            controlFlowIndex = result % 128;
            int resultParity = result % 2;
            return;
        }

        // Relays connection and version events to the caller's handler. A null handler only skips
        // the notifications; state updates and logging still happen.
        final class BleConnectionCallback implements BleVersionListener, BleConnectionListener {
            private CalleBexService2 service;
            private boolean showNotification;
            private BleErrorHandler callback;

            @Override
            public final void onVersionsReceived(Float csmVersion, Float bleVersion) {
                // Versions are cached on the service before the handler hears about the
                // connection.
                service.csmVersion = csmVersion;
                service.bleVersion = bleVersion;
                BleErrorHandler handler = callback;
                if (handler != null) {
                    handler.onConnected();
                }
            }

            @Override
            public final void onVersionsError(BleError error) {
                BleErrorHandler handler = callback;
                // A version error still reports the connection as established, because the link
                // itself is up. The cached versions stay null.
                if (handler != null) {
                    handler.onConnected();
                }
            }

            @Override
            public final void onConnected(int rssi) {
                // Versions from any earlier connection are cleared so they cannot be taken for
                // this vehicle's versions.
                service.csmVersion = null;
                service.bleVersion = null;
                service.logEvent("connect", new StringBuilder("showNotification::").append(showNotification).toString(),
                        LogSource.EXTERNAL, "onConnected", "RSSI:".concat(String.valueOf(rssi)), true);
                if (showNotification) {
                    service.startKeepServiceAlive();
                }
                // The callback unregisters itself after a successful connection, so later events
                // from the manager no longer reach this handler. After a connection error it stays
                // registered.
                service.getBleManager().removeListener(this);
            }

            @Override
            public final void onConnectionError(int rssi, BleError error) {
                service.logEvent("connect", new StringBuilder("showNotification::").append(showNotification).toString(),
                        LogSource.EXTERNAL, "onConnectionError::".concat(String.valueOf(error)),
                        "RSSI:".concat(String.valueOf(rssi)), false);
                BleErrorListener listener = callback;
                if (listener != null) {
                    listener.onError(error);
                }
            }

            BleConnectionCallback(CalleBexService2 service, boolean showNotification, BleErrorHandler callback) {
                this.service = service;
                this.showNotification = showNotification;
                this.callback = callback;
            }
        }

        // Start the connection process between the device and vehicle.
        getBleManager().connect(new BleConnectionCallback(this, creating, handlerListener));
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
     * Requests a new key from the API. The result arrives only through KeyReadCallback. Problems
     * with authentication or the request are thrown synchronously instead: CoreException when
     * unauthenticated, and IllegalArgumentException when the request is null or fails isValid().
     */
    protected void createKey(KeyRequest keyRequest, KeyReceivedListener callback)
    {
        int index = controlFlowIndex;
        int doubled = ((index | 0x68) << 1) - (index ^ 0x68);
        int entry = (doubled & ~0) + (doubled | 0xffffffff);
        controlFlowState = entry % 128;
        int entryParity = entry % 2;

        if (!getSecurityManager().isAuthenticated())
        {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (keyRequest != null)
        {
            int current = controlFlowState;
            int step = ((current | 0x37) << 1) - (current ^ 0x37);
            controlFlowIndex = step % 128;
            int stepParity = step % 2;
            if (keyRequest.isValid())
            {
                // The request is converted to a ScheduleRecord before being sent.
                mApi.createKey2(new ScheduleRecord(keyRequest), new KeyReadCallback(this, callback));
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
        // The message tells apart a missing request from one with missing mandatory fields.
        if (keyRequest == null)
        {
            int current = controlFlowState;
            int low = current & 7;
            int sum = low + (current ^ 7 | low);
            controlFlowIndex = sum % 128;
            int sumParity = sum % 2;
            message = "OtaKeyRequest object cannot be null";
        }
        else
        {
            int step = controlFlowState + 116 - 0 - 1;
            controlFlowIndex = step % 128;
            int stepParity = step % 2;
            message = "OtaKeyRequest has missing mandatory fields";
        }
        throw new IllegalArgumentException(message);
    }

}
