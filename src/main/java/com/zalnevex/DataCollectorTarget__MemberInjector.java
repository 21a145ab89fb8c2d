/*
 * Toothpick member injector that sets the protected dataCollector field of a DataCollectorTarget
 * from the given scope; sharing its package lets it write that field.
 */
package com.zalnevex;

import com.app.core.journeylogging.datacollector.LogPartHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DataCollectorTarget__MemberInjector implements MemberInjector<DataCollectorTarget> {
  @Override
  public void inject(DataCollectorTarget target, Scope scope) {
    target.dataCollector = scope.getInstance(LogPartHelper.class);
  }
}
