/*
 * Records battery charge as log entries from the system battery-changed broadcast.
 * onStopCollecting registers the receiver and sets the flag. onCollect unregisters only while the
 * flag is set, then clears it. Each broadcast yields a percentage computed from the level and
 * scale extras.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.atomic.AtomicBoolean;

import com.eldedor.LogEvent;
import com.zalnevex.JourneyComponent;
import com.zalnevex.SensorDataCollector;

import logging.Logger2;

public final class BatteryProvider extends JourneyComponent {
	private final String tag = "BatteryProvider";

	/**
	 * Guards unregistering, so onCollect without an earlier registration does not call
	 * unregisterReceiver.
	 */
	private AtomicBoolean receiverRegistered = new AtomicBoolean(false);

	private final BatteryReceiver receiver = new BatteryReceiver();

	public BatteryProvider(SensorDataCollector dataCollector) {
		super(dataCollector);
	}

	private class BatteryReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

			// -1 is submitted when either extra is missing or scale is zero. For example, level 45
			// and scale 50 give 4500 / 50 = 90.
			int percentage = -1;
			if (level >= 0 && scale > 0) {
				percentage = (level * 100) / scale;
			}
			submitEntry(LogEvent.createBatteryLevel(getSampleInterval(), percentage, level, scale));
		}
	}

	@Override
	public void onCollect() {
		if (receiverRegistered.get()) {
			try {
				service.unregisterReceiver(receiver);
			} catch (Exception e) {
				Logger2.error(tag, "Error unregistering batteryreceiver", e);
			}
			receiverRegistered.set(false);
		}
	}

	@Override
	public void onStopCollecting() {
		service.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		receiverRegistered.set(true);
	}
}
