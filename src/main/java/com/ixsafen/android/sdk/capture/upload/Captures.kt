package com.ixsafen.android.sdk.capture.upload

import java.io.Serializable

/** The ids under which the flow uploaded the document sides and the face. */
class Captures(val documentIds: List<String>, val faceId: String?) : Serializable
