/*
 * Handles the location the user picks in the rental booking flow. The pick is written into the
 * shared booking view model, which is then asked to check whether the area is active, and the
 * resulting location status is observed to decide where to go next. ENABLED either pops back, when
 * the navigation argument asks for it, or moves on to date and time selection. OUT_OF_AREA and
 * NOT_ENABLED open the almost-there screen. After either case the status is reset to $UNKNOWN.
 */
package com.cyrobex.app.renter.views.bookingprocess.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvito.apollo.type.CustomerType
import com.syvito.apollo.type.VehicleSearchLocationStatus
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.hideKeyboard
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.shared.location.LocationFragmentDirections
import com.cyrobex.app.shared.location.LocationSearchFragment
import com.cyrobex.app.shared.location.RecentSearch
import com.cyrobex.app.utils.navigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalBookingLocationFragment : LocationSearchFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity see the same location and status values.
     */
    private val viewModel by sharedViewModel<RentalBookingViewModel>()
    private val args by navArgs<LocationFragmentArgs>()

    private val accountRepo by inject<AccountRepo>()

    private var selectedLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not on each view recreation.
        logAnalyticsEvent("ks_RB_location") {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restore a previously chosen location before the base view is created
        selectedLocation?.let { viewModel.vehicleLocation.value = it }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onLocationSelected(
        location: Location,
        selectedRecentSearch: RecentSearch?,
        rawSearchString: String?,
    ) {
        hideKeyboard()
        // Clears the restored location so a later onCreateView does not overwrite the location
        // just posted below.
        selectedLocation = null
        viewModel.apply {
            // postValue applies these values on the main thread later, so they may not be readable
            // yet when the area check below starts.
            vehicleLocation.postValue(location)
            pickupLocation.postValue(selectedRecentSearch)
            billingSearchText.postValue(rawSearchString)
            checkIfAreaActive(location.latitude, location.longitude)
        }

        // Registered with the view lifecycle, so this observer is removed when the fragment's view
        // is destroyed.
        viewModel.locationStatus.observe(viewLifecycleOwner) {
            when (it) {
                VehicleSearchLocationStatus.ENABLED -> {
                    if (args.popBackStackOnComplete) {
                        findNavController().popBackStack()
                    } else {
                        val action = LocationFragmentDirections.actionToRentalBookingDateTime()
                        navigate(action)
                    }
                    viewModel.apply {
                        // Resetting the status keeps an observer that registers later from
                        // receiving the old ENABLED value and navigating a second time.
                        locationStatus.value = VehicleSearchLocationStatus.`$UNKNOWN`
                    }
                }
                VehicleSearchLocationStatus.OUT_OF_AREA,
                VehicleSearchLocationStatus.NOT_ENABLED,
                -> {
                    // OUT_OF_AREA always passes true. NOT_ENABLED passes whether the logged-in
                    // account's type is RENTER, and false when nobody is logged in.
                    val isNonRenter = if (viewModel.locationStatus.value == VehicleSearchLocationStatus.OUT_OF_AREA) {
                        true
                    } else {
                        // loginState.value is null when no account is logged in, which makes the
                        // comparison below false.
                        val accountState = accountRepo.loginState.value
                        accountState?.type == CustomerType.RENTER
                    }
                    val action = LocationFragmentDirections.actionToAlmostThere(isNonRenter)
                    navigate(action)
                    viewModel.apply {
                        locationStatus.value = VehicleSearchLocationStatus.`$UNKNOWN`
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Booking Location")
    }

    /**
     * Hides the keyboard while the fragment is still attached, before the base class tears it
     * down.
     */
    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }
}
