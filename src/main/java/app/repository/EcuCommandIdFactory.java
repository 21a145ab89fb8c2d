/*
 * Builds a fresh EcuCommandSynchronizerImpl on each get(), asking the rest API, command repository
 * and data mapper providers for their values at that moment rather than once at construction, so
 * no synchronizer is shared between callers.
 */
package app.repository;

import com.solraria.kaas.core.repository.cache.EcuCommandRepository;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Provider;

import inject.Factory;

/**
 * Builds a new EcuCommandSynchronizerImpl on every get(). The private constructor leaves create() as
 * the only way to obtain a factory.
 */
public final class EcuCommandIdFactory implements Factory {
  /**
   * The providers are only stored here and none is called in the constructor, so their values are
   * first requested when get() runs.
   */
  private final Provider<RestApi> restApiProvider;  private final Provider<EcuCommandRepository> ecuCommandPrivateProvider;  private final Provider<EcuCommandPrivateDataMapper> ecuCommandPrivateDataMapperProvider;  private EcuCommandIdFactory(Provider<RestApi> restApiProvider, Provider<EcuCommandRepository> ecuCommandPrivateProvider, Provider<EcuCommandPrivateDataMapper> ecuCommandPrivateDataMapperProvider) {    this.restApiProvider = restApiProvider;    this.ecuCommandPrivateProvider = ecuCommandPrivateProvider;    this.ecuCommandPrivateDataMapperProvider = ecuCommandPrivateDataMapperProvider;  }  @Override
  public final Object get() {
    // The providers are queried in constructor order (rest API, repository, mapper), and their
    // results go straight into the synchronizer with nothing cached.
    return new EcuCommandSynchronizerImpl(restApiProvider.get(), ecuCommandPrivateProvider.get(), ecuCommandPrivateDataMapperProvider.get());  }  public static EcuCommandIdFactory create(Provider<RestApi> restApiProvider, Provider<EcuCommandRepository> ecuCommandPrivateProvider, Provider<EcuCommandPrivateDataMapper> ecuCommandPrivateDataMapperProvider) {    return new EcuCommandIdFactory(restApiProvider, ecuCommandPrivateProvider, ecuCommandPrivateDataMapperProvider);  }}
