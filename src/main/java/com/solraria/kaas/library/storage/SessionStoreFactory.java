/*
 * Supplies SessionStore instances for the injection framework, and create is the only way to build
 * this factory.
 */
package com.solraria.kaas.library.storage;

import android.content.Context;

import inject.Factory;

public final class SessionStoreFactory implements Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private SessionStoreFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each call creates a new SessionStore from the Context the provider returns at that moment.
    return new SessionStore(contextProvider.get());
  }

  public static SessionStoreFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SessionStoreFactory(contextProvider);
  }
}
