package com.solraria.kaas.core.security.c.e;

import inject.e_2;

public final class CommandFactory implements e_2<PreferenceMigrator> {
  public static PreferenceMigrator newInstance(LegacyPreferenceStore legacyStore, PreferenceStore store) {
    return new PreferenceMigrator(legacyStore, store);
  }
}
