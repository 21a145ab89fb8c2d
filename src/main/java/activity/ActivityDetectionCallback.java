package activity;

import java.util.Map;

/**
 * Receives what an ActivityDetector finds: each detected activity with its confidence, or the
 * failure that stopped detection.
 */
public interface ActivityDetectionCallback {

    void onActivitiesDetected(Map<DetectedActivity2, Integer> activities);

    void onFailure(Exception e);
}
