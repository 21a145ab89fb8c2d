/*
 * Checks that ActivityRecognitionReceiver turns a recognition result carried in an Intent into a
 * map from DetectedActivity2 to confidence and hands that map to its callback. It also checks that
 * an Intent without a result leaves the callback unused. The callback stores the last map it
 * receives in a field, which stays null until onActivitiesDetected runs.
 */
package com.taldavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.Arrays;
import java.util.Map;

import activity.ActivityDetectionCallback;
import activity.DetectedActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityRecognitionReceiverTest {

    /**
     * Null until the callback fires. JUnit builds a new instance for each test, so every test
     * starts from null.
     */
    private Map<DetectedActivity2, Integer> reported;

    private final ActivityDetectionCallback callback = new ActivityDetectionCallback() {
        @Override public void onActivitiesDetected(Map<DetectedActivity2, Integer> activities) { reported = activities; }
        @Override public void onFailure(Exception e) {}
    };

    @Test
    public void recognisedActivitiesReachTheCallbackByType() {
        Application context = RuntimeEnvironment.getApplication();
        ActivityRecognitionReceiver receiver = new ActivityRecognitionReceiver(context, callback);
        // Three activities with confidences 80, 15 and 5; the two longs are the result's time and
        // its elapsed-realtime millis.
        ActivityRecognitionResult result = new ActivityRecognitionResult(Arrays.asList(
                new DetectedActivity(DetectedActivity.IN_VEHICLE, 80),
                new DetectedActivity(DetectedActivity.STILL, 15),
                new DetectedActivity(DetectedActivity.RUNNING, 5)), 1000L, 500L);
        // The result travels as a parcelable extra under the location library's result key, as a
        // platform delivery would carry it.
        Intent intent = new Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result);

        receiver.onReceive(context, intent);

        assertEquals(3, reported.size());
        assertEquals(Integer.valueOf(80), reported.get(DetectedActivity2.IN_VEHICLE));
        assertEquals(Integer.valueOf(15), reported.get(DetectedActivity2.STILL));
        assertEquals(Integer.valueOf(5), reported.get(DetectedActivity2.RUNNING));
    }

    @Test
    public void anIntentWithoutAResultIsIgnored() {
        Application context = RuntimeEnvironment.getApplication();
        // An empty Intent has no result extra, so reported must stay null.
        new ActivityRecognitionReceiver(context, callback).onReceive(context, new Intent());

        assertNull(reported);
    }
}
