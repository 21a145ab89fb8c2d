package com.callebex.sdk.service;

import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;

import blecallback.KeyService;

import ota.callbacks.VehicleTrunkHandler;

/**
 * Callback handler for the unnamedActionThree BLE action.
 *
 */
final class ActionThreeCallback extends KeyService {

    /**
     * Dispatches BLE outcomes of unnamedActionThree to an optional trunk handler. Errors go
     * through the service with a retry that re-runs the same action.
     */
    final VehicleTrunkHandler handler;
    final BaseCalleBexService service;
    final boolean retry;

    /**
     * The BLE finished correctly
     */
    @Override
    public final void onBleSuccess() {
        // The handler may be null, and then success is silently dropped.
        if (null != handler) {
            handler.onTrunkComplete();
        }
    }

    ActionThreeCallback(BaseCalleBexService service, VehicleTrunkHandler handler, boolean retry) {
        this.service = service;
        this.handler = handler;
        this.retry = retry;
    }

    /**
     * Handles a BLE failure
     *
     * @param e error object
     */
    @Override
    public final void onBleError(final BleError e) {
        // The retry keeps this callback's handler and retry flag. The service decides whether it
        // runs.
        service.handleBleError("unnamedActionThree", handler, e, new ActionThreeRetry(this));
    }

    /**
     * Handles the reception of the synthesis
     *
     * @param vehicleSynthesis vehicle synthesis received
     */
    @Override
    public final void onSynthesis(final VehicleSynthesis vehicleSynthesis) {
        // The action label must match the one passed to handleBleError.
        service.handleSynthesis("unnamedActionThree", handler, vehicleSynthesis);
    }
}
