/*
 * Resends the same log record and callback through KeycoreApi.sendLog when postResult asks.
 */
package com.callebex.sdk.api;

class SendLogRetry
		implements KeycoreApi.RetryAction {

	final SendLogCallback parent;

	SendLogRetry(SendLogCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.sendLog(parent.request, parent.callback);
	}
}
