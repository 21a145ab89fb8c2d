package com.solraria.kaas.core.security.internal.provider;

import aq.u;

import com.solraria.kaas.core.security.core.TlsClient;

import javax.inject.Inject;

import session.SessionProvider;

public final class TlsSessionProvider implements SessionProvider {

  private final u scheduler;
  private dq.a_2 subscriptions;
  private final TlsClient client;

  /**
   * Builds the same scheduler and subscription container that TlsSessionImpl builds.
   */
  @Inject
  public TlsSessionProvider(TlsClient client) {
    this.client = client;
    this.scheduler = br.a_2.e();
    this.subscriptions = new dq.a_2();
  }
}
