/*
 * Relays the outcome of an unlock operation to an optional VehicleStatusAdapter under the
 * "unlockDoors" tag. A BLE error goes to handleBleError along with an UnlockDoorsRetryAlt, which
 * repeats unlockDoors with the same flag and listener. A synthesis goes to handleSynthesis.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

import operation.VehicleOperationCallback;
import ota.callbacks.VehicleStatusAdapter;

final class UnlockDoorsAltCallback extends VehicleOperationCallback {
    final VehicleStatusAdapter listener;
    final boolean flag;
    final BaseCalleBexService service;

    UnlockDoorsAltCallback(final BaseCalleBexService service, final VehicleStatusAdapter listener, final boolean flag) {
        this.service = service;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void onBleError(final BleError bleError) {
    	this.service.handleBleError("unlockDoors", this.listener, bleError, new UnlockDoorsRetryAlt(this));
    }

    /**
     * Unlike UnlockDoorsCallback, this class has no engine step: the result goes straight to
     * onConnectionChanged whatever the csmVersion is.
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
    	this.service.handleSynthesis("unlockDoors", this.listener, vehicleSynthesis);
    }
}
