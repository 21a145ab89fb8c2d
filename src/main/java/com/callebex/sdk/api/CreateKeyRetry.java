package com.callebex.sdk.api;

/**
 * Re-sends createKey with the same request and callback.
 */
class CreateKeyRetry
		implements KeycoreApi.RetryAction {

	final CreateKeyCallback parent;

	CreateKeyRetry(CreateKeyCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.createKey(parent.request, parent.callback);
	}
}
