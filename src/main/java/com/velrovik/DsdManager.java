/*
 * Lazily created singleton that turns calls into DsdEvents posted to one DsdEventHandler, so the
 * DsdController it builds handles them on the event thread. Construction wires both ways: the
 * handler delivers to the controller, and the controller calls back through this manager to clear
 * timeouts and request sensor updates. Every call returns at once, and its effect happens later in
 * queue order.
 */
package com.velrovik;

import android.location.Location;

import activity.ActivityResult2;
import com.account.AccountEvent;
import com.quarono.config.TelematicsService;
import app.logging3.LogManager;
import app.metrics.ProviderFactory;

public class DsdManager {
    private DsdEventHandler engine;
    private static DsdManager instance;

    private DsdManager() {
        DsdController controller = new DsdController();
        this.engine = new DsdEventHandler(controller);
        controller.init(this, new ProviderFactory());
    }

    /**
     * Posts DSD_DESTROY and forgets the instance; the old handler then ignores further posts, and
     * the next getInstance builds a fresh manager, controller and thread.
     */
    public static synchronized void destroyInstance() {
        if (instance != null) {
            instance.engine.post(DsdEvent.DSD_DESTROY);
            instance = null;
        }
    }

    public static synchronized DsdManager getInstance() {
        if (instance == null) {
            instance = new DsdManager();
        }
        return instance;
    }

    /**
     * Reads instance once and does nothing when none exists, unlike getInstance, which would
     * create one.
     */
    public static void stop() {
        DsdManager current = instance;
        if (current != null) {
            current.engine.post(DsdEvent.DSD_STOP);
        }
    }

    public void onPrefChanged() {
        this.engine.post(DsdEvent.DSD_PREF_CHANGED);
    }

    public void onGeofenceEscaped(double radius) {
        this.engine.postWithData(DsdEvent.EVENT_GEOFENCE_ESCAPED, radius);
    }

    /**
     * Queues EVENT_TIMEOUT delay milliseconds ahead; ignored while an earlier timeout is still
     * pending, and removed by clearTimeouts.
     */
    public void onTimeout(long delay) {
        this.engine.enqueue(DsdEvent.EVENT_TIMEOUT, null, delay);
    }

    public void onGpsChanged(Location location) {
        this.engine.postWithData(DsdEvent.EVENT_GPS_CHANGED, location);
    }

    public void start(TelematicsService core, LogManager listener) {
        this.engine.postWithData(DsdEvent.DSD_START, new StartRequest(core, listener));
    }

    public void setState(AccountEvent state, String reason) {
        this.engine.postWithData(DsdEvent.DSD_SET_STATE, new SetStateRequest(state, reason));
    }

    public void onGmsConfidenceChanged(ActivityResult2 result) {
        this.engine.postWithData(DsdEvent.EVENT_GMS_CONFIDENCE_CHANGED, result);
    }

    public void onCellChanged(boolean inHome) {
        this.engine.postWithData(DsdEvent.EVENT_CELL_CHANGED, inHome);
    }

    public void onBtDeviceConnected() {
        this.engine.post(DsdEvent.EVENT_BT_DEVICE_CONNECTED);
    }

    public void onNetworkGps(Location networkLocation) {
        this.engine.postWithData(DsdEvent.EVENT_NETWORK_GPS, (Object) networkLocation);
    }

    void clearTimeouts() {
        this.engine.post(DsdEvent.EVENT_CLEAR_TIMEOUTS);
    }

    public void onSignificantMotion() {
        this.engine.post(DsdEvent.EVENT_SIGNIFICANT_MOTION);
    }

    void updateSensors() {
        this.engine.post(DsdEvent.DSD_UPDATE_SENSORS);
    }

    /**
     * Payload for DSD_SET_STATE; the controller applies it unforced, so while detection is
     * inactive it only logs an error.
     */
    class SetStateRequest {
        final AccountEvent state;
        final String reason;

        SetStateRequest(AccountEvent state, String reason) {
            this.state = state;
            this.reason = reason;
        }
    }

    /**
     * Payload for DSD_START; the controller ignores it unless the core, its inner core and the
     * listener are all non-null.
     */
    class StartRequest {
        final TelematicsService core;
        final LogManager listener;

        StartRequest(TelematicsService core, LogManager listener) {
            this.core = core;
            this.listener = listener;
        }
    }
}
