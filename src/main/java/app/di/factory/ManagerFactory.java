/*
 * Builds a RentalBookingConfirmationDirections from a Navigator, a SubmitTaskCompletionUseCase and
 * a PermissionsFlowHelper. It follows the same pattern as the other factories here: providers are
 * stored at construction, and get() resolves each one and hands the values to newInstance. create
 * is the static entry point that wraps the constructor.
 */
package app.di.factory;

import navigation.Navigator;

import com.ixsafen.javax.inject.Provider;

import app.workflow.SubmitTaskCompletionUseCase;

import document.capture.PermissionsFlowHelper;
import capture.RentalBookingConfirmationDirections;

import inject.runtime.Factory;

public final class ManagerFactory implements Factory<RentalBookingConfirmationDirections> {
    private final Provider<Navigator> eventsProvider;

    private final Provider<SubmitTaskCompletionUseCase> analyticsProvider;

    private final Provider<PermissionsFlowHelper> trackerProvider;

    public ManagerFactory(Provider<Navigator> eventsProvider,
                          Provider<SubmitTaskCompletionUseCase> analyticsProvider, Provider<PermissionsFlowHelper> trackerProvider) {
        this.eventsProvider = eventsProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Parameters are passed to the constructor in the same order they arrive.
     */
    public static RentalBookingConfirmationDirections newInstance(Navigator events, SubmitTaskCompletionUseCase analytics, PermissionsFlowHelper tracker) {
        return new RentalBookingConfirmationDirections(events, analytics, tracker);
    }

    public static ManagerFactory create(
            Provider<Navigator> eventsProvider,
            Provider<SubmitTaskCompletionUseCase> analyticsProvider, Provider<PermissionsFlowHelper> trackerProvider) {
        return new ManagerFactory(eventsProvider, analyticsProvider, trackerProvider);
    }

    @Override
    public RentalBookingConfirmationDirections get() {
        // Providers are resolved on every call, so each get() returns a new instance.
        return newInstance(eventsProvider.get(), analyticsProvider.get(), trackerProvider.get());
    }
}
