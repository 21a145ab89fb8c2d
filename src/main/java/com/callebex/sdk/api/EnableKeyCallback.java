/*
 * Routes the enableKey response to the caller. The returned KeyRequest goes through deliverResult
 * to the main thread, and errors go through postResult with an EnableKeyRetry that can resend the
 * same record.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.EntityCallback;
import app.model.ScheduleRecord;
import request.KeyRequest;
import response.ApiResponse;
import response.EnableKeyResponse;

class EnableKeyCallback
		extends EntityCallback<ApiResponse<EnableKeyResponse>> {


	final KeycoreApi keycoreApi;
	/**
	 * Kept so that EnableKeyRetry can resend the same record.
	 */
	final ScheduleRecord request;
	final ApiCallback callback;

	EnableKeyCallback(KeycoreApi keycoreApi, ApiCallback callback, ScheduleRecord request) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		keycoreApi.postResult(callback, errorStatus, errorCode, new EnableKeyRetry(this));
	}

	@Override
	public void onEntity(KeyRequest entity) {

		keycoreApi.deliverResult(callback, entity);
	}
}
