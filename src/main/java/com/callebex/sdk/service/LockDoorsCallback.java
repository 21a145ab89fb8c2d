/*
 * Relays the outcome of a door-lock operation to an optional VehicleConnectionAdapter. A BLE error
 * goes to handleBleError along with a LockDoorsRetry, which repeats lockDoors with the same
 * engineFlag and listener. A synthesis goes to handleSynthesis.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

import operation.VehicleOperationCallback;
import ota.callbacks.VehicleConnectionAdapter;

final class LockDoorsCallback extends VehicleOperationCallback {
    /**
     * These fields are package-visible so LockDoorsRetry can read them.
     */
    final boolean engineFlag;
    final BaseCalleBexService service;
    final VehicleConnectionAdapter listener;

    LockDoorsCallback(final BaseCalleBexService service, final VehicleConnectionAdapter listener, final boolean engineFlag) {
        this.service = service;
        this.listener = listener;
        this.engineFlag = engineFlag;
    }

    @Override
    public final void onBleError(final BleError bleError) {
    	this.service.handleBleError("lockDoors", this.listener, bleError, new LockDoorsRetry(this));
    }

    /**
     * The boolean result is passed straight to onConnectionChanged, while the no-argument onDone
     * below becomes onDisconnected.
     */
    @Override
    public final void onDone(final boolean b) {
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
    	this.service.handleSynthesis("lockDoors", this.listener, vehicleSynthesis);
    }
}
