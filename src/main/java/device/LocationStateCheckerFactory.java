package device;

import android.content.ContentResolver;
import android.location.LocationManager;

import v3.c_2;
import w3.a_2;

@SuppressWarnings("NullableProblems")
public final class LocationStateCheckerFactory implements c_2<LocationStateChecker> {
    private final a_2<ContentResolver> resolverProvider;
    private final a_2<LocationManager> locationManagerProvider;

    public LocationStateCheckerFactory(
         a_2<ContentResolver> resolverProvider, a_2<LocationManager> locationManagerProvider) {
        this.resolverProvider = resolverProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    /**
     * Reads both providers on every call and builds a new LocationStateChecker each time, so
     * nothing is cached.
     */
    @Override
    public LocationStateChecker get() {
        return new LocationStateChecker(resolverProvider.get(), locationManagerProvider.get());
    }

    /**
     * Same as calling the constructor.
     */
    public static LocationStateCheckerFactory create(a_2<ContentResolver> resolverProvider,
                                                     a_2<LocationManager> locationManagerProvider) {
        return new LocationStateCheckerFactory(resolverProvider, locationManagerProvider);
    }
}
