/*
 * Produces a new VirtualKeyPrivate on each get() from a message repository and a rest API, both
 * requested from their providers at call time, so each instance gets whatever the providers return
 * then.
 */
package app.repository;

import com.solraria.kaas.core.repository.cache.EcuMessageRepository;
import com.solraria.kaas.core.repository.data.a.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Provider;

import inject.Factory;

/**
 * Creates a new VirtualKeyPrivate on each get(). The field named sharedDeviceIdProvider supplies
 * an EcuMessageRepository, which is passed as the first argument.
 */
public final class VirtualKeyPrivateFactory implements Factory {
  private final Provider<EcuMessageRepository> sharedDeviceIdProvider;

  private final Provider<RestApi> restApiProvider;

  private VirtualKeyPrivateFactory(Provider<EcuMessageRepository> sharedDeviceIdProvider,
      Provider<RestApi> restApiProvider) {
    this.sharedDeviceIdProvider = sharedDeviceIdProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public final Object get() {
    // The message repository is passed first and the rest API second, the reverse of the argument
    // order in VirtualKeyVersionFactory.get().
    return new VirtualKeyPrivate(sharedDeviceIdProvider.get(), restApiProvider.get());
  }

  public static VirtualKeyPrivateFactory create(Provider<EcuMessageRepository> sharedDeviceIdProvider,
      Provider<RestApi> restApiProvider) {
    return new VirtualKeyPrivateFactory(sharedDeviceIdProvider, restApiProvider);
  }
}
