/*
 * Shows a confirmation dialog naming the refund amount and the card's last four digits from the
 * navigation arguments, then returns to the vehicle view. Closing and pressing back share one
 * route. The button dispatches a back press, and the callback added in onCreateView pops the
 * navigation stack to myRentalsViewVehicleFragment.
 */
package com.cyrobex.app.renter.views.myrentals.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentMyRentalsRefundCompleteBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView

class MyRentalsRefundCompleteDialogFragment : DialogFragment() {

    private val args by navArgs<RefundCompleteDialogFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMyRentalsRefundCompleteBinding.inflate(inflater, container, false)
        // Both arguments are inserted in the string form they arrive in; no currency or digit
        // formatting is applied here.
        binding.titleText.text =
            "Your booking has been updated. " +
            "Please allow 3-5 working days for ${args.refund} to appear on your card ending in ${args.last4Digits}."
        binding.confirmButton.setOnClickListener { onCloseClicked(it) }
        // Tied to viewLifecycleOwner, so the callback lasts only as long as this dialog's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Rentals Refund Complete")
    }

    private fun onCloseClicked(view: View) {
        // Routed through the dispatcher so that the callback's pop also handles the close button.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The payment dialog passes false here too; keep the two flags in step.
            NavHostFragment.findNavController(this@MyRentalsRefundCompleteDialogFragment).popBackStack(R.id.myRentalsViewVehicleFragment, false)
        }
    }
}
