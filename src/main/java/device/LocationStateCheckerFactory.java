/*
 * Dagger factory that builds a LocationStateChecker from a ContentResolver provider and a
 * LocationManager provider.
 */
package device;

import android.content.ContentResolver;
import android.location.LocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class LocationStateCheckerFactory implements Factory<LocationStateChecker> {
    private final Provider<ContentResolver> resolverProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public LocationStateCheckerFactory(
         Provider<ContentResolver> resolverProvider, Provider<LocationManager> locationManagerProvider) {
        this.resolverProvider = resolverProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public LocationStateChecker get() {
        // Builds a new checker on each call, reading both providers at that moment rather than at
        // factory construction.
        return new LocationStateChecker(resolverProvider.get(), locationManagerProvider.get());
    }

    /**
     * Equivalent to the constructor; it stores the providers without calling them, so nothing is
     * resolved until get.
     */
    public static LocationStateCheckerFactory create(Provider<ContentResolver> resolverProvider,
                                                     Provider<LocationManager> locationManagerProvider) {
        return new LocationStateCheckerFactory(resolverProvider, locationManagerProvider);
    }
}
