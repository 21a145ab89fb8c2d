/*
 * Translates document image-quality checks into user guidance and matches each check against the
 * check flags reported in a processed analysis result. getPendingChecks keeps, in the given order,
 * the checks whose matching flags are not among the passed flags, and isSkippedCheck reports
 * whether a check's flag was listed as skipped. The analyzer uses both before picking a user
 * action with toUserAction.
 */
package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.core.DocumentIqaCheck
import com.lanlazo.renbedex.document.RenbeDexDocumentAnalyzer.Result.Processed

/**
 * Util functions to be called by DocumentFeedbackAnalyzer.
 */

internal fun DocumentIqaCheck.toUserAction(): UserAction = when (this) {
    DocumentIqaCheck.FOUR_CORNER_CONFIDENCE,
    DocumentIqaCheck.EXTRACTION_CONFIDENCE -> UserAction.Document.NOT_FOUND
    DocumentIqaCheck.SHARP_ENOUGH -> UserAction.Document.HOLD_STILL
    DocumentIqaCheck.NOT_TOO_DARK -> UserAction.Document.TOO_DARK
    DocumentIqaCheck.NOT_TOO_BRIGHT -> UserAction.Document.TOO_BRIGHT
    DocumentIqaCheck.WITHIN_BOUNDS -> UserAction.Document.TOO_CLOSE
    DocumentIqaCheck.CLOSE_ENOUGH -> UserAction.Document.TOO_FAR
    DocumentIqaCheck.GOOD_ANGLE -> UserAction.Document.STRAIGHTEN
    DocumentIqaCheck.PLAIN_BACKGROUND -> UserAction.Document.USE_PLAIN_BACKGROUND
    DocumentIqaCheck.GOOD_CONTRAST -> UserAction.Document.USE_DARK_BACKGROUND
    DocumentIqaCheck.CORRECT_DOCUMENT -> UserAction.Document.WRONG_DOCUMENT
    DocumentIqaCheck.NO_GLARE -> UserAction.Document.REDUCE_GLARE
}

/**
 * filterNot keeps the receiver's order, so a prioritized list stays prioritized; with an empty
 * passed list every check is returned.
 */
private fun List<DocumentIqaCheck>.excludePassedChecks(
    passedDocumentChecks: List<Processed.DocumentCheck>
) = filterNot { it.isCheckPassed(passedDocumentChecks) }

/**
 * Only five checks have a skip flag; any other check yields false and so is never dropped as
 * skipped.
 */
private fun DocumentIqaCheck.wasCheckSkipped(skippedDocumentChecks: List<Processed.DocumentCheck>) =
    when (this) {
        DocumentIqaCheck.SHARP_ENOUGH ->
            Processed.DocumentCheck.IS_WITHIN_MIN_SHARPNESS in skippedDocumentChecks
        DocumentIqaCheck.NOT_TOO_DARK ->
            Processed.DocumentCheck.IS_WITHIN_MIN_BRIGHTNESS in skippedDocumentChecks
        DocumentIqaCheck.NOT_TOO_BRIGHT ->
            Processed.DocumentCheck.IS_WITHIN_MAX_BRIGHTNESS in skippedDocumentChecks
        DocumentIqaCheck.NO_GLARE ->
            Processed.DocumentCheck.IS_WITHIN_MAX_GLARE in skippedDocumentChecks
        DocumentIqaCheck.EXTRACTION_CONFIDENCE ->
            Processed.DocumentCheck.IS_WITHIN_MIN_EXTRACTION_CONFIDENCE in skippedDocumentChecks
        else -> false
    }

/**
 * The when has no else branch, so it must cover every DocumentIqaCheck value, and a new value
 * fails to compile until a branch is added here.
 */
private fun DocumentIqaCheck.isCheckPassed(passedDocumentChecks: List<Processed.DocumentCheck>) =
    when (this) {
        DocumentIqaCheck.FOUR_CORNER_CONFIDENCE ->
            Processed.DocumentCheck.IS_WITHIN_MIN_FOUR_CORNER_CONFIDENCE in passedDocumentChecks
        DocumentIqaCheck.SHARP_ENOUGH ->
            Processed.DocumentCheck.IS_WITHIN_MIN_SHARPNESS in passedDocumentChecks
        DocumentIqaCheck.NOT_TOO_DARK ->
            Processed.DocumentCheck.IS_WITHIN_MIN_BRIGHTNESS in passedDocumentChecks
        DocumentIqaCheck.NOT_TOO_BRIGHT ->
            Processed.DocumentCheck.IS_WITHIN_MAX_BRIGHTNESS in passedDocumentChecks
        DocumentIqaCheck.WITHIN_BOUNDS ->
            Processed.DocumentCheck.IS_WITHIN_MIN_PADDING in passedDocumentChecks
        DocumentIqaCheck.CLOSE_ENOUGH ->
            Processed.DocumentCheck.IS_WITHIN_MIN_HORIZONTAL_FILL in passedDocumentChecks
        // Both the skew and rotation flags must have passed; for example, with only
        // IS_WITHIN_MAX_SKEW_ANGLE present, GOOD_ANGLE stays pending.
        DocumentIqaCheck.GOOD_ANGLE -> {
            Processed.DocumentCheck.IS_WITHIN_MAX_SKEW_ANGLE in passedDocumentChecks
                    && Processed.DocumentCheck.IS_WITHIN_MAX_ROTATION_ANGLE in passedDocumentChecks
        }
        DocumentIqaCheck.PLAIN_BACKGROUND ->
            Processed.DocumentCheck.IS_WITHIN_MAX_BUSY_BACKGROUND in passedDocumentChecks
        DocumentIqaCheck.GOOD_CONTRAST ->
            Processed.DocumentCheck.IS_WITHIN_MIN_CONTRAST in passedDocumentChecks
        DocumentIqaCheck.CORRECT_DOCUMENT ->
            Processed.DocumentCheck.IS_CORRECT_DOCUMENT in passedDocumentChecks
        DocumentIqaCheck.NO_GLARE ->
            Processed.DocumentCheck.IS_WITHIN_MAX_GLARE in passedDocumentChecks
        DocumentIqaCheck.EXTRACTION_CONFIDENCE ->
            Processed.DocumentCheck.IS_WITHIN_MIN_EXTRACTION_CONFIDENCE in passedDocumentChecks
    }

/**
 * The result follows the receiver's order, so when the receiver is prioritized its first element
 * is the highest-priority unmet check.
 */
internal fun List<DocumentIqaCheck>.getPendingChecks(
    passedDocumentChecks: List<Processed.DocumentCheck>
) = excludePassedChecks(passedDocumentChecks)

internal fun DocumentIqaCheck.isSkippedCheck(
    skippedDocumentChecks: List<Processed.DocumentCheck>
) = wasCheckSkipped(skippedDocumentChecks)
