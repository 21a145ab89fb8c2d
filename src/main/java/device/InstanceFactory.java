package device;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<AppLogger> {
    private static final InstanceFactory INSTANCE = new InstanceFactory();

    public static InstanceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Each call returns a new AppLogger rather than a shared one.
     */
    @Override
    public AppLogger get() {
        return new AppLogger();
    }
}
