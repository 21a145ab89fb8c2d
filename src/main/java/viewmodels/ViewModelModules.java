package viewmodels;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation side of ViewModelModule: it needs no type converters.
 */
public final class ViewModelModules implements ViewModelModule {
    public static List<Class<?>> getViewModelClasses() {
        return Collections.emptyList();
    }
}
