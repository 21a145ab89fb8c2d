package com.solraria.kaas.library.internal.di.component;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.library.KAAS;

import javax.inject.Singleton;

/**
 * Provides the library's shared dependencies and injects {@link KAAS}.
 * */
@Singleton
public interface LibraryComponent {

  boolean isReady();

  KaasBleClient getBleClient();

  RestApi getRestApi();

  /**
   * Fills in the dependencies of a KAAS instance that the caller has already created.
   */
  void inject(KAAS kaas);
  
}
