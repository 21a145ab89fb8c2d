/*
 * Delivers a key switch to SwitchKeyTask's callback on mainThread. The key is null when no enabled
 * key matched, and it is mapped as it is.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.database.Key;

import app.mapping.OtaMapper;

final class KeySwitchNotifier implements Runnable {
    private SwitchKeyTask task;
    private Key key;

    KeySwitchNotifier(final SwitchKeyTask task, final Key key) {
        this.task = task;
        this.key = key;
    }

    @Override
    public final void run() {
        this.task.callback.onKey(OtaMapper.toOtaKey(this.key));
    }
}
