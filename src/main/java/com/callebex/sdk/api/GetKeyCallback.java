/*
 * Routes the getKey response to the caller. The returned KeyRequest goes through deliverResult to
 * the main thread, and errors go through postResult with a GetKeyRetry that can repeat the lookup.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.ValueCallback;
import app.model.ScheduleRecord;
import request.KeyRequest;
import response.ApiResponse;
import response.KeyResponse;

class GetKeyCallback
		extends ValueCallback<ApiResponse<KeyResponse>> {

	final KeycoreApi keycoreApi;
	final ApiCallback callback;
	/**
	 * Kept so that GetKeyRetry can read its id and extId again through getKey.
	 */
	final ScheduleRecord request;

	GetKeyCallback(KeycoreApi keycoreApi, ApiCallback callback, ScheduleRecord request) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		keycoreApi.postResult(callback, errorStatus, errorCode, new GetKeyRetry(this));


	}

	@Override
	public void onValue(KeyRequest value) {

		keycoreApi.deliverResult(callback, value);
	}
}
