/*
 * Toothpick member injector that fills TelematicsController's syncer and uploader fields from the
 * given scope's instances.
 */
package com.quatarel;

import com.app.core.io.uploader.UploadMonitor;
import com.core.tasks.syncer.Syncer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TelematicsController__MemberInjector implements MemberInjector<TelematicsController> {
  @Override public void inject(TelematicsController target, Scope scope) {
    target.syncer = scope.getInstance(Syncer.class);
    target.uploader = scope.getInstance(UploadMonitor.class);
  }
}
