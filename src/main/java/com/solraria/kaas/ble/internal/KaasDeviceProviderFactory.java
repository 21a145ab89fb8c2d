/*
 * Builds KaasDeviceProvider objects from a cache provider and a component-builder provider.
 */
package com.solraria.kaas.ble.internal;

import com.solraria.kaas.ble.internal.cache.DeviceComponentCache;

import inject.Factory;

import javax.inject.Provider;

public final class KaasDeviceProviderFactory implements Factory<KaasDeviceProvider> {
  private final Provider<DeviceComponentCache> cacheProvider;

  private final Provider<DeviceComponent.DeviceComponentBuilder> componentBuilderProvider;

  public KaasDeviceProviderFactory(Provider<DeviceComponentCache> cacheProvider, Provider<DeviceComponent.DeviceComponentBuilder> componentBuilderProvider) {
    this.cacheProvider = cacheProvider;
    this.componentBuilderProvider = componentBuilderProvider;
  }

  @Override
  public KaasDeviceProvider get() {
    // The cache is read once per get, but the builder Provider is passed on uncalled, so
    // KaasDeviceProvider can take a fresh DeviceComponentBuilder for each new device.
    return newInstance(cacheProvider.get(), componentBuilderProvider);
  }

  /**
   * Only stores the two providers; neither is called until get.
   */
  public static KaasDeviceProviderFactory create(Provider<DeviceComponentCache> cacheProvider, Provider<DeviceComponent.DeviceComponentBuilder> componentBuilderProvider) {
    return new KaasDeviceProviderFactory(cacheProvider, componentBuilderProvider);
  }

  public static KaasDeviceProvider newInstance(DeviceComponentCache cache, Provider<DeviceComponent.DeviceComponentBuilder> builderProvider) {
    return new KaasDeviceProvider(cache, builderProvider);
  }
}
