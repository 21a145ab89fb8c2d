package com.callebex.sdk.service;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.service.object.response.OtaKey;

import app.sync2.KeyManager;
import keydb.KeyQueries;
import callebex.OtaKeyCallback;

/**
 * Makes the given key the single used key, but only if it is stored and enabled.
 */
final class SwitchKeyTask implements Runnable {
    private VehicleKeyService service;
    private OtaKey key;
    final OtaKeyCallback callback;

    SwitchKeyTask(final VehicleKeyService service, final OtaKey key, final OtaKeyCallback callback) {
        this.service = service;
        this.key = key;
        this.callback = callback;
    }

	    @Override
	    public final void run() {
	    	VehicleKeyService.access$100(this.service);
	        final Key findByOtaId = KeyManager.findKey(this.key.getOtaId(), null);
	        // A stored but disabled key is handled the same as a missing one.
	        final Key key = (findByOtaId != null && findByOtaId.isEnabled()) ? findByOtaId: null;
	        if (key != null) {
	            final Key usedKey = KeyQueries.findUsedKey();
	            // The old used flag is cleared and saved first, so at most one key is marked used.
	            if (usedKey != null) {
	                usedKey.setUsed(false);
	                usedKey.save();
	            }
	            key.setUsed(true);
	            key.save();
	            if (VehicleKeyService.access$000(this.service) != null) {
	            	VehicleKeyService.access$200(this.service);
	            }
	            VehicleKeyService.access$300(this.service, key);
	        }
	        else {
	            // On a miss nothing is saved. The callback still runs, with a null key.
	            OtaLogger.log(6, "CalleBexService", "Key has not been found or is not yet enabled!");
	        }
	        if (this.callback != null) {
	        	// The log records whether access$000 is set once the switch is done.
	        	VehicleKeyService.access$400(this.service, "switchToKey", "OtaId:" + this.key.getOtaId(), VehicleKeyService.LogSource.EXTERNAL, "onKeyUsed", "", VehicleKeyService.access$000(this.service) != null);
	            VehicleKeyService.access$500(this.service).post(new KeySwitchNotifier(this, key));
	        }
	    }
	}
