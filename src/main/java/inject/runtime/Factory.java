package inject.runtime;

import com.ixsafen.javax.inject.Provider;

/**
 * Marker interface for providers that act as factories.
 */
public interface Factory<T> extends Provider<T> {}
