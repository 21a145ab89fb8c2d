/*
 * Shows a deposit pending action as a full-screen dialog. newInstance stores the action in the
 * fragment's arguments, onCreateView reads it back into the data-bound layout and wires both
 * buttons, and onStart stretches the dialog's window.
 */
package com.cyrobex.app.renter.views.bookingprocess

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.DialogDepositPendingActionBinding
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections
import com.cyrobex.app.utils.navigate
import com.syvito.apollo.PendingActionForDeposit

/**
 * The deposit pending action that the renter's home shows (written from its caller,
 * RentalBookingHomeFragment, on the pattern of ReviewDialogFragment): the deposit's title and
 * text; "try again" opens the rental's details at its deposit section, the close button dismisses.
 */
class DepositDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(depositPendingAction: PendingActionForDeposit): DepositDialogFragment {
            return DepositDialogFragment().apply {
                // The "pendingaction" key must match the one onCreateView reads; fragment
                // arguments are restored with the fragment, so the action comes back after
                // recreation.
                arguments = bundleOf("pendingaction" to depositPendingAction)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is null when the dialog was built without newInstance; the layout then binds null
        // and the confirm button only dismisses.
        val pendingAction = arguments?.getParcelable<PendingActionForDeposit>("pendingaction")
        val binding = DialogDepositPendingActionBinding.inflate(inflater, container, false)
        binding.pendingAction = pendingAction
        binding.lifecycleOwner = viewLifecycleOwner
        binding.confirmButton.setOnClickListener {
            dismiss()
            pendingAction?.let {
                // Navigation goes through the parent fragment, so a dialog shown without one
                // dismisses without opening the rental's details; "deposit" names the section to
                // open.
                parentFragment?.navigate(RentalBookingHomeDirections.actionToMyRentalsRentalDetails(it.rentalId, "deposit"))
            }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
