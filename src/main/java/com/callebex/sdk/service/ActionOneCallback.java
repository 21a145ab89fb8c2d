/*
 * Relays the outcome of one vehicle operation to an optional VehicleLockHandler. A BLE error goes
 * to the service's shared handleBleError along with an ActionOneRetry, whose onRtcConfigured
 * repeats unnamedActionOne with the same flag and listener. A synthesis goes to handleSynthesis,
 * and completion becomes onLockComplete.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

import operation.VehicleOperationCallback;
import ota.callbacks.VehicleLockHandler;

final class ActionOneCallback extends VehicleOperationCallback {
    /**
     * These fields are package-visible so ActionOneRetry can read them when it repeats the call.
     */
    final BaseCalleBexService service;
    final boolean flag;
    final VehicleLockHandler listener;

    ActionOneCallback(final BaseCalleBexService service, final VehicleLockHandler listener, final boolean flag) {
        this.service = service;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void onBleError(final BleError bleError) {
    	this.service.handleBleError("unnamedActionOne", this.listener, bleError, new ActionOneRetry(this));
    }

    @Override
    public final void onDone() {
        if (this.listener != null) {
            this.listener.onLockComplete();
        }
    }

    @Override
    public final void onSynthesis(final VehicleSynthesis vehicleSynthesis) {
    	this.service.handleSynthesis("unnamedActionOne", this.listener, vehicleSynthesis);
    }
}
