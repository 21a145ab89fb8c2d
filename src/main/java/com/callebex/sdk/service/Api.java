package com.callebex.sdk.service;

import app.api.callback.BaseApiListener;
import app.api.callback.EmptyListener;
import app.api.callback.KeyCreateListener;
import app.api.callback.KeyReceivedListener;
import app.api.callback.KeyRemovalListener;
import app.api.callback.KeyRevokeListener;
import app.api.callback.KeyShareListener;
import app.api.callback.KeyUpdateListener;
import app.api.callback.KeysListener;

import request.KeyRequest;
import request.VehicleRequest;

public interface Api {

	/**
	 * Retrieves the vehicles that match the request.
	 * 
	 * @param request
	 * @param listener
	 */
	void getVehicles(VehicleRequest request, BaseApiListener listener);

	/**
	 * Retrieves the user's keys.
	 * 
	 * @param listener
	 */
	void getKeys(KeysListener listener);

	/**
	 * Synchronizes the vehicle data.
	 * 
	 * @param listener
	 */
	void syncVehicleData(EmptyListener listener);
	
	/**
	 * Creates a key.
	 * 
	 * @param request
	 * @param listener
	 */
	void createKey(KeyRequest request, KeyReceivedListener listener);
	
	/**
	 * Retrieves a key.
	 * 
	 * @param request
	 * @param listener
	 */
	void getKey(KeyRequest request, KeyRevokeListener listener);
	
	/**
	 * Updates a key.
	 * 
	 * @param request
	 * @param listener
	 */
	void updateKey(KeyRequest request, KeyCreateListener listener);
	
	/**
	 * Generates the virtual keys of a key.
	 * 
	 * @param request
	 * @param listener
	 */
	void generateVirtualKeys(KeyRequest request, KeyShareListener listener);

	/**
	 * Ends a key.
	 * 
	 * @param request
	 * @param listener
	 */
	void endKey(KeyRequest request, KeyRemovalListener listener);
	
	/**
	 * Enables a key.
	 * 
	 * @param request
	 * @param listener
	 */
	void enableKey(KeyRequest request, KeyUpdateListener listener);
	

}
