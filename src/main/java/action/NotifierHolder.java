package action;

/**
 * Holder of the two-value listener that PairNotifier calls. Written from PairNotifier, its one
 * caller; nothing in the first commit creates one.
 */
final class NotifierHolder {
    /** Hears a pair of values. */
    interface Listener {
        void onValuesChanged(float xValue, float yValue);
    }

    volatile Listener listener;
}
