/*
 * Shutdown hook that first sleeps for the configured delay, then stops the logback context through
 * the parent's stop. The delay defaults to zero, so no sleep happens, and an interrupt only ends
 * the wait early.
 */
package app.shutdown;

import ch.qos.logback.core.util.Duration;

public class DelayedShutdownHook extends ContextShutdownHook {

    public static final Duration DEFAULT_DELAY = Duration.buildByMilliseconds(0.0);

    private Duration delay = DEFAULT_DELAY;

    @Override
    public void run() {
        if (delay.getMilliseconds() > 0) {
            addInfo("Sleeping for " + delay);
            try {
                Thread.sleep(delay.getMilliseconds());
            } catch (InterruptedException e) {
                // ignore
            }
        }
        super.stop();
    }
}
