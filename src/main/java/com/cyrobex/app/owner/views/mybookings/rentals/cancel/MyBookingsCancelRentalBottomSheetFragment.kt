/*
 * Asks the owner to confirm cancelling a rental, showing the cancel reason and a fee prompt, then
 * reports the answer through result and dismisses itself. Name and fee arrive only through
 * newInstance's argument keys, and callers must observe result to learn the choice.
 */
package com.cyrobex.app.owner.views.mybookings.rentals.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import app.databinding.CancelRentalBottomSheetBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class MyBookingsCancelRentalBottomSheetFragment : BaseBottomSheetDialogFragment() {
    enum class Action { YES, NO }

    val result = MutableLiveData<Action>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CancelRentalBottomSheetBinding.inflate(inflater, container, false).run {
            lifecycleOwner = viewLifecycleOwner
            setCancelReason(arguments?.getString("EXTRA_NAME"))
            // A null fee, or one reading 0.00 after its first character (such as a currency sign
            // in £0.00), gets the no-fee prompt; any other fee is placed in the HTML prompt as
            // given.
            val feeText = arguments?.getString("EXTRA_FEE")
            // The first character is skipped before comparing against a zero fee
            titleText.text = HtmlCompat.fromHtml(
                if (feeText?.substring(startIndex = 1) == "0.00" || feeText == null) getString(R.string.booking_owner_cancel_prompt_no_fee)
                else getString(R.string.booking_owner_cancel_prompt_with_fee, feeText),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // The confirm button sends NO and the dismiss button sends YES.
            confirmButton.setOnClickListener { onNoClicked(it) }
            dismissButton.setOnClickListener { onYesClicked(it) }
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, "My Bookings Cancel Rental Alert")
    }

    /**
     * setValue needs the main thread, which click listeners run on, and result is set before
     * dismiss.
     */
    private fun onNoClicked(view: View?) {
        result.setValue(Action.NO)
        dismiss()
    }


    private fun onYesClicked(view: View?) {
        result.setValue(Action.YES)
        dismiss()
    }

    companion object {
        fun newInstance(name: String, fee: String?): MyBookingsCancelRentalBottomSheetFragment {
            val result = MyBookingsCancelRentalBottomSheetFragment()
            result.arguments = bundleOf (
                "EXTRA_NAME" to name,
                "EXTRA_FEE" to fee
            )
            return result
        }
    }
}
