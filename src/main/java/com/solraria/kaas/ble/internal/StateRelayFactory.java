/*
 * Supplies new state relays from one shared, stateless factory object.
 */
package com.solraria.kaas.ble.internal;

import com.solraria.kaas.ble.KaasBleConnection;
import com.jakewharton.rxrelay2.BehaviorRelay;

import inject.Factory;
import inject.Preconditions;

public final class StateRelayFactory implements Factory<BehaviorRelay<KaasBleConnection.BleConnectionState>> {
  @Override
  public BehaviorRelay<KaasBleConnection.BleConnectionState> get() {
    // Each call builds a new relay seeded with DISCONNECTED, so devices given relays from here
    // never share state.
    return provideStateRelay();
  }

  public static StateRelayFactory create() {
    // Returns the single instance that the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorRelay<KaasBleConnection.BleConnectionState> provideStateRelay() {
    return Preconditions.checkNotNullWithMessage(DeviceModule.createStateRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final StateRelayFactory INSTANCE = new StateRelayFactory();
  }
}
