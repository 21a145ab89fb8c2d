package recorder;

import indicator.IndicatorModel;

import recording.RecordingListeners;

public class RecordingController {

    /**
     * Every method checks for null, so each call is a no-op when delegate is null.
     */
    private recording.Recorder delegate;

    public RecordingController(IndicatorModel indicatorModel, RecordingListeners.RecordingListener recordingListener) {
        delegate = new recording.Recorder(indicatorModel, recordingListener);
    }

    /**
     * Stops before releasing, so recording ends before its resources are freed.
     */
    public void finish() {
        if (delegate != null) {
            delegate.stop();
            delegate.release();
        }
    }
    public void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    public void setLevel(float vol) {
        if (delegate != null) {
            delegate.setLevel(vol);
        }
    }
}
