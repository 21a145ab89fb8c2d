/*
 * Hands the history loaded by VehicleDataHistoryTask to that task's ResultCallback. It is posted
 * through mainThread, so onResult runs there.
 */
package com.callebex.sdk.service;

import java.util.List;

final class VehicleDataHistoryNotifier implements Runnable {
    private VehicleDataHistoryTask task;
    private List history;

    VehicleDataHistoryNotifier(final VehicleDataHistoryTask task, final List history) {
        this.task = task;
        this.history = history;
    }

    @Override
    public final void run() {
        this.task.callback.onResult(this.history);
    }
}
