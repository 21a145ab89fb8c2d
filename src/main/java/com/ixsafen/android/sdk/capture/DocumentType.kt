package com.ixsafen.android.sdk.capture

/** The documents the capture flow can take. */
enum class DocumentType { PASSPORT, DRIVING_LICENCE, NATIONAL_IDENTITY_CARD, RESIDENCE_PERMIT, GENERIC }
