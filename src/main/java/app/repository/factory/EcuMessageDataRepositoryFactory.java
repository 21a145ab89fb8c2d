/*
 * Supplies EcuMessageDataRepository instances on demand from two providers, one for
 * VirtualKeyPrivate and one for CheckpointMapper, resolving both anew on each get call.
 */
package app.repository.factory;

import com.solraria.kaas.core.repository.data.EcuMessageDataRepository;
import com.solraria.kaas.core.repository.data.a.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;

import javax.inject.Provider;

import inject.Factory;

public final class EcuMessageDataRepositoryFactory implements Factory {
  private final Provider<VirtualKeyPrivate> provider;

  private final Provider<CheckpointMapper> provider2;

  private EcuMessageDataRepositoryFactory(Provider<VirtualKeyPrivate> provider,
      Provider<CheckpointMapper> provider2) {
    this.provider = provider;
    this.provider2 = provider2;
  }

  @Override
  public final Object get() {
    // Argument order matters: the VirtualKeyPrivate value goes first and the CheckpointMapper
    // second, matching the repository constructor.
    return (new EcuMessageDataRepository(provider.get(), provider2.get()));
  }

  /**
   * Static entry point; the constructor is private, so this is the only way to obtain the factory.
   */
  public static EcuMessageDataRepositoryFactory create(
      Provider<VirtualKeyPrivate> provider, Provider<CheckpointMapper> provider2) {
    return new EcuMessageDataRepositoryFactory(provider, provider2);
  }
}
