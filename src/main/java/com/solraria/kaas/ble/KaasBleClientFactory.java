/*
 * Supplies KaasBleClientImpl instances for the dependency graph from a device-provider provider
 * and an RxBleClient provider, in the shape of a Dagger factory.
 */
package com.solraria.kaas.ble;

import com.solraria.kaas.ble.internal.KaasDeviceProvider;
import com.polidea.rxandroidble2.RxBleClient;

import javax.inject.Provider;

public final class KaasBleClientFactory implements dagger.internal.Factory<KaasBleClientImpl> {
  private final Provider<KaasDeviceProvider> deviceProviderField;

  private final Provider<RxBleClient> rxBleClientField;

  public KaasBleClientFactory(Provider<KaasDeviceProvider> deviceProviderParam, Provider<RxBleClient> rxBleClientParam) {
    this.deviceProviderField = deviceProviderParam;
    this.rxBleClientField = rxBleClientParam;
  }

  @Override
  public KaasBleClientImpl get() {
    // Reads both providers afresh and builds a new client on every call; KaasBleComponentImpl
    // wraps this factory in DoubleCheck to keep a single one.
    return newInstance(deviceProviderField.get(), rxBleClientField.get());
  }

  public static KaasBleClientFactory create(Provider<KaasDeviceProvider> deviceProviderParam, Provider<RxBleClient> rxBleClientParam) {
    return new KaasBleClientFactory(deviceProviderParam, rxBleClientParam);
  }

  /**
   * Builds directly from ready values, bypassing the providers.
   */
  public static KaasBleClientImpl newInstance(KaasDeviceProvider deviceProvider, RxBleClient rxBleClient) {
    return new KaasBleClientImpl(deviceProvider, rxBleClient);
  }
}
