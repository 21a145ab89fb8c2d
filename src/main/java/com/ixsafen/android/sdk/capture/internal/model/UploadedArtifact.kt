package com.ixsafen.android.sdk.capture.internal.model

/** A file that a capture step uploaded, by the id the API gave it. */
data class UploadedArtifact(val id: String)
