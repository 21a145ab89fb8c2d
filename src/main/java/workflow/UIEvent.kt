package workflow

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import workflow.model.CaptureResult

/** What the workflow's screens report to the task being run. */
sealed class UIEvent {
    /** A screen's result, by the screen that gave it. */
    sealed class OnFragmentResult : UIEvent() {
        data class DocumentSelectionFragmentResult(val documentType: DocumentType) : OnFragmentResult()

        data class CountrySelectionFragmentResult(
            val documentType: DocumentType,
            val countryCode: CountryCode,
        ) : OnFragmentResult()
    }

    /** A capture activity's result. */
    data class OnActivityResult(val captureResult: CaptureResult) : UIEvent()
}
