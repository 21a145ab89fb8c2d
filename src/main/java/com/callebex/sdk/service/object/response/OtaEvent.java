/*
 * Serializable pair of an operation and its state, filled by the two-argument constructor or by
 * the setters; the no-argument constructor leaves both null.
 */
package com.callebex.sdk.service.object.response;

import java.io.Serializable;

public class OtaEvent implements Serializable {
	public OtaEvent() {
	}
	public OtaEvent(OtaOperation otaOperation, OtaState otaState) {
		mOtaOperation = otaOperation;
		mOtaState = otaState;
	}

	private OtaOperation mOtaOperation;
	private OtaState mOtaState;
	
	public void setOtaOperation(OtaOperation otaOperation)
	    { mOtaOperation = otaOperation; }
	
	public void setOtaState(OtaState otaState)
	    { mOtaState = otaState; }
}
