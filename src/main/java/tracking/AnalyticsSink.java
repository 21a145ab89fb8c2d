package tracking;

import com.quarono.config.TelematicsService;

import java.util.Map;

/**
 * One analytics service that the host app hands in (a ProviderEntry under
 * FeatureFlag.FLOANALYTICSINFO); AnalyticsDispatcher forwards the SDK's events and user data to it.
 */
public interface AnalyticsSink {
    void flush();

    /** The running service, and the setting that the core keeps for this provider (getProviderConfig). */
    void applyContext(TelematicsService session, String providerSetting);

    void setConcurrentMode(boolean concurrent);

    void trackEvent(String event);

    void trackEventWithParams(String event, Map<String, String> params);

    void setUserId(String userId);

    void setUserProperty(String property);
}
