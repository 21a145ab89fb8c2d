/*
 * Logs linear acceleration, which excludes gravity. It submits one entry per event the
 * SensorProvider base accepts, carrying the three axis values.
 */
package app.audio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.eldedor.LogEvent;
import com.zalnevex.SensorDataCollector;

import logging.Logger2;

public final class LinearAccelerationProvider extends SensorProvider {
    private static String tag = "LinAccProvider";

    public LinearAccelerationProvider(SensorDataCollector dataCollector) {
        super(dataCollector, Sensor.TYPE_LINEAR_ACCELERATION);
    }

    @Override
    protected void onSensorData(SensorEvent event) {
        long now = getSampleInterval();
        float[] values = event.values;

        submitEntry(LogEvent.createLinearAccelerometer(now, values[0], values[1], values[2]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes are only logged, and only when logging level 8 is enabled. Nothing else
        // reacts to them.
        if (Logger2.isEnabled(8))
            Logger2.info(tag, "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
    }
}
