/*
 * Toothpick member injector that fills JourneyListSyncer's repo field with the JourneyRepository
 * instance resolved from the given scope.
 */
package com.bridaren.core.data;

import repository.JourneyRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JourneyListSyncer__MemberInjector
        implements MemberInjector<JourneyListSyncer>
{

    @Override
    public void inject(JourneyListSyncer target, Scope scope)
    {
        target.repo = scope.getInstance(JourneyRepository.class);
    }
}
