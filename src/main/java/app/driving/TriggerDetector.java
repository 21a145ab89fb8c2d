/*
 * Arms the significant motion trigger sensor and reports each firing to the listener with false.
 * The trigger sensor disarms after firing, so the callback re-arms it; this happens under the same
 * lock that stop uses, so nothing is reported or re-armed once cancelled is set.
 */
package app.driving;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import com.quarono.config.TelematicsService;
import logging.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listen to the internal trigger motion detector and trigger the passed callback when triggered
 */
public class TriggerDetector
{
    private TriggerEventListener triggerListener;
    private final TriggerListener listener;
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    private SensorManager sensorManager;
    private Sensor sensor;

    public TriggerDetector(TelematicsService ctx, TriggerListener cb)
    {
        listener = cb;
        sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);

        // This can be null on devices without such a sensor; requestTrigger then does nothing and
        // the detector never fires.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);

        triggerListener = new TriggerEventListener()
        {
            @Override
            public void onTrigger(TriggerEvent event)
            {
                Logger2.info("TriggerDetector", "Triggered event: " + event.toString());

                synchronized (cancelled)
                {
                    if (cancelled.get())
                    {
                        return;
                    }

                    listener.onTrigger(false);

                    requestTrigger();
                }
            }
        };

        requestTrigger();
    }

    public void stop()
    {
        synchronized (cancelled)
        {
            cancelled.set(true);
        }

        // Runs outside the lock; any trigger already being handled has finished before cancelled
        // became true.
        sensorManager.cancelTriggerSensor(triggerListener, sensor);
    }

    public void requestTrigger()
    {
        if (sensor == null)
        {
            return;
        }
        sensorManager.requestTriggerSensor(triggerListener, sensor);

    }
}
