/*
 * Shows the notice for a booking search whose location is not served. On creation it logs an
 * analytics event with the dates and location held by the shared booking view model, and when the
 * view is built it copies those values into its own screen view model, binds it and wires the hint
 * link and close actions.
 */
package com.cyrobex.app.renter.views.bookingprocess.results

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RentalBookingResultsLocationNotEnabledBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.setClickableText
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RentalBookingResultsLocationNotEnabled : Fragment() {

    private val navArgs: RentalBookingResultsLocationNotEnabledArgs by navArgs()

    private val viewModel: RentalBookingResultsLocationNotEnabledViewModel by viewModel()
    private val bookingViewModel: RentalBookingViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFacebookEvent("ks_RB_location_not_in_area", bundleOf(
            "pickup" to "${bookingViewModel.startDate.value}",
            "return" to "${bookingViewModel.endDate.value}",
            "lat" to "${bookingViewModel.vehicleLocation.value?.latitude}",
            "lon" to "${bookingViewModel.vehicleLocation.value?.longitude}"
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RentalBookingResultsLocationNotEnabledBinding.inflate(inflater, container, false)

        // The locationEnabled variable is fed from the outOfArea argument and read back below to
        // pick the hint text: true gives the with-you-soon text, false or null the almost-with-you
        // text.
        binding.setLocationEnabled(navArgs.outOfArea)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.apply {
            // postValue delivers these on the main thread later, so they are not readable on the
            // view model when this method returns; the layout picks them up through the lifecycle
            // owner set above.
            location.postValue(bookingViewModel.vehicleLocation.value)
            pickupDate.postValue(bookingViewModel.startDate.value)
            returnDate.postValue(bookingViewModel.endDate.value)
        }

        binding.setViewModel(viewModel)
        // verified was read once when the view model was built, so later changes to the account
        // flag do not change whether the dialog shows.
        binding.setShowDialog(viewModel.verified)

        binding.hintText.setClickableText(
            getString(if (binding.locationEnabled == true) R.string.with_you_soon_desc else R.string.almost_with_you_desc),
            getString(R.string.click_here),
            object: ClickableSpan() {
                override fun onClick(widget: View) = viewModel.contactUs()
            }
        )

        binding.toolbar.setNavigationOnClickListener(::onNavigationClicked)

        // Tapping anywhere on the root layout closes the screen the same way as the toolbar
        // button.
        binding.rootLayout.setOnClickListener(::onCloseClicked)

        return binding.root
    }

    private fun onNavigationClicked(view: View) = findNavController().navigateUp()

    private fun onCloseClicked(view: View) = findNavController().navigateUp()
}
