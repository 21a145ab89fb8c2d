/*
 * Fills the pause repository and background coroutine scope fields of a PauseActions from a
 * Toothpick scope each time inject runs.
 */
package com.drarorio.core.powermanagement.pause;

import kotlinx.coroutines.CoroutineScope;

import repository.PauseRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PauseActions__MemberInjector implements MemberInjector<PauseActions> {
  @Override public void inject(PauseActions target, Scope scope) {
    target.pauseRepo = scope.getInstance(PauseRepository.class);
    // The coroutine scope is looked up by that exact name, not by type alone.
    target.coroutineScope = scope.getInstance(CoroutineScope.class, "coreBackgroundCoroutineScope");
  }
}
