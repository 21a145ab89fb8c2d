/*
 * Screen shown after a cancellation is chosen, built from navigation arguments for reason name,
 * fee and vehicle id. Confirming goes on to that vehicle's availability. Both the toolbar arrow
 * and the system back go through the activity's back dispatcher to a callback that pops two
 * destinations.
 */
package com.cyrobex.app.owner.views.mybookings.rentals.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.CancelRentalConfirmBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import androidx.navigation.fragment.NavHostFragment

class MyBookingsCancelRentalConfirmFragment : Fragment() {
    private val args: CancelRentalConfirmFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        CancelRentalConfirmBinding.inflate(inflater, container, false).run {
            lifecycleOwner = viewLifecycleOwner
            bindReason(args.name)
            val feeText = args.fee
            // The first character is skipped before comparing against a zero fee
            titleText.text =
                if (feeText?.substring(startIndex = 1) == "0.00" || feeText == null)
                    getString(R.string.rental_cancel_confirm_no_fee)
                else
                    getString(R.string.rental_cancel_confirm_with_fee, feeText, feeText)

            toolbar.setNavigationOnClickListener { onBackClicked(it) }
            confirmButton.setOnClickListener { onConfirmClicked(it) }

            // Registered against the view's lifecycle, so the callback is removed with the view
            // and does not stack up when the view is made again.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressedCallback())

            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, "My Bookings Cancel Rental Confirm")
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onConfirmClicked(view: View) {
        navigate(CancelRentalConfirmDirections.toVehicleAvailability(args.vehicleId))
    }

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Going up twice skips the screen that led here as well.
            repeat (times = 2) {
                NavHostFragment.findNavController(this@MyBookingsCancelRentalConfirmFragment)
                    .navigateUp()
            }
        }
    }
}
