/*
 * Makes the stored key whose OtaId matches the requested OtaKey the one in use, provided that key
 * exists and is enabled. The previous used row is unmarked, the new one is marked and saved, and
 * the service's used key is replaced. The callback is then told through mainThread by way of
 * KeySwitchNotifier.
 */
package com.callebex.sdk.service;

import android.util.Log;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.service.object.response.OtaKey;

import app.sync2.KeyManager;
import keydb.KeyQueries;
import callebex.OtaKeyCallback;

final class SwitchKeyTask implements Runnable {
    private BaseCalleBexService service;
    private OtaKey key;
    final OtaKeyCallback callback;

    SwitchKeyTask(final BaseCalleBexService service, final OtaKey key, final OtaKeyCallback callback) {
        this.service = service;
        this.key = key;
        this.callback = callback;
    }

	    @Override
	    public final void run() {
	    	this.service.prepareSync();
	        final Key findByOtaId = KeyManager.findKey(this.key.getOtaId(), null);
	        // A disabled match counts as not found, so it is never marked as used.
	        final Key key = (findByOtaId != null && findByOtaId.isEnabled()) ? findByOtaId: null;
	        if (key != null) {
	            // Unmarking first means that when the requested key is already in use, the final
	            // save still leaves it marked.
	            final Key usedKey = KeyQueries.findUsedKey();
	            if (usedKey != null) {
	                usedKey.setUsed(false);
	                usedKey.save();
	            }
	            key.setUsed(true);
	            key.save();
	            // clearCurrentKey runs only when a key was current, right before setUsedKey
	            // replaces it.
	            if (this.service.mUsedKey != null) {
	            	this.service.clearCurrentKey();
	            }
	            this.service.setUsedKey(key);
	        }
	        else {
	            OtaLogger.log(Log.ERROR, "CalleBexService", "Key has not been found or is not yet enabled!");
	        }
	        // On a miss, mUsedKey keeps its old value and the callback still runs, receiving the
	        // mapping of a null key.
	        if (this.callback != null) {
	        	// The log records whether mUsedKey is set once the switch is done.
	        	this.service.log("switchToKey", "OtaId:" + this.key.getOtaId(), BaseCalleBexService.LogSource.EXTERNAL, "onKeyUsed", "", this.service.mUsedKey != null);
	            this.service.mainThread.post(new KeySwitchNotifier(this, key));
	        }
	    }
	}
