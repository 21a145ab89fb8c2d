package com.callebex.sdk.api;

/**
 * Re-sends updateKey with the same request and callback.
 */
class UpdateKeyRetry
		implements KeycoreApi.RetryAction {

	final UpdateKeyCallback parent;

	UpdateKeyRetry(UpdateKeyCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.updateKey(parent.request, parent.callback);
	}
}
