package com.callebex.sdk.api;

/**
 * Re-runs getKeys with the same callback.
 */
class GetKeysRetry
		implements KeycoreApi.RetryAction {

	final GetKeysCallback parent;

	GetKeysRetry(GetKeysCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.getKeys(parent.callback);
	}
}
