/*
 * Runs a document capture flow as one Rx stream of outcomes for the caller to act on. On
 * subscription it opens document selection and waits for that screen's result. If the document
 * type needs a country, it opens country selection first. It then checks runtime permissions and
 * emits an outcome that asks for front-side capture. A merged branch watches the same UI event
 * stream for upload results: it asks for the back side when one is needed, submits the uploaded
 * artifacts, returns to the workflow root and emits the finished outcome.
 */
package document.capture

import app.workflow.InteractiveTask
import app.workflow.SubmitTaskCompletionUseCase
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import navigation.Navigator
import screens.CountrySelectionScreen
import screens.DocumentSelectionScreen
import workflow.UIEvent
import workflow.UIEvent.OnFragmentResult
import workflow.model.CaptureResult
import workflow.navigation.backToWorkflowRoot

/**
 * All navigation goes through the router, and each step reads from the one UI event stream passed
 * to process. That stream must therefore carry both fragment results and activity results.
 */
internal class DocumentCaptureProcessor(
    private val router: Navigator,
    private val documentConfigurationManager: DocumentConfigurationManager,
    private val permissionsFlowHelper: PermissionsFlowHelper,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase
) {

    /**
     * The caller launches capture on OpenDocumentCaptureActivity. On DocumentCaptureFlowFinished
     * it only learns that navigation has already gone back to the workflow root.
     */
    sealed class ProcessorOutcome {
        data class OpenDocumentCaptureActivity(
            val documentType: DocumentType,
            val docSide: DocSide,
            val countrySelection: CountryCode?,
            val documentFormat: DocumentFormat?
        ) : ProcessorOutcome()

        object DocumentCaptureFlowFinished : ProcessorOutcome()
    }

    fun process(
        documentUploadTask: InteractiveTask.UploadDocument,
        uiEventObservable: Observable<UIEvent>,
    ): Observable<ProcessorOutcome> {
        // switchMap makes a newer document selection result drop the country and permission chain
        // of the earlier one. mergeWith subscribes the capture branch at the same time as the
        // selection branch, so upload results are watched from the start.
        return openDocumentSelectionScreen(uiEventObservable)
            .switchMap { documentSelectionResult ->
                onDocumentSelected(uiEventObservable, documentSelectionResult)
            }
            .mergeWith(captureDocumentAndSubmit(documentUploadTask, uiEventObservable))
    }

    private fun onDocumentSelected(
        uiEventObservable: Observable<UIEvent>,
        documentSelectionResult: OnFragmentResult.DocumentSelectionFragmentResult,
    ): Observable<out ProcessorOutcome> {
        // The document type decides the path. Types that need a country go through country
        // selection; the rest go straight to the permission check with no country code.
        return if (documentConfigurationManager.countrySelectionNeeded(documentSelectionResult.documentType)) {
            // Only fragment results are passed on, and the country screen's result is picked from
            // them. switchMap lets a later country result replace a pending permission check.
            openCountrySelectionScreen(
                documentSelectionResult.documentType,
                uiEventObservable
                    .filter { it is OnFragmentResult }
                    .cast(OnFragmentResult::class.java),
            ).switchMap { countrySelectionResult ->
                openCaptureAfterCountrySelection(
                    uiEventObservable = uiEventObservable,
                    countrySelectionResult = countrySelectionResult,
                )
            }
        } else {
            // Capture always starts with the front side. The back side is asked for only after a
            // front upload result arrives.
            checkRuntimePermissionsThenOpenCaptureActivity(
                uiEventObservable,
                captureStepDataBundle = CaptureStepDataBundle(
                    captureType = CaptureType.DOCUMENT,
                    documentType = documentSelectionResult.documentType,
                    docSide = DocSide.FRONT,
                ),
            )
        }
    }

    /**
     * Completable.fromAction navigates at subscription time. andThen subscribes to the event
     * stream only after navigation returns, so results are read from then on.
     */
    private fun openDocumentSelectionScreen(
        observable: Observable<UIEvent>
    ): Observable<OnFragmentResult.DocumentSelectionFragmentResult> = Completable
        .fromAction { navigateToDocumentSelection() }
        .andThen(
            observable
                .filter { it is OnFragmentResult.DocumentSelectionFragmentResult }
                .cast(OnFragmentResult.DocumentSelectionFragmentResult::class.java)
        )

    private fun navigateToDocumentSelection() = router.navigateTo(DocumentSelectionScreen)

    /**
     * Same navigate-then-listen pattern as document selection. The chosen document type is passed
     * to the country screen.
     */
    private fun openCountrySelectionScreen(
        documentType: DocumentType,
        observable: Observable<OnFragmentResult>
    ): Observable<OnFragmentResult.CountrySelectionFragmentResult> = Completable
        .fromAction { navigateToCountrySelection(documentType) }
        .andThen(
            observable
                .filter { it is OnFragmentResult.CountrySelectionFragmentResult }
                .cast(OnFragmentResult.CountrySelectionFragmentResult::class.java)
        )

    private fun navigateToCountrySelection(documentType: DocumentType) {
        router.navigateTo(CountrySelectionScreen(documentType))
    }

    /**
     * Carries both the document type and the country code from the country result into the
     * front-side capture bundle.
     */
    private fun openCaptureAfterCountrySelection(
        uiEventObservable: Observable<UIEvent>,
        countrySelectionResult: OnFragmentResult.CountrySelectionFragmentResult
    ): Observable<ProcessorOutcome.OpenDocumentCaptureActivity> {
        return checkRuntimePermissionsThenOpenCaptureActivity(
            uiEventObservable,
            captureStepDataBundle = CaptureStepDataBundle(
                captureType = CaptureType.DOCUMENT,
                documentType = countrySelectionResult.documentType,
                countryCode = countrySelectionResult.countryCode,
                docSide = DocSide.FRONT,
            )
        )
    }

    /**
     * switchMap on front results means that a second front upload drops any pending back-side wait
     * for the earlier front. Handling then restarts with the new front.
     */
    private fun captureDocumentAndSubmit(
        documentUploadTask: InteractiveTask.UploadDocument,
        observable: Observable<UIEvent>
    ): Observable<ProcessorOutcome> {
        return observeCaptureResultForSide(observable, DocSide.FRONT).switchMap { frontDocumentUploadResult ->
            handleBackSideCapture(
                uiEventObservable = observable,
                documentUploadTask = documentUploadTask,
                frontDocumentUploadResult = frontDocumentUploadResult
            )
        }
    }

    /**
     * Keeps only activity results whose capture result is a document upload for the asked side.
     * For example, a BACK upload is dropped while waiting for FRONT.
     */
    private fun observeCaptureResultForSide(
        observable: Observable<UIEvent>,
        side: DocSide
    ): Observable<CaptureResult.DocumentUpload> {
        return observable
            .filter { it is UIEvent.OnActivityResult }
            .cast(UIEvent.OnActivityResult::class.java)
            .map(UIEvent.OnActivityResult::captureResult)
            .filter { it is CaptureResult.DocumentUpload }
            .cast(CaptureResult.DocumentUpload::class.java)
            .filter { it.matchesDocSide(side) }
    }

    private fun handleBackSideCapture(
        uiEventObservable: Observable<UIEvent>,
        documentUploadTask: InteractiveTask.UploadDocument,
        frontDocumentUploadResult: CaptureResult.DocumentUpload
    ): Observable<ProcessorOutcome> {
        // The document type comes from the front result's bundle. requireNotNull throws inside the
        // switchMap lambda, which turns a missing type into an error on the stream.
        return with(frontDocumentUploadResult.captureStepDataBundle) {
            val documentType = requireNotNull(documentType)
            val countryCode = countryCode
            val documentFormat = documentFormat

            if (documentConfigurationManager.backSideCaptureNeeded(documentType)) {
                // concat first emits the request to open back-side capture. Only after that does
                // it subscribe to back results. take(1) submits just the first back upload, with
                // front and back together, and then finishes the flow.
                Observable.concat(
                    Observable.just(
                        ProcessorOutcome.OpenDocumentCaptureActivity(
                            documentType = documentType,
                            countrySelection = countryCode,
                            docSide = DocSide.BACK,
                            documentFormat = documentFormat,
                        )
                    ),
                    observeCaptureResultForSide(uiEventObservable, DocSide.BACK)
                        .take(1)
                        .flatMapCompletable { backDocumentUploadResult ->
                            submitFrontAndBackTaskCompletion(
                                documentUploadTask = documentUploadTask,
                                front = frontDocumentUploadResult,
                                back = backDocumentUploadResult
                            )
                        }
                        .andThen(finishFlow()),
                )
            } else {
                // With no back side needed, the front artifact alone is submitted before
                // finishing.
                submitTaskCompletion(documentUploadTask, listOf(frontDocumentUploadResult.uploadArtifact))
                    .andThen(finishFlow())
            }
        }
    }

    /**
     * The artifacts are listed front first, then back.
     */
    private fun submitFrontAndBackTaskCompletion(
        documentUploadTask: InteractiveTask.UploadDocument,
        front: CaptureResult.DocumentUpload,
        back: CaptureResult.DocumentUpload,
    ) = submitTaskCompletion(
        documentUploadTask,
        listOf(front.uploadArtifact, back.uploadArtifact)
    )

    private fun submitTaskCompletion(
        task: InteractiveTask.UploadDocument,
        uploadedArtifacts: List<UploadedArtifact>
    ): Completable = submitTaskCompletionUseCase.execute(task, uploadedArtifacts)
        .onErrorComplete {
            Timber.e(it, "Error during submitting DocumentCapture task completion")
            true
        }

    /**
     * Navigation back to the workflow root runs on subscription. The finished outcome is emitted
     * only after that navigation call returns.
     */
    private fun finishFlow(): Observable<ProcessorOutcome> = Completable
        .fromAction { navigateBackToWorkflowRoot() }
        .andThen(
            Observable.just(
                ProcessorOutcome.DocumentCaptureFlowFinished
            )
        )

    private fun navigateBackToWorkflowRoot() = router.backToWorkflowRoot()

    /**
     * The permission helper receives the event stream and the bundle. Each bundle it emits becomes
     * an outcome that asks to open capture.
     */
    private fun checkRuntimePermissionsThenOpenCaptureActivity(
        uiEventObservable: Observable<UIEvent>,
        captureStepDataBundle: CaptureStepDataBundle,
    ): Observable<ProcessorOutcome.OpenDocumentCaptureActivity> = permissionsFlowHelper
        .checkRuntimePermissions(uiEventObservable, captureStepDataBundle)
        .map { it.toOpenCaptureOutcome() }

    /**
     * Throws if the bundle lacks a document type or a doc side. The country code and document
     * format may stay null.
     */
    private fun CaptureStepDataBundle.toOpenCaptureOutcome(): ProcessorOutcome.OpenDocumentCaptureActivity =
        ProcessorOutcome.OpenDocumentCaptureActivity(
            documentType = requireNotNull(documentType),
            countrySelection = countryCode,
            docSide = requireNotNull(docSide),
            documentFormat = documentFormat,
        )

    private companion object {
        // Compares the side stored in the result's own bundle with the side being waited for.
        fun CaptureResult.DocumentUpload.matchesDocSide(docSide: DocSide): Boolean {
            return this.captureStepDataBundle.docSide == docSide
        }
    }
}
