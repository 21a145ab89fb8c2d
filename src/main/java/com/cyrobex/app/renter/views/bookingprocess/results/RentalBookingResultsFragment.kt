/*
 * Shows rental search results as price markers on a map and re-runs the search when the user drags
 * the map. In onCreateView, search parameters from the navigation arguments are written into the
 * activity-scoped booking view model. In onViewCreated, the map is requested, and once it is ready
 * initMap runs the first search from those values. Results come back through the results view
 * model's LiveData and are redrawn as markers. The markers list mirrors the map's markers so that
 * marker clicks can highlight one by index, and camera listeners use cameraChangeReason to decide
 * whether a camera stop should trigger a new search.
 */
package com.cyrobex.app.renter.views.bookingprocess.results

import com.cyrobex.app.utils.AppLogger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogFragment
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.RentalBookingVehicleDetailsFragment
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import app.databinding.RentalBookingResultsBinding
import app.input.BoundingBoxInput
import app.input.LocationInput
import app.map.marker.PriceMarkerIcons
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.threeten.bp.LocalDateTime

/**
 * Both view models are resolved against the hosting activity, so other screens that resolve them
 * the same way share their values and results.
 */
class RentalBookingResultsFragment : Fragment() {

    /**
     * Lazy, and requireActivity throws if this is first read before the fragment is attached.
     */
    private val bookingViewModel: RentalBookingViewModel by lazy {
        getSharedViewModel<RentalBookingViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    /**
     * The cast needs a non-null activity, so this must also be first read only while the fragment
     * is attached.
     */
    private val resultsViewModel: RentalBookingResultsViewModel by lazy {
        getSharedViewModel<RentalBookingResultsViewModel>(owner = {
            ViewModelOwner.from(activity as ViewModelStoreOwner)
        })
    }

    /**
     * Stays null until getMapAsync delivers the map; until then, onSearchResults skips drawing
     * markers.
     */
    private var map: GoogleMap? = null
    /**
     * Kept in step with the map: addMarkers clears both together and tags every marker with its
     * result holder, which highlightMarker and onMarkerClick rely on.
     */
    private val markers = mutableListOf<Marker>()
    private val navArgs: ResultsFragmentArgs by navArgs()

    // Reason the camera last started moving; a new search only follows a user gesture.
    private var cameraChangeReason = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        sharedElementReturnTransition = sharedElementEnterTransition
        logAnalyticsEvent("ks_RB_results")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding label lets lambdas inside the nested run blocks pass the binding itself to
        // onLoadingChanged.
        return RentalBookingResultsBinding.inflate(inflater).run binding@{

            val bookingViewModel = this@RentalBookingResultsFragment.bookingViewModel

            // When the arguments carry JSON, it is decoded with Gson and copied into the booking
            // view model before the map search reads it; malformed JSON makes fromJson throw
            // during view creation.
            navArgsValue().searchParameters?.let { params ->
                Gson().let {
                    val searchParameters = it.fromJson(params, RentalBookingVehicleDetailsFragment.SearchParameters::class.java)
                    bookingViewModel.start.value = searchParameters.start
                    bookingViewModel.end.value = searchParameters.end
                    bookingViewModel.vehicleLocation.value = searchParameters.location
                }
            }

            bindBookingViewModel = bookingViewModel

            // Resets the shared results state on every view creation: the ULEZ filter is off, the
            // map is shown and no vehicle is selected.
            resultsViewModel.run {
                ulezFilter.value = false
                showMap.value = true
                distanceRatio.value = 0.6f
                selectedVehicle.postValue(null)
                // Each new results list redraws the markers through onSearchResults.
                results.observe(viewLifecycleOwner, ::onSearchResults)
                // sortAscending acts as the loading signal here. addMarkers posts false, which
                // reveals the details container; the true values set in onViewCreated and
                // searchOnMapMove leave its visibility unchanged.
                sortAscending.observe(viewLifecycleOwner) {
                    onLoadingChanged(this@binding, it)
                }

                searchButton.setOnClickListener {
                    onShowListClicked()
                }

                bindResultsViewModel = this
            }

            logo.setOnClickListener {
                onBackClicked()
            }

            // The title and count texts both go to the date/time screen. The date text goes there
            // too, but first sets paymentRequired in onSearchAgainClicked.
            titleText.setOnClickListener {
                onEditSearchClicked()
            }

            countText.setOnClickListener {
                onEditDatesClicked()
            }

            dateText.setOnClickListener {
                onSearchAgainClicked()
            }

            // Tied to the view lifecycle, so the callback is removed with the view. It sets
            // showDepositScreen before leaving, and the logo's onBackClicked reaches it through
            // the same dispatcher.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
                bookingViewModel.showDepositScreen.value = true
                findNavController().navigateUp()
            } })

            vehicleImage.setOnClickListener {
                showFiltersDialog()
            }

            // Lets LiveData used in the layout's binding expressions update the views.
            lifecycleOwner = viewLifecycleOwner

            bindHandler(object : RecyclerViewBindings.ItemClickListener {
                override fun onItemClick(view: View, vararg item: Any?) {
                    // The first vararg item must be a RentalBookingSearchResultHolder, or the cast
                    // throws. Navigation to vehicle details runs only from the callback passed to
                    // setCurrentlyViewingVehicle.
                    bookingViewModel.setCurrentlyViewingVehicle(item[0] as RentalBookingSearchResultHolder) {
                        navigate(ResultsFragmentDirections.actionToRentalBookingVehicleDetails())
                    }

                }
            })

            root
        }
    }

    /**
     * The results view model outlives this fragment, so its list, filter flag and loading flag are
     * reset for the next instance; the empty list is posted, so it is applied later on the main
     * thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultsViewModel.apply {
            results.postValue(listOf())
            filtersChanged.value = false
            loading.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, "Rental Booking Results")

        resultsViewModel.run {
            // Only false changes anything in onLoadingChanged, so this true leaves the details
            // container as laid out until addMarkers posts false.
            sortAscending.value = true
        }

        // The cast requires searchResultsMap in the layout to be a SupportMapFragment. The async
        // callback is what starts the first search, through initMap.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.searchResultsMap) as SupportMapFragment
        mapFragment.getMapAsync {
            onMapReady(it)
        }
    }

    private fun navArgsValue() = navArgs

    /**
     * Clearing first stops repeated result lists from stacking markers, and a null list leaves the
     * map empty. Results without both lat and lon get no marker, so the marker indices need not
     * match the positions in the results list. For example, three results with the second lacking
     * a location give markers 0 and 1 for results 0 and 2.
     */
    private fun addMarkers(map: GoogleMap, results: List<RentalBookingSearchResultHolder>?) {
        markers.clear()
        map.clear()
        results?.forEach { holder ->
            val vehicleLat = holder.vehicle?.location?.fragments?.vehicleLocationFragment?.lat
            val vehicleLon = holder.vehicle?.location?.fragments?.vehicleLocationFragment?.lon
            ifBothNonNull(vehicleLat, vehicleLon) { lat, lon ->
                AppLogger.logTrace(map, "Vehicle Lat Lon $lat $lon")
                val latLng = LatLng(lat, lon)
                map.addMarker(MarkerOptions().run {
                    position(latLng)
                    icon(PriceMarkerIcons.createPriceMarkerIcon(requireContext(), holder, false))
                })?.let {
                    it.tag = holder
                    markers.add(it)
                }
            }
        }

        // Posted rather than set, so the observer sees false after this call returns.
        resultsViewModel.sortAscending.postValue(false)
    }

    /**
     * Uses the visible region's far-left corner as the top left and its near-right corner as the
     * bottom right. The result is null when the map or its projection is unavailable.
     */
    private fun buildVisibleBounds(map: GoogleMap?): BoundingBoxInput? {
        return map?.projection?.visibleRegion?.run {
            BoundingBoxInput.builder()
                .setTopLeft(
                    LocationInput.builder()
                        .setLat(this.farLeft.latitude)
                        .setLon(this.farLeft.longitude)
                        .build()
                )
                .setBottomRight(
                    LocationInput.builder()
                        .setLat(this.nearRight.latitude)
                        .setLon(this.nearRight.longitude)
                        .build()
                )
                .build()
        }
    }

    private fun initMap(map: GoogleMap) {
        this.map = map
        map.run {
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_style
                )
            )
            setOnMarkerClickListener {
                onMarkerClick(it)
            }
            // Reset before the listeners are attached so that the programmatic camera move below
            // cannot be taken for a gesture; onCameraIdle searches only after a gesture.
            cameraChangeReason = 3
            setOnCameraMoveStartedListener {
                setCameraChangeReason(it)
            }
            setOnCameraIdleListener {
                onCameraIdle()
            }

            uiSettings.isMapToolbarEnabled = false

            setupCameraTracking(map)

            resultsViewModel.run {
                // Unset booking values fall back to fixed coordinates and the current time for
                // both start and end. For example, with no vehicle location the camera is not
                // moved, and the search uses 51.454514, -2.58791 with whatever bounds are visible.
                // The ulezCompliant argument is taken from depositRequired.
                search(
                    buildVisibleBounds(map),
                    bookingViewModel.vehicleLocation.value?.latitude ?: 51.454514,
                    bookingViewModel.vehicleLocation.value?.longitude ?: -2.58791,
                    bookingViewModel.start.value ?: LocalDateTime.now(),
                    bookingViewModel.end.value ?: LocalDateTime.now(),
                    ulezCompliant = bookingViewModel.depositRequired.value ?: false,
                    bookingViewModel.billingSearchText.value
                )
            }
        }
    }

    /**
     * The camera centres at zoom 10 only when both coordinates are present; otherwise it keeps its
     * initial position.
     */
    private fun setupCameraTracking(map: GoogleMap) {
        val latitude = bookingViewModel.vehicleLocation.value?.latitude
        val longitude = bookingViewModel.vehicleLocation.value?.longitude

        ifBothNonNull(latitude, longitude) { lat, lng ->
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 10f)
            )
        }
    }

    /**
     * Returning false keeps the map's default marker click behaviour. If the marker is not in
     * markers, indexOf gives -1 and no marker is highlighted.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        // The cast holds for every marker added by addMarkers, because each one is tagged with its
        // holder there.
        resultsViewModel.selectedVehicle.postValue(marker.tag as RentalBookingSearchResultHolder)
        highlightMarker(markers.indexOf(marker))
        return false
    }

    private fun setCameraChangeReason(reason: Int) {
        cameraChangeReason = reason
    }

    /**
     * Dragging the map records REASON_GESTURE and so searches when the camera stops. The
     * animateCamera call in highlightMarker records a different reason, so a marker click does not
     * search.
     */
    private fun onCameraIdle() {
        if (cameraChangeReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            searchOnMapMove()
        }
    }

    /**
     * Values are logged through string templates, so unset ones appear as "null".
     */
    private fun navigateToDateTime() {
        logFacebookEvent(
            "ks_RB_search_cars_fromresults", bundleOf(
                "pickup" to "${bookingViewModel.start.value}",
                "return" to "${bookingViewModel.end.value}",
                "lat" to "${bookingViewModel.vehicleLocation.value?.latitude}",
                "lon" to "${bookingViewModel.vehicleLocation.value?.longitude}"
            )
        )
        bookingViewModel.showDepositScreen.value = true
        navigate(ResultsFragmentDirections.actionRentalBookingResultsToRentalBookingDateTime())
    }

    private fun showFiltersDialog() {
        // The price range is logged as the fixed strings 25 and 151 rather than read from the view
        // model.
        logFacebookEvent(
            "ks_RB_filter", bundleOf(
                "pickup" to "${resultsViewModel.start}",
                "return" to "${resultsViewModel.end}",
                "lat" to "${resultsViewModel.latitude}",
                "lon" to "${resultsViewModel.longitude}",
                "priceMin" to "25",
                "priceMax" to "151",
                "numberSeats" to "${resultsViewModel.seats}",
                "transmission" to "${resultsViewModel.transmission?.name}",
                "ulezCompliant" to "${resultsViewModel.ulezCompliant}",
                "fuel" to resultsViewModel.fuel.joinToString(),
                "acceptables" to resultsViewModel.acceptables.joinToString(),
                "features" to resultsViewModel.features.joinToString(),
                "types" to resultsViewModel.vehicleTypes?.joinToString(),
                "sortBy" to "${resultsViewModel.sortLabel.value}"
            )
        )
        // Shown on the child fragment manager, tagged with the dialog class's simple name.
        RentalBookingFiltersDialogFragment().show(
            childFragmentManager,
            RentalBookingFiltersDialogFragment::class.simpleName
        )
    }

    private fun onSearchResults(results: List<RentalBookingSearchResultHolder>?) {
        logAnalyticsEvent("ks_RB_search_results")
        // Only a non-null empty list logs the no-vehicles event; a null list skips it.
        if (results?.isEmpty() == true) {
            logFacebookEvent(
                "ks_RB_location_no_vehicles_available", bundleOf(
                    "pickup" to "${bookingViewModel.start.value}",
                    "return" to "${bookingViewModel.end.value}",
                    "lat" to "${bookingViewModel.vehicleLocation.value?.latitude}",
                    "lon" to "${bookingViewModel.vehicleLocation.value?.longitude}"
                )
            )
        }
        // Results that arrive before the map is ready draw no markers.
        map?.let { addMarkers(it, results) }
        results?.isEmpty()
    }

    private fun onShowListClicked() {
        logAnalyticsEvent("ks_RB_search_results_list")
        resultsViewModel.run {
            ulezFilter.value = true
            showMap.value = true
        }
    }

    private fun onSearchAgainClicked() {
        bookingViewModel.paymentRequired.value = true
        navigateToDateTime()
    }

    /**
     * Going through the dispatcher runs the callback registered in onCreateView, so the logo
     * behaves the same as the system back button.
     */
    private fun onBackClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onEditSearchClicked() {
        navigateToDateTime()
    }

    private fun onEditDatesClicked() {
        navigateToDateTime()
    }

    private fun onMapReady(map: GoogleMap) {
        initMap(map)
    }

    /**
     * Centres the new search on the camera target rather than the booking location, and resets
     * paging to 1. It reuses start, end, ULEZ and the raw search string held by the results view
     * model, and does nothing while the map or its camera target is unavailable.
     */
    private fun searchOnMapMove() {
        map?.cameraPosition?.target?.let { centreLatLng ->
            resultsViewModel.apply {
                filtersChanged.value = true
                sortAscending.value = true
                page.value = 1
                search(
                    buildVisibleBounds(map),
                    centreLatLng.latitude,
                    centreLatLng.longitude,
                    start,
                    end,
                    ulezCompliant = ulezCompliant ?: false,
                    rawSearchString
                )

                logFacebookEvent(
                    "ks_RB_search_cars_viamap", bundleOf(
                        "pickup" to "$start",
                        "return" to "$end",
                        "lat" to "${centreLatLng.latitude}",
                        "lon" to "${centreLatLng.longitude}"
                    )
                )
            }
        }
    }

    /**
     * Every marker's icon is rebuilt. The one at position is highlighted, raised to z-index 1
     * above the others at 0 and centred at zoom 10. A position of -1, from a marker missing from
     * the list, resets them all to normal.
     */
    private fun highlightMarker(position: Int) {
        AppLogger.logTrace(this, "Vehicle Lat Lon $position")
        AppLogger.logTrace(this, "Vehicle Lat Lon $markers")
        markers.forEachIndexed { index, marker ->
            AppLogger.logTrace(this, "Vehicle Lat Lon $index $marker")
            val holder = marker.tag as RentalBookingSearchResultHolder
            if (index == position) {
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 10f))
                marker.setIcon(
                    PriceMarkerIcons.createPriceMarkerIcon(requireContext(), holder, true)
                )
                marker.zIndex = 1f
            } else {
                marker.setIcon(
                    PriceMarkerIcons.createPriceMarkerIcon(requireContext(), holder, false)
                )
                marker.zIndex = 0.0f
            }
        }
    }

    /**
     * Only false shows the container. True and null leave it as it is, so once shown it stays
     * visible for this view.
     */
    private fun onLoadingChanged(binding: RentalBookingResultsBinding, loading: Boolean?) {
        if (loading == false) {
            binding.detailsContainer.visibility = View.VISIBLE
        }
    }
}
