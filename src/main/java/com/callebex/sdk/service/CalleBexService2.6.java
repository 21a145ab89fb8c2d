package com.callebex.sdk.service;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.activeandroid.query.Select;
import com.google.android.gms.common.api.d_2;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.core.exception.CoreException;
import com.callebex.sdk.service.object.response.OtaKey;
import com.callebex.sdk.service.object.response.OtaVehicleData;
import com.callebex.sdk.api.KeycoreApi;
import action.BleManager;
import callbacks.BleEventCallback;
import app.mapping.OtaMapper;
import app.sync2.KeyManager;
import app.sync2.LogActionSyncer;
import app.sync2.VehicleSynthesisSyncer;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import callebex.ResultCallback;

public class CalleBexService2 extends Service implements d_2.b_2, d_2.c_2,
        BluetoothOffListener, NfcActionListener {

    // Shared counters of the control flow in this class
    static int flowCounter;
    static int flowState;

    private Float bleVersion;
    Float csmVersion;
    KeycoreApi mApi;
    BleManager mBleManager;
    Key mUsedKey;
    private HashMap<Integer, BleEventCallback> mBleEventCallback = new HashMap<>();
    Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so queued database tasks run one at a time, in submission order.
     */
    Executor databaseExecutor = Executors.newSingleThreadExecutor();
    private boolean isTimeSet = false;
    final LogActionSyncer logActionService = new LogActionSyncer();
    final KeyManager keyService = new KeyManager();
    final VehicleSynthesisSyncer vehicleSynthesisService = new VehicleSynthesisSyncer();

    public abstract static class RtcCallback {
        public abstract void execute();
    }

    enum LogSource {
        CSM, EXTERNAL, INTERNAL;
    }

    protected OtaVehicleData getLastVehicleData() {
        // Fails with CoreException before any lookup when the SDK is not authenticated.
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // With no key in use, callers get null rather than an exception.
        if (mUsedKey == null) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "No used key for now...");
            return null;
        }
        VehicleSynthesis vehicleSynthesis = null;
        if (mUsedKey.getVehicle() != null) {
            long vehicleId = mUsedKey.getVehicle().getId().longValue();
            // Picks the most recent synthesis row for this vehicle, taken as the highest _id. The
            // result is null when the vehicle has none.
            vehicleSynthesis = new Select().from(VehicleSynthesis.class).where("Vehicle = ?", vehicleId)
                    .orderBy("_id DESC")
                    .executeSingle();
        } else {
            OtaLogger.log(Log.ERROR, "VehicleSynthesisService", "Vehicle is null in Key object");
        }
        // vehicleSynthesis may still be null here, when the key has no vehicle or no row matched.
        // It is handed to the mapper either way.
        return OtaMapper.toOtaVehicleData(vehicleSynthesis);
    }

    protected void getVehicleDataHistory(OtaKey key, ResultCallback<List<OtaVehicleData>> resultCallback) {
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        // The history query runs on databaseExecutor, never on the caller's thread. The result
        // arrives only through resultCallback.
        databaseExecutor.execute(new VehicleDataHistoryTask(this, key, resultCallback));
    }
}
