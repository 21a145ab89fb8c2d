/*
 * Ends an unlockDoors call once the vehicle data is in: a Bluetooth error goes to the service's
 * handleBleError with a retry, and completion reports the success flag given at construction to
 * the caller's listener.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.service.ble.enumerator.BleError;

import ota.callbacks.VehicleDataSubscriber;

final class UnlockDisableEngineCallback extends VehicleDataSubscriber {
    final UnlockDoorsCallback parent;
    private boolean success;

    UnlockDisableEngineCallback(final UnlockDoorsCallback parent, final boolean success) {
        this.parent = parent;
        this.success = success;
    }

    @Override
    public final void onError(final BleError bleError) {
    	this.parent.service.handleBleError("unlockDoors", this.parent.listener, bleError, new UnlockDisableEngineRetry(this));
    }

    @Override
    public final void onDataComplete() {
        // A null listener makes completion silent.
        if (this.parent.listener != null) {
            this.parent.listener.onConnectionChanged(this.success);
        }
    }
}
