package logging;

import ch.qos.logback.classic.b_2;

/**
 * Single source of the logger object for classes that depend on this interface.
 */
public interface LoggerProvider {
    b_2 getLogger();
}
