package com.lanlazo.renbedex.controller.strategy

import app.media.Frame
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer

/**
 * Decides, once a face has held still, which frame is captured. evaluate returns NONE when a frame
 * is captured, and then capturedFrame() holds it.
 */
internal interface CaptureStrategy {
    fun evaluate(frame: Frame, result: RenbeDexFaceAnalyzer.Result.Processed): UserAction
    fun capturedFrame(): Frame?
    fun reset()
}
