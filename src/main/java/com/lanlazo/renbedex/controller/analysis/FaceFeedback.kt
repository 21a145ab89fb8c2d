/*
 * Connects the configured face IQA checks with the analyzer's passed checks and with user prompts.
 * Both whens cover every FaceIqaCheck, so a new value must be added to each.
 */
package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.core.FaceIqaCheck
import com.lanlazo.renbedex.core.FaceIqaCheck.EYES_OPEN
import com.lanlazo.renbedex.core.FaceIqaCheck.FACE_CLOSE_ENOUGH
import com.lanlazo.renbedex.core.FaceIqaCheck.FACE_PRESENT
import com.lanlazo.renbedex.core.FaceIqaCheck.FACE_WITHIN_BOUNDS
import com.lanlazo.renbedex.core.FaceIqaCheck.GOOD_ANGLE
import com.lanlazo.renbedex.core.FaceIqaCheck.SINGLE_FACE
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed.FaceCheck.IS_FACE_FOUND
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed.FaceCheck.IS_FACE_WITHIN_MAX_ANGLE
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed.FaceCheck.IS_FACE_WITHIN_MIN_FILL
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed.FaceCheck.IS_FACE_WITHIN_MIN_PADDING
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed.FaceCheck.IS_SINGLE_FACE_DETECTED
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed.FaceCheck.IS_WITH_EYES_OPEN

/**
 * Prompt for an unmet check; an unmet closeness check means the face is too far, and an unmet
 * bounds check means it is too close.
 */
internal fun FaceIqaCheck.toUserAction(): UserAction =
    when (this) {
        FACE_PRESENT -> UserAction.Face.NOT_FOUND
        SINGLE_FACE -> UserAction.Face.MULTIPLE_FACES
        GOOD_ANGLE -> UserAction.Face.STRAIGHTEN
        FACE_CLOSE_ENOUGH -> UserAction.Face.TOO_FAR
        FACE_WITHIN_BOUNDS -> UserAction.Face.TOO_CLOSE
        EYES_OPEN -> UserAction.Face.OPEN_EYES
    }

/**
 * A check is met when its paired analyzer check appears in passedChecks.
 */
private fun FaceIqaCheck.isCheckMet(passedChecks: List<Processed.FaceCheck>) =
    when (this) {
        FACE_PRESENT -> IS_FACE_FOUND
        SINGLE_FACE -> IS_SINGLE_FACE_DETECTED
        GOOD_ANGLE -> IS_FACE_WITHIN_MAX_ANGLE
        FACE_CLOSE_ENOUGH -> IS_FACE_WITHIN_MIN_FILL
        FACE_WITHIN_BOUNDS -> IS_FACE_WITHIN_MIN_PADDING
        EYES_OPEN -> IS_WITH_EYES_OPEN
    } in passedChecks

/**
 * Keeps unmet checks in their original order; e.g. [FACE_PRESENT, EYES_OPEN] with passed
 * [IS_FACE_FOUND] gives [EYES_OPEN], and an empty input gives an empty list.
 */
internal fun List<FaceIqaCheck>.excludeMetChecks(
    passedChecks: List<Processed.FaceCheck>
): List<FaceIqaCheck> = filterNot { it.isCheckMet(passedChecks) }
