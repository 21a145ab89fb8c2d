package app.model3;

/**
 * Builds a {@link ModelLoader}, taking the loaders it wraps from the registry (written from the
 * factories of this package).
 */
public interface ModelLoaderFactory<T, Y> {
  ModelLoader<T, Y> build(ModelLoaderRegistry multiFactory);
}
