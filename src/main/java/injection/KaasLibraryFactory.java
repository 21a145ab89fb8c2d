package injection;

import com.solraria.kaas.library.KAAS$3;

import inject.Factory2;
import inject.Preconditions;

import javax.inject.Provider;

/**
 * Pass-through: the module returns the KAAS$3 obtained from the provider unchanged, after a
 * non-null check.
 */
public final class KaasLibraryFactory implements Factory2 {
  private final KaasModule module;

  private final Provider<KAAS$3> provider;

  private KaasLibraryFactory(KaasModule module, Provider<KAAS$3> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return (KAAS$3) Preconditions.checkNotNullWithMessage(module.provideKaasLibrary(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KaasLibraryFactory create(KaasModule module, Provider<KAAS$3> provider) {
    return new KaasLibraryFactory(module, provider);
  }
}
