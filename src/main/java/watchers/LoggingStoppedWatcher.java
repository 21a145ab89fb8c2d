package watchers;

import activity.ActivityResult2;

import com.account.AccountEvent;
import com.callebex.sdk.journey.LocationWatcher;
import com.quarono.config.TelematicsService;
import com.sensor.SensorType;
import com.velrovik.DsdEvent;

import app.metrics.LogFacade;

/**
 * The idle state's watcher: it listens to the cheap sources (cell towers, passive locations,
 * geofences, activity recognition, significant motion, a car's Bluetooth) and moves to WATCH_SPEED
 * on the first sign of a drive, where the speed decides whether a journey starts.
 */
public class LoggingStoppedWatcher extends LocationWatcher {

    @Override
    public AccountEvent handleEvent(DsdEvent event, Object params) {
        switch (event) {
            case EVENT_CELL_CHANGED:
                // params is whether the tower change suggests an autostart.
                return Boolean.TRUE.equals(params) ? AccountEvent.WATCH_SPEED : null;
            case EVENT_GMS_CONFIDENCE_CHANGED: {
                ActivityResult2 result = (ActivityResult2) params;
                if (result != null && result.detected && !result.still) {
                    result.consume();
                    return AccountEvent.WATCH_SPEED;
                }
                return null;
            }
            case EVENT_BT_DEVICE_CONNECTED:
            case EVENT_GEOFENCE_ESCAPED:
            case EVENT_SIGNIFICANT_MOTION:
                return AccountEvent.WATCH_SPEED;
            default:
                LogFacade.debug(tag, "Not handling event: " + event);
                return null;
        }
    }

    @Override
    public boolean isWatching(SensorType type, TelematicsService context) {
        return type != SensorType.ACTIVE_GPS;
    }
}
