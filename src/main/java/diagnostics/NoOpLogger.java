/*
 * Log sink whose six methods all do nothing; LogFacade uses it as its default and routes every
 * call here while disabled, so callers never meet a null sink.
 */
package diagnostics;

import android.content.Context;

import com.quatarel.TelematicsController;

public class NoOpLogger implements LogSink {
  @Override
  public void logWarning(String eventMessage) {}

  @Override
  public void logException(Throwable throwable) {}

  @Override
  public void logDebug(String eventMessage) {}

  @Override
  public void setEnabled(boolean enabled) {}

  @Override
  public void setProperty(String name, String value) {}

  @Override
  public void initialize(boolean enableDiagnosticsGlobally, Context context, TelematicsController telematicsContext, String appId, String clientVersion) {}
}
