/*
 * Builds the networking, security, BLE and configuration objects from an Application, a
 * FeatureFlag and a debug flag. The network chain runs from pinner to repository builder to
 * RepositoryFactory, then to the individual repositories and RestApi, each stage taking the
 * previous one as a parameter. The repository methods expect a RepositoryFactory that
 * provideRepositoryFactory has initialized. Every provide method has a matching factory class in
 * this package that calls it and adds the non-null check.
 */
package injection;

import android.app.Application;
import android.content.Context;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.ClientDeviceUpdater;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.core.security.SecurityFactory;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.concurrency.WorkerExecutor;
import com.solraria.kaas.library.internal.vehicledata.UnsupportedBleItemSource;
import com.solraria.kaas.library.internal.vehicledata.RabbitBleItemSource;

import feature.FeatureFlag;
import java.util.concurrent.Executor;
import vehicle.VehicleSelection;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

public class KaasModule {

  private final Application application;

  /**
   * Chooses the HTTP log level in provideRepositoryFactoryBuilder and is also read through
   * isDebug.
   */
  private final boolean debug;

  /**
   * Returned as-is by provideConfig; the module never reads it itself.
   */
  private final FeatureFlag config;

  /**
   * All three values stay fixed for the module's life, and none is checked here; a null
   * application is only rejected later, by ContextFactory's null check.
   */
  public KaasModule(Application application, FeatureFlag config, boolean debug) {
    this.application = application;
    this.config = config;
    this.debug = debug;
  }

  /**
   * Security calls get a 5-second timeout, a third of the 15 seconds given to the repository
   * builder.
   */
  @Singleton
  SecurityFactory.SecurityConfig provideSecurityFactoryBuilder() {
    return new SecurityFactory.SecurityConfig(application)
        .withTimeout(5, TimeUnit.SECONDS);
  }

  /**
   * The builder logs HTTP at BODY level in debug builds only, with a 15-second timeout, and uses
   * the pinner passed in.
   */
  @Singleton
  RepositoryFactory.RepositoryFactoryBuilder provideRepositoryFactoryBuilder(CertificatePinner pinner) {
    return new RepositoryFactory.RepositoryFactoryBuilder(application)
        .setLogLevel(debug ? HttpLogLevel.BODY : HttpLogLevel.NONE)
        .setTimeout(15, TimeUnit.SECONDS)
        .setCertificatePinner(pinner);
  }

  /**
   * Registers two SHA-256 pins under one host name and builds a new pinner on each call.
   */
  @Singleton
  CertificatePinner provideCertificatePinner() {
    return new CertificatePinner.CertificatePinnerBuilder()
        .add("pinned-host.example", "sha256/NrE5cYNe9ufBNH/MLZISXTYxFLQNZHUNpMTlA3K62bs=")
        .add("pinned-host.example", "sha256/dGXZHtkBqCWnoPftHtXQfY8z9BmO2Uc8mF37Vr2nBU0=")
        .build();
  }

  /**
   * Returns the Application itself, so a Context request receives the application-wide context.
   */
  @Singleton
  Context provideContext() {
    return application;
  }

  /**
   * Like the other repository getters, this relies on factory having been through init.
   */
  @Singleton
  VirtualKeyRepository provideVirtualKeyRepository(RepositoryFactory factory) {
    return factory.getVirtualKeyRepository();
  }

  /**
   * Not a provider method; DebugFlagFactory reads it directly.
   */
  boolean isDebug() {
    return this.debug;
  }

  @Singleton
  EcuMessageRepository provideEcuMessageRepository(RepositoryFactory factory) {
    return factory.getEcuMessageRepository();
  }

  @Singleton
  RestApi provideRestApi(RepositoryFactory factory) {
    return factory.getRestApi();
  }

  /**
   * Returns the WorkerExecutor typed as a plain Executor, so it can be injected wherever an
   * Executor is requested.
   */
  @Singleton
  Executor provideReactiveBridge(WorkerExecutor bridge) {
    return bridge;
  }

  @Singleton
  EcuCommandRepository provideEcuCommandRepository(RepositoryFactory factory) {
    return factory.getEcuCommandRepository();
  }

  /**
   * Uses the shared INSTANCE instead of a new object and calls init with the builder on every
   * invocation, so the builder's settings land on that one global factory.
   */
  @Singleton
  RepositoryFactory provideRepositoryFactory(RepositoryFactory.RepositoryFactoryBuilder builder) {
    RepositoryFactory factory = RepositoryFactory.INSTANCE;
    factory.init(builder);
    return factory;
  }

  @Singleton
  KaasCallback provideKaasLibrary(KaasCallback library) {
    return library;
  }

  @Named
  @Singleton
  VehicleSelection provideRxAsync(UnsupportedBleItemSource rx) {
    return rx;
  }


  @Singleton
  FeatureFlag provideConfig() {
    return config;
  }

  /**
   * Calls KaasBleClient.create with the application on each invocation.
   */
  @Singleton
  KaasBleClient provideKaasBleClient() {
    return KaasBleClient.create(application);
  }

  @Singleton
  RtcSyncRepository provideRtcSyncRepository(RepositoryFactory factory) {
    return factory.getRtcSyncRepository();
  }

  /**
   * Obtains the controller from the shared SecurityFactory INSTANCE, configured with the 5-second
   * security config.
   */
  @Singleton
  SecurityController provideSecurityController(SecurityFactory.SecurityConfig config) {
    return SecurityFactory.INSTANCE.getSecurityController(config);
  }


  @Singleton
  ClientDeviceUpdater provideClientDeviceRepository(RepositoryFactory factory) {
    return factory.getClientDeviceRepository();
  }

  @Named
  @Singleton
  VehicleSelection provideAsync(RabbitBleItemSource rx) {
    return rx;
  }
}
