/*
 * Creates WorkflowViewModel instances from six dependency providers. get() asks every provider for
 * its current value in constructor-argument order and passes the results to createViewModel. Each
 * call therefore builds a new view model and invokes the providers again. create is a static
 * alternative to the constructor, and createViewModel lets callers that already hold the
 * dependencies skip the providers.
 */
package workflow.inject;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.workflow.internal.ui.WorkflowViewModel;
import com.ixsafen.javax.inject.Provider;

import document.capture.DocumentCaptureProcessor;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import capture.EventWatcher;
import inject.runtime.Factory;
import capture.RentalBookingConfirmationDirections;
import navigation.Navigator;

public final class WorkflowViewModel_Factory implements Factory<WorkflowViewModel> {
  /**
   * Providers are stored as given and none is checked for null, so a missing one fails only when
   * get() runs.
   */
  private final Provider<RentalBookingConfirmationDirections> directionsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DocumentConfigurationManager> documentConfigurationManagerProvider;

  private final Provider<EventWatcher> eventWatcherProvider;

  private final Provider<DocumentCaptureProcessor> documentCaptureProcessorProvider;

  public WorkflowViewModel_Factory(
      Provider<RentalBookingConfirmationDirections> directionsProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Navigator> navigatorProvider,
      Provider<DocumentConfigurationManager> documentConfigurationManagerProvider,
      Provider<EventWatcher> eventWatcherProvider,
      Provider<DocumentCaptureProcessor> documentCaptureProcessorProvider) {
    this.directionsProvider = directionsProvider;
    this.schedulersProvider = schedulersProvider;
    this.navigatorProvider = navigatorProvider;
    this.documentConfigurationManagerProvider = documentConfigurationManagerProvider;
    this.eventWatcherProvider = eventWatcherProvider;
    this.documentCaptureProcessorProvider = documentCaptureProcessorProvider;
  }

  @Override
  public WorkflowViewModel get() {
    // Java evaluates arguments left to right, so the providers are called from directions through
    // documentCaptureProcessor. A provider that throws stops the later ones from running.
    return createViewModel(directionsProvider.get(), schedulersProvider.get(), navigatorProvider.get(), documentConfigurationManagerProvider.get(), eventWatcherProvider.get(), documentCaptureProcessorProvider.get());
  }

  public static WorkflowViewModel_Factory create(
      Provider<RentalBookingConfirmationDirections> directionsProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Navigator> navigatorProvider,
      Provider<DocumentConfigurationManager> documentConfigurationManagerProvider,
      Provider<EventWatcher> eventWatcherProvider,
      Provider<DocumentCaptureProcessor> documentCaptureProcessorProvider) {
    return new WorkflowViewModel_Factory(directionsProvider, schedulersProvider, navigatorProvider, documentConfigurationManagerProvider, eventWatcherProvider, documentCaptureProcessorProvider);
  }

  public static WorkflowViewModel createViewModel(RentalBookingConfirmationDirections directions,
      SchedulersProvider schedulersProvider, Navigator navigator,
      DocumentConfigurationManager documentConfigurationManager, EventWatcher eventWatcher,
      DocumentCaptureProcessor documentCaptureProcessor) {
    // Nothing is cached here. Wrapping this factory with DoubleCheck.asProvider would make one
    // view model be reused.
    return new WorkflowViewModel(directions, schedulersProvider, navigator, documentConfigurationManager, eventWatcher, documentCaptureProcessor);
  }
}
