/*
 * Static helpers that each write one injected dependency straight into a field of a
 * WorkflowFragment instance; they do no null checks and can be called in any order.
 */
package workflow.inject;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowFragment;
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel;
import com.ixsafen.android.sdk.workflow.internal.utils.WorkflowIntentLauncher;
import com.ixsafen.dagger.MembersInjector;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsApi;

public final class WorkflowFragment_MembersInjector implements MembersInjector<WorkflowFragment> {
  public static void injectSchedulersProvider(WorkflowFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.d = schedulersProvider;
  }

  /**
   * Each call overwrites any value set earlier on that field.
   */
  public static void injectViewModel(WorkflowFragment instance, WorkflowViewModel viewModel) {
    instance.b = viewModel;
  }

  public static void injectIntentLauncher(WorkflowFragment instance,
      WorkflowIntentLauncher.LauncherFactory intentLauncher) {
    instance.c = intentLauncher;
  }

  public static void injectTracker(WorkflowFragment instance, AnalyticsApi tracker) {
    instance.e = tracker;
  }
}
