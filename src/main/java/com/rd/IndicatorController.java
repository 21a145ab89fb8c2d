/*
 * Connects a recording animation controller to the indicator's data store. The controller is built
 * over the store's model with this object as its observer. Each value it reports is written into
 * the store before the Listener is told of the change.
 */
package com.rd;

import com.rd.animation.ValueController;
import com.rd.animation.ValueObserver;
import com.rd.draw.DataStore;
import com.rd.draw.data.IndicatorModel;

import recorder.RecordingController;

public class IndicatorController implements ValueObserver.Listener {
    private Listener listener;
    private DataStore dataStore;
    private RecordingController animator;

    IndicatorController(Listener listener) {
        this.listener = listener;
        dataStore = new DataStore();
        // The store is created first because the controller is handed the store's model.
        animator = new RecordingController(dataStore.getModel(), this);
    }

    @Override
    public void onValueChanged(ValueController valueController) {
        dataStore.updateValue(valueController);

        // The listener may be null, but the value is stored either way.
        if (listener != null) {
            listener.onChanged();
        }
    }

    public RecordingController getAnimator() {
        return animator;
    }

    public DataStore getDataStore() {
        return dataStore;
    }

    public IndicatorModel getDrawer() {
        return dataStore.getModel();
    }


    interface Listener {
        void onChanged();
    }
}
