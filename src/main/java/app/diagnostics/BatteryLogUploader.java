/*
 * Uploads a batch of battery log files in one request while holding a partial CPU wake lock. The
 * constructor does all the work: it takes the lock, builds metadata for each file keyed by its
 * name, and enqueues a BatteryUploadRequest with this object as the callback. onSuccess and
 * onError release the lock, and the ten-minute timeout frees it if neither runs. Creating the
 * object is all a caller does.
 */
package app.diagnostics;

import android.content.Context;
import android.os.PowerManager;

import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Value;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.core.ApiManager;
import app.network.AndroidUtils;
import response.ResponseCallback;
import com.quarono.config.TelematicsService;
import com.quatarel.TelematicsController;
import logging.Logger2;
import upload.BatteryUploadRequest;

/**
 * Uploads battery logs
 */
class BatteryLogUploader implements ResponseCallback<BasicResult> {
    /**
     * Held per uploader, so each upload's callbacks release the lock that upload took.
     */
    private PowerManager.WakeLock wakeLock;
    private static final long WAKE_LOCK_TIMEOUT = TimeUnit.MINUTES.toMillis(10);

    BatteryLogUploader(List<String> files, String dir, TelematicsService app) {
        Logger2.debug("BatteryLogUploader", "Attempting upload of battery logs");
        final PowerManager powerManager = (PowerManager)app.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DiagnosticUpload:");

        // Taken before the request is enqueued so the device stays awake until a callback releases
        // the lock.
        acquireWakeLock();

        Map<String, Map<String, Value>> params = new HashMap<>();

        // A repeated file name overwrites its earlier metadata entry, while the full list still
        // goes to the request.
        for(String file : files) {
            params.put(file, buildParams(file, app.getCore()));
        }

        BatteryUploadRequest request = new BatteryUploadRequest(files, dir, params, this);
        ApiManager.enqueue(request);
    }

    /**
     * Every entry gets the file name as client_name, plus app version, device name and platform.
     * userID, cellProvider and availableSensors are added only when appCore is non-null, and
     * userID falls back to "unknown" if the login lookup throws.
     */
    private Map<String, Value> buildParams(String logName, TelematicsController appCore) {
        Map<String, Value> params = new HashMap<>();
        params.put("client_name", Value.stringValue(logName));
        params.put("appVersion", Value.stringValue(getAppVersion(appCore)));
        params.put("deviceName", Value.stringValue(AndroidUtils.getDeviceName()));
        params.put("platform", Value.stringValue(AndroidUtils.getOsDescription()));
        if(appCore != null) {
            try {
                params.put("userID", Value.stringValue(appCore.getCurrentLogin()));
            } catch (Exception e) {
                params.put("userID", Value.stringValue("unknown"));
            }
            params.put("cellProvider", Value.stringValue(AndroidUtils.getNetworkOperatorName(appCore)));

            params.put("availableSensors", Value.stringValue(AndroidUtils.getSensorNames(appCore.getContext())));
        }


        return params;
    }

    private void acquireWakeLock() {
        Logger2.verbose("BatteryLogUploader", "Getting CPU wakelock");
        // Android wake locks are reference counted by default, so skipping a lock that is already
        // held means one release is enough.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire(WAKE_LOCK_TIMEOUT);
        }
    }

    private void releaseWakeLock() {
        Logger2.verbose("BatteryLogUploader", "Releasing CPU wakelock");
        // Checked first because releasing a lock that is no longer held, for example after the
        // timeout, throws.
        if (wakeLock.isHeld())
            wakeLock.release();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger2.warnThrowable("BatteryLogUploader", "Attempting upload of batterylogs failed", throwable);
        releaseWakeLock();
    }

    /**
     * A null appCore makes this call throw, which is caught here, so the version becomes
     * "unable_to_stat" instead of stopping the upload.
     */
    private String getAppVersion(TelematicsController appCore) {
        try {
            return appCore.getAppVersionLabel();
        } catch (Throwable e) {
            return "unable_to_stat";
        }
    }

    @Override
    public void onSuccess(BasicResult basicResult) {
        releaseWakeLock();
    }
}
