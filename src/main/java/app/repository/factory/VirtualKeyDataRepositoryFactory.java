package app.repository.factory;

import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository;
import com.solraria.kaas.core.repository.data.a.setVirtualKeyVersion;
import com.solraria.kaas.core.repository.entity.a.EcuMessagePrivate;
import com.solraria.kaas.core.repository.entity.a.getEncodedCommand;

import javax.inject.Provider;

import inject.Factory2;

/**
 * Builds a new VirtualKeyDataRepository on every get, asking each provider again.
 */
public final class VirtualKeyDataRepositoryFactory implements Factory2 {
  private final Provider<setVirtualKeyVersion> provider;

  private final Provider<getEncodedCommand> provider2;

  private final Provider<EcuMessagePrivate> provider3;

  private VirtualKeyDataRepositoryFactory(Provider<setVirtualKeyVersion> provider,
      Provider<getEncodedCommand> provider2, Provider<EcuMessagePrivate> provider3) {
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  @Override
  public final Object get() {
    Provider<setVirtualKeyVersion> provider = this.provider;
    Provider<getEncodedCommand> provider2 = this.provider2;
    // Argument order must match the repository constructor's parameter order.
    return (new VirtualKeyDataRepository(provider.get(), provider2.get(), provider3.get()));
  }

  /**
   * The only way to obtain this factory; the constructor is private.
   */
  public static VirtualKeyDataRepositoryFactory create(
      Provider<setVirtualKeyVersion> provider, Provider<getEncodedCommand> provider2,
      Provider<EcuMessagePrivate> provider3) {
    return new VirtualKeyDataRepositoryFactory(provider, provider2, provider3);
  }
}
