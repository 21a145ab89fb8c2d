/*
 * Screen shown when a rental cannot be cancelled: the title comes from the name argument and the
 * message is a fixed support phone number. The back arrow uses the activity's back dispatcher, the
 * content area opens message support and the root layout dials support.
 */
package com.cyrobex.app.owner.views.mybookings.rentals.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.OwnerMyBookingsCancelRentalFailBinding
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.shared.ReviewPrompter
import com.cyrobex.app.utils.navigate

class MyBookingsCancelRentalFailFragment : Fragment() {
    private val args: CancelRentalFailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        OwnerMyBookingsCancelRentalFailBinding.inflate(inflater, container, false).run {
            lifecycleOwner = viewLifecycleOwner
            setTitle(args.name)
            // The same number is dialled in callSupport, so change both together.
            setMessage("+44 (0) 20 7946 0000")

            toolbar.setNavigationOnClickListener { onBackClicked(it) }
            contentLayout.setOnClickListener { onMessageSupportClicked(it) }
            rootLayout.setOnClickListener { onCallSupportClicked(it) }

            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, "My Bookings Cancel Rental Fail")
    }

    private fun callSupport() {
        // requireContext throws if the fragment is not attached; this is only reached from a click
        // while the view is shown.
        ReviewPrompter.dialNumber(context = requireContext(), phoneNumber = "+44 (0) 20 7946 0000")
    }


    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onMessageSupportClicked(view: View) {
        navigate(CancelRentalFailDirections.toAccountMessageSupport())
    }

    private fun onCallSupportClicked(view: View) {
        callSupport()
    }
}
