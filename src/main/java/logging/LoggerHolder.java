package logging;

import ch.qos.logback.classic.b_2;

public class LoggerHolder implements LoggerProvider {
   private b_2 logger;

   public LoggerHolder(b_2 logger) {
      this.logger = logger;
   }

   @Override
   public b_2 getLogger() {
      // Goes through resolveLogger, so a subclass overriding it changes what getLogger returns.
      return this.resolveLogger();
   }

   public b_2 resolveLogger() {
      return this.logger;
   }
}
