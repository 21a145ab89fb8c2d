package com.callebex.sdk.api;

/**
 * Re-sends endKey2 with the same request and callback.
 */
class EndKeyRetry
		implements KeycoreApi.RetryAction {

	final EndKeyCallback parent;

	EndKeyRetry(EndKeyCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.endKey2(parent.request, parent.callback);
	}
}
