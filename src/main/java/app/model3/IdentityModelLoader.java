/*
 * Serves a model as its own data, so a request whose model is already the wanted data type passes
 * through the loading pipeline with no conversion. The loader accepts every model and builds
 * LoadData whose fetcher at once hands back the model itself. The factory always returns the one
 * shared loader instance.
 */
package app.model3;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import app.signature.ObjectKey;

import images.transform.Options;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * A single instance shared by every Model type; the unchecked cast in getInstance holds
     * because the loader has no fields and never inspects the model's type.
     */
    private static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public IdentityModelLoader() {}

    @Override
    public boolean handles(Model model) {
        return true;
    }

    @Override
    public LoadData<Model> buildLoadData(
            Model model,
            int width,
            int height,
            Options options) {
        // The key is built from the model, and the fetcher captures the model to return it later.
        return new LoadData<>(new ObjectKey(model), new DirectDataFetcher<>(model));
    }

    private static class DirectDataFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        DirectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Model> callback) {
            // Delivers the model at once on the calling thread, so cancel and cleanup have nothing
            // to stop or release.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, which may be narrower than Model; for a String
            // model this is String.class.
            @SuppressWarnings("unchecked") final Class<Model> result =
                    (Class<Model>) model.getClass();
            return result;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Loads data from identical Models.
     */
    public static class IdentityModelLoaderFactory<Model> implements
            ModelLoaderFactory<Model, Model> {
        private static final IdentityModelLoaderFactory<?> INSTANCE =
                new IdentityModelLoaderFactory<>();

        @SuppressWarnings("unchecked")
        public static <T> IdentityModelLoaderFactory<T> getInstance() {
            return (IdentityModelLoaderFactory<T>) INSTANCE;
        }

        @Deprecated
        public IdentityModelLoaderFactory() {}

        @Override
        public ModelLoader<Model, Model> build(ModelLoaderRegistry multiFactory) {
            // Ignores the registry, so every build call returns the same shared loader.
            return IdentityModelLoader.getInstance();
        }
    }
}
