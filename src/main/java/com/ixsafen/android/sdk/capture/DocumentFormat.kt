package com.ixsafen.android.sdk.capture

/** A document's physical form. */
enum class DocumentFormat { CARD, FOLDED }
