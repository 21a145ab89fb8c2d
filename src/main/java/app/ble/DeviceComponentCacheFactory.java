/*
 * Supplies DeviceComponentCache objects through the Factory interface. One factory is created
 * lazily by the holder class on the first getInstance call, and every get or createCache call
 * builds a new cache.
 */
package app.ble;

import com.solraria.kaas.ble.internal.cache.DeviceComponentCache;

import inject.Factory;

public final class DeviceComponentCacheFactory implements Factory<DeviceComponentCache> {
  private static final class SingletonHolder {
    private static final DeviceComponentCacheFactory INSTANCE = new DeviceComponentCacheFactory();
  }

  public static DeviceComponentCacheFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DeviceComponentCache createCache() {
    return new DeviceComponentCache();
  }

  @Override
  public DeviceComponentCache get() {
    return createCache();
  }
}
