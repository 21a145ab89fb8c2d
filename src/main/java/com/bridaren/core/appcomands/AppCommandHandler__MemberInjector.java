package com.bridaren.core.appcomands;

import kotlinx.coroutines.CoroutineScope;

import repository.AppCommandRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppCommandHandler__MemberInjector
        implements MemberInjector<AppCommandHandler>
{

    /**
     * Fields are assigned directly, so the target's fields must stay non-private and non-final.
     */
    @Override
    public void inject(AppCommandHandler target, Scope scope)
    {
        target.repo = scope.getInstance(AppCommandRepository.class);
        // The scope is looked up by the name "RepoCoroutineScope", not by type alone.
        target.repoCoroutineScope = scope.getInstance(CoroutineScope.class,"RepoCoroutineScope");
    }
}
