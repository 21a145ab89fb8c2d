package providers;

import com.talmetec.dispatch.AnalyticsDispatcher;

import tracking.AnalyticsSink;

/**
 * One analytics provider that the app configures, with the sink that its events go to.
 */
public class ProviderEntry {
    private final AnalyticsDispatcher.AnalyticsProvider provider;
    private final AnalyticsSink sink;

    public ProviderEntry(AnalyticsDispatcher.AnalyticsProvider provider, AnalyticsSink sink) {
        this.provider = provider;
        this.sink = sink;
    }

    public AnalyticsDispatcher.AnalyticsProvider getProvider() {
        return provider;
    }

    public AnalyticsSink getSink() {
        return sink;
    }
}
