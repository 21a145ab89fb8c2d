package com.lanlazo.renbedex.controller.strategy.smile

import app.media.Frame
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.controller.strategy.CaptureStrategy
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer.Result.Processed

/**
 * Proves a live face: keeps a neutral frame, asks for a smile and captures the neutral frame once
 * the smile is seen. A face that already smiles is first asked to stop.
 */
internal class AutoSmileCaptureStrategy : CaptureStrategy {
    private var neutralFrame: Frame? = null
    private var smiled = false

    override fun evaluate(frame: Frame, result: Processed): UserAction {
        val smiling = Processed.FaceCheck.IS_SMILING in result.passedFaceChecks
        return when {
            neutralFrame == null && smiling -> UserAction.Face.STOP_SMILE
            neutralFrame == null -> {
                neutralFrame = frame
                UserAction.Face.SMILE
            }
            smiling -> {
                smiled = true
                UserAction.NONE
            }
            else -> UserAction.Face.SMILE
        }
    }

    override fun capturedFrame() = neutralFrame?.takeIf { smiled }

    override fun reset() {
        neutralFrame = null
        smiled = false
    }
}
