/*
 * Shows a full-screen dialog whose title, message and icon come from its arguments. It reports
 * button presses to its parent fragment through ShowResultInterface. The parent must implement
 * that interface; if it does not, or there is no parent, the cast throws as soon as a button is
 * used.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyrobex.app.R
import app.databinding.SelfieErrorDialogBinding

class RentalVerifyIdentityErrorDialog : DialogFragment() {

    interface ShowResultInterface {
        fun onRetry()
        fun onClose()
    }

    /**
     * Tells the parent to retry first and only then dismisses the dialog.
     */
    fun notifyRetry() {
        (parentFragment as ShowResultInterface).onRetry()
        dismiss()
    }

     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SelfieErrorDialogBinding.inflate(inflater).apply {
            setRentalState(this@RentalVerifyIdentityErrorDialog)
            setLifecycleOwner(this@RentalVerifyIdentityErrorDialog.viewLifecycleOwner)

            // Each value falls back to its default when its key is missing, but with no arguments
            // at all, all four values are null.
            title = arguments?.getString("title", getString(R.string.success))
            message = arguments?.getString("subtitle", "")
            iconResource = arguments?.getInt("iconResource", R.drawable.ic_confirmed_tick)
            cancelable = arguments?.getBoolean("showContactUs", false)

            // Confirm dismisses first and then calls onClose, the reverse of the order in
            // notifyRetry.
            confirmButton.setOnClickListener {
                this@RentalVerifyIdentityErrorDialog.dismiss()
                (parentFragment as ShowResultInterface).onClose()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // The window fills the screen and gets a transparent background, so only the inflated
            // layout's own drawing shows.
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object
}
