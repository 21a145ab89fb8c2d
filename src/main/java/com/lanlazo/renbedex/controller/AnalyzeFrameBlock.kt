/*
 * Runs one camera frame through the controller's analyzer and decides what follows. A JPEG frame
 * is converted first, and a thrown AnalysisException is posted to errorResult and ends the call.
 * While a positive analysisDelay has not elapsed, a frame that needs no user action does not
 * produce output. Instead it starts a one-off main-scope timer that later sets isHoldTimerElapsed,
 * and it posts hold-still feedback. Every other frame, and every forced frame, goes to
 * processOutput.
 */
package com.lanlazo.renbedex.controller

import android.graphics.ImageFormat
import com.lanlazo.renbedex.controller.analysis.AnalysisException
import com.lanlazo.renbedex.controller.analysis.CaptureAnalyzer
import com.lanlazo.renbedex.controller.analysis.DocumentFeedbackAnalyzer
import com.lanlazo.renbedex.controller.analysis.DocumentMrzController
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.media.Frame
import app.media.FrameConverter.convertJpegFrame

internal class AnalyzeFrameBlock(
    private val frame: Frame,
    private val controller: RenbeDexController,
    private val forceAnalysis: Boolean
) {
    suspend fun analyze() {
        val inputFrame = when (frame.format) {
            // A null conversion result falls back to the original frame.
            ImageFormat.JPEG -> convertJpegFrame(frame) ?: frame
            else -> frame
        }
        val output = try {
            controller.analyzer.processFrame(inputFrame)
        } catch (e: AnalysisException) {
            controller.errorResult.postValue(e.error)
            return
        }
        // A good frame arrived before the analysis delay elapsed: start the timer once and ask the user to hold still
        if (controller.analysisDelay > 0L && !controller.isHoldTimerElapsed && output.userAction == RenbeDexController.FeedbackResult.UserAction.NONE && !forceAnalysis) {
            // The flag is set before launching, so later frames during the wait start no further
            // timers.
            if (!controller.isAutoTriggerScheduled) {
                controller.isAutoTriggerScheduled = true

                MainScope().launch {
                    delay(controller.analysisDelay)
                    controller.isHoldTimerElapsed = true
                }
            }

            (when {
                // Document and capture analyzers both map to the same hold-still action, and any
                // other analyzer posts no feedback.
                controller.analyzer is DocumentFeedbackAnalyzer || controller.analyzer is DocumentMrzController -> RenbeDexController.FeedbackResult.UserAction.Document.HOLD_STILL
                controller.analyzer is CaptureAnalyzer -> RenbeDexController.FeedbackResult.UserAction.Document.HOLD_STILL
                else -> null
            })?.let { holdStillAction ->
                controller.logUserAction("SMCUA", holdStillAction)
                controller.postFeedback(RenbeDexController.FeedbackResult(holdStillAction))
            }
        } else {
            controller.logUserAction("SMCUA", output.userAction)
            controller.processOutput(inputFrame, output, forceAnalysis)
        }
    }
}
