package com.lanlazo.renbedex.face.detection

import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import faces.FaceDetectorClients

internal class FaceDetectorFactory {
    fun createFaceDetector(): FaceDetector {
        // Faces narrower than half the image width are not reported, since setMinFaceSize takes a
        // ratio of face to image width.
        val faceDetectorOptions = FaceDetectorOptions.Builder()
            .f(1)
            .b(2)
            .setMinFaceSize(0.5f)
            .build()

        return FaceDetectorClients.getClient(faceDetectorOptions)
    }

    private companion object
}
