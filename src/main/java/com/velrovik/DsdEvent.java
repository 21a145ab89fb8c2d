/*
 * Events passed through the DSD handler queue; the ordinal serves as the message code and
 * fromOrdinal maps it back on delivery.
 */
package com.velrovik;

import android.util.SparseArray;

public enum DsdEvent {
    UNKNOWN,
    DSD_START,
    DSD_STOP,
    DSD_DESTROY,
    DSD_PREF_CHANGED,
    DSD_SET_STATE,
    DSD_UPDATE_SENSORS,
    DSD_PERMISSION_CHANGE,
    EVENT_CLEAR_TIMEOUTS,
    EVENT_TIMEOUT,
    EVENT_CELL_CHANGED,
    EVENT_GMS_CONFIDENCE_CHANGED,
    EVENT_GPS_CHANGED,
    EVENT_NETWORK_GPS,
    EVENT_BT_DEVICE_CONNECTED,
    EVENT_GEOFENCE_ESCAPED,
    EVENT_SIGNIFICANT_MOTION,
    EVENT_WALKING_DETECTOR_CHANGED,
    EVENT_JOURNEY_KEEPALIVE_CHANGED;

    /**
     * Built lazily on first lookup; volatile so a table built on one thread is seen whole on
     * another, and two threads building it at once only repeat identical work.
     */
    private static volatile SparseArray<DsdEvent> eventsByOrdinal;

    static DsdEvent fromOrdinal(int ordinal) {
        SparseArray<DsdEvent> table = DsdEvent.eventsByOrdinal;
        if (table == null) {
            table = new SparseArray();
            for (DsdEvent event : values()) {
                table.put(event.ordinal(), event);
            }
            DsdEvent.eventsByOrdinal = table;
        }
        // Codes with no matching event, such as 99, yield UNKNOWN.
        return table.get(ordinal, UNKNOWN);
    }

    /**
     * Five events map to their name without the EVENT_ prefix, so EVENT_CELL_CHANGED gives
     * CELL_CHANGED; every other event gives null.
     */
    public static String toLogName(DsdEvent event) {
        switch (event) {
            case EVENT_CELL_CHANGED:
                /* falls through */
            case EVENT_GMS_CONFIDENCE_CHANGED:
                /* falls through */
            case EVENT_BT_DEVICE_CONNECTED:
                /* falls through */
            case EVENT_GEOFENCE_ESCAPED:
                /* falls through */
            case EVENT_SIGNIFICANT_MOTION:
                return event.name().replace("EVENT_", "");

            default:
                return null;
        }
    }
}
