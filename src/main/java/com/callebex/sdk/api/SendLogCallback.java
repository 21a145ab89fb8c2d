/*
 * Handles the log upload response. An empty success delivers null to the caller, and errors go to
 * postResult with a SendLogRetry that resends the same actions record.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.EmptyCallback;
import app.model.ActionsRecord;
import response.ApiResponse;
import response.LogResponse;

class SendLogCallback extends EmptyCallback<ApiResponse<LogResponse>> {


	final KeycoreApi keycoreApi;
	final ApiCallback callback;
	final ActionsRecord request;

	SendLogCallback(KeycoreApi keycoreApi, ApiCallback callback, ActionsRecord request) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		keycoreApi.postResult(callback, errorStatus, errorCode, new SendLogRetry(this));
	}

	@Override
	public void onEmpty() {

		// No body is expected, so the caller's ApiCallback receives null.
		keycoreApi.deliverResult(callback, null);
	}
}
