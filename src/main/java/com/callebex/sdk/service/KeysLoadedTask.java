package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeyManager;
import app.sync2.KeySyncer;

import java.util.List;

/**
 * Runs the key sync on a worker thread, then posts the synced keys back through access$500. The
 * listener is optional; without it the sync still runs.
 */
final class KeysLoadedTask implements Runnable {
    final KeyListCallback callback;
    private List keys;

    KeysLoadedTask(final KeyListCallback keyListCallback, final List keys) {
        this.callback = keyListCallback;
        this.keys = keys;
    }

    @Override
    public final void run() {
        VehicleKeyService.access$700(this.callback.service);
        // The listener gets this synced list, not the raw server list.
        final List syncKeys = KeySyncer.syncKeys(this.keys);
        if (VehicleKeyService.access$000(this.callback.service) != null) {
            VehicleKeyService.access$100(this.callback.service);
            // If access$000 is set but no stored key has its OtaId any more, access$200 also runs.
            if (KeyManager.findKey(VehicleKeyService.access$000(this.callback.service).getOtaId(), null) == null) {
                VehicleKeyService.access$200(this.callback.service);
            }
        }
        if (this.callback.listener != null) {
            // Posting through access$500 means onKeysReceived runs there, not on this worker
            // thread.
            VehicleKeyService.access$500(this.callback.service).post(new Runnable() {
                @Override
                public final void run() {
                    KeysLoadedTask.this.callback.listener.onKeysReceived(OtaMapper.toCalleBex(syncKeys));
                }
            });
        }
    }
}
