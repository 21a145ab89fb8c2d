package com.ixsafen.android.sdk.capture.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The screen where the user picks the kind of document to capture. */
class DocumentSelectionFragment : Fragment() {
    companion object {
        @JvmStatic
        fun createInstance(requestKey: String) = DocumentSelectionFragment().apply {
            arguments = bundleOf("request_key" to requestKey)
        }
    }
}
