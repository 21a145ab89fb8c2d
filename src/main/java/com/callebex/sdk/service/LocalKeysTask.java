/*
 * Loads the service's local keys off the caller's thread, then posts them to the callback through
 * mainThread by way of LocalKeysNotifier.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.service.object.response.OtaKey;

import java.util.List;

import callebex.ResultCallback;

final class LocalKeysTask implements Runnable {
    private BaseCalleBexService service;
    final ResultCallback callback;

    LocalKeysTask(final BaseCalleBexService service, final ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final List<OtaKey> localKeys = this.service.getLocalKeys();
        // The keys are loaded even without a callback; only the post is skipped.
        if (this.callback != null) {
            this.service.mainThread.post(new LocalKeysNotifier(this, localKeys));
        }
    }
}
