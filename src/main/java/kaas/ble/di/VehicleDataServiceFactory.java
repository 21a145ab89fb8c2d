/*
 * Resolves VdsService to the VehicleDataServiceImpl supplied by its Provider, passing it through
 * ConnectionModule.provideVehicleDataService. checkNotNull throws NullPointerException if the
 * module gives null. The factory has no static create(), so it is built with its constructor.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataServiceImpl;

import javax.inject.Provider;

import services.VdsService;

public final class VehicleDataServiceFactory implements dagger.internal.Factory<VdsService> {
  private final ConnectionModule module;

  private final Provider<VehicleDataServiceImpl> vehicleDataServiceProvider;

  public VehicleDataServiceFactory(ConnectionModule module,
      Provider<VehicleDataServiceImpl> vehicleDataServiceProvider) {
    this.module = module;
    this.vehicleDataServiceProvider = vehicleDataServiceProvider;
  }

  @Override
  public VdsService get() {
    // Each call asks the provider again; the factory holds no instance.
    return proxyProvideVehicleDataService(module, vehicleDataServiceProvider.get());
  }

  public static VdsService proxyProvideVehicleDataService(ConnectionModule instance,
      VehicleDataServiceImpl vehicleDataService) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleDataService(vehicleDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
