/*
 * Builds a new EcuCommandPrivate on every get(), taking an EcuMessageMapper and a CheckpointMapper
 * from their providers in that order. The constructor is private, so create() is the only way to
 * get a factory.
 */
package kaas.repository.factory;

import com.solraria.kaas.core.repository.entity.mapper.CheckpointMapper;
import com.solraria.kaas.core.repository.net.e.EcuCommandPrivate;
import com.solraria.kaas.core.repository.net.e.EcuMessageMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EcuCommandFactory implements Factory {
  private final Provider<EcuMessageMapper> requestBuilderProvider;
  private final Provider<CheckpointMapper> commandMapperProvider;

    private EcuCommandFactory(Provider<EcuMessageMapper> requestBuilderProvider, Provider<CheckpointMapper> commandMapperProvider) {
        this.requestBuilderProvider = requestBuilderProvider;
        this.commandMapperProvider = commandMapperProvider;
    }

  public static EcuCommandFactory create(Provider<EcuMessageMapper> requestBuilderProvider, Provider<CheckpointMapper> commandMapperProvider) {
    return new EcuCommandFactory(requestBuilderProvider, commandMapperProvider);
  }

  /**
   * Returns Object because the raw Factory type is implemented, so callers must cast the result to
   * EcuCommandPrivate.
   */
  @Override
  public final Object get() {
    EcuMessageMapper requestBuilder = requestBuilderProvider.get();
    CheckpointMapper commandMapper = commandMapperProvider.get();
    return new EcuCommandPrivate(requestBuilder, commandMapper);
  }

}
