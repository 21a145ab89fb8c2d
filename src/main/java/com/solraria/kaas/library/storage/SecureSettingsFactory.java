/*
 * Supplies SecureSettings instances for the injection framework, and create is the only way to
 * build this factory.
 */
package com.solraria.kaas.library.storage;

import android.content.Context;

import inject.Factory;

public final class SecureSettingsFactory implements Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private SecureSettingsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new SecureSettings from the Context the provider returns at that moment.
    return new SecureSettings(contextProvider.get());
  }

  public static SecureSettingsFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SecureSettingsFactory(contextProvider);
  }
}
