/*
 * Relays the outcome of one vehicle operation to an optional VehicleSessionHandler. A BLE error
 * goes to the service's shared handleBleError along with an ActionFiveRetry, whose onRtcConfigured
 * repeats unnamedActionFive with the same flag and listener. A synthesis goes to handleSynthesis,
 * and completion becomes onSessionComplete.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

import operation.VehicleOperationCallback;
import ota.callbacks.VehicleSessionHandler;

final class ActionFiveCallback extends VehicleOperationCallback {
    /**
     * These fields are package-visible so ActionFiveRetry can read them when it repeats the call.
     */
    final boolean flag;
    final VehicleSessionHandler listener;
    final BaseCalleBexService service;

    ActionFiveCallback(final BaseCalleBexService service, final VehicleSessionHandler listener, final boolean flag) {
        this.service = service;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void onBleError(final BleError bleError) {
    	this.service.handleBleError("unnamedActionFive", this.listener, bleError, new ActionFiveRetry(this));
    }

    @Override
    public final void onDone() {
        if (this.listener != null) {
            this.listener.onSessionComplete();
        }
    }

    @Override
    public final void onSynthesis(final VehicleSynthesis vehicleSynthesis) {
    	this.service.handleSynthesis("unnamedActionFive", this.listener, vehicleSynthesis);
    }
}
