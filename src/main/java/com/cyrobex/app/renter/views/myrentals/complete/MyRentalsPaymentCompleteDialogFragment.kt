/*
 * Shows a confirmation dialog with the paid amount from the navigation arguments, then returns to
 * the vehicle view. The close button and the back key take the same route. The button dispatches a
 * back press, and the callback registered in onCreateView handles it by popping the navigation
 * stack to myRentalsViewVehicleFragment.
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
import app.databinding.MyRentalsPaymentCompleteBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView

class MyRentalsPaymentCompleteDialogFragment : DialogFragment() {

    private val args by navArgs<PaymentCompleteDialogFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MyRentalsPaymentCompleteBinding.inflate(inflater, container, false)
        binding.titleText.text =
            "You paid ${args.payment} and your booking has been updated."
        binding.confirmButton.setOnClickListener { onCloseClicked(it) }
        // Registered against viewLifecycleOwner, so the callback is dropped when this dialog's
        // view is destroyed, and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Rentals Payment Complete")
    }

    private fun onCloseClicked(view: View) {
        // Goes through the dispatcher rather than navigating directly, so the enabled
        // BackPressedCallback below does the pop.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // This matches the refund dialog, keeping the vehicle view on the back stack.
            NavHostFragment.findNavController(this@MyRentalsPaymentCompleteDialogFragment).popBackStack(R.id.myRentalsViewVehicleFragment, false)
        }
    }
}
