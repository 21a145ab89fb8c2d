/*
 * Starts ending a key. It finds the key locally, marks the service as ending a booking, and drops
 * the key as the current one if it is in use. It then sends the end request with the vehicle's
 * unsynchronized syntheses, and KeyEndApiCallback handles the answer and resets the flag.
 */
package com.callebex.sdk.service;

import android.util.Log;

import com.activeandroid.query.Select;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.object.SyncState;

import java.util.List;

import app.api.callback.KeyRemovalListener;
import app.mapping.LogActionMapper;
import app.model.ScheduleRecord;
import request.KeyRequest;
import app.sync2.KeyManager;

final class KeyEndTask implements Runnable {
    private KeyRequest keyInfo;
    final BaseCalleBexService service;
    final KeyRemovalListener listener;

    KeyEndTask(BaseCalleBexService service, KeyRequest keyInfo, KeyRemovalListener listener) {
        this.service = service;
        this.keyInfo = keyInfo;
        this.listener = listener;
    }

    @Override
    public final void run() {
        service.openDatabase();
        // we retrieve the Key from db
        Key key = KeyManager.findKey(keyInfo.getOtaId(), keyInfo.getExtId());

        // A missing key is reported as an API failure with HTTP_OK and an SDK not-found code, and
        // endingBooking is left unchanged.
        if (null == key) {
            OtaLogger.log(Log.ERROR, "CalleBexService", "You are trying to end a key which is not anymore in the SDK");
            service.dispatchApiFailure(listener, HttpStatus.HTTP_OK, ApiCode.ERROR_SDK_OBJECT_NOT_FOUND);
            return;
        }
        // Set only after the key is found; KeyEndApiCallback clears it on both success and error.
        service.endingBooking = true;

        // The keys are compared by OTA id, so ending the key currently in use also clears it from
        // the service.
        if (null != service.mUsedKey && service.mUsedKey.getOtaId().equals(keyInfo.getOtaId())) {
            service.clearCurrentKey();
        }

        ScheduleRecord sr = new ScheduleRecord(keyInfo);

        List<VehicleSynthesis> vehicleSyntheses;

        service.prepareSync();

        if (key.getVehicle() == null) {
            OtaLogger.log(Log.ERROR, "VehicleSynthesisService", "Vehicle is null in Key object");
            vehicleSyntheses = null;
        } else {
            // Only NEW syntheses belonging to both this key and its vehicle are attached; with no
            // vehicle the list passed to the mapper is null.
            vehicleSyntheses = new Select().from(VehicleSynthesis.class).where("Vehicle = ? AND SyncState = ? AND Key = ?", key.getVehicle().getId(), SyncState.NEW, key.getId()).execute();
        }
        sr.setSyntheses(LogActionMapper.toSynthesisEntries(vehicleSyntheses));
        service.mApi.endKey(sr, new KeyEndApiCallback(this));
    }
}
