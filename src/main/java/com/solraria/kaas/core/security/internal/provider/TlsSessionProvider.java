/*
 * Builds, through injection, a holder for a SecurityCoreRx client, a single-thread RxJava
 * scheduler from Schedulers.single() and an empty CompositeDisposable; the shown class defines no
 * methods beyond this constructor.
 */
package com.solraria.kaas.core.security.internal.provider;

import io.reactivex.Scheduler;

import com.solraria.kaas.core.security.core.SecurityCoreRx;

import javax.inject.Inject;

import session.SessionProvider;

public final class TlsSessionProvider implements SessionProvider {

  private final Scheduler scheduler;
  private io.reactivex.disposables.CompositeDisposable subscriptions;
  private final SecurityCoreRx client;

  @Inject
  public TlsSessionProvider(SecurityCoreRx client) {
    this.client = client;
    this.scheduler = io.reactivex.schedulers.Schedulers.single();
    this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
  }
}
