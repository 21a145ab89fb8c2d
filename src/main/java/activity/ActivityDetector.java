package activity;

import android.content.Context;

/** Detects the user's activity and reports it to a callback between start and stop. */
public interface ActivityDetector {

    void start(Context context, ActivityDetectionCallback callback);

    void stop(Context context);
}
