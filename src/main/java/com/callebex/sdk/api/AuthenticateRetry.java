package com.callebex.sdk.api;

/**
 * Re-sends authenticate with the same registration and callback.
 */
class AuthenticateRetry
		implements KeycoreApi.RetryAction {

	final AuthenticateCallback parent;

	AuthenticateRetry(AuthenticateCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.authenticate(parent.request, parent.callback);
	}
}
