package com.callebex.sdk.service;

import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import request.KeyRequest;
import app.api.callback.KeyUpdateListener;

/**
 * Reply handler for key updates. A success runs KeyLookupTask on access$800, and an error goes to
 * the shared handler.
 */
final class KeyLookupCallback implements ApiCallback
{
    final KeyUpdateListener listener;
    final VehicleKeyService service;
    
    @Override
    public final void onSuccess(final Object o) {
        // The cast expects a KeyRequest. Any other payload throws ClassCastException.
        final KeyRequest keyRequest = (KeyRequest)o;
        VehicleKeyService.access$800(this.service).execute(new KeyLookupTask(this, keyRequest));
    }
    
    KeyLookupCallback(final VehicleKeyService service, final KeyUpdateListener listener) {
        this.service = service;
        this.listener = listener;
    }
    
    @Override
    public final void onError(final HttpStatus httpStatus, final ApiCode apiCode) {
    	VehicleKeyService.access$600(this.service, this.listener, httpStatus, apiCode);
    }
}
