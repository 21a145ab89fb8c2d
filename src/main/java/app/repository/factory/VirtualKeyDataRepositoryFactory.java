/*
 * Assembles VirtualKeyDataRepository objects from three providers: a VirtualKeyRepositoryFactory,
 * a VirtualKeyMapper and an EcuMessagePrivateMapper. Each get call resolves all three providers
 * and passes the results, in that order, to a fresh repository.
 */
package app.repository.factory;

import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository;
import com.solraria.kaas.core.repository.data.a.VirtualKeyRepositoryFactory;
import com.solraria.kaas.core.repository.entity.mapper.EcuMessagePrivateMapper;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyMapper;

import javax.inject.Provider;

import inject.Factory;

public final class VirtualKeyDataRepositoryFactory implements Factory {
  private final Provider<VirtualKeyRepositoryFactory> provider;

  private final Provider<VirtualKeyMapper> provider2;

  private final Provider<EcuMessagePrivateMapper> provider3;

  private VirtualKeyDataRepositoryFactory(Provider<VirtualKeyRepositoryFactory> provider,
      Provider<VirtualKeyMapper> provider2, Provider<EcuMessagePrivateMapper> provider3) {
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  @Override
  public final Object get() {
    // The three provider calls run left to right, so resolving them happens in
    // constructor-argument order.
    return (new VirtualKeyDataRepository(provider.get(), provider2.get(), provider3.get()));
  }

  /**
   * The private constructor means callers go through this method; arguments map to provider,
   * provider2 and provider3 in turn.
   */
  public static VirtualKeyDataRepositoryFactory create(
      Provider<VirtualKeyRepositoryFactory> provider, Provider<VirtualKeyMapper> provider2,
      Provider<EcuMessagePrivateMapper> provider3) {
    return new VirtualKeyDataRepositoryFactory(provider, provider2, provider3);
  }
}
