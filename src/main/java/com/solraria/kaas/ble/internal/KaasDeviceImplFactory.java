/*
 * Creates KaasDeviceImpl objects for an injection graph, taking each constructor argument from its
 * own Provider. Because every get reads all providers anew, each call builds a new device that
 * starts its own state subscription and shares only what the providers themselves share.
 */
package com.solraria.kaas.ble.internal;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.polidea.rxandroidble2.RxBleClient;

import com.polidea.rxandroidble2.Timeout;

import inject.Factory;

import javax.inject.Provider;

import kaas.ble.di.ConnectionComponent;

public final class KaasDeviceImplFactory implements Factory<KaasDeviceImpl> {
  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<KaasBleClient> bleClientProvider;

  private final Provider<BehaviorRelay<KaasBleConnection.BleConnectionState>> stateRelayProvider;

  private final Provider<ConnectionComponent.Builder> componentBuilderProvider;

  private final Provider<Timeout> timeoutProvider;

  private final Provider<String> nameProvider;

  public KaasDeviceImplFactory(
      Provider<RxBleClient> rxBleClientProvider,
      Provider<KaasBleClient> bleClientProvider,
      Provider<BehaviorRelay<KaasBleConnection.BleConnectionState>> stateRelayProvider,
      Provider<ConnectionComponent.Builder> componentBuilderProvider,
      Provider<Timeout> timeoutProvider,
      Provider<String> nameProvider) {
    this.rxBleClientProvider = rxBleClientProvider;
    this.bleClientProvider = bleClientProvider;
    this.stateRelayProvider = stateRelayProvider;
    this.componentBuilderProvider = componentBuilderProvider;
    this.timeoutProvider = timeoutProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public KaasDeviceImpl get() {
    // Providers are read here and not in the constructor, so a provider that returns a new object
    // per call, such as a new state relay, gives each device its own.
    return newInstance(
        rxBleClientProvider.get(),
        bleClientProvider.get(),
        stateRelayProvider.get(),
        componentBuilderProvider.get(),
        timeoutProvider.get(),
        nameProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static KaasDeviceImplFactory create(
      Provider<RxBleClient> rxBleClientProvider,
      Provider<KaasBleClient> bleClientProvider,
      Provider<BehaviorRelay<KaasBleConnection.BleConnectionState>> stateRelayProvider,
      Provider<ConnectionComponent.Builder> componentBuilderProvider,
      Provider<Timeout> timeoutProvider,
      Provider<String> nameProvider) {
    return new KaasDeviceImplFactory(
        rxBleClientProvider,
        bleClientProvider,
        stateRelayProvider,
        componentBuilderProvider,
        timeoutProvider,
        nameProvider);
  }

  /**
   * Builds a device straight from ready values, skipping the providers; its state subscription
   * starts at once in the constructor.
   */
  public static KaasDeviceImpl newInstance(
      RxBleClient rxBleClient,
      KaasBleClient bleClient,
      BehaviorRelay<KaasBleConnection.BleConnectionState> stateRelay,
      ConnectionComponent.Builder componentBuilder,
      Timeout timeout,
      String name) {
    return new KaasDeviceImpl(
        rxBleClient, bleClient, stateRelay, componentBuilder, timeout, name);
  }
}
