package app.shutdown;

import ch.qos.logback.core.util.i_2;

public class DelayedShutdownHook extends ContextShutdownHook {

    public static final i_2 DEFAULT_DELAY = i_2.c(0.0);

    private i_2 delay = DEFAULT_DELAY;

    @Override
    public void run() {
        // A non-positive delay skips the sleep. An interrupted sleep also falls through, so stop()
        // runs in every case.
        if (delay.f() > 0) {
            R("Sleeping for " + delay);
            try {
                Thread.sleep(delay.f());
            } catch (InterruptedException e) {
                // ignore
            }
        }
        super.stop();
    }
}
