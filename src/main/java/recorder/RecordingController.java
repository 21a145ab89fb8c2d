/*
 * Wraps a Recorder built from an indicator model and a listener. It forwards level changes and
 * stop requests, and finish stops the Recorder before releasing it.
 */
package recorder;

import com.rd.animation.Recorder;
import com.rd.animation.ValueObserver;
import com.rd.draw.data.IndicatorModel;

public class RecordingController {

    private Recorder delegate;

    public RecordingController(IndicatorModel indicatorModel, ValueObserver.Listener recordingListener) {
        delegate = new Recorder(indicatorModel, recordingListener);
    }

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

    /**
     * The level value is passed to the Recorder unchanged; no range is checked here.
     */
    public void setLevel(float vol) {
        if (delegate != null) {
            delegate.setLevel(vol);
        }
    }
}
