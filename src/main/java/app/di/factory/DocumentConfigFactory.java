/*
 * Builds a DocumentCaptureProcessor from four injected dependencies through the Factory interface.
 * The factory holds one Provider per constructor argument. get() asks each provider for a value at
 * call time and passes the values to newInstance, which calls the constructor directly. create is
 * a static alternative to the constructor, and newInstance serves callers that already hold the
 * dependencies.
 */
package app.di.factory;

import navigation.Navigator;

import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.javax.inject.Provider;

import app.workflow.SubmitTaskCompletionUseCase;

import document.capture.DocumentCaptureProcessor;
import document.capture.PermissionsFlowHelper;

import inject.runtime.Factory;

public final class DocumentConfigFactory implements Factory<DocumentCaptureProcessor> {
    private final Provider<Navigator> sdkProvider;

    private final Provider<DocumentConfigurationManager> documentConfigProvider;

    private final Provider<PermissionsFlowHelper> ioProvider;

    private final Provider<SubmitTaskCompletionUseCase> analyticsProvider;

    public DocumentConfigFactory(Provider<Navigator> sdkProvider,
                                 Provider<DocumentConfigurationManager> documentConfigProvider, Provider<PermissionsFlowHelper> ioProvider, Provider<SubmitTaskCompletionUseCase> analyticsProvider) {
        this.sdkProvider = sdkProvider;
        this.documentConfigProvider = documentConfigProvider;
        this.ioProvider = ioProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Argument order must match the processor constructor: navigator, configuration manager,
     * permissions helper, completion use case.
     */
    public static DocumentCaptureProcessor newInstance(Navigator sdk, DocumentConfigurationManager documentConfig, PermissionsFlowHelper io, SubmitTaskCompletionUseCase analytics) {
        return new DocumentCaptureProcessor(sdk, documentConfig, io, analytics);
    }

    public static DocumentConfigFactory create(
            Provider<Navigator> sdkProvider,
            Provider<DocumentConfigurationManager> documentConfigProvider,
            Provider<PermissionsFlowHelper> ioProvider,
            Provider<SubmitTaskCompletionUseCase> analyticsProvider
    ) {
        return new DocumentConfigFactory(sdkProvider, documentConfigProvider, ioProvider, analyticsProvider);
    }

    @Override
    public DocumentCaptureProcessor get() {
        // Each call invokes every provider once and builds a new processor, so sharing depends on
        // the providers.
        return newInstance(
                sdkProvider.get(), documentConfigProvider.get(), ioProvider.get(), analyticsProvider.get());
    }
}
