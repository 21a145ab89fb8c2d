/*
 * Handles the synthesis upload response. Completion delivers null to the caller, and errors go to
 * postResult with a SynthesizeRetry that resends the same record.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.SimpleCallback;
import app.model.SynthesesRecord;
import response.ApiResponse;
import response.SynthesisResponse;

class SynthesizeCallback
		extends SimpleCallback<ApiResponse<SynthesisResponse>> {


	final KeycoreApi keycoreApi;
	final ApiCallback callback;
	/**
	 * Read only by SynthesizeRetry, to resend the same record.
	 */
	final SynthesesRecord request;


	SynthesizeCallback(KeycoreApi keycoreApi, ApiCallback callback, SynthesesRecord request) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		keycoreApi.postResult(callback, errorStatus, errorCode, new SynthesizeRetry(this));
	}

	@Override
	public void onComplete() {

		// The response carries no value for the caller, so null is delivered.
		keycoreApi.deliverResult(callback, null);
	}
}
