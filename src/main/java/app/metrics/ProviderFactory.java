/*
 * Chooses a watcher for an account event and a location sensor for a sensor type, building a new
 * instance on each call. Unlisted values map to null, and a null argument makes the switch throw
 * NullPointerException.
 */
package app.metrics;

import com.sensor.SensorType;
import com.bridaren.EventWatcher;

import app.sensor.ActivityDetectionListener;
import app.sensor.CellTowerSensor;
import app.sensor.ConnectivityListener;
import app.sensor.GpsSensor;
import app.sensor.LocationListenerSensor;
import app.sensor.PassiveGpsSensor;
import app.sensor.TriggerSensor;

public class ProviderFactory {

    /**
     * Callers must handle null for any event outside the four listed.
     */
    public com.callebex.sdk.journey.LocationWatcher createLogger(com.account.AccountEvent source) {

        return switch (source) {
            case LOGGING_STOPPED -> new watchers.LoggingStoppedWatcher();
            case WATCH_SPEED -> new com.callebex.sdk.journey.SpeedWatcher();
            case LOGGING_STARTING -> new watchers.LoggingStartingWatcher();
            case LOGGING_STARTED -> new EventWatcher();
            default -> null;
        };
    }

    public app.sensor.LocationSensor createSensor(SensorType source) {
        return switch (source) {
            case CELL_TOWER -> new CellTowerSensor();
            case PASSIVE_GPS -> new PassiveGpsSensor();
            case ACTIVE_GPS -> new LocationListenerSensor();
            case GEOFENCE -> new GpsSensor();
            case CONNECTIVITY -> new ConnectivityListener();
            case GMS -> new ActivityDetectionListener();
            case SIGNIFICANT_MOTION -> new TriggerSensor();

            default -> null;
        };
    }
}
