/*
 * Keeps one FileLogger per log category in a static map and builds each one lazily on first
 * request, with daily rotation, optional formatting and a plain or encrypted sink. A pinned
 * retention time is pushed to every existing logger and applied to loggers created later. All map
 * access locks on the map itself, but construction runs outside the lock, so two callers can race
 * and the first to register wins.
 */
package app.logging2;

import app.io.stream.EncryptedStreamWriter;
import app.io.stream.PlainStreamWriter;

import com.logconfig.LogCategory;
import com.logconfig.RotationPeriod;

import logging.Logger2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoggerRegistry {
  private static final Map<LogCategory, FileLogger> loggers = new HashMap<>();
  /**
   * -1 means no retention has been pinned, so new loggers keep their 7-day default.
   */
  private static long pinnedTime = -1;

  /**
   * The encrypted writer must have init called before use; its IOException propagates out of
   * getLogger.
   */
  private static WriteListener createSink(LogCategory logCategory) throws IOException {
    if (!Logger2.isEncryptionEnabled() || logCategory.isExempt()) {
      return new PlainStreamWriter();
    } else {
      WriteListener fileWriter = new EncryptedStreamWriter();
      fileWriter.init();
      return fileWriter;
    }
  }

  public static void setPinnedTime(long millis) {

    LoggerRegistry.pinnedTime = millis;
    synchronized (loggers) {
      for (FileLogger logger : loggers.values()) {
        logger.setRetention(millis);
      }
    }
  }


  public static FileLogger getLogger(LogCategory logCategory) throws IOException {
    synchronized (loggers) {
      FileLogger logger = loggers.get(logCategory);
      if (logger != null) {
        return logger;
      }
    }
    // An empty directory string means there is nowhere to put log files, so the logger is refused.
    if (Logger2.getLogDirectory().isEmpty()) {
      throw new IOException("Missing Logging context");
    }

    FileLogger newLogger = new FileLogger();
    newLogger.init(logCategory, RotationPeriod.DAILY);

    if (logCategory.isFormatted()) {
      newLogger.setFormatting(true);
    }
    newLogger.setWriteListener(createSink(logCategory));

    synchronized (loggers) {
      if (!loggers.containsKey(logCategory)) {
        // Applied after init so it overrides the 7-day default, and under the lock so a
        // setPinnedTime running meanwhile is not missed.
        if (pinnedTime != -1) {
          newLogger.setRetention(pinnedTime);
        }
        loggers.put(logCategory, newLogger);
      } else {
        // Another thread registered a logger while this one was built; the new one is dropped and
        // never written to.
        newLogger = loggers.get(logCategory);
      }
    }
    return newLogger;
  }

  /**
   * Callers get a copy, so they can iterate without holding the lock.
   */
  public static Map<LogCategory, FileLogger> snapshot() {
    synchronized (loggers) {
      return new HashMap<>(loggers);
    }
  }
}
