package app.modules;

import java.util.Collections;
import java.util.List;

/**
 * Module list that contains no module classes.
 */
public final class NoModules extends BaseModule {
    /**
     * Returns an immutable empty list, so callers must not add to it.
     */
    public static List<Class<?>> getModuleClasses() {
        return Collections.emptyList();
    }
}
