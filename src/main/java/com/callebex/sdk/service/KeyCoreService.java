package com.callebex.sdk.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcManager;
import android.os.Build;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.google.android.gms.common.api.GoogleApiClient;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.service.api.enumerator.Url;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.callebex.sdk.service.core.exception.CoreException;
import com.callebex.sdk.service.object.response.OtaEvent;
import com.callebex.sdk.service.object.response.OtaKey;
import com.callebex.sdk.service.object.response.OtaVehicleData;

import app.api.callback.BaseApiListener;
import app.mapping.CsmConverter;
import app.mapping.OtaMapper;
import app.ota.OtaEventListener;
import app.sync2.KeyManager;
import keydb.KeyQueries;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import ota.callbacks.VehicleConnectionAdapter;
import registry.ServiceRegistry;
import request.VehicleRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class KeyCoreService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, BluetoothOffListener, NfcActionListener {
    protected static Context mContext;

    // Static counters shared with the other parts of this class
    static int controlFlowState;
    static int controlFlowIndex;

    // Api
    private GoogleApiClient googleApiClient;

    /**
     * Callbacks notified when NFC data is received
     */
    private HashMap<Integer, OtaEventListener> mNfcEventCallback = new HashMap<Integer, OtaEventListener>();

    Key mUsedKey;

    @Override
    public void onNfcAction(EventValue eventValue, VehicleSynthesis data) {
        // Listeners are notified before the synthesis is saved, so history read inside a callback
        // does not yet include this event.
        OtaEvent event = CsmConverter.toOtaEvent(eventValue.getEventByte());
        OtaVehicleData d = OtaMapper.toOtaVehicleData(data);

        for (Iterator<OtaEventListener> iterator = mNfcEventCallback.values().iterator(); iterator.hasNext();) {
            OtaEventListener callback = iterator.next();
            // Null entries in the callback map are skipped rather than failing the whole
            // broadcast.
            if (callback != null) {
                callback.onOtaEvent(event, d);
            }
        }

        // The synthesis is saved even when no listener is registered.
        saveSynthesis(data);
    }

    /**
     * Returns entries for the key's vehicle, newest first. A missing otaId, key or vehicle is
     * logged and yields an empty list rather than null. Throws if the SDK is not authenticated or
     * the key is null.
     */
    protected List<OtaVehicleData> getVehicleDataHistory(OtaKey object) {
        if (getSecurityManager().isAuthenticated()) {
            if (object != null) {
                List<VehicleSynthesis> d;
                if (object.getOtaId() != null) {
                    Key key = KeyQueries.findKeyByOtaId(object.getOtaId().longValue());
                    if (key != null) {
                        if (key.getVehicle() != null) {
                            d = new Select()
                                    .from(VehicleSynthesis.class)
                                    .where("Vehicle = ?", key.getVehicle().getId().longValue())
                                    .orderBy("_id DESC").execute();

                            // Null and empty query results are both normalised to an empty list.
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
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // The authentication check sits outside the try, so a CoreException still reaches the
        // caller; only failures reading the state return false.
        try {
            return getBluetoothState() == BluetoothState.CONNECTED;
        } catch (Exception e) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "isConnectedToVehicle::Error::" + e.getMessage());
            return false;
        }
    }

    @TargetApi(19)
    public boolean isDeviceSupportNfc() {
        // A device without NFC has no default adapter, so this returns false there.
        return ((NfcManager) getSystemService(Context.NFC_SERVICE)).getDefaultAdapter() != null;
    }

    /**
     * @return true if the BLE manager has an operation in progress
     */
    protected boolean isOperationInProgress() {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        return getBleManager().isOperationInProgress();
    }

    /**
     * Sends the lock or unlock action to the vehicle.
     * @param lock to trigger a lock action
     */
    protected void lockDoors(final boolean lock, final VehicleConnectionAdapter vehicleConnectionAdapter) {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // A missing BLE manager is reported with the same TOKENS_EMPTY error as a missing virtual
        // key, so callers cannot tell the two apart.
        if (getBleManager() == null) {
            if (vehicleConnectionAdapter != null) {
                vehicleConnectionAdapter.onError(BleError.TOKENS_EMPTY);
            }
            return;
        }
        VirtualKey virtualKey;
        // The action is sent only when a virtual key exists for the key in use.
        virtualKey = KeyManager.findVirtualKey(mUsedKey, true);

        if (!(virtualKey == null)) {
            // The lock flag is passed both to the action and to the callback, so the adapter
            // learns which action completed.
            getBleManager().sendVehicleAction(lock, getSecurityManager().getCredentials(), VehicleAction.LOCK_DOORS, mUsedKey, virtualKey, new LockDoorsCallback(this, vehicleConnectionAdapter, lock));
            return;
        }

        // The adapter is optional; without it, the failure goes unreported.
        if (!((vehicleConnectionAdapter == null))) {
            vehicleConnectionAdapter.onError(BleError.TOKENS_EMPTY);
        }
    }

    @Override
    public void onBluetoothOff() {
        try {
            getBleManager().handleBluetoothOff();
            // If handleBluetoothOff throws, the keep-alive is not stopped.
            stopKeepServiceAlive();
        } catch (Exception e) {
            // Failures while shutting down are ignored
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceRegistry.register(this);

        // Used by ActiveAndroid
        ActiveAndroid.initialize(this, false);

        resetLogState();
        // The application context is kept in a static field, which avoids holding a reference to
        // the service instance.
        mContext = getApplicationContext();
        // With no stored preference, the environment falls back to PRODUCTION.
        Url productionModeConfiguration = Url.valueOf(getSharedPreferences("CalleBexService", MODE_PRIVATE).getString("PRODUCTION", Url.PRODUCTION.toString()));

        initializeApi();
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "********************************************************************");
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* SDK KeyCore Android v3.12.4");
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* SDK Environment " + productionModeConfiguration.toString() + " : " + productionModeConfiguration.getUrl());
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* SDK APP ID key " + getSecurityManager().getAppIdKey());
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device support NFC ? " + getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC));
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device support BLE ? " + getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE));
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device Manufacturer " + Build.MANUFACTURER);
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device Model " + Build.MODEL);
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "* Device API version " + Build.VERSION.SDK_INT);
        OtaLogger.log(Log.VERBOSE, "Vehicle SDK", "********************************************************************");

        // Receivers and the Google API client are started last, after the database, API and
        // logging are ready.
        initBroadcastReceivers();
        initGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These receivers are registered in onCreate and removed here.
        destroyBroadcastReceivers();
        googleApiClient.e();
    }
}
