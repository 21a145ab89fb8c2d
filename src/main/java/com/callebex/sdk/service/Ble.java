package com.callebex.sdk.service;

import android.annotation.TargetApi;

import com.callebex.sdk.service.ble.enumerator.BluetoothState;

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

public interface Ble {
	
	/**
	 * Returns whether a vehicle is currently connected.
	 * 
	 * @return true if vehicle is connected.
	 */
	boolean isConnectedToVehicle();
	
	/**
	 * Scans for vehicles.
	 * 
	 * @param scanErrorHandler callback of the scan.
	 */
	void scan(BleTimeoutHandler scanErrorHandler);
	
	/**
	 * Scans for vehicles (API level 21 and above).
	 * 
	 * @param api
	 * @param timeoutHandler callback of the scan.
	 */
	@TargetApi(21)
	void scan(int api, BleTimeoutHandler timeoutHandler);
	
	/**
	 * Disconnects from the current vehicle.
	 */
	void disconnect(BleErrorAlert errorListener);
	
	/**
	 * Connects to a vehicle.
	 * 
	 * @param connectHandler callback of the connection.
	 */
	void connect(BleErrorHandler connectHandler);
	
	/**
	 * Connects to a vehicle.
	 * 
	 * @param forceConnect
	 * @param connectHandler callback of the connection.
	 */
	void connect(boolean forceConnect, BleErrorHandler connectHandler);
	
	/**
	 * Locks the doors of the vehicle.
	 * 
	 * @param keepConnected
	 * @param actionListener callback of the command.
	 */
	void lockDoors(boolean keepConnected, VehicleConnectionAdapter actionListener);
	
	/**
	 * Unlocks the doors of the vehicle.
	 * 
	 * @param keepConnected
	 * @param actionListener callback of the command.
	 */
	void unlockDoors(boolean keepConnected, VehicleStatusAdapter actionListener);
	
	/**
	 * Unlocks the doors of the vehicle.
	 * 
	 * @param disconnect
	 * @param keepConnected
	 * @param actionEventListener callback of the command.
	 */
	void unlockDoors(boolean disconnect, boolean keepConnected, VehicleStatusAdapter actionEventListener);
	
	/**
	 * Enables the engine.
	 * 
	 * @param keepConnection
	 * @param vehicleDataListener callback of the command.
	 */
	void enableEngine(boolean keepConnection, VehicleDataAdapter vehicleDataListener);
	
	/**
	 * Disables the engine.
	 * 
	 * @param keepConnection
	 * @param vehicleDataListener callback of the command.
	 */
	void disableEngine(boolean keepConnection, VehicleDataSubscriber vehicleDataListener);
	
	void unnamedActionOne(boolean keepConnection, VehicleLockHandler vehicleLockHandler);
	
	void unnamedActionTwo(boolean keepConnection, VehicleEngineHandler vehicleEngineHandler);
	
	void unnamedActionThree(boolean keepConnection, VehicleTrunkHandler vehicleTrunkHandler);
	
	void unnamedActionFour(boolean keepConnection, VehicleKeyHandler vehicleKeyHandler);
	
	void unnamedActionFive(boolean keepConnection, VehicleSessionHandler vehicleSessionHandler);
	
	void unnamedActionSix(boolean keepConnection, VehicleUnlockHandler vehicleStatusListener);
	
	/**
	 * Registers a listener for Bluetooth Low Energy events.
	 * @param eventId for the event type.
	 * @param eventListener for the event object to be invoked in case of any event.
	 * @return true if event is registered
	 */
	boolean registerBleEvents(int eventId, OtaStateListener eventListener);
	
	/**
	 * Unregisters the listener of Bluetooth Low Energy events.
	 * @param eventId for the event type.
	 * @return true if event is unregistered
	 */
	boolean unregisterBleEvent(int eventId);
	
	/**
	 * Returns the Bluetooth Low Energy state of the host device.
	 * @return
	 */
	BluetoothState getBluetoothState();
	
	/**
	 * Returns whether an operation is in progress.
	 * 
	 * @return true if an operation is in progress.
	 */
	boolean isOperationInProgress();
	
	/**
	 * Reads the RSSI of the connected vehicle.
	 * 
	 * @param readRssiListener callback of the RSSI reading.
	 */
	void readRssi(BleProgressListener readRssiListener);
	
	/**
	 * Stops reading the RSSI.
	 */
	void stopReadRssi();
	
	/**
	 * Stops BLE scanning.
	 */
	void stopScanning();
	
	/**
	 * Gets the data of the vehicle.
	 * 
	 * @param vehicleDataListener callback receiving the vehicle data.
	 */
	void getVehicleData(VehicleDataListener vehicleDataListener);

}
