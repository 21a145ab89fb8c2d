/*
 * Records uncaught exceptions: creating an instance installs it as the default handler and keeps
 * the previous one. On a crash it logs to logcat, flushes Logger2, writes a timestamp and stack
 * trace to a file, then calls the previous handler.
 */
package diagnostics;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.Date;

import logging.Logger2;

public class CrashLogger implements Thread.UncaughtExceptionHandler {
  private Thread.UncaughtExceptionHandler defaultHandler;

  public CrashLogger() {
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);
  }

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    logError("Uncaught exception detected", e);
    try {
      String fileName = logFilePath();
      File crashLogFile = new File(fileName);
      try {
        Logger2.flush();
      } catch(Exception flushEx) {
        logError("Failed to flush logs", null);
      }
      try {
        // PrintStream(File) truncates an existing file, so only the latest crash is kept.
        PrintStream out = new PrintStream(crashLogFile);
        out.println(new Date().toString());
        e.printStackTrace(out);
        out.flush();
        out.close();
      } catch (FileNotFoundException ex) {
        logError("Couldn't log exception to file", ex);
      }
    } catch (Exception ex) {
      logError("Could not handle uncaught exception", ex);
    }
    // Each failure above is caught and logged, so the chained handler still runs.
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(t, e);
    }
  }

  public static String logFilePath() {
    // The directory is joined without a separator, so it must end with one.
    return Logger2.getLogDirectory() + "uncaughtException.log";
  }

  void logError(String s, Throwable e) {
    Log.e("ExceptionCatcher", s, e);
  }
}
