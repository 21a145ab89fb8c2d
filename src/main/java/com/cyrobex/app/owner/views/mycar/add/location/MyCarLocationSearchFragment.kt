/*
 * Lets a vehicle owner pick where their car is kept, either by searching for a place or by
 * detecting the current location. A selected place arrives through the
 * searchViewModel.onPlaceSelected callback. There it is either posted as a coordinate, filled into
 * the shared onboarding form, or recorded as an unserviceable location. The latLng and isEditing
 * observers on the onboarding view model then react to those values by navigating to the confirm,
 * address or not-yet screen. onCreateView must clear and seed the shared form from the navigation
 * args before any of this runs.
 */
package com.cyrobex.app.owner.views.mycar.add.location

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarLocationSearchBinding
import app.ui.SnackbarHelper
import com.syvito.apollo.getOperatingAreas
import com.google.android.gms.maps.model.LatLng
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.isServiceable
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCarLocationSearchFragment : Fragment() {

    // Shared with the hosting activity so the onboarding flow keeps its state
    private val onboardingViewModel: MyCarOnboardingViewModel by sharedViewModel()

    private val searchViewModel: MyCarLocationSearchViewModel by viewModel()
    private val args: MyCarLocationSearchFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The funnel event is logged only when adding a new car, not when editing one.
        if (!args.isEdit)
            logFacebookEvent("ks_VO_location")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MyCarLocationSearchBinding.inflate(inflater, container, false)
        binding.setViewModel(searchViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSearching(args.isEdit)
        onboardingViewModel.apply {
            // Clearing first means values left in the shared model from an earlier pass are
            // replaced by the args that follow.
            clearForm()
            make.value = args.registration
            termsAgreed.value = args.isEdit
            vehicleEligibility.value = args.vehicleInfo

            // distinctUntilChanged makes this fire only when the flag changes. Posting false and
            // null after navigating resets the state, so coming back to this screen does not
            // navigate again.
            isEditing.distinctUntilChanged().observe(viewLifecycleOwner) {
                if (it && location.value != null) {
                    navigate(
                        MyCarLocationSearchFragmentDirections.actionToVehicleOnboardingNotYetFragment(onboardingViewModel.vehicleEligibility.value)
                            .apply {
                                location.value?.let { location ->
                                    setLat(location.latitude?.toFloat() ?: 0f)
                                    setLon(location.longitude?.toFloat() ?: 0f)
                                    setLocationName(location.name)
                                    setIsEdit(args.isEdit)
                                }
                            })
                    isEditing.postValue(false)
                    location.postValue(null)
                }
            }
            // Operating areas are requested on onboardResult, the same object isServiceable checks
            // places against below.
            onboardResult.getOperatingAreas(requireContext())
        }
        

        // Null values are ignored. When loadingState is true, it is cleared and the user goes to
        // the confirm screen; any other non-null value leads to the address screen.
        onboardingViewModel.latLng.observe(viewLifecycleOwner) { latLng ->
            latLng?.let {
                if (searchViewModel.loadingState.value == true) {
                    searchViewModel.loadingState.postValue(false)
                    navigate(
                        MyCarLocationSearchFragmentDirections.actionToMyCarLocationConfirmFragment(
                            false
                        )
                    )
                } else {
                    navigate(MyCarLocationSearchFragmentDirections.actionMyCarLocationSearchFragmentToMyCarAddressFragment())
                }
            }
        }
        // The location is built with an empty name, and an address of "" when the place has none.
        // fill tells whether the place can be used as it is or must be fetched again by id.
        searchViewModel.onPlaceSelected = { place, fill ->
            val location = Location(
                Location.Type.LOCATION,
                "",
                place.address ?: "",
                place.latLng?.latitude,
                place.latLng?.longitude
            )
            if (searchViewModel.loadingState.value == true) {
                // While loading, only the coordinate is posted, and the latLng observer above
                // handles navigation.
                onboardingViewModel.latLng.postValue(place.latLng)
            } else if (onboardingViewModel.onboardResult.isServiceable(location) == true) {
                // When fill is false, the full place is fetched by id in the view's lifecycle
                // scope, so the work stops with the view. A null result or a missing id leaves the
                // form untouched.
                if (fill)
                    onboardingViewModel.fillFromPlace(place)
                else
                    place.id?.let {
                        viewLifecycleOwner.lifecycleScope.launch {
                            searchViewModel.fetchPlace2(it)?.let {
                                onboardingViewModel.fillFromPlace(it)
                            }
                        }
                    }
            } else {
                // Onboarding is attempted only when both coordinates are present and termsAgreed
                // is exactly false, which is the case for a new car since it was seeded from
                // isEdit. A null value skips it.
                place.apply {
                    ifBothNonNull(
                        location.latitude,
                        location.longitude
                    ) { latitude, longitude ->
                        if (onboardingViewModel.termsAgreed.value == false)
                            onboardingViewModel.onboardVehicle(
                                LatLng(
                                    latitude,
                                    longitude
                                )
                            ) {
                                showError(it)
                            }
                    }
                }
                // The location is posted before isEditing, so by the time the isEditing observer
                // runs it sees a non-null location and navigates to the not-yet screen.
                onboardingViewModel.location.postValue(location)
                onboardingViewModel.isEditing.postValue(true)
            }
        }

        binding.searchInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // emptyState is true when the text has content. For example, "ab" gives true, while ""
            // or "  " gives false.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = searchViewModel.emptyState.postValue(text.isNullOrBlank().not())
        })
        // Clears the query and resets emptyState to match an empty field.
        binding.backButton.setOnClickListener {
            binding.searchInput.text?.clear()
            searchViewModel.emptyState.postValue(false)
        }
        // Starts current-location detection; the event is logged only outside edit mode.
        binding.clearButton.setOnClickListener {
            requestCurrentLocation()
            if (!args.isEdit)
                logFacebookEvent("ks_VO_location_current_loc")
        }
        binding.logTrace("REGISTRATION ${args.registration}")

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Location Search")
    }

    /**
     * Shows a snackbar only when the callback passes true; false does nothing.
     */
    private fun showError(show: Boolean) {
        if (show)
            createSnackbar(requireView(),
                getString(R.string.unknown_error),
                Snackbar.LENGTH_LONG,
                R.color.secondary_error,
                R.color.primary_white
            )
    }

    /**
     * If the permission is granted, the view model detects the current place. If it is denied, a
     * snackbar on the parent fragment's view offers a Settings action that opens this app's
     * details screen.
     */
    private fun requestCurrentLocation() {
        AppPermissionDialog.checkLocationCancellablePermission(
            requireActivity(),
            childFragmentManager
        ) {
            if (it) {
                searchViewModel.detectCurrentPlace()
            } else {
                SnackbarHelper.makeActionSnackbar(
                    requireParentFragment().requireView(),
                    R.string.location_permission_needed,
                    Snackbar.LENGTH_LONG,
                    R.color.errorRed,
                    R.color.white,
                    R.string.settings
                ) {
                    startPackageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                }.show()
            }
        }
    }
}
