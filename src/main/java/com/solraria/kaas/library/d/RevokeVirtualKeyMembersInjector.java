package com.solraria.kaas.library.d;

import com.solraria.kaas.core.repository.ClientDeviceUpdater;

import dagger.MembersInjector;

public final class RevokeVirtualKeyMembersInjector implements MembersInjector<UpdateClientDevice> {

  /**
   * Sets the field-injected updater. UpdateClientDevice.execute needs it set before it runs.
   */
  public static void injectRepository(UpdateClientDevice instance, ClientDeviceUpdater repository) {
    instance.updater = repository;
  }
}
