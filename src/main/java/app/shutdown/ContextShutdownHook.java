package app.shutdown;

import ch.qos.logback.core.spi.e_2;

import logcontext.LogContext;
import logcontext.StoppableLogContext;

public abstract class ContextShutdownHook extends e_2 implements Runnable {

    protected void stop() {
        R("Logback context being closed via shutdown hook");
        LogContext loggerContext = V();
        // Only a StoppableLogContext gets stopped. Any other context type is left as it is.
        if(loggerContext instanceof StoppableLogContext) {
            StoppableLogContext hook = (StoppableLogContext) loggerContext;
            hook.stop();
        }
    }
}
