/*
 * Toothpick member injector that sets JourneySyncer's wakeUpManager and repo fields from the
 * instances the given scope resolves for WakeUpManager and JourneyRepository.
 */
package com.bridaren.core.data;

import app.connectivity.WakeUpManager;

import repository.JourneyRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JourneySyncer__MemberInjector
        implements MemberInjector<JourneySyncer>
{

    @Override
    public void inject(JourneySyncer target, Scope scope)
    {
        target.wakeUpManager = scope.getInstance(WakeUpManager.class);
        target.repo = scope.getInstance(JourneyRepository.class);
    }
}
