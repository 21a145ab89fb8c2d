/*
 * Turns face analyzer results into capture feedback through a three-state hold timer. Each frame
 * is analyzed, and every configured IQA check the analyzer did not pass becomes a warning. The
 * first unmet check also becomes the user action and resets the state, the timer and the capture
 * strategy. While all checks are met, the state moves from NONE to RUNNING, then to COMPLETE once
 * the trigger timeout has elapsed. From then on, the trigger-specific strategy decides the action
 * and supplies the captured frame.
 */
package com.lanlazo.renbedex.controller.analysis

import com.lanlazo.renbedex.controller.strategy.AutoCaptureStrategy
import com.lanlazo.renbedex.controller.strategy.CaptureStrategy
import com.lanlazo.renbedex.controller.strategy.ManualCaptureStrategy
import com.lanlazo.renbedex.controller.RenbeDexController
import com.lanlazo.renbedex.controller.b.CaptureState
import com.lanlazo.renbedex.controller.b.o_2 as CaptureController
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import com.lanlazo.renbedex.controller.strategy.smile.AutoSmileCaptureStrategy
import com.lanlazo.renbedex.core.FaceIqaCheck
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Face
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Face.Trigger
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer
import renbedex.config.requireTrigger
import renbedex.config.resolveChecks
import renbedex.config.resolveTriggerTimeout
import app.media.Frame

internal class FaceController(
    private val settings: Face,
    license: String,
    private val currentTime: () -> Long = System::currentTimeMillis,
    private val renbedexFaceAnalyzer: RenbeDexFaceAnalyzer = RenbeDexFaceAnalyzer(settings, license)
) : CaptureController {

    /**
     * Chosen once from the trigger; the when has no else, so each Trigger value needs a branch.
     */
    private val captureStrategy: CaptureStrategy =
        when (settings.requireTrigger()) {
            Trigger.AUTO -> AutoCaptureStrategy()
            Trigger.AUTO_SMILE -> AutoSmileCaptureStrategy()
            Trigger.MANUAL -> ManualCaptureStrategy()
        }

    private var state: CaptureState =
        CaptureState.NONE

    /**
     * Clock value when the current hold began; zero while no hold is running.
     */
    private var holdStartMillis = 0L

    override suspend fun processFrame(frame: Frame): FaceAnalysisOutput =
        when (val result = renbedexFaceAnalyzer.analyze(frame)) {
            is RenbeDexFaceAnalyzer.Result.Processed -> {
                val faceIqaChecks = settings.advanced.resolveChecks()
                val unmetChecks =
                    faceIqaChecks.excludeMetChecks(result.passedFaceChecks)
                var userAction: UserAction =
                    UserAction.NONE

                if (unmetChecks.isNotEmpty()) {
                    // The order from resolveChecks sets priority: the first unmet check gives the
                    // action.
                    userAction = unmetChecks.firstOrNull()?.toUserAction()
                        ?: UserAction.Face.NOT_FOUND

                    state = CaptureState.NONE
                    holdStartMillis = 0L

                    captureStrategy.reset()
                } else {
                    when (state) {
                        CaptureState.NONE -> {
                            state = CaptureState.RUNNING
                            holdStartMillis = currentTime()
                            userAction = UserAction.Face.HOLD_STILL
                        }
                        CaptureState.RUNNING -> {
                            // The face has to stay valid for the trigger timeout before capture completes
                            val currentTimeMillis = currentTime()
                            // Capture needs strictly more than the timeout: a hold started at 1000
                            // with a timeout of 2000 gives HOLD_STILL at 3000 and COMPLETE at
                            // 3001.
                            if (currentTimeMillis > (holdStartMillis + settings.advanced.resolveTriggerTimeout(
                                    settings.requireTrigger()
                                ))
                            ) {
                                state = CaptureState.COMPLETE

                                userAction =
                                    captureStrategy.evaluate(frame, result)
                            } else {
                                userAction = UserAction.Face.HOLD_STILL
                            }
                        }
                        // The state stays COMPLETE until a check fails, so the strategy is asked
                        // again on every passing frame.
                        CaptureState.COMPLETE -> {
                            userAction = captureStrategy.evaluate(frame, result)
                        }
                    }
                }

                FaceAnalysisOutput(
                    if (userAction == UserAction.NONE && captureStrategy !is ManualCaptureStrategy) {
                        captureStrategy.capturedFrame()!!
                    } else {
                        frame
                    },
                    userAction,
                    unmetChecks.map(FaceIqaCheck::toUserAction),
                    result.faceBoundingBox,
                    result.licenseExpired
                )
            }

            is RenbeDexFaceAnalyzer.Result.AnalyzerError ->
                throw AnalysisException(RenbeDexController.ErrorResult.FaceAnalyzerFailure(result))
        }

    /**
     * Does nothing; state, hold timer and strategy keep their values.
     */
    override fun reset() = Unit
}
