/*
 * Bound Android service that exposes the Api, Ble, Core and Nfc interfaces by forwarding each call
 * with its arguments unchanged to the same-signature method of BaseCalleBexService. useKey is the
 * exception: it adapts an OtaKeyReceiver into an OtaKeyCallback before forwarding. A client binds,
 * receives the single SekorBinder, and calls getService to reach this instance directly, so each
 * call runs on the caller's thread. syncVehicleData is the only method that takes a lock.
 */
package com.callebex.sdk.service;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.callebex.sdk.service.api.enumerator.Url;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.callebex.sdk.service.object.response.OtaKey;
import com.callebex.sdk.service.object.response.OtaLastVehicleData;
import com.callebex.sdk.service.object.response.OtaVehicleData;

import java.util.List;

import app.api.callback.ApiCompletionListener;
import app.api.callback.BaseApiListener;
import app.api.callback.EmptyListener;
import app.api.callback.KeyCreateListener;
import app.api.callback.KeyReceivedListener;
import app.api.callback.KeyRemovalListener;
import app.api.callback.KeyRevokeListener;
import app.api.callback.KeyShareListener;
import app.api.callback.KeyUpdateListener;
import app.api.callback.KeysListener;

import app.ota.OtaDataListener;
import app.ota.OtaEventListener;

import ota.callbacks.BleErrorAlert;
import ota.callbacks.BleErrorHandler;
import ota.callbacks.BleProgressListener;
import ota.callbacks.OtaStateListener;
import ota.callbacks.BleTimeoutHandler;
import ota.callbacks.VehicleConnectionAdapter;
import ota.callbacks.VehicleDataAdapter;
import ota.callbacks.VehicleDataListener;
import ota.callbacks.VehicleDataSubscriber;
import ota.callbacks.VehicleEngineHandler;
import ota.callbacks.VehicleKeyHandler;
import ota.callbacks.VehicleLockHandler;
import ota.callbacks.VehicleSessionHandler;
import ota.callbacks.VehicleStatusAdapter;
import ota.callbacks.VehicleTrunkHandler;
import ota.callbacks.VehicleUnlockHandler;

import callebex.OtaKeyReceiver;
import callebex.OtaKeyCallback;
import callebex.ResultCallback;

import request.KeyRequest;
import request.SessionConfig;
import request.VehicleRequest;

/**
 * Each method here satisfies one of the four interfaces by calling the base implementation, so
 * behaviour changes belong in BaseCalleBexService.
 */
public class CalleBexService extends BaseCalleBexService implements Api, Ble, Core, Nfc{
	
	/**
	 * One binder per service instance, created with it and handed to every client.
	 */
	private final SekorBinder mSekorBinder=new SekorBinder();
	
	@Override
	public IBinder onBind(Intent intent) {
		// The intent is not inspected: every bind gets the same binder.
		return mSekorBinder;
	}
	
	/**
	 * An inner, non-static class so getService can return the enclosing service; a plain Binder
	 * like this hands out a direct reference only to clients in the same process.
	 */
	public class SekorBinder extends Binder{
		public CalleBexService getService(){
			return CalleBexService.this;
		}
	}

	
	@Override
	public void openSession(SessionConfig request, ApiCompletionListener apiCompletionListener) {
		super.openSession(request, apiCompletionListener);
	}

	@Override
	public void closeSession() {
		super.closeSession();
	}

	@Override
	public boolean isAuthenticated() {
		return super.isAuthenticated();
	}

	@Override
	public String getAppId() {
		return super.getAppId();
	}

	@Override
	public void enablePhoneGpsPosition(boolean enabled) {
		super.enablePhoneGpsPosition(enabled);
	}

	/**
	 * The two token overloads are forwarded separately; the no-argument form does not pass through
	 * the boolean one here, so its reload behaviour is that of the base's own no-argument method.
	 */
	@Override
	public String getAccessDeviceToken(boolean reload) {
		return super.getAccessDeviceToken(reload);
	}

	@Override
	public String getAccessDeviceToken() {
		return super.getAccessDeviceToken();
	}

	@Override
	public void useKey(OtaKey key, final OtaKeyReceiver keyReceiver) {
		// Calls the base switchToKey directly, bypassing the override below, so a subclass that
		// overrides switchToKey does not change what useKey does.
		super.switchToKey(key, new OtaKeyCallback(){

			@Override
			public void onKey(OtaKey key) {
				// A null receiver is accepted; the key is then received and dropped.
				if(keyReceiver != null){
					keyReceiver.onKeyReceived(key);
				}
			}
		});
	}

	@Override
	public void switchToKey(OtaKey key, OtaKeyCallback keyCallback) {
		super.switchToKey(key, keyCallback);
	}

	/**
	 * keyId is a boxed Long and is passed on as is, null included.
	 */
	@Override
	public OtaKey getOtaKey(Long keyId, String externalKeyId) {
		return super.getOtaKey(keyId, externalKeyId);
	}

	/**
	 * The callback form and the list-returning form of getLocalKeys reach separate base methods;
	 * neither calls the other here.
	 */
	@Override
	public void getLocalKeys(ResultCallback<List<OtaKey>> resultCallback) {
		super.getLocalKeys(resultCallback);
	}

	@Override
	public List<OtaVehicleData> getVehicleDataHistory(OtaKey key) {
		return super.getVehicleDataHistory(key);
	}

	@Override
	public void getVehicleDataHistory(OtaKey key, ResultCallback<List<OtaVehicleData>> resultCallback) {
		super.getVehicleDataHistory(key, resultCallback);
	}

	/**
	 * Unlike the no-argument overload, which returns OtaVehicleData, this one takes a key and
	 * returns OtaLastVehicleData.
	 */
	@Override
	public OtaLastVehicleData getLastVehicleData(OtaKey key) {
		return super.getLastVehicleData(key);
	}

	@Override
	public OtaVehicleData getLastVehicleData() {
		return super.getLastVehicleData();
	}

	@Override
	public List<OtaKey> getLocalKeys() {
		return super.getLocalKeys();
	}

	@Override
	public OtaKey getUsedKey() {
		return super.getUsedKey();
	}

	@Override
	public int getRemainingTokenAmount(OtaKey key) {
		return super.getRemainingTokenAmount(key);
	}

	@Override
	public boolean cleanTokens(OtaKey key) {
		return super.cleanTokens(key);
	}

	@Override
	public void scan(BleTimeoutHandler timeoutHandler) {
		super.scan(timeoutHandler);
	}

	@TargetApi(21)
	@Override
	public void scan(int api, BleTimeoutHandler timeoutHandler) {
		super.scan(api, timeoutHandler);
	}

	@Override
	public void connect(BleErrorHandler connectHandler) {
		super.connect(connectHandler);
	}

	@Override
	public void connect(boolean forceConnect, BleErrorHandler connectHandler) {
		super.connect(forceConnect, connectHandler);
	}

	@Override
	public void disconnect(BleErrorAlert vehicleErrorHandler) {
		super.disconnect(vehicleErrorHandler);
	}

	@Override
	public boolean isConnectedToVehicle() {
		return super.isConnectedToVehicle();
	}

	@Override
	public void lockDoors(boolean keepConnected, VehicleConnectionAdapter actionListener) {
		super.lockDoors(keepConnected, actionListener);
	}

	@Override
	public void unlockDoors(boolean keepConnected, VehicleStatusAdapter actionListener) {
		super.unlockDoors(keepConnected, actionListener);
	}

	/**
	 * The first flag is named waitForOpening here but disconnect in Ble; arguments are positional,
	 * so it reaches the base method unchanged whichever name is used.
	 */
	@Override
	public void unlockDoors(boolean waitForOpening, boolean keepConnected, VehicleStatusAdapter actionEventListener) {
		super.unlockDoors(waitForOpening, keepConnected, actionEventListener);
	}

	/**
	 * The flag is named manual here and keepConnection in Ble; it is forwarded by position, as in
	 * every override down to unnamedActionSix.
	 */
	@Override
	public void enableEngine(boolean manual, VehicleDataAdapter connectionHandler) {
		super.enableEngine(manual, connectionHandler);
	}

	@Override
	public void disableEngine(boolean manual, VehicleDataSubscriber connectionHandler) {
		super.disableEngine(manual, connectionHandler);
	}

	@Override
	public void unnamedActionOne(boolean manual, VehicleLockHandler vehicleLockHandler) {
		super.unnamedActionOne(manual, vehicleLockHandler);
	}

	@Override
	public void unnamedActionTwo(boolean manual, VehicleEngineHandler vehicleLockHandler) {
		super.unnamedActionTwo(manual, vehicleLockHandler);
	}

	@Override
	public void unnamedActionThree(boolean manual, VehicleTrunkHandler vehicleKeyHandler) {
		super.unnamedActionThree(manual, vehicleKeyHandler);
	}

	@Override
	public void unnamedActionFour(boolean manual, VehicleKeyHandler vehicleSessionHandler) {
		super.unnamedActionFour(manual, vehicleSessionHandler);
	}

	@Override
	public void unnamedActionFive(boolean manual, VehicleSessionHandler vehicleActionHandler) {
		super.unnamedActionFive(manual, vehicleActionHandler);
	}

	@Override
	public void unnamedActionSix(boolean manual, VehicleUnlockHandler vehicleStatusListener) {
		super.unnamedActionSix(manual, vehicleStatusListener);
	}

	/**
	 * Listeners are keyed by eventId, and the base's boolean result is passed back unchanged.
	 */
	@Override
	public boolean registerBleEvents(int eventId, OtaStateListener eventListener) {
		return super.registerBleEvents(eventId, eventListener);
	}

	@Override
	public boolean unregisterBleEvent(int eventId) {
		return super.unregisterBleEvent(eventId);
	}

	@Override
	public BluetoothState getBluetoothState() {
		return super.getBluetoothState();
	}

	@Override
	public boolean isOperationInProgress() {
		return super.isOperationInProgress();
	}

	/**
	 * Pairs with stopReadRssi below, which reaches the base as a separate call.
	 */
	@Override
	public void readRssi(BleProgressListener readRssiListener) {
		super.readRssi(readRssiListener);
	}

	@Override
	public void stopReadRssi() {
		super.stopReadRssi();
	}

	@Override
	public void stopScanning() {
		super.stopScanning();
	}

	/**
	 * Both timeouts are forwarded without checks, and the base result is returned as is.
	 */
	@Override
	public boolean configureNetworkTimeouts(int connection, int read) {
		return super.configureNetworkTimeouts(connection, read);
	}

	@Override
	public void getVehicleData(VehicleDataListener vehicleDataListener) {
		super.getVehicleData(vehicleDataListener);
	}

	@Override
	public boolean unregisterNfcEvent(int eventId) {
		return super.unregisterNfcEvent(eventId);
	}

	/**
	 * The NFC registry is keyed by eventId like the BLE one but takes an OtaEventListener rather
	 * than an OtaStateListener.
	 */
	@Override
	public boolean registerNfcEvent(int eventId, OtaEventListener eventListener) {
		return super.registerNfcEvent(eventId, eventListener);
	}
	
	@Override
	public void debugSetAccessDevice(String deviceId, String deviceToken) {
		super.debugSetAccessDevice(deviceId, deviceToken);
	}

	@Override
	public void getLastNfcData(OtaDataListener otadataListener) {
		super.getLastNfcData(otadataListener);
	}

	@Override
	public void setNfcEnabled(boolean active) {
		super.setNfcEnabled(active);
	}

	/**
	 * synchronized holds this service's monitor only while the base call runs, so concurrent
	 * callers enter it one at a time; anything the base completes later runs outside the lock.
	 */
	@Override
	public synchronized void syncVehicleData(EmptyListener vehiclesListener) {
		super.syncVehicleData(vehiclesListener);
	}

	/**
	 * From here on, each Api method passes its request and listener straight to the base class.
	 */
	@Override
	public void getVehicles(VehicleRequest request, BaseApiListener baseApiListener) {
		super.getVehicles(request, baseApiListener);
	}

	@Override
	public void getKeys(KeysListener keysListener) {
		super.getKeys(keysListener);
	}

	@Override
	public void createKey(KeyRequest request, KeyReceivedListener listener) {
		super.createKey(request, listener);
	}

	@Override
	public void getKey(KeyRequest request, KeyRevokeListener listener) {
		super.getKey(request, listener);
	}

	@Override
	public void updateKey(KeyRequest request, KeyCreateListener listener) {
		super.updateKey(request, listener);
	}

	@Override
	public void generateVirtualKeys(KeyRequest request, KeyShareListener listener) {
		super.generateVirtualKeys(request, listener);
	}

	@Override
	public void endKey(KeyRequest request, KeyRemovalListener listener) {
		super.endKey(request, listener);
	}

	@Override
	public void enableKey(KeyRequest request, KeyUpdateListener listener) {
		super.enableKey(request, listener);
	}

	/**
	 * Forwarded unchanged; the effect of the new Url is up to the base implementation.
	 */
	@Override
	public void configureEnvironment(Url environmentUrl) {
		super.configureEnvironment(environmentUrl);
	}
}
