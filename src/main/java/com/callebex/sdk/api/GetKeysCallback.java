/*
 * Routes the getKeys response to the caller. The list of KeyRequest goes through deliverResult to
 * the main thread, and errors go through postResult with a GetKeysRetry.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import java.util.List;

import api.callback.ListCallback;
import request.KeyRequest;
import response.ApiResponse;
import response.KeysResponse;

class GetKeysCallback
		extends ListCallback<ApiResponse<KeysResponse>> {

	final KeycoreApi keycoreApi;
	final ApiCallback callback;

	GetKeysCallback(KeycoreApi keycoreApi, ApiCallback callback) {

		this.keycoreApi = keycoreApi;
		this.callback = callback;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		// getKeys takes no request, so this retry needs only the callback.
		keycoreApi.postResult(callback, errorStatus, errorCode, new GetKeysRetry(this));
	}

	@Override
	public void onList(List<KeyRequest> list) {

		keycoreApi.deliverResult(callback, list);

	}
}
