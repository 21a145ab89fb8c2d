/*
 * Base for hardware sensor providers. It looks up the default sensor of one type, registers as
 * listener in onStopCollecting and unregisters in onCollect. Each event passes a service check, an
 * optional rate limit and a type check before the subclass sees it. With the event-timestamp
 * preference on, getSampleInterval maps the last accepted event's time onto the base clock, using
 * an offset fixed by the first event of the run.
 */
package app.audio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.TimeUnit;

import com.zalnevex.JourneyComponent;
import com.zalnevex.SensorDataCollector;

import logging.Logger2;

public abstract class SensorProvider extends JourneyComponent implements SensorEventListener {
    /**
     * When the session is rate limited, events closer than 100 ms to the last accepted one are
     * dropped.
     */
    private static final long defaultIntervalNanos = TimeUnit.MILLISECONDS.toNanos(100);

    private static final long minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(5);

    /**
     * Nanosecond timestamp of the last accepted event. It is 0 at the start of a run, so the first
     * event's diff is its whole timestamp.
     */
    private long lastTimestamp = 0L;

    /**
     * -1 means not measured yet. It is set from the first event of each run.
     */
    private long timestampOffset = -1L;

    private boolean timestampCorrected;

    private final int sensorType;

    private long intervalNanos = defaultIntervalNanos;

    protected final Sensor sensor;

    private final SensorManager sensorManager;

    private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;

    SensorProvider(SensorDataCollector dataCollector, int sensorType) {
        super(dataCollector);
        this.sensorType = sensorType;
        sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = sensorManager.getDefaultSensor(sensorType);

        if (sensor == null) {
            Logger2.alert("SensorManagerProvider", "No sensor present for type: " + sensorType);
        }
    }
	
    private void correctTimestamp(SensorEvent sensorEvent) {
        if (timestampOffset == -1) {
            // Worked example: a base time of 1,000 ms is 1,000,000,000 ns, and an event at
            // 400,000,000 ns gives an offset of 600,000,000. A later event at 500,000,000 ns then
            // maps to 1,100 ms.
            timestampOffset = TimeUnit.MILLISECONDS.toNanos(super.getSampleInterval()) - sensorEvent.timestamp;
            Logger2.info("SensorManagerProvider", "Timestamp correction :: "
                    + timestampOffset + " (super " + super.getSampleInterval() + ", timestamp " + sensorEvent.timestamp + ")");
        }
    }
	
    protected abstract void onSensorData(SensorEvent sensorEvent);

    @Override
    public final long getSampleInterval() {
        if (timestampCorrected) {
            return TimeUnit.NANOSECONDS.toMillis(lastTimestamp + timestampOffset);
        }
        else {
            return super.getSampleInterval();
        }
    }

    @Override
    public final void onStopCollecting() {
        timestampCorrected = service.getCore().getPreferences().isUseSensorEventTimestamp();
        lastTimestamp = 0;
        timestampOffset = -1;
        sensorManager.registerListener(this, sensor, sensorDelay);
    }

    @Override
    public final void onCollect() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {

        if (isServiceUnavailable()) {
            Logger2.info("SensorManagerProvider", "AC-108 Sensor Provider unregistering self due to logging termination: " + getClass().getSimpleName());
            onCollect();
            return;
        }

        // Runs before the rate and type checks, so even a first event that is then dropped fixes
        // the offset.
        correctTimestamp(event);

        long diff = event.timestamp - lastTimestamp;

        if (session.isRateLimited() && diff < intervalNanos) {
            return; // Drop events arriving faster than the sampling interval
        }

        if (event.sensor.getType() != sensorType) {
            Logger2.alert("SensorManagerProvider", "Sensor data discarded for: " + event.sensor.getName());
            return;
        }

        lastTimestamp = event.timestamp;
        onSensorData(event);
    }
	

}
