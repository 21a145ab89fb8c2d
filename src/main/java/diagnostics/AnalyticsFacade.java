package diagnostics;

import android.content.Context;
import android.os.Bundle;

import com.talmetec.AnalyticsEvent;
import com.quatarel.TelematicsController;

/**
 * Facade class for handling logging of analytics events.
 */
public class AnalyticsFacade {

  private static final AnalyticsSink noOpSink = new NoOpAnalytics();

  private static boolean enabled;

  private static AnalyticsSink sink = noOpSink;

  /**
   * Sets whether we can log events. This class is disabled by default.
   *
   * @param enabled Whether to yield (true) or no-op (false).
   */
  public static void setEnabled(boolean enabled) {
    // Forwarded to the sink installed now, which may still be the no-op one.
    AnalyticsFacade.enabled = enabled;
    sink.setEnabled(enabled);
  }

  /**
   * Initializes this class. Call once, early in the app lifecycle.
   *
   * @param enable            Enable logging onto this sink.
   * @param context           App context.
   * @param telematicsContext Telematics context.
   */
  public static void initialize(boolean enable, Context context,
                                TelematicsController telematicsContext) {
    if (enable) {
      AnalyticsSink externalSink = telematicsContext.getDiagnosticsHandler();
      // With no diagnostics handler, the current sink is kept unchanged.
      if (externalSink != null) {
        sink = externalSink;
        sink.initialize(true, context);
        // Re-applies the flag in case setEnabled ran before this sink was installed.
        sink.setEnabled(enabled);
      }
    } else {
      // Events fall back to the no-op sink, but the external handler is still told it is disabled.
      sink = noOpSink;
      telematicsContext.getDiagnosticsHandler().initialize(
          false, context);
    }
  }

  private static AnalyticsSink currentSink() {
    // Events reach the external sink only when both enabled and installed.
    return enabled ? sink : noOpSink;
  }

  @SuppressWarnings("unused")
  public static void logEvent(AnalyticsEvent eventName) {
    // A null bundle is passed straight through to the sink.
    logEventWithBundle(eventName, null);
  }

  @SuppressWarnings("unused")
  public static void logEventWithBundle(AnalyticsEvent eventName, Bundle parameters) {
    // eventName must be non-null. Only its name string reaches the sink.
    currentSink().logEvent(eventName.getName(), parameters);
  }

  /**
   * Logs an event given by its raw name.
   * @param eventName
   * @param parameters
   */
  @Deprecated
  public static void logNamedEvent(String eventName, Bundle parameters) {
    currentSink().logEvent(eventName, parameters);
  }
}
