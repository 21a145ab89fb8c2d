/*
 * Builds the module's TLS session on demand. Each get call fetches a SecurityCoreRx from the
 * provider, passes it to SecurityModule.provideDeviceSecurity, and checks the result against null
 * with a fixed message.
 */
package app.security.di;

import com.solraria.kaas.core.security.core.SecurityCoreRx;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

public final class DeviceSecurityFactory implements Factory {
  private final SecurityModule module;

  private final Provider<SecurityCoreRx> serialNumberProvider;

  private DeviceSecurityFactory(SecurityModule module,
      Provider<SecurityCoreRx> serialNumberProvider) {
    this.module = module;
    this.serialNumberProvider = serialNumberProvider;
  }

  @Override
  public final Object get() {
    // The factory keeps no instance between calls, so each get reaches the provider and the module
    // again.
    return Preconditions.checkNotNullWithMessage(module.provideDeviceSecurity(serialNumberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeviceSecurityFactory create(SecurityModule module,
      Provider<SecurityCoreRx> serialNumberProvider) {
    return new DeviceSecurityFactory(module, serialNumberProvider);
  }
}
