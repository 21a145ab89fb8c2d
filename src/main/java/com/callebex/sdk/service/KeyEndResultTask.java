/*
 * Deletes the ended key from the local database on the database executor, then reports the removed
 * key to the removal listener on the main thread.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.database.Key;

import keydb.KeyQueries;
import app.mapping.OtaMapper;
import request.KeyRequest;
import app.sync2.KeyManager;

final class KeyEndResultTask implements Runnable {
    private KeyRequest response;
    final KeyEndApiCallback callback;

    KeyEndResultTask(KeyEndApiCallback callback, KeyRequest response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        callback.task.service.openDatabase();
        // The lookup uses the OTA id from the API response, not the one from the original request.
        final Key key = KeyQueries.findKeyByOtaId(response.getOtaId().longValue());
        final Key deletedKey;
        if (null == key) {
            deletedKey = null;
        } else {
            // Now we delete the key from our database
            deletedKey = KeyManager.deleteKey(key);
        }
        if (null != callback.task.listener) {
            callback.task.service.mainThread.post(new Runnable() {
                @Override
                public void run() {
                    // deletedKey is null when no matching key was stored, so the listener then
                    // gets whatever toOtaKey returns for null.
                    callback.task.listener.onKeyRemoved(OtaMapper.toOtaKey(deletedKey));
                }
            });
        }
    }
}
