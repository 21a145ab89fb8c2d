/*
 * Builds an EventWatcher from five providers: an Android Context, the confirmation directions, the
 * permissions helper, the navigator and the completion use case. ManagerFactory and
 * PermissionsFactory in this package build the second and third types. That makes this factory the
 * end of a small chain in which those objects are created first. get() resolves all five providers
 * in constructor order and passes them to newInstance.
 */
package app.di.factory;

import android.content.Context;

import com.ixsafen.javax.inject.Provider;

import navigation.Navigator;

import app.workflow.SubmitTaskCompletionUseCase;

import capture.EventWatcher;
import document.capture.PermissionsFlowHelper;
import capture.RentalBookingConfirmationDirections;

import inject.runtime.Factory;

public final class PresenterFactory implements Factory<EventWatcher> {
    private final Provider<Context> contextProvider;

    private final Provider<RentalBookingConfirmationDirections> sdkProvider;

    private final Provider<PermissionsFlowHelper> trackerProvider;

    private final Provider<Navigator> eventsProvider;

    private final Provider<SubmitTaskCompletionUseCase> analyticsProvider;

    public PresenterFactory(Provider<Context> contextProvider,
                            Provider<RentalBookingConfirmationDirections> sdkProvider, Provider<PermissionsFlowHelper> trackerProvider, Provider<Navigator> eventsProvider, Provider<SubmitTaskCompletionUseCase> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.sdkProvider = sdkProvider;
        this.trackerProvider = trackerProvider;
        this.eventsProvider = eventsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Argument order here must match the EventWatcher constructor exactly.
     */
    public static EventWatcher newInstance(Context context, RentalBookingConfirmationDirections sdk, PermissionsFlowHelper tracker, Navigator events, SubmitTaskCompletionUseCase analytics) {
        return new EventWatcher(context, sdk, tracker, events, analytics);
    }

    public static PresenterFactory create(
            Provider<Context> contextProvider,
            Provider<RentalBookingConfirmationDirections> sdkProvider,
            Provider<PermissionsFlowHelper> trackerProvider,
            Provider<Navigator> eventsProvider,
            Provider<SubmitTaskCompletionUseCase> analyticsProvider
    ) {
        return new PresenterFactory(contextProvider, sdkProvider, trackerProvider, eventsProvider, analyticsProvider);
    }

    @Override
    public EventWatcher get() {
        // Resolving the providers here creates the directions object and the helper anew unless
        // their providers cache them.
        return newInstance(
                contextProvider.get(), sdkProvider.get(), trackerProvider.get(), eventsProvider.get(), analyticsProvider.get());
    }
}
