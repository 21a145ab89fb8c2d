/*
 * Face analysis result: the frame to report, the main user action, the warnings for every unmet
 * check and the face bounding box.
 */
package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import app.media.Frame

internal class FaceAnalysisOutput(
    val frame: Frame,
    userAction: UserAction,
    val warnings: List<UserAction>,
    val faceBoundingBox: Array<IntArray>,
    val faceFound: Boolean
) : AnalysisOutput(userAction)
