/*
 * On databaseExecutor, updates the stored key from the request and resets the service's used key
 * to the result of KeyQueries.findUsedKey. It then posts onKeyUpdated with the mapped key to
 * mainThread.
 */
package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeySyncer;
import keydb.KeyQueries;

import com.callebex.sdk.database.Key;

import request.KeyRequest;

final class KeyLookupTask implements Runnable {
    private KeyLookupCallback callback;
    private KeyRequest request;

    KeyLookupTask(final KeyLookupCallback callback, final KeyRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
    	this.callback.service.openDatabase();
        final Key key = KeySyncer.updateKey(this.request);
        this.callback.service.prepareSync();
        // The used key is replaced with the lookup result even when that result is null.
        this.callback.service.setUsedKey(KeyQueries.findUsedKey());
        this.callback.service.mainThread.post(new Runnable() {
            @Override
            public final void run() {
                KeyLookupTask.this.callback.listener.onKeyUpdated(OtaMapper.toOtaKey(key));
            }
        });
    }
}
