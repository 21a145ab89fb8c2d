package app.model3;

/**
 * Gives the loader registered for a model and data class (written from the factories of this
 * package, which wrap the loader it builds).
 */
public interface ModelLoaderRegistry {
  <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass);
}
