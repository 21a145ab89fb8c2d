package com.solraria.kaas.ble.internal;

import gatt.ConnectionTimeout;

import inject.Factory2;
import inject.ProvisionChecks;

/**
 * Bound to one DeviceModule. Each get builds a new 20-second ConnectionTimeout.
 */
public final class TimeoutFactory implements Factory2<ConnectionTimeout> {
  private final DeviceModule module;

  public TimeoutFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public ConnectionTimeout get() {
    return provideTimeout(module);
  }

  public static TimeoutFactory create(DeviceModule module) {
    return new TimeoutFactory(module);
  }

  public static ConnectionTimeout provideTimeout(DeviceModule instance) {
    return ProvisionChecks.checkNotNullWithMessage(instance.createTimeout(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
