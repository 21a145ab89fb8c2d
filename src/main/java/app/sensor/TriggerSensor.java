/*
 * Listens to Android's significant-motion trigger sensor and forwards each trigger to the
 * inherited listener's onSignificantMotion. A trigger sensor disarms after firing, so the callback
 * re-requests it. The cancelled flag, also used as the lock, stops notifications once onStop runs.
 * onStart must run first to create the manager, sensor and listener that requestTrigger uses.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import app.logging3.LogManager;
import app.metrics.LogFacade;
import com.quarono.config.TelematicsService;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TriggerSensor extends LocationSensor {
    private SensorManager sensorManager;
    private android.hardware.Sensor triggerSensor;
    private TriggerEventListener listener2;
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    @Override
    protected void onStart(TelematicsService context, LogManager config) {
        cancelled.set(false);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        triggerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);

        listener2 = new TriggerEventListener() {
            @Override
            public void onTrigger(TriggerEvent event) {
                LogFacade.info("DSDTriggerListener","Triggered event: " + event.toString());
                // Checking and notifying under the lock that onStop takes means a stop either
                // waits for this notification or is seen here first.
                synchronized (cancelled){
                    if(cancelled.get()){
                        return;
                    }

                    try {
                        listener.onSignificantMotion();
                    }catch (NullPointerException npe){
                        // A NullPointerException ends the cycle without re-arming.
                        return;
                    }
                }
                //keep waiting for notifications until onStop() is called
                requestTrigger();
            }
        };

        requestTrigger();
    }

    @Override
    protected void onStop(TelematicsService context) {
        synchronized (cancelled){
            cancelled.set(true);
        }
        if(sensorManager!=null) {
            sensorManager.cancelTriggerSensor(listener2, triggerSensor);
        }
    }

    @Override
    protected void onReset() {

        // After this, requestTrigger cannot work until onStart runs again.
        listener2 = null;
        triggerSensor = null;
        sensorManager=null;

    }

    public void requestTrigger() {
        sensorManager.requestTriggerSensor(listener2, triggerSensor);
    }

}
