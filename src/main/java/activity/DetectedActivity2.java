package activity;

/**
 * The activity types of Play Services' activity recognition, in the order of their type numbers,
 * so that a type number is an ordinal.
 */
public enum DetectedActivity2 {
    IN_VEHICLE,
    ON_BICYCLE,
    ON_FOOT,
    STILL,
    UNKNOWN,
    TILTING,
    UNUSED,
    WALKING,
    RUNNING
}
