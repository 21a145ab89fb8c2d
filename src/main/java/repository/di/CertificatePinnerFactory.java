/*
 * Adapts RepositoryModule.provideCertificatePinner to the Factory interface: each get() asks the
 * module for the pinner it was built with and passes it through Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException with the given message instead of
 * returning null.
 */
package repository.di;

import com.solraria.kaas.core.repository.CertificatePinner;

import inject.Factory;

public final class CertificatePinnerFactory implements Factory {
    private final RepositoryModule module;

    @Override
    public final java.lang.Object get() {
        CertificatePinner result = module.provideCertificatePinner();
        return dagger.internal.Preconditions.<CertificatePinner>checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private CertificatePinnerFactory(final RepositoryModule module) {
        this.module = module;
    }

    public static CertificatePinnerFactory create(final RepositoryModule module) {
        return new CertificatePinnerFactory(module);
    }
}
