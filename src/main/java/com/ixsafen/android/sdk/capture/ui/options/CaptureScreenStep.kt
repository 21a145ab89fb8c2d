package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.country_selection.CountryAlternatives

/** A document capture step for one document type. */
class CaptureScreenStep(val documentType: DocumentType, val countryAlternatives: CountryAlternatives) :
    FlowStep("CAPTURE_DOCUMENT")
