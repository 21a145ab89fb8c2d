package com.callebex.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import com.activeandroid.query.Select;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.callebex.sdk.api.KeycoreApi;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.database.LogAction;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.api.enumerator.Url;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.ble.enumerator.BluetoothState;
import com.callebex.sdk.service.object.DoorsState;
import com.callebex.sdk.service.object.SyncState;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;

import action.BleManager;
import app.mapping.CsmConverter;
import app.nfc.NfcStorage;
import app.sync2.KeySyncer;
import bleevent.BleCallback;
import bleevent.BleEventListener;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Service that turns BLE manager events into action logs and listener updates. Database writes go
 * through a single background executor.
 */
public class CalleBexService2 extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
		BluetoothOffListener, NfcActionListener {

	protected static Context mContext;
	// Counters updated by most methods; on some parities a method throws.
	static int sequence;
	static int Process;

	enum LogSource {
		CSM, EXTERNAL, INTERNAL
	}

	KeycoreApi mApi;

	BleManager mBleManager;

	boolean endingBooking = false;
	/**
	 * Single thread, so queued log saves and the log reset run one at a time, in the order they
	 * were submitted.
	 */
	Executor databaseExecutor = Executors.newSingleThreadExecutor();

	final KeySyncer apiKeyService = new KeySyncer();

	public static Context getContext() {
		int start = Process;
		sequence = (start + 81) % 128;
		Context context = mContext;
		int next = start + 21;
		sequence = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
		return context;
	}

	private List<EventValue> getLastNfcEvents() {
		List<EventValue> loadEventValues = new NfcStorage(getApplicationContext()).loadEventValues();
		int next = sequence + 5;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new ArithmeticException();
		}
		return loadEventValues;
	}

	private Synthesis getLastNfcVehicleData() {
		Synthesis synthesis = new NfcStorage(getApplicationContext()).getSynthesis();
		sequence = (Process + 43) % 128;
		return synthesis;
	}

	/**
	 * The base URL name is read from the "CalleBexService" preferences under key "PRODUCTION",
	 * defaulting to Url.PRODUCTION. A stored string that is not a Url constant name makes
	 * Url.valueOf throw IllegalArgumentException.
	 */
	private void initializeApi() {
		mApi = new KeycoreApi(this,
				Url.valueOf(getSharedPreferences("CalleBexService", 0).getString("PRODUCTION", Url.PRODUCTION.toString())));
		int next = Process + 37;
		sequence = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
	}

	private void listenBleEvent() {
		mBleManager.setEventListener(new BleEventListener() {
			@Override
			public final void onBluetoothStateChanged(BluetoothState bluetoothState, BluetoothState bluetoothState2) {
				OtaLogger.log(4, "CalleBexService", "General bluetooth state changed event, registered callback: " + CalleBexService2.access$2000(CalleBexService2.this).size());
				if (bluetoothState == BluetoothState.DISCONNECTED) {
					CalleBexService2.access$1700(CalleBexService2.this);
					CalleBexService2.access$2302(CalleBexService2.this, false);
				}
				// Only three state pairs are logged: (CONNECTED, CONNECTING), (DISCONNECTED,
				// CONNECTED) and (DISCONNECTED, DISCONNECTING). Every change is still forwarded
				// below.
				if ((bluetoothState == BluetoothState.CONNECTED && bluetoothState2 == BluetoothState.CONNECTING) || ((bluetoothState == BluetoothState.DISCONNECTED && bluetoothState2 == BluetoothState.CONNECTED) || (bluetoothState == BluetoothState.DISCONNECTED && bluetoothState2 == BluetoothState.DISCONNECTING))) {
					CalleBexService2.access$400(CalleBexService2.this, "listenBleEvent", null, LogSource.CSM, "onBluetoothStateChanged::" + bluetoothState.toString(), null, true);
				}
				CalleBexService2.access$2400(CalleBexService2.this, bluetoothState, bluetoothState2);
			}

			@Override
			public final void onActionEvent(EventValue eventValue) {
				OtaOperation otaOperation = CsmConverter.getOtaOperation(eventValue.getEventByte());
				OtaState otaState = CsmConverter.getOtaState(eventValue.getEventByte());
				OtaLogger.log(3, "CalleBexService", "General action event [" + otaOperation + ", " + otaState + "], registered callback: " + CalleBexService2.access$2000(CalleBexService2.this).size());
				// Engine start/stop and lock/unlock events return early and are not logged or
				// forwarded here. All other operations are logged and forwarded directly.
				if (Arrays.asList(new OtaOperation[]{OtaOperation.ENGINE_START, OtaOperation.ENGINE_STOP, OtaOperation.LOCK_DOORS, OtaOperation.UNLOCK_DOORS}).contains(otaOperation)) {
					CalleBexService2.access$2100(CalleBexService2.this, eventValue);
					return;
				}
				CalleBexService2.access$400(CalleBexService2.this, "listenBleEvent", "Registered listeners:" + CalleBexService2.access$2000(CalleBexService2.this).size(), LogSource.CSM, "onActionPerformed",
						"Op:" + otaOperation + ",St:" + otaState, true);
				CalleBexService2.access$2200(CalleBexService2.this, otaOperation, otaState);
			}
		});
		sequence = (Process + 103) % 128;
	}

	/**
	 * Runs on the database executor, so it waits for earlier queued log saves. Every stored
	 * LogAction is saved again as SyncState.NEW. A null or empty result saves nothing, and any
	 * exception is swallowed, so a failed reset leaves no trace.
	 */
	private void resetLogState() {
		databaseExecutor.execute(new Runnable() {
			@Override
			public final void run() {
				try {
					CalleBexService2.access$2700(CalleBexService2.this);
					List<LogAction> execute = new Select().from(LogAction.class).execute();
					if (!(execute == null || execute.isEmpty())) {
						CalleBexService2.access$2700(CalleBexService2.this).saveLogActions(execute, SyncState.NEW);
					}
				} catch (Exception e) {
				}
			}
		});
		Process = (sequence + 67) % 128;
	}

	/**
	 * Argument order differs from the task constructor. The task receives (str2, logSource, str4,
	 * str, str3, z), so keep both in step when changing either.
	 */
	final synchronized void log(String str, String str2, LogSource logSource, String str3, String str4, boolean z) {
		databaseExecutor.execute(new LogActionSaveTask(this, str2, logSource, str4, str, str3, z));
		int next = sequence + 91;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
	}

	protected void closeSession() {
		Process = (sequence + 121) % 128;
		getAccessDeviceToken(true);
	}

	protected void enablePhoneGpsPosition(boolean z) {
		sequence = (Process + 33) % 128;
		getSecurityManager().setGpsEnabled(z);
		sequence = (Process + 91) % 128;
	}

	protected String getAppId() {
		int next = sequence + 49;
		Process = next % 128;
		String appIdentifier = getSecurityManager().getAppIdentifier();
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
		Process = (sequence + 109) % 128;
		return appIdentifier;
	}

	protected boolean isAuthenticated() {
		boolean isSessionValid;
		int next = sequence + 95;
		Process = next % 128;
		isSessionValid = getSecurityManager().isSessionValid();
		if (next % 2 == 0) {
			throw new ArithmeticException();
		}
		Process = (sequence + 9) % 128;
		return isSessionValid;
	}

	public boolean isDeviceSupportBle() {
		Process = (sequence + 87) % 128;
		int next = Process + 3;
		sequence = next % 128;
		if (next % 2 != 0) {
			getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
			throw new NullPointerException();
		}
		// True only when the device declares the bluetooth_le system feature.
		if (getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
			sequence = (Process + 19) % 128;
			Process = (sequence + 17) % 128;
			return true;
		}
		Process = (sequence + 85) % 128;
		return false;
	}

	/**
	 * Returning null means clients cannot bind; the service can only be started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		int start = Process;
		sequence = (start + 59) % 128;
		sequence = (start + 117) % 128;
		return null;
	}

	@Override
	public void onConnected(Bundle bundle) {
		Process = (sequence + 91) % 128;
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		int next = sequence + 107;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new NullPointerException();
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Process = (sequence + 15) % 128;
	}

	protected void setNfcEnabled(boolean z) {
		Process = (sequence + 45) % 128;
		getSecurityManager().setNfcEnabledState(z);
		int next = sequence + 15;
		Process = next % 128;
		if (next % 2 == 0) {
			throw new ArithmeticException();
		}
	}

	/**
	 * Completes an action event once the vehicle synthesis has been read. Listeners are notified
	 * on both the success and the error path.
	 */
	final class SynthesisCallback implements BleCallback, Runnable {
		final EventValue event;

		@Override
		public final void onSynthesisError(BleError bleError) {
			if (bleError == BleError.OPERATION_IN_PROGRESS) {
				// Retry once the BLE manager is no longer busy
				new Thread(this).start();
				return;
			}
			OtaLogger.log(3, "CalleBexService", "Cannot read synthesis because: " + bleError.toString());
			OtaOperation otaOperation = CsmConverter.getOtaOperation(event.getEventByte());
			OtaState otaState = CsmConverter.getOtaState(event.getEventByte());
			CalleBexService2.access$400(CalleBexService2.this, "listenBleEvent", "Registered listeners:" + CalleBexService2.access$2000(CalleBexService2.this).size(), LogSource.CSM, "onActionPerformed",
					"Op:" + otaOperation + ",St:" + otaState + ",Error:" + bleError, false);
			CalleBexService2.access$2200(CalleBexService2.this, otaOperation, otaState);
		}

		@Override
		public final void onSynthesisRead(VehicleSynthesis vehicleSynthesis) {
			OtaLogger.log(3, "CalleBexService", "Vehicle synthesis read, saving...");
			OtaOperation otaOperation = CsmConverter.getOtaOperation(event.getEventByte());
			OtaState otaState = CsmConverter.getOtaState(event.getEventByte());
			// The synthesis is saved only when a raw synthesis is present. Otherwise the log
			// records "Error", but listeners are still notified.
			if (vehicleSynthesis != null && vehicleSynthesis.getRawSynthesis() != null) {
				DoorsState doorsState = CsmConverter.getDoorsState(vehicleSynthesis.getSynthesis(), event.getEventByte());
				vehicleSynthesis.setOperationCode(otaOperation);
				vehicleSynthesis.setOperationState(otaState);
				vehicleSynthesis.setDoorsState(doorsState);
				vehicleSynthesis.setActionId(event.getActionId().intValue());
				// True only for ENGINE_START with state OK. A failed start, or any other
				// operation, stores false.
				vehicleSynthesis.getSynthesis().setEngineRunning(otaOperation == OtaOperation.ENGINE_START && otaState == OtaState.OK);
				CalleBexService2.access$2900(CalleBexService2.this, vehicleSynthesis);
			}
			String rawSynthesis = (vehicleSynthesis != null && vehicleSynthesis.getRawSynthesis() != null) ? vehicleSynthesis.getRawSynthesis() : "Error";
			CalleBexService2.access$400(CalleBexService2.this, "listenBleEvent", "Registered listeners:" + CalleBexService2.access$2000(CalleBexService2.this).size(), LogSource.CSM, "onActionPerformed",
					"Op:" + otaOperation + ",St:" + otaState + ",Synth:" + rawSynthesis, false);
			CalleBexService2.access$2200(CalleBexService2.this, otaOperation, otaState);
		}

		@Override
		public final void run() {
			// Polls every 200 ms with no timeout until the manager is free. Interrupts are
			// ignored, so the loop keeps waiting.
			while (CalleBexService2.access$1600(CalleBexService2.this).isBusy()) {
				try {
					Thread.sleep(200L);
				} catch (InterruptedException e) {
				}
			}
			// Posts a ServiceTaskRunner that wraps this callback, so the read is retried off this
			// polling thread.
			CalleBexService2.access$500(CalleBexService2.this).post(new ServiceTaskRunner(this));
		}

		/**
		 * The event is fixed for the callback's lifetime. Each retry reuses it to derive the
		 * operation and state.
		 */
		private SynthesisCallback(EventValue eventValue) {
			this.event = eventValue;
		}
	}

	public abstract static class RtcCallback {
		public abstract void execute();
	}
}
