/*
 * Supplies a CryptoCore by taking a SecurityCoreRx from the provider on each get call and handing
 * it to SecurityModule.provideEncodedCommand. The result is then checked against null with a fixed
 * message.
 */
package app.security.di;

import com.solraria.kaas.core.security.core.SecurityCoreRx;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class EncodedCommandFactory implements Factory {
  private final SecurityModule module;

  private final Provider<SecurityCoreRx> securityComponentProvider;

  private EncodedCommandFactory(SecurityModule module,
      Provider<SecurityCoreRx> securityComponentProvider) {
    this.module = module;
    this.securityComponentProvider = securityComponentProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried before the module is called, so whatever the provider returns at
    // that moment becomes the dependency of the new core.
    return Preconditions.checkNotNullWithMessage(module.provideEncodedCommand(securityComponentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EncodedCommandFactory create(SecurityModule module,
      Provider<SecurityCoreRx> securityComponentProvider) {
    return new EncodedCommandFactory(module, securityComponentProvider);
  }
}
