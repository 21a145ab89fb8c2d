/*
 * Resolves RequestFactory to the OperationsProviderImpl supplied by its Provider, routed through
 * ConnectionModule.provideOperationsProvider. Each get() asks the provider again and the factory
 * keeps no instance, so that provider decides whether callers share one OperationsProviderImpl.
 * create() only wraps the constructor.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations.OperationsProviderImpl;

import javax.inject.Provider;

import operations.RequestFactory;

public final class OperationsProviderFactory implements dagger.internal.Factory<RequestFactory> {
  private final ConnectionModule module;

  private final Provider<OperationsProviderImpl> operationsProviderProvider;

  public OperationsProviderFactory(ConnectionModule module,
      Provider<OperationsProviderImpl> operationsProviderProvider) {
    this.module = module;
    this.operationsProviderProvider = operationsProviderProvider;
  }

  @Override
  public RequestFactory get() {
    // The provider runs before the module, so a failure while building OperationsProviderImpl
    // comes out of get() before provideOperationsProvider is reached.
    return proxyProvideOperationsProvider(module, operationsProviderProvider.get());
  }

  public static OperationsProviderFactory create(ConnectionModule module,
      Provider<OperationsProviderImpl> operationsProviderProvider) {
    return new OperationsProviderFactory(module, operationsProviderProvider);
  }

  /**
   * The module's result goes to dagger.internal.Preconditions.checkNotNull together with the null-return message before it reaches
   * the caller.
   */
  public static RequestFactory proxyProvideOperationsProvider(ConnectionModule instance,
      OperationsProviderImpl operationsProvider) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOperationsProvider(operationsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
