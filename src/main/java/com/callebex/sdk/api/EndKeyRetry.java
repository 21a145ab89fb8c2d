package com.callebex.sdk.api;

/**
 * Re-sends endKey with the same request and callback.
 */
class EndKeyRetry
		implements KeycoreApi.RetryAction {

	final EndKeyCallback parent;

	EndKeyRetry(EndKeyCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.endKey(parent.request, parent.callback);
	}
}
