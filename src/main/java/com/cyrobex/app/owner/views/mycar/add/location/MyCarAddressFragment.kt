/*
 * Shows a fixed, non-scrollable map centred on the onboarding view model's coordinates, and lets
 * the user confirm the address or go back to placing the pin. The map arrives asynchronously
 * through onMapReady, which keeps it and moves the camera once. Confirming takes one of three
 * paths. If terms are agreed, it writes a Location into the location view model and pops the
 * onboarding graph. Otherwise it calls onboardVehicle or updateLocation, and both report a Boolean
 * error to handleSaveResult.
 */
package com.cyrobex.app.owner.views.mycar.add.location

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentMyCarAddressBinding
import com.syvito.apollo.Location
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel
import com.cyrobex.app.utils.navigate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.navigation.fragment.NavHostFragment

class MyCarAddressFragment : Fragment() {

    // The onboarding view model is shared with the hosting activity, the location one with the
    // edit-location graph's screen that opened this one
    private val onboardingViewModel: MyCarOnboardingViewModel by lazy {
        getSharedViewModel<MyCarOnboardingViewModel>()
    }
    private val locationViewModel: MyCarLocationViewModel by lazy {
        // This view model is scoped to the back stack entry of R.id.my_car_location, so that
        // destination must be on the back stack when it is first read. Because it is lazy, it is
        // only resolved in the terms-agreed branch of onConfirmClick.
        getSharedViewModel<MyCarLocationViewModel>(owner = { ViewModelOwner.from(NavHostFragment.findNavController(this).getViewModelStoreOwner(R.id.my_car_location)) })
    }

    /**
     * Stays null until onMapReady runs, which can happen after the view is already shown.
     */
    private var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null termsAgreed counts as not agreed, because the check is != true, so the event is
        // also logged in that case.
        if (onboardingViewModel.termsAgreed.value != true) {
            logFacebookEvent("ks_VO_location_pin_loc")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMyCarAddressBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle lets the bound LiveData stop updating when the view is
            // destroyed, even if the fragment itself remains.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(onboardingViewModel)
            toolbar.setNavigationOnClickListener(::onBackClick)
            pinImage.setOnClickListener(::onNavigateClick)
            continueButton.setOnClickListener(::onConfirmClick)
        }

        // The cast assumes the layout holds a SupportMapFragment with id map; if it does not, this
        // throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(::onMapReady)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView(this, "My Car Location Confirm")
    }

    private fun onBackClick(view: View) = requireActivity().onBackPressedDispatcher.onBackPressed()

    private fun onNavigateClick(view: View) {
        MyCarAddressFragmentDirections
            .actionToMyCarLocationConfirmFragment(
                true,
            ).also { navigate(it) }
    }

    private fun onConfirmClick(view: View) {
        if (onboardingViewModel.termsAgreed.value == true) {
            // Every !! here throws if that onboarding field is unset. Instructions are kept from
            // the previous location, or become an empty string if there was none.
            locationViewModel.location.value = Location(
                onboardingViewModel.street.value!!,
                onboardingViewModel.addressLine2.value!!,
                onboardingViewModel.town.value!!,
                onboardingViewModel.postCode.value!!,
                onboardingViewModel.latLng.value!!.latitude,
                onboardingViewModel.latLng.value!!.longitude,
                locationViewModel.location.value?.instructions ?: ""
            )

            // Leaves the onboarding graph, removing it from the back stack
            NavHostFragment.findNavController(this).popBackStack(R.id.vehicle_onboarding_navigation, true)
        } else if (onboardingViewModel.registrationNumber.value != onboardingViewModel.make.value) {
            // This path runs when registrationNumber and make differ. If both are null, they count
            // as equal and the code falls through to updateLocation.
            onboardingViewModel.onboardVehicle { handleSaveResult(it) }
        } else {
            onboardingViewModel.updateLocation { handleSaveResult(it) }
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        with(googleMap) {
            // With both gestures off, the map stays on the saved point, and the pin image is the
            // only way to change it.
            uiSettings.setScrollGesturesEnabled(false)
            uiSettings.setZoomGesturesEnabled(false)
            setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_no_text))
            // With no coordinates, the camera keeps its default position. With coordinates, it
            // centres on them at zoom level 14.
            onboardingViewModel.latLng.value?.also { latLng ->
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latLng.latitude, latLng.longitude),
                    14f
                )?.also { moveCamera(it) }
            }
        }
    }

    private fun handleSaveResult(error: Boolean) {
        // true means the save failed and shows a long error snackbar; false moves on to the next
        // onboarding screen.
        when {
            error -> createSnackbar(requireView(),
                getString(R.string.unknown_error),
                Snackbar.LENGTH_LONG,
                R.color.secondary_error,
                R.color.primary_white
            )
            else -> navigate(MyCarAddressFragmentDirections.actionToVehicleOnboardingLetsDoThisFragment())
        }
    }
}
