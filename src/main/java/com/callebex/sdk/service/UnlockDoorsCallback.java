package com.callebex.sdk.service;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

import operation.VehicleOperationCallback;
import ota.callbacks.VehicleStatusAdapter;

/**
 * Outcome handler for unlockDoors. A successful result may first be chained into disableEngine
 * before the listener hears it.
 */
final class UnlockDoorsCallback extends VehicleOperationCallback {
    final BaseCalleBexService service;
    final boolean engineFlag;
    final VehicleStatusAdapter listener;
    private boolean skipEngineCheck;

    UnlockDoorsCallback(final BaseCalleBexService service, final VehicleStatusAdapter listener, final boolean skipEngineCheck, final boolean engineFlag) {
        this.service = service;
        this.listener = listener;
        this.skipEngineCheck = skipEngineCheck;
        this.engineFlag = engineFlag;
    }

    @Override
    public final void onBleError(final BleError bleError) {
    	// Each BLE error hands a new UnlockDoorsRetry to the shared handler, so a retry repeats
    	// the same call.
    	this.service.handleBleError("unlockDoors", this.listener, bleError, new UnlockDoorsRetry(this));
    }

    /**
     * The engine step is skipped when csmVersion is null or skipEngineCheck is set. Otherwise
     * 11.5 chains into it and 12.0 does not.
     */
    @Override
    public final void onDone(final boolean b) {
        // Below 12.0 the engine is disabled as well, unless the check is skipped
        if (this.service.csmVersion != null && this.service.csmVersion < 12.0f && !this.skipEngineCheck) {
            // UnlockDisableEngineCallback reports b instead. Returning here keeps the listener from
            // being told twice.
            this.service.disableEngine(this.engineFlag, new UnlockDisableEngineCallback(this, b));
            return;
        }
        if (this.listener != null) {
            this.listener.onConnectionChanged(b);
        }
    }

    @Override
    public final void onDone() {
        if (this.listener != null) {
            this.listener.onDisconnected();
        }
    }

    @Override
    public final void onSynthesis(final VehicleSynthesis vehicleSynthesis) {
    	this.service.handleSynthesis("unlockDoors", this.listener, vehicleSynthesis);
    }
}
