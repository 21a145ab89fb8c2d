package com.callebex.sdk.api;

/**
 * Re-sends getRtcTime with the stored id, extId and callback.
 */
class RtcTimeRetry
		implements KeycoreApi.RetryAction {

	final RtcTimeCallback parent;

	RtcTimeRetry(RtcTimeCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.getRtcTime(parent.timestamp, parent.data, parent.callback);
	}
}
