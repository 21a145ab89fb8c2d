/*
 * Shows a full-screen dialog that tells the user to check the inbox of the given address. The
 * caller fills email before showing it. A system-recreated instance starts with an empty email, so
 * the value is saved in onSaveInstanceState and read back in onCreateView. Both buttons go back
 * through the activity's back-press dispatcher.
 */
package com.cyrobex.app.account.views.account.email

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.databinding.AccountUpdateEmailSendBottomSheetBinding
import com.cyrobex.app.R

class CheckInboxDialogFragment : DialogFragment() {

    val email = MutableLiveData<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountUpdateEmailSendBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Only restores when empty. A freshly shown instance already has the caller's value, and
        // that value wins over any bundle.
        if (email.value == null) {
            savedInstanceState?.getString(KEY_EMAIL)?.let { email.value = it }
        }

        binding.toolbar.setOnClickListener(this::onCloseClick)
        binding.confirmButton.setOnClickListener(this::onOkClick    )
        // The address is formatted into the string resource and parsed as HTML in legacy mode, so
        // markup in the resource shows as styled text.
        binding.bottomSheetText.setText(HtmlCompat.fromHtml(
            getString(R.string.check_inbox_desc, email.value.toString()),
            HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null address is saved. A missing key makes the restore step in onCreateView
        // do nothing.
        email.value?.let { outState.putString(KEY_EMAIL, it) }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists. A full-size layout with a transparent
        // background lets the inflated layout fill the screen and draw its own background.
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onCloseClick(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onOkClick(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        private const val KEY_EMAIL = "email"

        fun newInstance() = CheckInboxDialogFragment()
    }
}
