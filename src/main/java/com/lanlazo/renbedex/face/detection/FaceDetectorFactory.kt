/*
 * Builds an ML Kit face detector in fast mode with classification on, so results carry smile and
 * eyes-open probabilities.
 */
package com.lanlazo.renbedex.face.detection

import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.FaceDetection

internal class FaceDetectorFactory {
    fun createFaceDetector(): FaceDetector {
        val faceDetectorOptions = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setMinFaceSize(0.5f)
            .build()

        return FaceDetection.getClient(faceDetectorOptions)
    }

    private companion object
}
