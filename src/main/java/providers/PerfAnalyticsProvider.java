package providers;

/**
 * A performance analytics service that the app configures; the SDK closes it when the core shuts
 * down.
 */
public interface PerfAnalyticsProvider {
    void shutdown();
}
