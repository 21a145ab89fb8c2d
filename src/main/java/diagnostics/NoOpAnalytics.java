/*
 * Analytics sink whose three methods do nothing; AnalyticsFacade routes events here whenever
 * logging is disabled.
 */
package diagnostics;

import android.content.Context;
import android.os.Bundle;

public class NoOpAnalytics implements AnalyticsSink {

  @Override
  public void initialize(boolean enableDiagnosticsGlobally, Context context) {

  }

  @Override
  public void setEnabled(boolean enabled) {

  }

  @Override
  public void logEvent(String name, Bundle parameters) {

  }
}
