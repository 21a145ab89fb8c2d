/*
 * Fills the two fields of ServiceConfigHelper from a toothpick scope: the config source, and the
 * coroutine scope registered under the name "RepoCoroutineScope".
 */
package com.drarorio.sdk.internal;

import kotlinx.coroutines.CoroutineScope;

import source.ServiceConfigSource;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceConfigHelper__MemberInjector implements MemberInjector<ServiceConfigHelper> {
  @Override public void inject(ServiceConfigHelper target, Scope scope) {
    target.repo = scope.getInstance(ServiceConfigSource.class);
    target.repoCoroutineScope = scope.getInstance(CoroutineScope.class, "RepoCoroutineScope");
  }
}
