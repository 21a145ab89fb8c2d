package com.lanlazo.renbedex.core

import android.util.Size
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Document.Advanced.DocType

/**
 * What a capture session checks and for which use case. The licence is handed to the analyzers,
 * which validate it before they look at any frame.
 */
class RenbeDexSettings(val useCase: UseCase, val license: String) {
    @JvmField
    val d = Analysis()
    val analysis get() = d
    val camera = Camera()
    val workflow = Workflow()

    enum class UseCase { FACE, PASSPORT, ID_FRONT, ID_BACK, CHECK_FRONT, CHECK_BACK, BARCODE, NFC }

    /**
     * The camera; VideoRecord is the size and bitrate of recorded video, resolved in app.camera. A
     * screen records only when [videoRecording] is set.
     */
    class Camera {
        var videoRecording: VideoRecord? = null

        class VideoRecord {
            var resolution: Size? = null
            var bitrate: Int? = null
        }
    }

    /**
     * The guided workflow around a capture; pages is the screen orientation that its screens ask
     * for (an ActivityInfo.SCREEN_ORIENTATION value). Each screen's own settings are a JSON object
     * stored under the screen's destination label.
     */
    class Workflow : HashMap<String, String>() {
        var pages: Int? = null
    }

    /** The NFC reading of a document's chip. */
    class Nfc {
        class Advanced {
            enum class DocType { PASSPORT, ID, EU_DL }
        }
    }

    class Analysis {
        var threshold: Int? = null
        var limit: Int? = null
        var face = Face()
        var barcode = Barcode()
        var document = Document()
        val b get() = face

        class Face {
            var trigger: Trigger? = null
            var advanced = Advanced()
            fun b() = trigger
            fun c(trigger: Trigger?) {
                this.trigger = trigger
            }

            enum class Trigger {
                AUTO, AUTO_SMILE, MANUAL;

                companion object
            }

            /**
             * Fine tuning of the face checks; each value is resolved in renbedex.config, where an
             * unset or out-of-range value takes the default.
             */
            class Advanced {
                private var minPadding: Int? = null
                private var eyeOpenThreshold: Int? = null
                private var minFill: Int? = null
                private var maxAngle: Int? = null
                private var smileThreshold: Int? = null
                private var checks: List<FaceIqaCheck>? = null
                private var triggerTimeout: Int? = null
                fun b() = minPadding
                fun c() = eyeOpenThreshold
                fun e() = minFill
                fun g() = maxAngle
                fun h() = smileThreshold
                fun i() = checks
                fun j() = triggerTimeout
                fun k(value: Int?) { minPadding = value }
                fun l(value: Int?) { eyeOpenThreshold = value }
                fun m(value: Int?) { minFill = value }
                fun n(value: Int?) { maxAngle = value }
                fun o(value: Int?) { smileThreshold = value }
                fun p(value: List<FaceIqaCheck>?) { checks = value }
            }
        }

        class Barcode {
            var trigger: Trigger? = null

            enum class Trigger { AUTO, MANUAL }
        }

        class Document : Cloneable {
            var trigger: Trigger? = null
            var advanced = Advanced()
            var extractionRequirement: ExtractionRequirement? = null

            public override fun clone() = Document().also {
                it.trigger = trigger
                it.advanced = Advanced().apply { docType = advanced.docType; iqaChecks = advanced.iqaChecks }
                it.extractionRequirement = extractionRequirement
            }

            enum class Trigger { AUTO, MANUAL }

            enum class ExtractionRequirement { NONE, OPTIONAL, REQUIRED }

            class Advanced {
                var docType: DocType? = null
                var iqaChecks: List<DocumentIqaCheck>? = null

                enum class DocType(val isMrzDocument: Boolean) {
                    PASSPORT(true), ID(false), EU_DL(false), TD1(true), ONE_LINE_MRZ(true)
                }
            }
        }

        companion object
    }
}
