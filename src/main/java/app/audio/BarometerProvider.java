/*
 * Logs air-pressure readings from the pressure sensor, submitting a reading only when it differs
 * from the one before it.
 */
package app.audio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.eldedor.LogEvent;
import com.zalnevex.SensorDataCollector;

import logging.Logger2;

public class BarometerProvider extends SensorProvider {
	private static String tag = "BarometerProvider";

	/**
	 * -1 means no reading yet, so the first real reading is submitted. Nothing resets it between
	 * runs, so a first reading equal to the previous run's last one is skipped.
	 */
	private float lastValue = -1f;

	public BarometerProvider(SensorDataCollector dataCollector) {
		super(dataCollector, Sensor.TYPE_PRESSURE);
	}

	@Override
	protected void onSensorData(SensorEvent event) {
		float reading = event.values[0];
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		if (Float.compare(lastValue, reading) != 0) {
			lastValue = reading;

			submitEntry(LogEvent.createPressure(getSampleInterval(), lastValue));
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		Logger2.info(tag, "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
	}
}
