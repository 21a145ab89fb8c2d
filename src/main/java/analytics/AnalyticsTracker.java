package analytics;

import java.util.Map;

import com.quatarel.TelematicsController;
import com.talmetec.AnalyticsEvent;
import com.talmetec.dispatch.AnalyticsDispatcher;

/**
 * The core's analytics: each event goes by its name to the sinks that AnalyticsDispatcher holds.
 */
public class AnalyticsTracker {

    public AnalyticsTracker(TelematicsController core) {
    }

    public void track(AnalyticsEvent event) {
        AnalyticsDispatcher.trackEvent(event.getName());
    }

    public void trackWithProperties(AnalyticsEvent event, Map<String, String> properties) {
        AnalyticsDispatcher.trackEventWithParams(event.getName(), false, properties);
    }
}
