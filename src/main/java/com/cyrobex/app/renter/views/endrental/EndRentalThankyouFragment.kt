/*
 * Shows the screen that follows the end of a rental. It binds the Koin-shared
 * RentalInProgressViewModel into the layout and draws a car pin on a styled map at the vehicle's
 * location. It then sends the user onward: picking a star rating locks the bar and, one second
 * later, opens the rating screen with the rental id, vehicle id and chosen rating. Tapping the
 * feedback text opens the rental details screen. The toolbar's back action pops the whole
 * end-rental flow.
 */
package com.cyrobex.app.renter.views.endrental

import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentRentalEndedThankyouBinding
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.cyrobex.app.R
import com.cyrobex.app.extensions.delay
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.views.rentalinprogress.OpenDoorsDialogFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EndRentalThankyouFragment : Fragment() {

    private val rentalInProgressViewModel: RentalInProgressViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentRentalEndedThankyouBinding.inflate(inflater, container, false).apply {
            // Assigning onConfirm changes the shared view model instance, so any screen sharing it
            // opens OpenDoorsDialogFragment on confirm until something reassigns the handler.
            setViewModel(rentalInProgressViewModel.apply {
                onConfirm = {
                    OpenDoorsDialogFragment().show(childFragmentManager, OpenDoorsDialogFragment::class.simpleName)
                }
            })
            lifecycleOwner = viewLifecycleOwner
            // The rating handler reads the rental from this same getVehicleInfo4 value when its
            // delay ends.
            setRatingState(rentalInProgressViewModel.getVehicleInfo4())

            toolbar.setNavigationOnClickListener { navigateBack() }
            ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                ratingBar.isClickable = false
                ratingBar.isEnabled = false
                // The rental is read when the 1000 ms delay ends, not when the rating is chosen.
                // If no value is set by then, both ids are passed as null.
                Handler().delay(1000) {
                    val rental = rentalInProgressViewModel.getVehicleInfo4().value?.rental
                    navigate(
                        EndRentalThankyouFragmentDirections.actionEndRentalThankyouFragmentToEndRentalRatingFragment(
                            rental?.rentalId,
                            rental?.vehicleId
                        ).apply {
                            // The chosen rating goes with the action, so the rating screen opens
                            // with those stars already selected.
                            setSelectedRating(rating)
                        }
                    )
                }
            }
            feedbackText.setOnClickListener { openRentalDetails() }
            // The span opens the system app-details settings page.
            setClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startPackageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                }
            })
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("End Rental Thankyou")

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).apply {
            getMapAsync { map ->
                map.clear()
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(requireContext(),
                        R.raw.map_style_no_text
                    )
                )

                // Prepare car pin
                val vehicle = rentalInProgressViewModel.rental.value?.vehicle()?.fragments()?.vehicleFragment()?.location()?.fragments()?.locationFragment()

                // Latitude and longitude each fall back separately to fixed coordinates when the
                // rental, vehicle or location is missing.
                val lat = vehicle?.lat ?: 51.454514
                val lon = vehicle?.lon ?: -2.587910
                val vehiclePosition = LatLng(lat, lon)

                val bitmap = MyBookingsUtils.createCarPinBitmap(
                    requireContext(),
                    72f
                )

                map.addMarker(MarkerOptions().position(vehiclePosition).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)))

                // The camera is centred on the pin at zoom 16, whether the position came from the
                // vehicle or from the fallback.
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(vehiclePosition, 16.0f))
            }
        }

        view.isClickable = false
    }

    // Navigation Methods

    private fun navigateBack() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).apply {
            // With inclusive set to true, endRentalFragment and every entry above it, this screen
            // included, are removed, so going back skips the end-rental flow.
            popBackStack(R.id.endRentalFragment, true)
        }
    }

    private fun openRentalDetails() {
        // The id is null if the rental has not loaded yet.
        val request = EndRentalThankyouFragmentDirections.actionEndRentalThankyouFragmentToMyRentalsViewVehicleFragment(rentalInProgressViewModel.rental.value?.id())
        navigate(request)
    }

}
