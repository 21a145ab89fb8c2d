package com.ixsafen.android.sdk.capture.document

import com.ixsafen.android.sdk.capture.DocumentType

/**
 * Which documents need more than their front: a passport names its own country and has one
 * page to capture; licences, identity cards and residence permits are cards with a back side.
 */
class DocumentConfigurationManager {
    fun countrySelectionNeeded(documentType: DocumentType) = documentType != DocumentType.PASSPORT

    fun backSideCaptureNeeded(documentType: DocumentType) = documentType in setOf(
        DocumentType.DRIVING_LICENCE,
        DocumentType.NATIONAL_IDENTITY_CARD,
        DocumentType.RESIDENCE_PERMIT,
    )
}
