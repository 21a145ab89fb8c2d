/*
 * Dagger factory for AppLogger, itself one shared object reached through getInstance, whose get
 * returns AppLogger.INSTANCE rather than building a logger.
 */
package device;

import com.cyrobex.app.utils.AppLogger;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<AppLogger> {
    private static final InstanceFactory INSTANCE = new InstanceFactory();

    public static InstanceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Each call returns the app's one AppLogger.
     */
    @Override
    public AppLogger get() {
        return AppLogger.INSTANCE;
    }
}
