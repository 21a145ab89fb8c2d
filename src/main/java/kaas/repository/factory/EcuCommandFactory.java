package kaas.repository.factory;

import com.solraria.kaas.core.repository.entity.ecu.EcuCommandMapper;
import com.solraria.kaas.core.repository.net.e.EcuCommandPrivate;
import com.solraria.kaas.core.repository.net.ecu.EcuRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new EcuCommandPrivate on every get(), using a request builder and mapper taken from
 * their providers. The constructor is private, so create() is the only way to obtain a factory.
 */
public final class EcuCommandFactory implements Factory {
  private final Provider<EcuRequestBuilder> requestBuilderProvider;
  private final Provider<EcuCommandMapper> commandMapperProvider;

    private EcuCommandFactory(Provider<EcuRequestBuilder> requestBuilderProvider, Provider<EcuCommandMapper> commandMapperProvider) {
        this.requestBuilderProvider = requestBuilderProvider;
        this.commandMapperProvider = commandMapperProvider;
    }

  public static EcuCommandFactory create(Provider<EcuRequestBuilder> requestBuilderProvider, Provider<EcuCommandMapper> commandMapperProvider) {
    return new EcuCommandFactory(requestBuilderProvider, commandMapperProvider);
  }

  /**
   * Declared as Object, so callers must cast the result to EcuCommandPrivate.
   */
  @Override
  public final Object get() {
    EcuRequestBuilder requestBuilder = requestBuilderProvider.get();
    EcuCommandMapper commandMapper = commandMapperProvider.get();
    return new EcuCommandPrivate(requestBuilder, commandMapper);
  }

}
