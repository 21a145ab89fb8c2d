/*
 * Logs gyroscope rotation rates, one entry per event the SensorProvider base accepts, stamped with
 * the base's sample time.
 */
package app.audio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.eldedor.LogEvent;
import com.zalnevex.SensorDataCollector;

import logging.Logger2;

public class GyroscopeProvider extends SensorProvider {
    private static String tag = "GyroscopeProvider";

    public GyroscopeProvider(SensorDataCollector dataCollector) {
        super(dataCollector, Sensor.TYPE_GYROSCOPE);
    }

    @Override
    protected void onSensorData(SensorEvent event) {
        long now = getSampleInterval();
        float[] values = event.values;

        // The gyroscope entry takes an extra leading value, passed as 0 here, before the three
        // axis values.
        submitEntry(LogEvent.createGyroscope(now, 0.0f, values[0], values[1], values[2]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Logger2.info(tag, "Sensor accuracy changed for " + sensor.getName() + " to " + accuracy);
    }
}
