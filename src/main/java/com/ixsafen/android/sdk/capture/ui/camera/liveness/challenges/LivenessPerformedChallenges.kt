package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

import java.io.Serializable

/** The challenges the user performed in a liveness video. */
class LivenessPerformedChallenges : Serializable
