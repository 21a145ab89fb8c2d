package features;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation side of FeatureModule: it needs no type converters.
 */
public final class FeatureModules implements FeatureModule {
    public static List<Class<?>> getFeatureClasses() {
        return Collections.emptyList();
    }
}
