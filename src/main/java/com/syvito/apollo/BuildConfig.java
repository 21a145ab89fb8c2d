package com.syvito.apollo;

/**
 * The build's constants for this module, as the Android build writes them: FLAVOR picks the API
 * endpoint in getApiUrl.
 */
public final class BuildConfig {
  public static final String FLAVOR = "dev";
}
