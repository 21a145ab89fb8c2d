package com.callebex.sdk.api;

/**
 * Re-sends getRtcTime2 with the stored id, extId and callback.
 */
class RtcTimeRetry
		implements KeycoreApi.RetryAction {

	final RtcTimeCallback parent;

	RtcTimeRetry(RtcTimeCallback parent) {

		this.parent = parent;
	}

	@Override
	public void retry() {
		parent.keycoreApi.getRtcTime2(parent.timestamp, parent.data, parent.callback);
	}
}
