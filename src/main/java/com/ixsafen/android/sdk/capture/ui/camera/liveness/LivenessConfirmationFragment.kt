/*
 * Builds the liveness confirmation screen with its arguments: the request key, the recorded
 * video's path, whether to show the video, and the challenges performed.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

/** The screen where the user confirms the recorded liveness video. */
class LivenessConfirmationFragment : Fragment() {
    companion object {
        @JvmStatic
        fun createInstance(
            requestKey: String,
            videoPath: String,
            showConfirmationVideo: Boolean,
            challenges: LivenessPerformedChallenges,
        ) = LivenessConfirmationFragment().apply {
            // bundleOf stores the challenges only if their class is Parcelable or Serializable.
            // Otherwise it throws IllegalArgumentException when the instance is created.
            arguments = bundleOf(
                "request_key" to requestKey,
                "video_path" to videoPath,
                "show_confirmation_video" to showConfirmationVideo,
                "challenges" to challenges,
            )
        }
    }
}
