package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType

/** The screen where the user picks the country that issued the document. */
class CountrySelectionFragment : Fragment() {
    companion object {
        @JvmStatic
        fun createInstance(documentType: DocumentType, requestKey: String) = CountrySelectionFragment().apply {
            arguments = bundleOf("document_type" to documentType, "request_key" to requestKey)
        }
    }
}
