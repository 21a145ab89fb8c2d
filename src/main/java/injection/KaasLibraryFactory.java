/*
 * Supplies the KaasCallback binding for the dependency graph. Because the module returns what it
 * is given, the object's lifetime is decided by the provider, not by this class.
 */
package injection;

import com.solraria.kaas.library.KaasCallback;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

/**
 * Pass-through: the module returns the KaasCallback obtained from the provider unchanged, after a
 * non-null check.
 */
public final class KaasLibraryFactory implements Factory {
  private final KaasModule module;

  private final Provider<KaasCallback> provider;

  private KaasLibraryFactory(KaasModule module, Provider<KaasCallback> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // provider.get() runs on every call, and a null from it is caught by this check rather than by
    // the module.
    return Preconditions.checkNotNullWithMessage(module.provideKaasLibrary(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KaasLibraryFactory create(KaasModule module, Provider<KaasCallback> provider) {
    return new KaasLibraryFactory(module, provider);
  }
}
