/*
 * Resends the same synthesis record and callback through KeycoreApi.synthesize when postResult
 * triggers a retry.
 */
package com.callebex.sdk.api;

class SynthesizeRetry
		implements KeycoreApi.RetryAction {

	final SynthesizeCallback parent;

	SynthesizeRetry(SynthesizeCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.synthesize(parent.request, parent.callback);
	}
}
