package device;

import v3.c_2;

public final class InstanceFactory implements c_2<AppLogger> {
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
