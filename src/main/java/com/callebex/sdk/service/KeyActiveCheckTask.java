/*
 * Runs on databaseExecutor. It opens the database, stores the requested key and its virtual keys,
 * and rebinds the service's used key when the stored used key has the same OtaId as the result. It
 * then posts onKeyCreated with the mapped key to mainThread, so the listener never runs on the
 * worker thread.
 */
package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeySyncer;
import keydb.KeyQueries;

import com.callebex.sdk.database.Key;

import request.KeyRequest;

final class KeyActiveCheckTask implements Runnable {
    private KeyActiveCallback callback;
    private KeyRequest request;

    KeyActiveCheckTask(final KeyActiveCallback callback, final KeyRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
    	this.callback.service.openDatabase();
        final Key key = KeySyncer.updateKeyAndVirtualKeys(this.request);
        this.callback.service.prepareSync();
        final Key usedKey = KeyQueries.findUsedKey();
        if (usedKey != null && key != null && key.getOtaId().equals(usedKey.getOtaId())) {
        	this.callback.service.setUsedKey(usedKey);
        }
        this.callback.service.mainThread.post(new Runnable() {
            @Override
            public final void run() {
                KeyActiveCheckTask.this.callback.listener.onKeyCreated(OtaMapper.toOtaKey(key));
            }
        });
    }
}
