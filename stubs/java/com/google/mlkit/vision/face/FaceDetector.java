/* Stand-in for ML Kit's face detector; see FaceDetection. */
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public class FaceDetector {
    /**
     * These options are never read here, so they change nothing, while ML Kit's detector applies
     * them.
     */
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forException(new MlKitException("Face detection model unavailable", MlKitException.UNAVAILABLE));
    }
}
