/*
 * Carries a received-key API reply to a KeyReceivedListener. The reply is cast to KeyRequest, and
 * the database work moves to KeyReadTask, which reads the listener and the service from this
 * object's package-visible fields.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import request.KeyRequest;
import app.api.callback.KeyReceivedListener;

/**
 * Reply handler. A success runs KeyReadTask on databaseExecutor, and an error goes to the shared
 * handler.
 */
final class KeyReadCallback implements ApiCallback
{
    final KeyReceivedListener listener;
    final BaseCalleBexService service;
    
    @Override
    public final void onSuccess(final Object o) {
        // A reply of any other type throws ClassCastException here, before any task is queued.
        final KeyRequest keyRequest = (KeyRequest)o;
        this.service.databaseExecutor.execute(new KeyReadTask(this, keyRequest));
    }
    
    KeyReadCallback(final BaseCalleBexService service, final KeyReceivedListener listener) {
        this.service = service;
        this.listener = listener;
    }
    
    @Override
    public final void onError(final HttpStatus httpStatus, final ApiCode apiCode) {
    	this.service.dispatchApiFailure(this.listener, httpStatus, apiCode);
    }
}
