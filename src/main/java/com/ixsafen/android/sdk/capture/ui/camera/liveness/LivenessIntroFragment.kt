package com.ixsafen.android.sdk.capture.ui.camera.liveness

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The screen before the liveness video, with or without its introduction. */
class LivenessIntroFragment : Fragment() {
    companion object {
        @JvmStatic
        fun createInstance(requestKey: String, showIntro: Boolean) = LivenessIntroFragment().apply {
            arguments = bundleOf("request_key" to requestKey, "show_intro" to showIntro)
        }
    }
}
