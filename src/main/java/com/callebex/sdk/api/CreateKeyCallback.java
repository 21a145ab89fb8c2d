/*
 * Routes the createKey response to the caller. A returned KeyRequest goes through deliverResult to
 * the main thread, and errors go through postResult with a CreateKeyRetry that can resend the same
 * record.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.ItemCallback;
import app.model.ScheduleRecord;
import request.KeyRequest;
import response.ApiResponse;
import response.CreateKeyResponse;

class CreateKeyCallback
		extends ItemCallback<ApiResponse<CreateKeyResponse>> {

	final KeycoreApi keycoreApi;
	/**
	 * Kept so that CreateKeyRetry can resend the same record.
	 */
	final ScheduleRecord request;
	final ApiCallback callback;

	CreateKeyCallback(KeycoreApi keycoreApi, ApiCallback callback, ScheduleRecord request) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		keycoreApi.postResult(callback, errorStatus, errorCode, new CreateKeyRetry(this));
	}

	@Override
	public void onItem(KeyRequest item) {

		keycoreApi.deliverResult(callback, item);
	}
}
