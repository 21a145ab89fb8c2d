/*
 * Stand-in for ML Kit's face detection (com.google.mlkit:face-detection), which Maven Central
 * doesn't serve: the classes and members that the capture code calls. Its detector has no model,
 * so every detection fails with MlKitException.UNAVAILABLE, as ML Kit does while its model is
 * missing.
 */
package com.google.mlkit.vision.face;

public class FaceDetection {
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
