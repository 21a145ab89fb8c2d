/*
 * A face capture strategy that accepts every frame: evaluate stores the latest frame and returns
 * NONE, so capturedFrame gives the last evaluated frame until reset clears it.
 */
package com.lanlazo.renbedex.controller.strategy

import app.media.Frame
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer

/** Captures the first frame it is asked about. */
internal class AutoCaptureStrategy : CaptureStrategy {
    private var frame: Frame? = null

    override fun evaluate(frame: Frame, result: RenbeDexFaceAnalyzer.Result.Processed): UserAction {
        this.frame = frame
        return UserAction.NONE
    }

    override fun capturedFrame() = frame

    override fun reset() {
        frame = null
    }
}
