package com.callebex.sdk.service;

import android.util.Log;

import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.object.SyncState;

import java.util.List;

import app.sync2.VehicleSynthesisSyncer;

/**
 * Handles the result of one OTA id group sent by VehicleSyncTask.
 */
final class VehicleSyncApiCallback implements ApiCallback {

    private VehicleSyncTask owner;
    /**
     * The syntheses of this group alone, so each group's answer marks only its own rows.
     */
    private List syntheses;


    VehicleSyncApiCallback(VehicleSyncTask owner, List syntheses) {
        this.owner = owner;
        this.syntheses = syntheses;
    }

    @Override
    public final void onSuccess(Object object) {
        OtaLogger.log(Log.INFO, "CalleBexService", "Vehicle Data correctly synchronized");
        owner.service.prepareSync();
        VehicleSynthesisSyncer.saveVehicleSyntheses(syntheses, SyncState.SYNCHRONIZED);
        // The listener hears success only once every group has succeeded.
        if (null != owner.listener && owner.pendingGroups.decrementAndGet() == 0) {
            owner.listener.onEmpty();
        }
    }

    @Override
    public final void onError(HttpStatus httpStatus, ApiCode apiCode) {
        OtaLogger.log(Log.ERROR, "CalleBexService", "Vehicle not correctly synchronized");
        owner.service.prepareSync();
        // Rows return to NEW, so the next sync run selects and resends them.
        VehicleSynthesisSyncer.saveVehicleSyntheses(syntheses, SyncState.NEW);
        // The first failure is reported, and -1 keeps later answers from reaching the listener.
        if (null != owner.listener && owner.pendingGroups.getAndSet(-1) > 0) {
            owner.service.dispatchApiFailure(owner.listener, httpStatus, apiCode);
        }
    }
}
