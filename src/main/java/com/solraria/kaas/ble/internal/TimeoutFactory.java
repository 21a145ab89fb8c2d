/*
 * Supplies a DeviceModule's Timeout as an injectable value; KaasDeviceImpl passes such a Timeout
 * to establishConnection.
 */
package com.solraria.kaas.ble.internal;

import com.polidea.rxandroidble2.Timeout;

import inject.Factory;
import inject.Preconditions;

/**
 * Bound to one DeviceModule. Each get builds a new 20-second Timeout.
 */
public final class TimeoutFactory implements Factory<Timeout> {
  private final DeviceModule module;

  public TimeoutFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public Timeout get() {
    return provideTimeout(module);
  }

  public static TimeoutFactory create(DeviceModule module) {
    return new TimeoutFactory(module);
  }

  /**
   * Throws with this message if createTimeout returns null; the shown module always builds one.
   */
  public static Timeout provideTimeout(DeviceModule instance) {
    return Preconditions.checkNotNullWithMessage(instance.createTimeout(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
