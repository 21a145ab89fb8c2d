/*
 * Logs rotation vector readings, one entry per event the SensorProvider base accepts.
 */
package app.audio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.eldedor.LogEvent;
import com.zalnevex.SensorDataCollector;

public class RotationVectorProvider extends SensorProvider {
    public RotationVectorProvider(SensorDataCollector dataCollector) {
        super(dataCollector, Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    protected void onSensorData(SensorEvent event) {
        long now = getSampleInterval();
        float[] values = event.values;

        // The scalar part, values[3], is passed first. The x, y and z parts and the event's
        // accuracy follow.
        submitEntry(LogEvent.createMagOrient(now, values[3], values[0], values[1], values[2], event.accuracy));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing
    }
}
