/*
 * Connectivity probe rule for the backend host: only an HTTP 200 reply counts as valid, even 204
 * fails.
 */
package com.solraria.kaas.core.repository.net;

import connectivity.ConnectivityChecker;

final class SuccessStatusCheck extends ConnectivityChecker.HostStrategy
{
  SuccessStatusCheck(final String uri, final int connectionTimeoutMillis)
  {
    super(uri, connectionTimeoutMillis);
  }

  @Override
  public final boolean isValidResponseCode(final int statusCode)
  {
    return statusCode == 200;
  }
}
