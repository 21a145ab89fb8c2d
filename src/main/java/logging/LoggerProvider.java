/*
 * Single-method interface for anything that can hand out a Logback logger.
 */
package logging;

import ch.qos.logback.classic.Logger;

public interface LoggerProvider {
    Logger getLogger();
}
