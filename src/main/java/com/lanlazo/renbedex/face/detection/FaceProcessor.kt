/*
 * Runs ML Kit face detection on one image synchronously and wraps the outcome in a sealed result,
 * so callers branch on success or failure instead of catching. The detector is built once by the
 * factory, on the first detection call.
 */
package com.lanlazo.renbedex.face.detection

import com.google.mlkit.vision.common.InputImage
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.face.Face

internal class FaceProcessor {

    var factory = FaceDetectorFactory()
        private set
    private val detectorLazy = lazy { factory.createFaceDetector() }
    private val faceDetector get() = detectorLazy.value

    sealed class FaceDetectionResult {
        class FaceDetectionSuccess(
            val detectedFaces: List<Face>
        ) : FaceDetectionResult()

        class FaceDetectionFailure(
            val faceDetectorError: Exception
        ) : FaceDetectionResult()
    }

    fun detectFaces(inputImage: InputImage): FaceDetectionResult {
        return try {
            val task = faceDetector.process(inputImage)
            // Blocks until the detection task has finished
            val detectedFaces = Tasks.await(task)
            FaceDetectionResult.FaceDetectionSuccess(detectedFaces)
        } catch (e: Exception) {
            // Any exception becomes a failure value, including the one Tasks.await throws when
            // called on the main thread.
            FaceDetectionResult.FaceDetectionFailure(e)
        }
    }
}
