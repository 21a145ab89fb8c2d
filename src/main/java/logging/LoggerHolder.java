/*
 * Wraps a fixed Logback logger and serves it through LoggerProvider; getLogger simply delegates to
 * resolveLogger.
 */
package logging;

import ch.qos.logback.classic.Logger;

public class LoggerHolder implements LoggerProvider {
   private Logger logger;

   public LoggerHolder(Logger logger) {
      this.logger = logger;
   }

   @Override
   public Logger getLogger() {
      return this.resolveLogger();
   }

   public Logger resolveLogger() {
      return this.logger;
   }
}
