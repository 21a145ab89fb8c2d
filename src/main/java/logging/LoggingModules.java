package logging;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation side of LoggingModule: it needs no type converters.
 */
public final class LoggingModules implements LoggingModule {
    public static List<Class<?>> getLoggingClasses() {
        return Collections.emptyList();
    }
}
