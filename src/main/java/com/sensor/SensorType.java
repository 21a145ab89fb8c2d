package com.sensor;

/** The sources whose readings the sensor hub hands on to its listeners. */
public enum SensorType {
    ACTIVE_GPS,
    PASSIVE_GPS,
    CELL_TOWER,
    CONNECTIVITY,
    GEOFENCE,
    GMS,
    SIGNIFICANT_MOTION
}
