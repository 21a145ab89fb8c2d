/*
 * Runs one capture use case. The constructor picks a face or document/MRZ analyzer, analyzeFrame
 * runs each frame through AnalyzeFrameBlock on the calling thread, and processOutput turns an
 * analyzer output into feedback and, when the capture rule allows, a captured image. Three
 * LiveData streams carry the outcome: feedback for every processed output, results for images and
 * errors, and events for captures. Every post uses postValue, so frames may be analysed on a
 * background thread while observers run on the main thread.
 */
package com.lanlazo.renbedex.controller

import android.content.Context
import android.graphics.ImageFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.Frame
import app.media.FrameConverter
import com.lanlazo.renbedex.controller.analysis.AnalysisOutput
import com.lanlazo.renbedex.controller.analysis.DocumentMrzController
import com.lanlazo.renbedex.controller.analysis.FaceAnalysisOutput
import com.lanlazo.renbedex.controller.analysis.FaceController
import com.lanlazo.renbedex.controller.b.o_2 as CaptureController
import com.lanlazo.renbedex.core.MibiData
import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.detector.RenbeDexDocumentDetector
import com.lanlazo.renbedex.document.RenbeDexDocumentAnalyzer
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Takes camera frames for one use case, tells the user what to fix through getFeedback(), and
 * hands the captured image, or the error that stopped the analysis, through getResults().
 */
class RenbeDexController(context: Context, private val settings: RenbeDexSettings) {

    /**
     * FACE gets the face controller; every other use case, BARCODE and NFC included, falls to the
     * document/MRZ controller.
     */
    internal val analyzer: CaptureController = when (settings.useCase) {
        RenbeDexSettings.UseCase.FACE -> FaceController(settings.d.face, settings.license)
        else -> DocumentMrzController(context, settings.d, settings.license)
    }

    /** How long a good frame must wait before it may be captured; 0 leaves it to the analyzer. */
    internal val analysisDelay = settings.d.resolveLimit(settings.useCase).toLong()
    /**
     * Decides whether a frame with nothing left to fix is captured without a button press;
     * resolved per use case from the analysis settings.
     */
    private val autoTrigger = settings.d.hasAutoTrigger(settings.useCase)
    internal var isHoldTimerElapsed = false
    internal var isAutoTriggerScheduled = false

    /** Results and errors share one stream: a captured image, or the error that ended analysis. */
    internal val errorResult = MutableLiveData<Result>()
    /**
     * With postValue, observers see only the latest value when several are posted before the main
     * thread runs.
     */
    private val feedback = MutableLiveData<FeedbackResult>()
    private val events = MutableLiveData<Event>()
    private val logger = MibiData.logger()

    fun getFeedback(): LiveData<FeedbackResult> = feedback
    fun getResults(): LiveData<Result> = errorResult
    fun getEvents(): LiveData<Event> = events

    /** Analyses one frame on the caller's thread; forceAnalysis captures it whatever the feedback. */
    fun analyzeFrame(frame: Frame, forceAnalysis: Boolean) = runBlocking {
        // runBlocking returns only after the analysis finishes, so each calling thread handles its
        // frames one at a time.
        AnalyzeFrameBlock(frame, this@RenbeDexController, forceAnalysis).analyze()
    }

    /**
     * Records the action's simple class name, so code "X" with Document.TOO_FAR adds "X=TOO_FAR"
     * to the current MibiData session.
     */
    internal fun logUserAction(code: String, userAction: FeedbackResult.UserAction) =
        logger.log(code, userAction.javaClass.simpleName)

    internal fun postFeedback(result: FeedbackResult) = feedback.postValue(result)

    internal fun processOutput(frame: Frame, output: AnalysisOutput, forceAnalysis: Boolean) {
        // Feedback is posted whether or not the frame is captured.
        postFeedback(FeedbackResult(output.userAction))
        // A forced frame is always captured; otherwise capture needs auto-trigger on and the
        // action NONE, so auto-trigger with Face.HOLD_STILL posts feedback only.
        if (forceAnalysis || (autoTrigger && output.userAction == FeedbackResult.UserAction.NONE)) {
            // A face output's own frame, when present, replaces the incoming frame; any other
            // output, or a null frame, captures the frame passed in.
            errorResult.postValue(Result.CapturedImage((output as? FaceAnalysisOutput)?.frame ?: frame))
            events.postValue(Event.FrameCaptured)
        }
    }

    class FeedbackResult(private val userAction: UserAction) {
        fun getUserAction() = userAction

        @Serializable(with = UserActionSerializer::class)
        sealed class UserAction {
            object NONE : UserAction()

            sealed class Document : UserAction() {
                object NOT_FOUND : Document()
                object MRZ_NOT_FOUND : Document()
                object STRAIGHTEN : Document()
                object TOO_FAR : Document()
                object TOO_CLOSE : Document()
                object TOO_DARK : Document()
                object TOO_BRIGHT : Document()
                object REDUCE_GLARE : Document()
                object USE_DARK_BACKGROUND : Document()
                object USE_PLAIN_BACKGROUND : Document()
                object WRONG_DOCUMENT : Document()
                object PRESS_MANUAL_BUTTON : Document()
                object HOLD_STILL : Document()
            }

            sealed class Barcode : UserAction() {
                object NOT_FOUND : Barcode()
            }

            sealed class Face : UserAction() {
                object NOT_FOUND : Face()
                object MULTIPLE_FACES : Face()
                object STRAIGHTEN : Face()
                object TOO_FAR : Face()
                object TOO_CLOSE : Face()
                object OPEN_EYES : Face()
                object SMILE : Face()
                object STOP_SMILE : Face()
                object PRESS_MANUAL_BUTTON : Face()
                object HOLD_STILL : Face()
            }
        }
    }

    /** What ends a capture: the image, or an error. */
    sealed class Result {
        /** The captured frame; getJpegBytes() gives it as JPEG bytes. */
        class CapturedImage internal constructor(val frame: Frame) : Result() {
            /**
             * JPEG frames are returned without re-encoding, NV21 frames are encoded directly, and
             * any other format goes through rotateToJpeg with the arguments 0 and 100.
             */
            fun getJpegBytes(): ByteArray = when (frame.format) {
                ImageFormat.JPEG -> frame.bytes
                ImageFormat.NV21 -> FrameConverter.encodeNv21ToJpeg(frame)
                else -> FrameConverter.rotateToJpeg(frame, 0, 100)
            }
        }
    }

    /**
     * Extends Result, so errors arrive through getResults() on the same stream as images, each
     * wrapping the failing analyzer's own result.
     */
    sealed class ErrorResult : Result() {
        class FaceAnalyzerFailure internal constructor(internal val error: RenbeDexFaceAnalyzer.Result.AnalyzerError) : ErrorResult()
        class AnalysisFailure internal constructor(internal val error: RenbeDexDocumentAnalyzer.Result.Failure) : ErrorResult()
        class DocumentDetectorFailure internal constructor(internal val error: RenbeDexDocumentDetector.Result.Failure) : ErrorResult()
    }

    /** Controller events; FrameCaptured: a frame was captured. */
    sealed class Event {
        object FrameCaptured : Event()
    }
}

/** The user actions' serializer: the one that [UserActionSerializerProvider] builds. */
@Suppress("UNCHECKED_CAST")
internal object UserActionSerializer : KSerializer<RenbeDexController.FeedbackResult.UserAction> by
    (UserActionSerializerProvider() as KSerializer<RenbeDexController.FeedbackResult.UserAction>)
