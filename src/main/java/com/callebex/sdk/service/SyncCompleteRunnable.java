/*
 * Tells the VehicleSyncTask listener, on the main thread, that no synthesis needed syncing.
 */
package com.callebex.sdk.service;

final class SyncCompleteRunnable implements Runnable {

    private VehicleSyncTask owner;

    SyncCompleteRunnable(VehicleSyncTask owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        owner.listener.onEmpty();
    }
}
