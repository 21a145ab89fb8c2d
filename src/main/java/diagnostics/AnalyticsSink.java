package diagnostics;

import android.content.Context;
import android.os.Bundle;

/**
 * Interface for a client-settable reporter of analytics events.
 */
public interface AnalyticsSink {

  void setEnabled(boolean enabled);

  void logEvent(String name, Bundle parameters);

  /**
   * AnalyticsFacade calls this with false when it is initialised with diagnostics off.
   */
  void initialize(boolean enableDiagnosticsGlobally, Context context);
}
