/*
 * Handles the authenticate response: a returned string becomes the stored auth token and marks the
 * config as authenticated. Errors go to KeycoreApi.postResult with a retry that resends the same
 * registration.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.StringCallback;
import app.model.DeviceRegistration;
import response.ApiResponse;
import response.AuthenticateResponse;

class AuthenticateCallback
		extends StringCallback<ApiResponse<AuthenticateResponse>> {


	final KeycoreApi keycoreApi;
	final ApiCallback callback;
	final DeviceRegistration request;


	AuthenticateCallback(KeycoreApi keycoreApi, ApiCallback callback, DeviceRegistration request) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		keycoreApi.postResult(callback, errorStatus, errorCode, new AuthenticateRetry(this));
	}

	@Override
	public void onStringResult(String string) {

		// The token and flag are set before deliverResult, so the caller's onSuccess already sees
		// an authenticated config.
		keycoreApi.getConfig().setAuthToken(string);
		keycoreApi.getConfig().setAuthenticated(true);

		keycoreApi.deliverResult(callback, null);
	}
}
