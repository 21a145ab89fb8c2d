package com.callebex.sdk.api;

/**
 * Re-sends getKey with the same request and callback.
 */
class GetKeyRetry
		implements KeycoreApi.RetryAction {

	final GetKeyCallback parent;

	GetKeyRetry(GetKeyCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.getKey(parent.request, parent.callback);
	}
}
