package events;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation side of EventModule: it needs no type converters.
 */
public final class EventModules implements EventModule {
    public static List<Class<?>> getEventClasses() {
        return Collections.emptyList();
    }
}
