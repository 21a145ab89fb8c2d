package com.lanlazo.renbedex.controller.analysis

import android.content.Context
import app.media.Frame
import com.lanlazo.renbedex.controller.RenbeDexController
import com.lanlazo.renbedex.controller.b.o_2 as CaptureController
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Document.ExtractionRequirement
import com.lanlazo.renbedex.document.DocumentAnalysisSettings
import com.lanlazo.renbedex.document.RenbeDexDocumentAnalyzer
import com.lanlazo.renbedex.document.RenbeDexDocumentAnalyzer.Result

/**
 * Manually analyzes a frame and returns a FeedbackResult, based on settings.
 *
 *     @param activityContext the Context of the Activity launching this library.
 *     @param settings RenbeDexSettings that determine document analysis behaviors.
 *     @param license license key.
 *     @param includeIqas if true, includes the document IQA result in every AnalysisOutput
 *     @param analyzer an instance of RenbeDexDocumentAnalyzer to use for actual capture analysis
 */
class DocumentFeedbackAnalyzer constructor(
    activityContext: Context,
    private val settings: Analysis.Document,
    private val license: String,
    private val includeIqas: Boolean = true,
    private val analyzer: RenbeDexDocumentAnalyzer =
        RenbeDexDocumentAnalyzer(activityContext, settings, license)
) : CaptureController {
    /**
     * A Failure result is thrown as AnalysisException, never returned, so every returned output
     * comes from a Processed frame.
     */
    override suspend fun processFrame(frame: Frame): DocumentFeedbackResult {
        val result = analyzer.analyze(frame)
        if (result is Result.Failure) {
            throw AnalysisException(RenbeDexController.ErrorResult.AnalysisFailure(result))
        }
        // Any result that is not a Failure is assumed to be Processed; another subtype would throw
        // ClassCastException here.
        val processedResult = (result as Result.Processed)

        // Collect the prioritized checks that have not passed yet, in priority order
        val prioritizedIqaChecks =
            DocumentAnalysisSettings.getPrioritizedIqaChecks(settings.advanced)
        val pendingFlags = prioritizedIqaChecks
            .getPendingChecks(processedResult.passedDocumentChecks)

        var primaryUserAction: UserAction = UserAction.NONE
        var secondaryUserActions = emptyList<UserAction>()
        if (pendingFlags.isNotEmpty()) {
            // Drop the checks that the analyzer skipped for this frame
            val pendingIssueChecks = pendingFlags.filter { check ->
                !check.isSkippedCheck(processedResult.skippedDocumentChecks)
            }

            // If every pending check was skipped, there is no specific issue to report, so the
            // frame counts as document not found.
            val primaryDocumentIqaCheck = pendingIssueChecks.firstOrNull()
            primaryUserAction = if (primaryDocumentIqaCheck == null) {
                UserAction.Document.NOT_FOUND
            } else {
                primaryDocumentIqaCheck.toUserAction()
            }

            // Warnings start with the primary action and keep the same priority order.
            secondaryUserActions = pendingIssueChecks.map { it.toUserAction() }
        }

        val isMrzRequired = DocumentAnalysisSettings.requireDocType(settings.advanced).isMrzDocument &&
                DocumentAnalysisSettings.getDocumentExtractionRequirement(settings) == ExtractionRequirement.REQUIRED
        val wasMrzExtracted = processedResult.extractedData != null
        // A missing required MRZ overrides the primary action even when all checks passed. It is
        // not added to a non-empty warnings list.
        if (isMrzRequired && !wasMrzExtracted) {
            primaryUserAction = UserAction.Document.MRZ_NOT_FOUND
        }
        // Keeps warnings non-empty whenever there is an action to show.
        if (primaryUserAction != UserAction.NONE && secondaryUserActions.isEmpty()) {
            // Add primary action to secondary actions if secondary actions is empty
            secondaryUserActions = listOf(primaryUserAction)
        }

        return DocumentFeedbackResult(
            userAction = primaryUserAction,
            documentIqasResult = if (includeIqas) processedResult.documentIqasResult else null,
            warnings = secondaryUserActions,
            fourCorners = processedResult.fourCorners,
            glareCorners = processedResult.glareCorners,
            mrz =
            if (DocumentAnalysisSettings
                    .getDocumentExtractionRequirement(settings) == ExtractionRequirement.NONE
            ) {
                // Extracted data is dropped when extraction is not requested, even if the analyzer
                // produced it.
                null
            } else {
                processedResult.extractedData
            },
            licenseExpired = processedResult.licenseExpired
        )
    }

    override fun reset() {
        analyzer.release()
    }
}
