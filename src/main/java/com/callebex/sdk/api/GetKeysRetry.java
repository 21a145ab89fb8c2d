package com.callebex.sdk.api;

/**
 * Re-runs getKeys3 with the same callback.
 */
class GetKeysRetry
		implements KeycoreApi.RetryAction {

	final GetKeysCallback parent;

	GetKeysRetry(GetKeysCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.getKeys3(parent.callback);
	}
}
