/*
 * Builds the face intro screen with its request key, title, subtitle and bullet points in its
 * argument bundle.
 */
package com.ixsafen.android.sdk.capture.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The screen before the selfie: its title, subtitle and bullet points. */
class FaceIntroFragment : Fragment() {
    companion object {
        @JvmStatic
        fun createInstance(requestKey: String, title: String, subtitle: String, bullets: List<String>) =
            FaceIntroFragment().apply {
                // The bullets are copied into an ArrayList, which is Serializable and so accepted
                // by bundleOf. The copy also keeps later changes to the caller's list out of the
                // arguments.
                arguments = bundleOf(
                    "request_key" to requestKey,
                    "title" to title,
                    "subtitle" to subtitle,
                    "bullets" to ArrayList(bullets),
                )
            }
    }
}
