/*
 * Keeps named geofence receivers in a concurrent map and tests each incoming location against all
 * of them. It logs inside/outside transitions and notifies a receiver on every check that finds
 * the location outside. As a StatusListener it counts suspensions since the last resume, and
 * hasAutostartFailed reports true once that count passes three. The most recent outside location
 * is kept in a static field and used only for logging.
 */
package geofence;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.recorder.StatusListener;
import com.veltevex.GeofenceReceiver;
import com.quatarel.TelematicsController;
import logging.Logger2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the registered fences and checks locations against them
 *
 */
public class GeofenceGovernor implements StatusListener {
    /**
     * Keyed by fence name, so registering an existing name replaces its receiver.
     */
    private final Map<String, GeofenceReceiver> fences;
    private final Context context;
    private final LocationManager locationManager;
    private final boolean trackingActive;
    private int failureCount;
    /**
     * Static, so it is shared by every instance and reflects whichever instance last saw an
     * outside location.
     */
    private static Location lastLocation;


    private GeofenceGovernor(LocationManager locationManager, Context context) {
        this.fences = new ConcurrentHashMap<>();
        this.trackingActive = false;
        this.failureCount = 0;
        this.locationManager = locationManager;
        this.context = context;
    }

    public static GeofenceGovernor create(TelematicsController telematicsController) {
       return new GeofenceGovernor((LocationManager) telematicsController.getContext().getSystemService(Context.LOCATION_SERVICE), telematicsController.getContext());
    }

    public void checkFences(Location location) {
        for (Map.Entry<String, GeofenceReceiver> geofencedReceiver : fences.entrySet()) {
            // The inside test takes the fix accuracy along with the coordinates, so a less precise
            // fix can change the outcome.
            boolean isOutside = !geofencedReceiver.getValue().isInside(location.getLatitude(), location.getLongitude(), location.getAccuracy());
            double effectiveRadius = geofencedReceiver.getValue().effectiveRadius(location.getAccuracy());
            // Log only when the state has changed
            if (geofencedReceiver.getValue().updateState(isOutside)) {

                String stateDetail = isOutside ? "ESCAPED: " : "INSIDE: ";
                Logger2.warn("GeofenceGovernor", stateDetail + geofencedReceiver.getKey() + " compared to: " + location + " using radius: " + effectiveRadius);
            }
            // notifyExit fires on every check while outside, not only on the transition that was
            // logged above.
            if (isOutside) {
                lastLocation = location;
                geofencedReceiver.getValue().notifyExit(location.getAccuracy());
            }
        }
    }

    public void registerFence(String fenceName, GeofenceReceiver geofenceReceiver) {
        Logger2.info("GeofenceGovernor", "Registering fence for name: " + fenceName + " fence: " + geofenceReceiver.toString());

        fences.put(fenceName, geofenceReceiver);
    }

    public boolean hasAutostartFailed() {
        Logger2.warn("GeofenceGovernor", "Autostart failure potentially caused by location " + lastLocation);
        // The count must exceed three, so four suspendWatcher calls without a resume make this
        // true, while three do not.
        return failureCount > 3;
    }

    @Override
    public void suspendWatcher() {
        failureCount++;
    }

    @Override
    public void resumeWatcher() {
        // Reset count
        failureCount = 0;
    }

    public void removeFence(String fenceName) {
        // Removing an unregistered name does nothing.
        GeofenceReceiver removed = fences.remove(fenceName);
    }

    public void clearFences() {
        this.fences.clear();
    }
}
