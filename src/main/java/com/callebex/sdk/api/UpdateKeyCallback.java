/*
 * Routes the updateKey response to the caller. The returned KeyRequest goes through deliverResult
 * to the main thread, and errors go through postResult with an UpdateKeyRetry that can resend the
 * same record.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.DataCallback;
import app.model.ScheduleRecord;
import response.ApiResponse;
import response.UpdateKeyResponse;
import request.KeyRequest;

class UpdateKeyCallback
		extends DataCallback<ApiResponse<UpdateKeyResponse>> {


	final KeycoreApi keycoreApi;
	/**
	 * Kept so that UpdateKeyRetry can resend the same record.
	 */
	final ScheduleRecord request;
	final ApiCallback callback;


	UpdateKeyCallback(KeycoreApi keycoreApi, ApiCallback callback, ScheduleRecord request) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		keycoreApi.postResult(callback, errorStatus, errorCode, new UpdateKeyRetry(this));
	}

	@Override
	public void onData(KeyRequest data) {

		keycoreApi.deliverResult(callback, data);
	}
}
