package com.rd.draw;

import com.rd.animation.ValueController;
import com.rd.draw.data.IndicatorModel;

/**
 * Stand-in for the page-indicator library (not served): holds the indicator's model and the
 * latest step of its selection change, which the view draws.
 */
public class DataStore {
    private final IndicatorModel model = new IndicatorModel();
    private ValueController value;

    public IndicatorModel getModel() {
        return model;
    }

    public void updateValue(ValueController value) {
        this.value = value;
    }

    public ValueController getValue() {
        return value;
    }
}
