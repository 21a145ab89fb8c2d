package com.callebex.sdk.service;

import com.callebex.sdk.service.api.enumerator.Url;
import com.callebex.sdk.service.object.response.OtaKey;
import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

import java.util.List;

import app.api.callback.ApiCompletionListener;

import callebex.OtaKeyReceiver;
import callebex.OtaKeyCallback;
import callebex.ResultCallback;

import request.SessionConfig;

public interface Core {
	
	/**
	 * Enables or disables the use of the phone GPS position.
	 *
	 * @param enabled whether phone GPS data should be used
	 */
	void enablePhoneGpsPosition(boolean enabled);

	/**
	 * Returns the access device token.
	 * 
	 * @return String: access device token
	 */
	String getAccessDeviceToken();

	/**
	 * Returns the access device token.
	 *
	 * @param reload : Refresh known token
	 * @return String: access device token
	 */
	String getAccessDeviceToken(boolean reload);

	/**
	 * Sets the access device (debug).
	 *
	 * @param deviceId : access device id
	 * @param deviceToken : corresponding token
	 */
	void debugSetAccessDevice(String deviceId, String deviceToken);

	/**
	 * Opens a session. The listener is notified with the result.
	 * 
	 * @param request
	 * @param apiCompletionListener
	 */
	void openSession(SessionConfig request, ApiCompletionListener apiCompletionListener);
	
	/**
	 * Closes the current session.
	 */
	void closeSession();
	
	/**
	 * Returns whether the application is authenticated.
	 * 
	 * @return boolean value
	 */
	boolean isAuthenticated();
	
	/**
	 * 
	 * Get application's current app id.
	 * 
	 * @return String value of the appId
	 */
	String getAppId();
	
	/**
	 * Returns the currently used key.
	 */
	OtaKey getUsedKey();

	/**
	 * Gets the local keys.
	 * @return list of the local keys
	 */
	List<OtaKey> getLocalKeys();

	/**
	 * Gets the local keys.
	 *
	 * @param resultCallback reference to result callback
	 */
	void getLocalKeys(ResultCallback<List<OtaKey>> resultCallback);
	
	/**
	 * Gets a key by its id.
	 * 
	 * @param keyId
	 * @param externalKeyId
	 */
	OtaKey getOtaKey(Long  keyId, String externalKeyId);
	
	/**
	 * Returns the history of the vehicle data of a key.
	 * 
	 * @param key
	 * @return {@link List<OtaVehicleData>}
	 */
	List<OtaVehicleData> getVehicleDataHistory(OtaKey key);

	/**
	 * Returns the history of the vehicle data of a key.
	 *
	 * @param resultCallback reference to result callback
	 * @param key
	 */
	void getVehicleDataHistory(OtaKey key, ResultCallback<List<OtaVehicleData>> resultCallback);

	/**
	 * Returns the latest vehicle data of a key.
	 * 
	 * @param key
	 * @return {@link OtaLastVehicleData}
	 */
	OtaLastVehicleData  getLastVehicleData(OtaKey key);

	/**
	 * Returns the latest vehicle data.
	 * 
	 * @return {@link OtaVehicleData}
	 */
	OtaVehicleData getLastVehicleData();
	
	/**
	 * Sets a key as the used key.
	 * 
	 * @param key
	 * @param keyReceiver notified with the key
	 */
	void useKey(OtaKey key, OtaKeyReceiver keyReceiver);

	/**
	 * Switches to a key.
	 * 
	 * @param key
	 * @param keyCallback - notified with the key
	 */
	void switchToKey(OtaKey key, OtaKeyCallback keyCallback);
	
	/**
	 * Cleans the tokens of a key.
	 * 
	 * @param key - key whose tokens are cleaned
	 * @return true if success and false otherwise.
	 */
	boolean cleanTokens(OtaKey key);
	
	/** 
	 * Returns the remaining amount of tokens of a key.
	 *
	 *@param key - key holding the tokens.
	 *@return remaining amount of tokens.
	 *
	 */
	public int getRemainingTokenAmount(OtaKey key);
	
	/**
	 * Configures the network timeouts (connection, read).
	 *
	 * @return whether the timeouts were set.
	 */
	boolean configureNetworkTimeouts(int connection, int read);

	/**
	 * Configures the environment of the SDK.
	 */
	void configureEnvironment(Url environmentUrl);

}
