package com.callebex.sdk.service;

import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import request.KeyRequest;
import app.api.callback.KeyReceivedListener;

/**
 * Reply handler. A success runs KeyReadTask on access$800, and an error goes to the shared
 * handler.
 */
final class KeyReadCallback implements ApiCallback
{
    final KeyReceivedListener listener;
    final VehicleKeyService service;
    
    @Override
    public final void onSuccess(final Object o) {
        // The cast expects a KeyRequest. Any other payload throws ClassCastException.
        final KeyRequest keyRequest = (KeyRequest)o;
        VehicleKeyService.access$800(this.service).execute(new KeyReadTask(this, keyRequest));
    }
    
    KeyReadCallback(final VehicleKeyService service, final KeyReceivedListener listener) {
        this.service = service;
        this.listener = listener;
    }
    
    @Override
    public final void onError(final HttpStatus httpStatus, final ApiCode apiCode) {
    	VehicleKeyService.access$600(this.service, this.listener, httpStatus, apiCode);
    }
}
