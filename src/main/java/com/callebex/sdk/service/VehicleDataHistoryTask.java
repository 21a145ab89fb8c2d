/*
 * Works with VehicleDataHistoryNotifier: this task does the lookup, and the notifier carries the
 * list to the callback.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.service.object.response.OtaKey;
import com.callebex.sdk.service.object.response.OtaVehicleData;

import java.util.List;

import callebex.ResultCallback;

/**
 * Loads the vehicle data history for one key off the caller's thread, then posts the result
 * through mainThread.
 */
final class VehicleDataHistoryTask implements Runnable {
    private BaseCalleBexService service;
    private OtaKey key;
    final ResultCallback callback;

    VehicleDataHistoryTask(final BaseCalleBexService service, final OtaKey key, final ResultCallback callback) {
        this.service = service;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The lookup runs even with no callback; only the post is skipped, so the result is then
        // discarded.
        final List<OtaVehicleData> vehicleDataHistory = this.service.getVehicleDataHistory(this.key);
        if (this.callback != null) {
            this.service.mainThread.post(new VehicleDataHistoryNotifier(this, vehicleDataHistory));
        }
    }
}
