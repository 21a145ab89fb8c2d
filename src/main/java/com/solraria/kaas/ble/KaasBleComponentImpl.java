/*
 * Hand-wires the BLE client object graph in three nested scopes. The top component, created
 * through KaasBleComponentBuilder, holds the device provider, the RxBleClient provider, the
 * client, two executors and a scheduler; each device component adds per-device providers built
 * from a DeviceModule; each connection component builds connection-level services from a
 * ConnectionModule. Providers wrapped in DoubleCheck.provider return one instance per component,
 * while unwrapped ones build or fetch anew on each get(). Inner classes read the enclosing
 * component's provider fields directly, so every device and connection created under one top
 * component shares its client, executors and scheduler.
 */
package com.solraria.kaas.ble;

import com.solraria.kaas.ble.internal.DeviceComponent;
import com.solraria.kaas.ble.internal.DeviceModule;
import com.solraria.kaas.ble.internal.KaasDeviceImpl;
import com.solraria.kaas.ble.internal.KaasDeviceImplFactory;
import com.solraria.kaas.ble.internal.KaasDeviceProvider;
import com.solraria.kaas.ble.internal.KaasDeviceProviderFactory;
import com.solraria.kaas.ble.internal.NameFactory;
import com.solraria.kaas.ble.internal.StateRelayFactory;
import com.solraria.kaas.ble.internal.TimeoutFactory;
import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.ble.internal.connection.rabbit.auth.AuthServiceImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.TransferServiceImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations.OperationsProviderImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization.TransferOperationQueueImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolImpl_Factory;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataServiceImpl;
import com.solraria.kaas.ble.internal.connection.rcktwo.RckTwoBleConnection;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import app.ble.DeviceComponentCacheFactory;
import kaas.ble.di.AuthServiceFactory;
import kaas.ble.di.BleConnectionFactory;
import kaas.ble.di.ConnectionComponent;
import kaas.ble.di.ConnectionModule;
import kaas.ble.di.MtuSizeFactory;
import kaas.ble.di.OperationsProviderFactory;
import kaas.ble.di.SegProtocolFactory;
import kaas.ble.di.TransferOperationQueueFactory;
import kaas.ble.di.TransferServiceFactory;
import kaas.ble.di.VehicleDataServiceFactory;
import operations.OperationsProviderImpl_Factory;
import operations.RequestFactory;
import app.transfer3.OperationSubmitter;
import services.AuthService;
import services.ClientContext;
import services.VdsService;

public final class KaasBleComponentImpl implements ApolloGateway {
  private Provider<KaasDeviceProvider> deviceProviderFactory;

  private Provider<DeviceComponent.DeviceComponentBuilder> deviceBuilderProvider;

  private Provider<RxBleClient> rxBleClientProvider;

  private Provider<KaasBleClientImpl> clientImplProvider;

  private Provider<KaasBleClient> clientProvider;

  private Provider<ExecutorService> schedulerExecutorProvider;

  private Provider<ExecutorService> ioExecutorProvider;

  private Provider<io.reactivex.Scheduler> schedulerProvider;

  /**
   * Private, so instances come only from KaasBleComponentBuilder.build(), which has already
   * checked that the builder is set.
   */
  private KaasBleComponentImpl(ApolloGateway.Builder builder) {
    initialize(builder);
  }

  public static KaasBleComponentBuilder builder() {
    return new KaasBleComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApolloGateway.Builder builderParam) {
    // Fields are assigned in dependency order: each factory create call copies the current value
    // of a provider field, so assigning a dependency after its user would pass null. A fresh
    // DeviceComponentBuilder per get() keeps each device's module separate.
    this.deviceBuilderProvider = new Provider<DeviceComponent.DeviceComponentBuilder>() {
      @Override
      public DeviceComponent.DeviceComponentBuilder get() {
        return new DeviceComponentBuilder();
      }
    };
    // Memoized, so one KaasDeviceProvider serves this whole component.
    this.deviceProviderFactory = dagger.internal.DoubleCheck.provider((Provider) KaasDeviceProviderFactory.create(DeviceComponentCacheFactory.getInstance(), deviceBuilderProvider));
    // Unlike its neighbours, this provider is not wrapped in DoubleCheck here.
    this.rxBleClientProvider = EventWatcher.create(builderParam);
    this.clientImplProvider = KaasBleClientFactory.create(deviceProviderFactory, rxBleClientProvider);
    // The implementation factory builds a new client each time; this wrapper keeps the first one,
    // and device components receive this wrapped provider too, so they share the client that
    // getClient returns.
    this.clientProvider = dagger.internal.DoubleCheck.provider((Provider) clientImplProvider);
    this.schedulerExecutorProvider = dagger.internal.DoubleCheck.provider((Provider) SchedulerExecutorFactory.create());
    this.ioExecutorProvider = dagger.internal.DoubleCheck.provider((Provider) IoExecutorFactory.create());
    // Depends on schedulerExecutorProvider, which must already be assigned above.
    this.schedulerProvider = dagger.internal.DoubleCheck.provider((Provider) SchedulerFactory.create(schedulerExecutorProvider));
  }

  @Override
  public KaasBleClient getClient() {
    return clientProvider.get();
  }

  public static final class KaasBleComponentBuilder {
    private ApolloGateway.Builder builder;

    private KaasBleComponentBuilder() {
    }

    public KaasBleComponentBuilder setBuilder(ApolloGateway.Builder builder) {
      // Null is rejected here with an exception.
      this.builder = dagger.internal.Preconditions.checkNotNull(builder);
      return this;
    }

    public ApolloGateway build() {
      // Throws if setBuilder was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(builder, ApolloGateway.Builder.class);
      return new KaasBleComponentImpl(builder);
    }
  }

  /**
   * Non-static inner class, so it reaches the outer component's rxBleClientProvider and
   * clientProvider.
   */
  private final class DeviceComponentImpl implements DeviceComponent {
    private Provider<KaasDeviceImpl> deviceProvider;

    private Provider<com.jakewharton.rxrelay2.BehaviorRelay<com.solraria.kaas.ble.KaasBleConnection.BleConnectionState>> connectionStateRelay;

    private Provider<ConnectionComponent.Builder> connectionBuilderProvider;

    /**
     * Supplies a Timeout built from the device module by TimeoutFactory.
     */
    private Provider<com.polidea.rxandroidble2.Timeout> addressProvider;

    /**
     * Supplies the String built by NameFactory from this device module.
     */
    private Provider<String> macAddress;

    private DeviceComponentImpl(DeviceModule deviceModuleParam) {

      initialize(deviceModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceModule deviceModuleParam) {
      // One relay per device component, so everything reading this provider within the device gets
      // the same relay.
      this.connectionStateRelay = dagger.internal.DoubleCheck.provider((Provider) StateRelayFactory.create());
      // Hands out a new ConnectionComponentBuilder per call, so each connection gets its own
      // module.
      this.connectionBuilderProvider = new Provider<ConnectionComponent.Builder>() {
        @Override
        public ConnectionComponent.Builder get() {
          return new ConnectionComponentBuilder();
        }
      };
      this.addressProvider = TimeoutFactory.create(deviceModuleParam);
      this.macAddress = NameFactory.create(deviceModuleParam);
      // Must come last because it takes all five other providers; it is memoized, so getDevice
      // returns one KaasDeviceImpl per device component.
      this.deviceProvider = dagger.internal.DoubleCheck.provider((Provider) KaasDeviceImplFactory.create(rxBleClientProvider, clientProvider, connectionStateRelay, connectionBuilderProvider, addressProvider, macAddress));
    }

    @Override
    public KaasDevice getDevice() {
      return deviceProvider.get();
    }

    private final class ConnectionComponentBuilder implements ConnectionComponent.Builder {
      private ConnectionModule connectionModule;

      @Override
      public ConnectionComponentBuilder setModule(ConnectionModule module) {
        this.connectionModule = dagger.internal.Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public ConnectionComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(connectionModule, ConnectionModule.class);
        return new ConnectionComponentImpl(connectionModule);
      }
    }

    /**
     * The module is kept as a field because the service builders below read it on every call, long
     * after initialize has finished.
     */
    private final class ConnectionComponentImpl implements ConnectionComponent {
      private final ConnectionModule connectionModule;

      private Provider<OperationsProviderImpl> operationsProvider;

      private Provider<RequestFactory> transferModule;

      private Provider<TransferServiceImpl> transferServiceProvider;

      private Provider<TransferOperationQueueImpl> operationQueueImplProvider;

      private Provider<OperationSubmitter> vehicleDataProvider;

      private Provider<RxBleConnection> connectionProvider;

      private Provider<Integer> sessionIdProvider;

      private Provider<SegProtocolImpl> segProtocolProvider;

      private Provider<SegProtocol> operationQueueProvider;

      private ConnectionComponentImpl(ConnectionModule connectionModuleParam) {
        this.connectionModule = connectionModuleParam;
        initialize(connectionModuleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ConnectionModule connectionModuleParam) {
        this.connectionProvider = BleConnectionFactory.create(connectionModuleParam);
        // Built by MtuSizeFactory from the module and fed, with the connection, into the segment
        // protocol below.
        this.sessionIdProvider = MtuSizeFactory.create(connectionModuleParam);
        // Memoized, so one SegProtocolImpl serves the whole connection component.
        this.segProtocolProvider = dagger.internal.DoubleCheck.provider((Provider) SegProtocolImpl_Factory.create(connectionProvider, sessionIdProvider));
        this.operationQueueProvider = SegProtocolFactory.create(connectionModuleParam, segProtocolProvider);
        // Reaches two levels out to the top component's I/O executor and scheduler; this fully
        // qualified factory is a different class from the imported TransferOperationQueueFactory
        // used on the next line.
        this.operationQueueImplProvider = dagger.internal.DoubleCheck.provider((Provider) app.transfer3.TransferOperationQueueFactory.create(ioExecutorProvider, schedulerProvider));
        this.vehicleDataProvider = TransferOperationQueueFactory.create(connectionModuleParam, operationQueueImplProvider);
        // Continues the chain of segment protocol, operations provider, request factory and, on
        // the last line, the transfer service, each create call taking the provider assigned just
        // before it.
        this.operationsProvider = OperationsProviderImpl_Factory.create(operationQueueProvider);
        this.transferModule = OperationsProviderFactory.create(connectionModuleParam, operationsProvider);
        // Memoized, and again a different TransferServiceFactory class from the imported one used
        // in buildTransferService.
        this.transferServiceProvider = dagger.internal.DoubleCheck.provider((Provider) app.transfer.TransferServiceFactory.create(operationQueueProvider, vehicleDataProvider, transferModule));
      }

      /**
       * Not memoized: each connection built from this component gets a new AuthServiceImpl over
       * the module's connection.
       */
      private AuthServiceImpl buildAuthService() {
        return new AuthServiceImpl(BleConnectionFactory.proxyProvideBleConnection(connectionModule));
      }

      private AuthService createAuthService() {
        return AuthServiceFactory.proxyProvideAuthService(connectionModule, buildAuthService());
      }

      /**
       * Passes the memoized transfer service, so every connection from this component shares one
       * TransferServiceImpl.
       */
      private ClientContext buildTransferService() {
        return TransferServiceFactory.proxyProvideTransferService(connectionModule, transferServiceProvider.get());
      }

      /**
       * Like the auth service, this is a new instance per call.
       */
      private VehicleDataServiceImpl buildVehicleData() {
        return new VehicleDataServiceImpl(BleConnectionFactory.proxyProvideBleConnection(connectionModule));
      }

      private VdsService buildVehicleDataService() {
        return VehicleDataServiceFactory.proxyProvideVehicleDataService(connectionModule, buildVehicleData());
      }

      @Override
      public RckTwoBleConnection rckTwoConnection() {
        // Built from the connection, auth and transfer services; each call makes a new connection
        // object.
        return new RckTwoBleConnection(BleConnectionFactory.proxyProvideBleConnection(connectionModule), createAuthService(), buildTransferService());
      }

      @Override
      public RabbitBleConnection rabbitConnection() {
        // Takes the same services as rckTwoConnection plus a vehicle data service.
        return new RabbitBleConnection(BleConnectionFactory.proxyProvideBleConnection(connectionModule), createAuthService(), buildTransferService(), buildVehicleDataService());
      }
    }
  }

  private final class DeviceComponentBuilder implements DeviceComponent.DeviceComponentBuilder {
    private DeviceModule deviceModule;

    @Override
    public DeviceComponentBuilder setModule(DeviceModule module) {
      this.deviceModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DeviceComponent build() {
      // Throws if setModule was never called; each build makes a separate device component with
      // its own memoized device and relay.
      dagger.internal.Preconditions.checkBuilderRequirement(deviceModule, DeviceModule.class);
      return new DeviceComponentImpl(deviceModule);
    }
  }
}
