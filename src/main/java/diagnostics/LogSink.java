/*
 * Contract that LogFacade drives: initialize first, where clientVersion receives the app name,
 * then setProperty for version details and setEnabled, after which the log methods receive
 * messages.
 */
package diagnostics;

import android.content.Context;

import com.quatarel.TelematicsController;

/**
 * Interface for a client-settable reporter of logs and exceptions.
 */
public interface LogSink {

  void logWarning(String eventMessage);

  void logException(Throwable throwable);

  void logDebug(String eventMessage);

  void setEnabled(boolean enabled);

  void setProperty(String name, String value);

  void initialize(boolean enableDiagnosticsGlobally, Context context,
                  TelematicsController telematicsContext, String appId, String clientVersion);
}
