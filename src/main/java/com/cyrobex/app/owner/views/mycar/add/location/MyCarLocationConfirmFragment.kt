/*
 * Lets the user pick a car's location by panning a map, checks the chosen point against the
 * operating areas, and routes the confirm tap accordingly. Each time the camera comes to rest, its
 * centre becomes the selected point in locationViewModel and isServiceable is re-run on
 * locationResult, updating isOperatingInArea. On confirm, an operating point is copied into the
 * activity-wide sharedViewModel. The fragment then either returns to the caller or fills the
 * address fields and opens the address screen. A point outside the areas goes to the not-yet
 * screen with its coordinates.
 */
package com.cyrobex.app.owner.views.mycar.add.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentMyCarLocationConfirmBinding
import com.syvito.apollo.OperatingLocationsQuery
import com.syvito.apollo.getOperatingAreas
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.clicks
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.isServiceable
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.toAddress
import com.cyrobex.app.shared.PermissionRequestFragment
import com.cyrobex.app.shared.almostthere.AlmostThereDialog
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.utils.throttleFirst
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCarLocationConfirmFragment : PermissionRequestFragment(), AlmostThereDialog.AlmostThereParentInterface {

    private val navArgs : MyCarLocationConfirmFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so latLng, street, town and postCode written here are read by the
     * other onboarding screens.
     */
    private val sharedViewModel: MyCarOnboardingViewModel by sharedViewModel(null, { ViewModelOwner.from(requireActivity()) })
    private val locationViewModel: SelectedLocationViewModel by viewModel()

    private var map: GoogleMap? = null


    /**
     * Starts true, so a confirm tap before any check has posted a value follows the operating
     * branch.
     */
    private val isOperatingInArea = MutableLiveData(true)
    private val locationResult = MutableLiveData<Result<OperatingLocationsQuery.Data>>()

    /**
     * Rebuilt on each read from the current selection; latitude and longitude are null while
     * nothing is selected.
     */
    override val location: Location get() {
        return Location(
            type = Location.Type.LOCATION,
            id = "",
            name = "",
            latitude = locationViewModel.selectedLatLng.value?.latitude,
            longitude = locationViewModel.selectedLatLng.value?.longitude
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each creation seeds the selection from the shared point, discarding any earlier panning
        // held by this fragment-scoped view model.
        locationViewModel.setSelectedLatLng(sharedViewModel.latLng.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMyCarLocationConfirmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered before the areas request, so whatever value lands in locationResult
        // recomputes isOperatingInArea. A null serviceability answer counts as not operating.
        locationResult.observe(viewLifecycleOwner) {
            if (it.isSuccess || it.isFailure) {
                val isOperating = locationResult.isServiceable(
                    Location(
                        type = Location.Type.LOCATION,
                        id = "",
                        name = "",
                        latitude = locationViewModel.selectedLatLng.value?.latitude,
                        longitude = locationViewModel.selectedLatLng.value?.longitude
                    )
                )
                isOperatingInArea.postValue(isOperating ?: false)
                binding.logTrace("IS operating in area ${isOperatingInArea.value}")
            }
        }

        // getOperatingAreas is called on locationResult, the same LiveData observed above.
        locationResult.getOperatingAreas(requireContext())

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Recentres on the last confirmed shared point at zoom 16, closer than the initial 14.
        // Once the camera settles, the idle listener makes that point the selection again.
        binding.closeButton.setOnClickListener {
            sharedViewModel.latLng.value?.let {
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ),
                        16f
                    )
                )
            }
        }

        // Taps pass through throttleFirst(1000L) before handling. Collection is launched in the
        // view lifecycle scope, so it ends with the view.
        binding.confirmButton.clicks().throttleFirst(1000L).onEach {
            binding.logTrace("Is active in area ${isOperatingInArea.value}")
                if (isOperatingInArea.value == true) {
                // Written before either navigation, so the caller or the address screen sees the
                // confirmed point.
                sharedViewModel.latLng.value = locationViewModel.selectedLatLng.value
                if (navArgs.asModal) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {

                    // If toAddress yields null, street, town and postCode keep their previous
                    // values.
                    sharedViewModel.latLng.value?.toAddress()?.let {
                        sharedViewModel.street.value = it.thoroughfare
                        sharedViewModel.town.value = it.locality
                        sharedViewModel.postCode.value = it.postalCode
                    }
                    navigate(
                        MyCarLocationConfirmFragmentDirections.actionMyCarLocationConfirmFragmentToMyCarAddressFragment()
                    )
                }
            } else {
                val selected = locationViewModel.selectedLatLng.value ?: return@onEach
                // Without a selected point nothing happens; the coordinates are narrowed to Float
                // and the location name is left empty.
                navigate(
                    MyCarLocationConfirmFragmentDirections.actionToVehicleOnboardingNotYetFragment(sharedViewModel.vehicleEligibility.value).apply {
                        setLat(selected.latitude.toFloat())
                        setLon(selected.longitude.toFloat())
                        setLocationName("")
                        // isEdit mirrors termsAgreed, treating an unset value as false.
                        setIsEdit(sharedViewModel.termsAgreed.value ?: false)
                    })
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync { googleMap ->
            map = googleMap

            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_style_no_text
                )
            )

            // Both buttons are hidden while the camera moves, so a tap cannot act on a selection
            // that no longer matches the map centre.
            googleMap.setOnCameraMoveStartedListener {
                binding.closeButton.visibility = View.INVISIBLE
                binding.confirmButton.visibility = View.INVISIBLE
            }

            // The settled target becomes the selection, and serviceability is rechecked for it. A
            // null answer leaves isOperatingInArea unchanged and shows a short connection-error
            // snackbar instead.
            googleMap.setOnCameraIdleListener {
                locationViewModel.selectedLatLng.value = googleMap.cameraPosition.target
                binding.closeButton.visibility = View.VISIBLE
                binding.confirmButton.visibility = View.VISIBLE
                viewLifecycleOwner.lifecycleScope.launch {
                    val isOperational = locationResult.isServiceable(location)
                    if (isOperational != null) {
                        isOperatingInArea.postValue(isOperational)
                    } else {
                        createSnackbar(requireView(), getString(R.string.connection_error), Snackbar.LENGTH_SHORT, R.color.secondary_error, R.color.white)
                    }
                }

            }

            // Opens on the shared point at zoom 14. With no shared point, the map keeps its
            // default camera.
            sharedViewModel.latLng.value?.let {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ),
                        14f
                    )
                )
            }
        }
        return binding.root
    }

    /**
     * Rechecks on every resume. Unlike the idle listener, a null answer here sets
     * isOperatingInArea to false, so a confirm tap goes to the not-yet screen.
     */
    override fun onResume() {
        super.onResume()
        val isOperating = locationResult.isServiceable(location)
        isOperatingInArea.postValue(isOperating ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Location Confirm")
    }

    /**
     * Closing the dialog leaves this screen by popping the back stack.
     */
    override fun onAlmostThereDismissed() {
        findNavController().popBackStack()
    }

}
