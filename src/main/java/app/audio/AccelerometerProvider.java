/*
 * Turns accelerometer events into log entries. The SensorProvider base registers for the
 * accelerometer and passes each event it accepts to onSensorData, which submits the three axis
 * values stamped with the base's sample time.
 */
package app.audio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.eldedor.LogEvent;
import com.zalnevex.SensorDataCollector;

import logging.Logger2;

/**
 * Provider for the Accelerometer
 *
 *
 */
public final class AccelerometerProvider extends SensorProvider {
    private static String tag = "AccelerometerProvider";

    public AccelerometerProvider(SensorDataCollector dataCollector) {
        super(dataCollector, Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    protected void onSensorData(SensorEvent event) {
        long now = getSampleInterval();
        float[] values = event.values;

        submitEntry(LogEvent.createAccelerometer(now, values[0], values[1], values[2]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes are only logged, and only when logging level 8 is enabled.
        if (Logger2.isEnabled(8))
            Logger2.info(tag, "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
    }
}
