package core.reflect;

import reflect.ReflectModule;

/**
 * Room's implementation side of ReflectModule.
 */
public interface ClassProvider extends ReflectModule {
}
