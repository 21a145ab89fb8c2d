package activity;

import java.util.Map;

/**
 * One activity-recognition result: detected when the user is confidently in a vehicle or still,
 * and still when stillness is the confident one. A watcher consumes it once it has acted on it.
 */
public class ActivityResult2 {
    /** Confidence, in percent, from which an activity counts as detected. */
    static final int CONFIDENCE_THRESHOLD = 75;

    public boolean detected;
    public final boolean still;
    public final Map<DetectedActivity2, Integer> activities;

    public ActivityResult2(Map<DetectedActivity2, Integer> activities) {
        this.activities = activities;
        this.still = confidence(DetectedActivity2.STILL) >= CONFIDENCE_THRESHOLD;
        this.detected = still || confidence(DetectedActivity2.IN_VEHICLE) >= CONFIDENCE_THRESHOLD;
    }

    private int confidence(DetectedActivity2 activity) {
        Integer value = activities.get(activity);
        return value == null ? 0 : value;
    }

    /** Marks the result as acted on, so it triggers nothing more. */
    public void consume() {
        detected = false;
    }
}
