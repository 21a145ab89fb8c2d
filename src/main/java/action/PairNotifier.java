/*
 * Runnable that passes an x and a y value to the holder's listener. The listener is read when run
 * executes, and if it is null then, nothing is delivered.
 */
package action;

final class PairNotifier implements Runnable {
    private NotifierHolder holder;
    private float xValue;
    private float yValue;

    PairNotifier(NotifierHolder holder, float xValue, float yValue) {
        this.holder = holder;
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final void run() {
        if (this.holder.listener != null) {
            this.holder.listener.onValuesChanged(this.xValue, this.yValue);
        }
    }
}
