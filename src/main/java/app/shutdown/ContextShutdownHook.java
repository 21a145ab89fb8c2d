package app.shutdown;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.ContextBase;
import ch.qos.logback.core.spi.ContextAwareBase;

public abstract class ContextShutdownHook extends ContextAwareBase implements Runnable {

    protected void stop() {
        addInfo("Logback context being closed via shutdown hook");
        Context loggerContext = getContext();
        // Only a ContextBase gets stopped. Any other context type is left as it is.
        if(loggerContext instanceof ContextBase) {
            ((ContextBase) loggerContext).stop();
        }
    }
}
