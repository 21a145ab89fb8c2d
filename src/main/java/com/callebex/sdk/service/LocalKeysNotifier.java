/*
 * Hands the list loaded by LocalKeysTask to that task's ResultCallback. It is posted through
 * mainThread, so onResult runs there.
 */
package com.callebex.sdk.service;

import java.util.List;

final class LocalKeysNotifier implements Runnable {
    private LocalKeysTask task;
    private List localKeys;

    LocalKeysNotifier(final LocalKeysTask task, final List localKeys) {
        this.task = task;
        this.localKeys = localKeys;
    }

    @Override
    public final void run() {
        this.task.callback.onResult(this.localKeys);
    }
}
