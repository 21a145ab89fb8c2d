/*
 * Routes the getRtcTime response to the caller. The time string goes to deliverResult, and errors
 * go to postResult with an RtcTimeRetry that resends the stored id and extId.
 */
package com.callebex.sdk.api;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import api.callback.TimeCallback;
import response.ApiResponse;
import response.RtcTimeResponse;

class RtcTimeCallback
		extends TimeCallback<ApiResponse<RtcTimeResponse>> {

	final KeycoreApi keycoreApi;
	final ApiCallback callback;

	/**
	 * These hold the id and extId given to getRtcTime; they are kept only for the retry.
	 */
	final Long timestamp;
	final String data;

	RtcTimeCallback(KeycoreApi keycoreApi, boolean responseFormatted, ApiCallback callback,
	                Long timestamp,
	                String data
	) {
		// The flag is only forwarded to TimeCallback; getRtcTime always passes false.
		super(responseFormatted);

		this.keycoreApi = keycoreApi;
		this.callback = callback;

		this.timestamp = timestamp;
		this.data = data;
	}

	@Override
	public void onError(HttpStatus errorStatus, ApiCode errorCode) {

		// Each failure builds a fresh retry, which re-enters getRtcTime through the network and
		// time checks.
		keycoreApi.postResult(callback, errorStatus, errorCode, new RtcTimeRetry(this));


	}

	@Override
	public void onTime(String time) {

		keycoreApi.deliverResult(callback, time);
	}
}
