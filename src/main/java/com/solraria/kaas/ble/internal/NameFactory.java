/*
 * Supplies the name held by one DeviceModule as an injectable string.
 */
package com.solraria.kaas.ble.internal;

import inject.Factory;
import inject.Preconditions;

public final class NameFactory implements Factory<String> {
  private final DeviceModule module;

  public NameFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideName(module);
  }

  public static NameFactory create(DeviceModule module) {
    return new NameFactory(module);
  }

  public static String provideName(DeviceModule instance) {
    // Throws with this message when the module's name is null, instead of returning null.
    return Preconditions.checkNotNullWithMessage(instance.provideName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
