/*
 * Sets LogPartManager's dataCollector from the given toothpick scope, resolved by the
 * LogPartHelper class.
 */
package com.zalnevex;

import com.app.core.journeylogging.datacollector.LogPartHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LogPartManager__MemberInjector implements MemberInjector<LogPartManager> {
  @Override public void inject(LogPartManager target, Scope scope) {
    target.dataCollector = scope.getInstance(LogPartHelper.class);
  }
}
