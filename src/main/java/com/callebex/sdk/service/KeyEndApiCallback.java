/*
 * Receives the answer to the end-key request sent by KeyEndTask. Both outcomes clear the service's
 * endingBooking flag. Success hands the returned KeyRequest to a KeyEndResultTask, and failure
 * forwards the status and code to the task's listener.
 */
package com.callebex.sdk.service;

import com.callebex.sdk.api.ApiCallback;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import request.KeyRequest;

final class KeyEndApiCallback implements ApiCallback {
    final KeyEndTask task;

    KeyEndApiCallback(KeyEndTask task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(Object object) {
        KeyRequest response = (KeyRequest) object;
        task.service.endingBooking = false;

        // The local deletion runs on databaseExecutor, not on the thread delivering this answer.
        task.service.databaseExecutor.execute(new KeyEndResultTask(this, response));
    }

    @Override
    public final void onError(HttpStatus httpStatus, ApiCode apiCode) {
        task.service.endingBooking = false;
        task.service.dispatchApiFailure(task.listener, httpStatus, apiCode);
    }
}
