package com.rd.animation;

/**
 * Stand-in for the page-indicator library (not served): who hears of each step of a selection
 * change (IndicatorController, through the animator that it gives itself to).
 */
public interface ValueObserver {
    interface Listener {
        void onValueChanged(ValueController value);
    }
}
