package tasks;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs execute() on its own thread every interval between start() and stop(). execute() runs
 * doWork(); a task overrides either.
 */
public abstract class RepeatingTask {
    private static final long DEFAULT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1);

    private final long intervalMillis;
    private ScheduledExecutorService executor;

    protected RepeatingTask() {
        this(DEFAULT_INTERVAL_MILLIS);
    }

    protected RepeatingTask(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized void start() {
        stop();
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleWithFixedDelay(this::execute, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** Stops the schedule and waits for a run in progress to end. */
    public void awaitFinish() {
        ScheduledExecutorService running;
        synchronized (this) {
            running = executor;
            executor = null;
        }
        if (running != null) {
            running.shutdown();
            try {
                running.awaitTermination(intervalMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void execute() {
        doWork();
    }

    protected void doWork() {
    }
}
