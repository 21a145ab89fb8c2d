package com.callebex.sdk.service;

import app.ota.OtaDataListener;
import app.ota.OtaEventListener;

public interface Nfc {
	
	/**
	 * Enables or disables the NFC service.
	 * 
	 * @param active whether the service should be active
	 */
	public void setNfcEnabled(boolean active);

	/**
	 * Gets the last received NFC data.
	 * 
	 * @param otadataListener receives the data
	 */
	public void getLastNfcData(OtaDataListener otadataListener);
	
	/**
	 * Registers a listener for NFC events.
	 * 
	 * @param eventId for the event type.
	 * @param eventListener for the event object to be invoked in case of any event.
	 * @return true if event is registered
	 */
	public boolean registerNfcEvent(int eventId, OtaEventListener eventListener);
	
	/**
	 * Unregisters the listener of NFC events.
	 * 
	 * @param eventId for the event type.
	 * @return true if event is unregistered
	 */
	public boolean unregisterNfcEvent(int eventId);

	
}
