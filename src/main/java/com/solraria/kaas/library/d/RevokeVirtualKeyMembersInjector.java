/*
 * Sets the injected ClientDeviceUpdater on an UpdateClientDevice by writing its package-private
 * field directly.
 */
package com.solraria.kaas.library.d;

import com.solraria.kaas.core.repository.ClientDeviceUpdater;

import dagger.MembersInjector;

public final class RevokeVirtualKeyMembersInjector {

  public static void injectClientDeviceUpdater(UpdateClientDevice instance, ClientDeviceUpdater repository) {
    instance.updater = repository;
  }
}
