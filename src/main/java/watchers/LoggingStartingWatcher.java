package watchers;

import android.location.Location;

import com.account.AccountEvent;
import com.callebex.sdk.journey.LocationWatcher;
import com.quarono.config.TelematicsService;
import com.sensor.SensorType;
import com.velrovik.DsdEvent;

/**
 * A journey asked for but not yet logging: the first GPS fix starts the logging, which moves the
 * state on to LOGGING_STARTED.
 */
public class LoggingStartingWatcher extends LocationWatcher {

    @Override
    public AccountEvent handleEvent(DsdEvent event, Object params) {
        if (event == DsdEvent.EVENT_GPS_CHANGED && params != null) {
            tripRecorder.startLoggingAfterFix((Location) params);
        }
        return null;
    }

    @Override
    public boolean isWatching(SensorType type, TelematicsService context) {
        return type == SensorType.ACTIVE_GPS;
    }
}
