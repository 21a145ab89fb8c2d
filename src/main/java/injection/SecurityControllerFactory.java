/*
 * Supplies the security controller. get() takes a SecurityConfig from the provider and passes it
 * to the module, which asks the shared SecurityFactory INSTANCE for a controller; a null result is
 * rejected with a fixed message.
 */
package injection;

import com.solraria.kaas.core.security.SecurityFactory;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class SecurityControllerFactory implements Factory {
  private final KaasModule module;

  private final Provider<SecurityFactory.SecurityConfig> provider;

  private SecurityControllerFactory(KaasModule module,
      Provider<SecurityFactory.SecurityConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The provider is asked for a config on each call, so the controller request is repeated every
    // time.
    return Preconditions.checkNotNullWithMessage(module.provideSecurityController(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityControllerFactory create(KaasModule module,
      Provider<SecurityFactory.SecurityConfig> provider) {
    return new SecurityControllerFactory(module, provider);
  }
}
