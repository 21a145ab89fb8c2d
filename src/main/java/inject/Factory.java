/*
 * Marker subtype of javax.inject.Provider that adds no methods.
 */
package inject;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {}
