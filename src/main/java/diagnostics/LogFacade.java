package diagnostics;

import android.content.Context;

import com.quatarel.TelematicsController;
import com.quatarel.VersionInfo;

/**
 * Facade class for handling logging of exceptions.
 */
public class LogFacade {

  private static final LogSink noOpSink = new NoOpLogger();

  /**
   * False until setEnabled(true), so every log call goes to noOpSink by default.
   */
  private static boolean enabled;

  private static LogSink sink = noOpSink;

  /**
   * Sets whether we can log events and exceptions. This class is disabled by default.
   *
   * @param enabled Whether to yield (true) or no-op (false).
   */
  public static void setEnabled(boolean enabled) {
    LogFacade.enabled = enabled;
    // Forwarded to the sink installed at this moment, which may still be the no-op one.
    sink.setEnabled(enabled);
  }

  /**
   * Initializes this class. Call once, early in the app lifecycle.
   *
   * @param enable            Enable logging onto this sink.
   * @param context           App context.
   * @param telematicsContext Telematics context.
   * @param appId             Passed on to the sink.
   * @param appName           Passed on to the sink.
   * @param otherApp          Not used.
   */
  public static void initialize(boolean enable, Context context,
                                TelematicsController telematicsContext,
                                String appId,
                                String appName,
                                Object otherApp) {
    if (enable) {
      LogSink externalSink = telematicsContext.getBugHandler();
      // With no bug handler, the current sink is kept unchanged.
      if (externalSink != null) {
        sink = externalSink;
        sink.initialize(true, context, telematicsContext, appId, appName);

        // Setting general properties
        sink.setProperty("core_version_name", VersionInfo.getVersionName());
        sink.setProperty("core_version_hash", VersionInfo.getShortCommitHash());
        // Re-applies the flag in case setEnabled ran before this sink was installed.
        sink.setEnabled(enabled);
      }
    } else {
      // Logging falls back to the no-op sink, but the external handler is still told it is
      // disabled.
      sink = noOpSink;
      telematicsContext.getBugHandler().initialize(
          false, context, telematicsContext, appId, appName);
    }
  }

  private static LogSink currentSink() {
    // Needs both the flag and an installed sink. A sink installed while disabled receives nothing.
    return enabled ? sink : noOpSink;
  }

  public static void logWarning(String eventMessage) {
    currentSink().logWarning(eventMessage);
  }

  public static void logException(Throwable e) {
    currentSink().logException(e);
  }

  public static void logDebug(String eventMessage) {
    currentSink().logDebug(eventMessage);
  }
}
