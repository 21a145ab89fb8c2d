/*
 * Lists the navigation requests as a sealed hierarchy, so a when over them can be exhaustive. They
 * are restart, back, close, finish with a result code, or open a document capture flow for a type
 * and side, with an optional country and format.
 */
package workflow

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

sealed class NavigationEvent {
    object Restart : NavigationEvent()

    data class FinishFlow(val resultCode: Int) : NavigationEvent()

    data class NavigateToDocumentFlow(
        val documentType: DocumentType,
        val countryCode: CountryCode?,
        val docSide: DocSide,
        val documentFormat: DocumentFormat?,
    ) : NavigationEvent()

    object Back : NavigationEvent()

    object Close : NavigationEvent()
}
