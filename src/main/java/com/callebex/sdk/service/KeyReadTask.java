/*
 * On databaseExecutor, opens the database, upserts the key from the request, and posts
 * onKeyReceived with the mapped key to mainThread.
 */
package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeySyncer;

import com.callebex.sdk.database.Key;

import request.KeyRequest;

final class KeyReadTask implements Runnable {
    private KeyReadCallback callback;
    private KeyRequest request;

    KeyReadTask(final KeyReadCallback callback, final KeyRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
    	this.callback.service.openDatabase();
        // Unlike the update and share tasks, this task does not call prepareSync and does not
        // touch the used key.
        final Key key = KeySyncer.upsertKey(this.request);
        this.callback.service.mainThread.post(new Runnable() {
            @Override
            public final void run() {
                KeyReadTask.this.callback.listener.onKeyReceived(OtaMapper.toOtaKey(key));
            }
        });
    }
}
