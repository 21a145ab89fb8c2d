package activity;

import java.util.Map;

/** Drops every result, for a detector that is being torn down. */
public class NullActivityDetectionCallback implements ActivityDetectionCallback {

    @Override
    public void onActivitiesDetected(Map<DetectedActivity2, Integer> activities) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
