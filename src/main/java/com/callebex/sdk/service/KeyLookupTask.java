package com.callebex.sdk.service;

import app.mapping.OtaMapper;
import app.sync2.KeySyncer;
import keydb.KeyQueries;

import com.callebex.sdk.database.Key;

import request.KeyRequest;

/**
 * Applies an updated key from the server, re-reads the used key into the service and posts
 * onKeyUpdated.
 */
final class KeyLookupTask implements Runnable {
    private KeyLookupCallback callback;
    private KeyRequest request;

    KeyLookupTask(final KeyLookupCallback callback, final KeyRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
    	VehicleKeyService.access$700(this.callback.service);
        final Key key = KeySyncer.updateKey(this.request);
        VehicleKeyService.access$100(this.callback.service);
        // The used key is read after the update, so the service sees changes the update made.
        VehicleKeyService.access$300(this.callback.service, KeyQueries.findUsedKey());
        // onKeyUpdated is called without a null check, so the listener must be non-null.
        VehicleKeyService.access$500(this.callback.service).post(new Runnable() {
            @Override
            public final void run() {
                KeyLookupTask.this.callback.listener.onKeyUpdated(OtaMapper.toOtaKey(key));
            }
        });
    }
}
