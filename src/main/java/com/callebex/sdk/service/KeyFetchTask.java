/*
 * On databaseExecutor, refreshes the virtual keys from the request and resets the service's used
 * key to whatever KeyQueries.findUsedKey returns. It then posts onKeyShared with the mapped key to
 * mainThread.
 */
package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeySyncer;
import keydb.KeyQueries;

import com.callebex.sdk.database.Key;

import request.KeyRequest;

final class KeyFetchTask implements Runnable {
    private KeyFetchCallback callback;
    private KeyRequest request;

    KeyFetchTask(final KeyFetchCallback callback, final KeyRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
    	this.callback.service.openDatabase();
        final Key key = KeySyncer.refreshVirtualKeys(this.request);
        this.callback.service.prepareSync();
        // Unlike KeyActiveCheckTask, no OtaId match is required here: the used key is set from the
        // lookup even when that lookup returns null.
        this.callback.service.setUsedKey(KeyQueries.findUsedKey());
        this.callback.service.mainThread.post(new Runnable() {
            @Override
            public final void run() {
                KeyFetchTask.this.callback.listener.onKeyShared(OtaMapper.toOtaKey(key));
            }
        });
    }
}
