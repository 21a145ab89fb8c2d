/*
 * Shows a web page, whose address comes from the fragment arguments, in a dialog that fills the
 * screen over a transparent background and closes when the thumbnail view is tapped.
 */
package com.cyrobex.app.owner.views.mycar.add.registration

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.MyCarRegistrationVideoDialogBinding

class WebDialogFragment : DialogFragment() {

    companion object {
        private const val param_url = "param_url"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MyCarRegistrationVideoDialogBinding.inflate(inflater, container, false).apply {
        videoView.settings.javaScriptEnabled = true
        // If there are no arguments or no param_url entry, nothing is loaded and the web view
        // stays blank.
        arguments?.getString(param_url)?.let { videoView.loadUrl(it) }

        thumbnail.setOnClickListener(::onCloseClicked)
    }.root

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // This runs on every start, so the full-screen size and transparent background are applied
        // again each time the dialog becomes visible. It is skipped when there is no dialog or
        // window.
        dialog?.window?.apply {
            setLayout(width, height)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onCloseClicked(view: View) {
        this.dismiss()
    }
}
