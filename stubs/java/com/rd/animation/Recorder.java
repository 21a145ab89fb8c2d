package com.rd.animation;

import com.rd.draw.data.IndicatorModel;

/**
 * Stand-in for the page-indicator library (not served): the animator behind
 * recorder.RecordingController. It tells its listener how far the selection change from the
 * model's last selected position to its selected position has gone.
 */
public class Recorder {
    private final IndicatorModel model;
    private ValueObserver.Listener listener;
    private ValueController value;

    public Recorder(IndicatorModel model, ValueObserver.Listener listener) {
        this.model = model;
        this.listener = listener;
    }

    /** Reports the change at the given progress, kept within 0..1. */
    public void setLevel(float progress) {
        float fraction = Math.max(0f, Math.min(1f, progress));
        report(new ValueController(model.getLastSelectedPosition(), model.getSelectedPosition(), fraction));
    }

    /** Ends a change that is under way at its end. */
    public void stop() {
        if (value != null && value.getFraction() < 1f) {
            report(new ValueController(value.getFrom(), value.getTo(), 1f));
        }
    }

    /** Nothing is reported after this. */
    public void release() {
        listener = null;
    }

    private void report(ValueController next) {
        value = next;
        if (listener != null) {
            listener.onValueChanged(next);
        }
    }
}
