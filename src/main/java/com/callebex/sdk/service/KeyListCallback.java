/*
 * Turns the key-list reply into the local key set. The empty case is handled inline on the thread
 * that calls onSuccess. A non-empty list goes to KeysLoadedTask, which reads the listener and the
 * service through this object's package-visible fields.
 */
package com.callebex.sdk.service;

import com.activeandroid.query.Select;
import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.object.response.OtaKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.callback.KeysListener;
import app.sync2.KeyManager;

/**
 * Handles the key-list reply. A null or empty list deletes every stored Key and reports an empty
 * list. Any other list is synced as a KeysLoadedTask on databaseExecutor.
 */
final class KeyListCallback implements ApiCallback
{
    final KeysListener listener;
    final BaseCalleBexService service;
    
    @Override
    public final void onSuccess(final Object o) {
        final List list = (List)o;
        // The empty branch neither opens the database nor uses mainThread, so onKeysReceived is
        // called directly on the thread that delivered the reply.
        if (list == null || list.isEmpty()) {
        	this.service.prepareSync();
            final List execute = new Select().from(Key.class).execute();
            if (execute != null && !execute.isEmpty()) {
                final Iterator<Key> iterator = (Iterator<Key>)execute.iterator();
                while (iterator.hasNext()) KeyManager.deleteKey(iterator.next());
            }
            // clearCurrentKey runs even when no Key rows existed, so the service's current key is
            // dropped in every empty case.
            this.service.clearCurrentKey();
            if (this.listener != null) {
                this.listener.onKeysReceived(new ArrayList<OtaKey>());
            }
            // Returning here keeps the empty reply from also being queued to KeysLoadedTask.
            return;
        }
        this.service.databaseExecutor.execute(new KeysLoadedTask(this, list));
    }
    
    KeyListCallback(final BaseCalleBexService service, final KeysListener listener) {
        this.service = service;
        this.listener = listener;
    }
    
    @Override
    public final void onError(final HttpStatus httpStatus, final ApiCode apiCode) {
    	this.service.dispatchApiFailure(this.listener, httpStatus, apiCode);
    }
}
