package com.callebex.sdk.api;

/**
 * Re-sends enableKey with the same request and callback.
 */
class EnableKeyRetry
		implements KeycoreApi.RetryAction {

	final EnableKeyCallback parent;

	EnableKeyRetry(EnableKeyCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.enableKey(parent.request, parent.callback);
	}
}
