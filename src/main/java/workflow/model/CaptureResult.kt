package workflow.model

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

/** What a capture activity gives back. */
sealed class CaptureResult {
    /** A document side that was captured and uploaded. */
    data class DocumentUpload(
        val captureStepDataBundle: CaptureStepDataBundle,
        val uploadArtifact: UploadedArtifact,
    ) : CaptureResult()
}
