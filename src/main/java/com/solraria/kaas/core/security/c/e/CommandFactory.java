/*
 * Static factory that builds a PreferenceMigrator from a legacy store and a preference store.
 */
package com.solraria.kaas.core.security.c.e;

import dagger.internal.Factory;

public final class CommandFactory {
  public static PreferenceMigrator newInstance(LegacyPreferenceStore legacyStore, PreferenceStore store) {
    return new PreferenceMigrator(legacyStore, store);
  }
}
