/*
 * Toothpick member injector for AppCommandHandler: repo receives the scope's ServiceConfigWriter,
 * and repoCoroutineScope receives the CoroutineScope bound under the name "RepoCoroutineScope".
 */
package com.f.core.appcomands;

import kotlinx.coroutines.CoroutineScope;

import app.config.ServiceConfigWriter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppCommandHandler__MemberInjector
        implements MemberInjector<AppCommandHandler>
{

    @Override
    public void inject(AppCommandHandler target, Scope scope)
    {
        target.repo = scope.getInstance(ServiceConfigWriter.class);
        target.repoCoroutineScope = scope.getInstance(CoroutineScope.class,"RepoCoroutineScope");
    }
}
