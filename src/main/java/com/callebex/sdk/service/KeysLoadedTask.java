package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeyManager;
import app.sync2.KeySyncer;

import java.util.List;

/**
 * Runs the key sync on a worker thread, then posts the synced keys back through mainThread. The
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
        this.callback.service.openDatabase();
        // The listener gets this synced list, not the raw server list.
        final List syncKeys = KeySyncer.syncKeys(this.keys);
        if (this.callback.service.mUsedKey != null) {
            this.callback.service.prepareSync();
            // If mUsedKey is set but no stored key has its OtaId any more, clearCurrentKey() also runs.
            if (KeyManager.findKey(this.callback.service.mUsedKey.getOtaId(), null) == null) {
                this.callback.service.clearCurrentKey();
            }
        }
        if (this.callback.listener != null) {
            // Posting through mainThread means onKeysReceived runs there, not on this worker
            // thread.
            this.callback.service.mainThread.post(new Runnable() {
                @Override
                public final void run() {
                    KeysLoadedTask.this.callback.listener.onKeysReceived(OtaMapper.toCalleBex(syncKeys));
                }
            });
        }
    }
}
