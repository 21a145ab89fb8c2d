package registry;

import android.app.Service;

/**
 * The SDK's running service, for code that has no binding to it.
 */
public final class ServiceRegistry {
    private static Service service;

    private ServiceRegistry() {
    }

    public static void register(Service running) {
        service = running;
    }
}
