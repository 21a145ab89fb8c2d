/*
 * On databaseExecutor, opens the database and replaces the stored key from the request through
 * KeySyncer.replaceKey. It then posts onKeyRevoked with the mapped result to mainThread.
 */
package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeySyncer;

import com.callebex.sdk.database.Key;

import request.KeyRequest;

final class KeyCreateTask implements Runnable {
    final KeyCreateCallback callback;
    private KeyRequest request;

    KeyCreateTask(final KeyCreateCallback callback, final KeyRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
    	this.callback.service.openDatabase();
        final Key key = KeySyncer.replaceKey(this.request);
        // With no listener nothing is posted, but the replacement above has already run.
        if (this.callback.listener != null) {
            this.callback.service.mainThread.post(new Runnable() {
                @Override
                public final void run() {
                    KeyCreateTask.this.callback.listener.onKeyRevoked(OtaMapper.toOtaKey(key));
                }
            });
        }
    }
}
