package com.lanlazo.renbedex.controller.strategy

import app.media.Frame
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer

/** Captures nothing itself: the user presses the button, which forces the capture. */
internal class ManualCaptureStrategy : CaptureStrategy {
    override fun evaluate(frame: Frame, result: RenbeDexFaceAnalyzer.Result.Processed): UserAction =
        UserAction.Face.PRESS_MANUAL_BUTTON

    override fun capturedFrame(): Frame? = null

    override fun reset() = Unit
}
