/*
 * Exposes the HttpLogLevel stored in RepositoryModule through the Factory interface; get() returns
 * that same value each time and throws NullPointerException via checkNotNull if the module was
 * built with a null level.
 */
package repository.di;

import com.solraria.kaas.core.repository.HttpLogLevel;

import inject.Factory;

public final class HttpLogLevelFactory implements Factory {
    private final RepositoryModule module;

    @Override
    public final java.lang.Object get() {
        HttpLogLevel result = module.provideHttpLogLevel();
        return dagger.internal.Preconditions.<HttpLogLevel>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private HttpLogLevelFactory(final RepositoryModule module) {
        this.module = module;
    }

    public static HttpLogLevelFactory create(final RepositoryModule module) {
        return new HttpLogLevelFactory(module);
    }
}
