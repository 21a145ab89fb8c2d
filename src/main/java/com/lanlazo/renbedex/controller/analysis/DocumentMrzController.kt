/*
 * Combines a corner-based document analyzer with MRZ reading for each camera frame. processFrame
 * first runs the corner analyzer. Then, while no MRZ is stored and the document type is not a
 * passport, it asks the MRZ detector which zone layout the frame shows and runs the matching
 * three-line or one-line analyzer. The MRZ found is kept in a field across frames. The display
 * rotation, updated by a registered display listener, decides whether the detector gets a 0 or 90
 * degree rotation, and reset unregisters that listener.
 */
package com.lanlazo.renbedex.controller.analysis

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import com.lanlazo.renbedex.controller.RenbeDexController
import com.lanlazo.renbedex.controller.b.o_2 as CaptureController
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.Document.MRZ_NOT_FOUND
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction.NONE
import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Document
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Document.Advanced.DocType
import com.lanlazo.renbedex.core.Mrz
import com.lanlazo.renbedex.detector.RenbeDexDocumentDetector
import com.lanlazo.renbedex.detector.RenbeDexDocumentDetector.DetectorType.MRZ_DETECTOR
import com.lanlazo.renbedex.detector.RenbeDexDocumentDetector.Detections.MRZ_1LINE
import com.lanlazo.renbedex.detector.RenbeDexDocumentDetector.Detections.MRZ_3LINE
import com.lanlazo.renbedex.document.getDocumentExtractionRequirement
import com.lanlazo.renbedex.document.getOrientation
import com.lanlazo.renbedex.document.requireDocType
import java.lang.ref.WeakReference
import app.media.Frame
import app.media.isUpright
import app.media.rotationOf

internal class DocumentMrzController(
    activityContext: Context,
    private val settings: RenbeDexSettings.Analysis,
    initialRotation: Int,
    private val cornerDocumentController: DocumentFeedbackAnalyzer,
    private val mrz3LineDocumentController: DocumentFeedbackAnalyzer,
    private val mrz1LineDocumentController: DocumentFeedbackAnalyzer,
    private val documentDetector: RenbeDexDocumentDetector
) : CaptureController {

    /**
     * Builds three DocumentFeedbackAnalyzer instances from settings.document.clone(): one
     * unchanged for corners, one with docType TD1 for three-line MRZ and one with ONE_LINE_MRZ. It
     * also builds a detector given only MRZ_DETECTOR.
     */
    constructor(
        context: Context,
        settings: RenbeDexSettings.Analysis,
        license: String
    ) : this(
        context,
        settings,
        context.rotationOf(),
        DocumentFeedbackAnalyzer(context, settings.document.clone(), license),
        DocumentFeedbackAnalyzer(
            context,
            settings.document.clone().apply { advanced.docType = DocType.TD1 },
            license
        ),
        DocumentFeedbackAnalyzer(
            context,
            settings.document.clone().apply { advanced.docType = DocType.ONE_LINE_MRZ },
            license
        ),
        RenbeDexDocumentDetector(license, arrayOf(MRZ_DETECTOR))
    )

    /**
     * Written by the display listener on its handler's looper thread and read in processFrame, so
     * it is volatile to make updates visible across threads.
     */
    @Volatile
    private var rotation = initialRotation
        set(value) {
            field = value
        }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit

        override fun onDisplayChanged(displayId: Int) {
            // The context is read again with a null fallback because it may be collected between
            // the two calls; the rotation then keeps its last value.
            if (contextRef.get() != null) {
                this@DocumentMrzController.rotation = contextRef.get()?.rotationOf() ?: return
            }
        }
    }

    /**
     * Held weakly so this controller does not keep the activity context reachable; both the
     * listener and reset tolerate it being gone.
     */
    private val contextRef = WeakReference(activityContext)
    /**
     * Last MRZ found by any analyzer; while it is set, the detector is not run.
     */
    private var mrz: Mrz? = null

    /**
     * Runs after contextRef is assigned; callbacks arrive on the calling thread's looper, or on
     * the main looper when the caller has none.
     */
    init {
        (activityContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).registerDisplayListener(
            displayListener,
            Handler(Looper.myLooper() ?: Looper.getMainLooper())
        )
    }

    override suspend fun processFrame(frame: Frame): DocumentFeedbackResult {
        val cornerResult = cornerDocumentController.processFrame(frame)

        // A frame without an MRZ leaves the stored one in place.
        cornerResult.mrz?.let { mrz = it }

        // 0 when the frame already matches the document orientation, otherwise 90
        val rotationToProcess =
            rotation.let { currentRotation ->
                if (isUpright(
                        currentRotation,
                        getOrientation(settings.document, currentRotation),
                        frame.length
                    )
                ) 0 else 90
            }

        // Passports skip the detector; for other types it runs only until some MRZ is stored,
        // using this frame's corners.
        if (mrz == null && requireDocType(settings.document.advanced) != DocType.PASSPORT) {
            when (val documentResult = documentDetector.findDetections(
                frame,
                cornerResult.fourCorners,
                rotationToProcess
            )) {
                is RenbeDexDocumentDetector.Result.Processed -> {
                    // Only the first detection picks the reader; an empty list or any other
                    // detection sets mrz to null, and so does a reader that returns no MRZ.
                    mrz = when (documentResult.detections.firstOrNull()) {
                        MRZ_3LINE -> mrz3LineDocumentController.processFrame(frame).mrz
                        MRZ_1LINE -> mrz1LineDocumentController.processFrame(frame).mrz
                        else -> null
                    }
                }

                is RenbeDexDocumentDetector.Result.Failure -> throw AnalysisException(
                    RenbeDexController.ErrorResult.DocumentDetectorFailure(documentResult)
                )
            }
        }

        // A missing MRZ replaces the corner action only when the corner analyzer asked for nothing
        // and extraction is REQUIRED; e.g. action NONE, no MRZ and REQUIRED give MRZ_NOT_FOUND,
        // while any other corner action passes through unchanged.
        return if (cornerResult.userAction == NONE &&
            mrz == null &&
            settings.document.getDocumentExtractionRequirement() ==
            Document.ExtractionRequirement.REQUIRED
        ) {
            DocumentFeedbackResult(
                MRZ_NOT_FOUND,
                cornerResult.documentIqasResult,
                cornerResult.warnings,
                cornerResult.fourCorners,
                cornerResult.glareCorners,
                licenseExpired = cornerResult.licenseExpired
            )
        } else {
            DocumentFeedbackResult(
                cornerResult.userAction,
                cornerResult.documentIqasResult,
                cornerResult.warnings,
                cornerResult.fourCorners,
                cornerResult.glareCorners,
                this.mrz,
                cornerResult.licenseExpired
            )
        }
    }

    /**
     * Resets the three analyzers and unregisters the display listener; if the context is gone,
     * unregistering is skipped.
     */
    override fun reset() {
        cornerDocumentController.reset()
        mrz1LineDocumentController.reset()
        mrz3LineDocumentController.reset()
        (contextRef.get()?.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?)
            ?.unregisterDisplayListener(displayListener)
    }
}
