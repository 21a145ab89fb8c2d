/*
 * Static setters that write dependencies directly into the package-visible fields of a
 * RepositoryFactory, which this class can reach because it shares the package. Each method
 * overwrites one field without any checks.
 */
package com.solraria.kaas.core.repository;

import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository;
import com.solraria.kaas.core.repository.net.RestApi;


public final class RepositoryFactoryMembersInjector {

  /**
   * Once a field holds a non-null value, the matching RepositoryFactory getter returns it instead
   * of throwing IllegalStateException; storing null makes that getter throw again.
   */
  public static void injectEcuMessageRepository(
      RepositoryFactory instance, EcuMessageRepository ecuMessageRepository) {
    instance.ecuMessageRepository = ecuMessageRepository;
  }

  public static void injectClientDeviceRepository(
      RepositoryFactory instance, ClientDeviceDataRepository clientDeviceRepository) {
    instance.clientDeviceRepository = clientDeviceRepository;
  }

  public static void injectRtcSyncRepository(
      RepositoryFactory instance, RtcSyncRepository rtcSyncRepository) {
    instance.rtcSyncRepository = rtcSyncRepository;
  }

  public static void injectVirtualKeyRepository(
      RepositoryFactory instance, VirtualKeyRepository virtualKeyRepository) {
    instance.virtualKeyRepository = virtualKeyRepository;
  }

  public static void injectRestApi(RepositoryFactory instance, RestApi restApi) {
    instance.restApi = restApi;
  }

  public static void injectEcuCommandRepository(
      RepositoryFactory instance, EcuCommandRepository ecuCommandRepository) {
    instance.ecuCommandRepository = ecuCommandRepository;
  }
}
