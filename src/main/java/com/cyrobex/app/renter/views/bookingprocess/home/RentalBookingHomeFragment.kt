/*
 * Runs the rental booking home screen. It binds the booking, home and in-progress view models to
 * the layout, turns their LiveData events into navigation, dialogs and analytics logging, and
 * sends each tappable view to a destination. Pending actions from the home query open review or
 * deposit dialogs. A search result, a saved home location or the device's current place fills the
 * shared vehicle location before moving on to the date-time or vehicle details step. The fragment
 * also copies per-rental credentials from the flow details result into preferences, and it takes
 * results from child dialogs through DataResultCallback.
 */
package com.cyrobex.app.renter.views.bookingprocess.home

import com.google.android.material.snackbar.Snackbar
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import com.syvito.apollo.GetFlowDetailsQuery
import com.syvito.apollo.PendingActionForDeposit
import com.syvito.apollo.PendingActionForReview
import com.syvito.apollo.GetPendingActionsQuery
import com.syvito.apollo.dismissPendingActions
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CustomerType
import com.syvito.apollo.type.RentalPhase
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.authentication.JourneyType
import com.cyrobex.app.extensions.getAddressSummary
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragmentDirections
import com.cyrobex.app.renter.views.bookingprocess.DepositDialogFragment
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.confirmation.RentalBookingHelpFragment
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.renter.views.rentalinprogress.ExtendableCheckBottomSheetFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalEndFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressBottomSheetFragment
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel
import com.cyrobex.app.renter.views.rentalinprogress.RentalState
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.shared.review.ReviewDialogFragment
import com.cyrobex.app.utils.DataResultCallback
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.ifAllNonNull
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logDebug
import com.cyrobex.app.utils.navigate
import app.databinding.RentalBookingHomeBinding
import io.sentry.Sentry
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.SnackbarHelper

/**
 * Implements DataResultCallback so child dialogs can report back: onIdsChanged dismisses pending
 * actions by id, and onDataResult turns a review rating into navigation.
 */
class RentalBookingHomeFragment : Fragment(), DataResultCallback<Any?, Any?> {

    private val preferencesRepo: PreferencesRepo by inject()
    private val accountRepo: AccountRepo by inject()
    /**
     * sharedViewModel scopes these three to the host activity, so the other booking screens read
     * and write the same vehicleLocation, dates and rental state that this fragment sets.
     */
    private val bookingViewModel: RentalBookingViewModel by sharedViewModel()
    private val homeViewModel: RentalBookingHomeViewModel by sharedViewModel()
    private val inProgressViewModel: RentalInProgressViewModel by sharedViewModel<RentalInProgressViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RentalBookingHomeBinding.inflate(inflater, container, false)
        binding.bookingViewModel = bookingViewModel

        // The view model outlives this view, so its last result would be delivered again when the
        // view is recreated and would reopen the dialogs; clearing it first prevents that.
        homeViewModel.apolloResult.value = null
        // distinctUntilChanged drops re-emissions equal to the previous result. One result can
        // hold both a review and a deposit action, and then both dialogs open.
        homeViewModel.apolloResult.distinctUntilChanged().observe(viewLifecycleOwner, {
            // Only the first action with this typename is used; the is-check below smart-casts it
            // so it can be converted for the dialog.
            val review = it?.pendingActions?.find { action -> action.typename() == "ReviewPendingAction" }
            if (review is GetPendingActionsQuery.ReviewPendingAction) {
                val newDialog = ReviewDialogFragment.newInstance(PendingActionForReview.fromPendingAction(review))
                newDialog.show(childFragmentManager, ReviewDialogFragment::class.simpleName)
            }

            val deposit = it?.pendingActions?.find { action -> action.typename() == "DepositPendingAction" }
            if (deposit is GetPendingActionsQuery.DepositPendingAction) {
                val newDeposit = DepositDialogFragment.newInstance(PendingActionForDeposit.fromPendingAction(deposit))
                newDeposit.show(childFragmentManager, DepositDialogFragment::class.simpleName)
            }
        })
        // Logged in: pops the whole rental_booking graph, inclusive, and asks the host, which must
        // be MainActivity, to switch to account navigation. Otherwise sign-in opens with
        // CustomerType.UNKNOWN.
        binding.mapText.setOnClickListener {

            if (bookingViewModel.isLoggedIn.value == true) {
                findNavController().popBackStack(R.id.rental_booking, true)
                (activity as MainActivity).navigateToDestination(R.id.account_navigation)
            } else {
                val action =
                    RentalBookingHomeDirections.actionToSigninSignUp(CustomerType.UNKNOWN)
                navigate(action)
            }
        }

        homeViewModel.loadData()
        // The view model calls this with a destination string, which is parsed and navigated as a
        // deep link URI. The lambda captures this fragment and is reassigned on every view
        // creation.
        homeViewModel.navigateToDestination = { destination ->
            val navController = findNavController()
            navController.navigate(Uri.parse(destination))
        }

        // Logs the current vehicleLocation before it is replaced. When it is null, both lat and
        // lon are logged as the string "null". retrieveCurrentLocation then runs with justLocation
        // false, so a found place also navigates to date-time.
        homeViewModel.continueEvent.observe(viewLifecycleOwner, {
            logFacebookEvent(
                "ks_RB_search_cars_homepage",
                bundleOf(
                    "lat" to (bookingViewModel.vehicleLocation.value?.latitude.toString()),
                    "lon" to (bookingViewModel.vehicleLocation.value?.longitude.toString())
                )
            )
            logAnalyticsEvent("ks_RB_home_search_current_loc") {}
            retrieveCurrentLocation()
        })

        // A saved home location skips the place lookup: it becomes the vehicle location and the
        // flow goes straight to date and time.
        homeViewModel.homeLocation.observe(viewLifecycleOwner, { location ->
            logAnalyticsEvent("ks_RB_home_search_home") {}
            logFacebookEvent(
                "ks_RB_search_cars_homepage",
                bundleOf(
                    "lat" to location.latitude.toString(),
                    "lon" to location.longitude.toString()
                )
            )
            bookingViewModel.vehicleLocation.value = location
            navigate(
                RentalBookingHomeDirections.actionToRentalBookingDateTime()
            )
        })

        // Restores a previous search: its dates, its location and the vehicle being viewed, then
        // opens vehicle details. Null search parameters leave the dates and coordinates null.
        homeViewModel.resultEvent.observe(viewLifecycleOwner, { result ->
            bookingViewModel.startDate.value = result.searchParameters?.start
            bookingViewModel.endDate.value = result.searchParameters?.end
            // This first Location, of type LOCATION with an empty id and address, exists only so
            // getAddressSummary can derive an address from the coordinates. The ADDRESS Location
            // below then carries that summary.
            val address = Location(
                Location.Type.LOCATION, "",
                "",
                result.searchParameters?.location?.location?.lat,
                result.searchParameters?.location?.location?.lon
            ).getAddressSummary()
            bookingViewModel.vehicleLocation.value =
                Location(
                    Location.Type.ADDRESS, "", address,
                    result.searchParameters?.location?.location?.lat,
                    result.searchParameters?.location?.location?.lon
                )
            // Passes an empty callback; navigation does not wait for it.
            bookingViewModel.setCurrentlyViewingVehicle(result.resultHolder) {}

            navigate(
                RentalBookingHomeDirections.actionToRentalBookingVehicleDetails()
            )

        })
        binding.homeViewModel = homeViewModel

        // flowDetailsObserver is a property set when the fragment is constructed, so it is ready
        // here even though it is declared further down.
        inProgressViewModel.getUploadResult().observe(viewLifecycleOwner, flowDetailsObserver)

        inProgressViewModel.navigateBackEvent.observe(viewLifecycleOwner, {
            RentalEndFragment().show(
                childFragmentManager,
                RentalEndFragment::class.simpleName
            )
        })

        inProgressViewModel.showDialogEvent.observe(viewLifecycleOwner, {
            ExtendableCheckBottomSheetFragment().show(
                childFragmentManager,
                ExtendableCheckBottomSheetFragment::class.simpleName
            )
        })

        // On entering IN_PROGRESS, expands the bottom sheet hosted in R.id.rentalInProgress. The
        // cast requires that container to hold a RentalInProgressBottomSheetFragment.
        inProgressViewModel.rentalState.distinctUntilChanged()
            .observe(viewLifecycleOwner, { state ->
                if (state == RentalState.IN_PROGRESS) {
                    if (activity != null) {
                        val parent = childFragmentManager.findFragmentById(R.id.rentalInProgress)
                        (parent as RentalInProgressBottomSheetFragment).updateSheetState(
                            BottomSheetBehavior.STATE_EXPANDED
                        )
                    }
                }
            })

        // When the dashboard becomes visible, opens manual fuel and mileage entry for the PICKUP
        // phase. A false value does nothing.
        inProgressViewModel.isDashboardVisible.distinctUntilChanged()
            .observe(viewLifecycleOwner, { isDisplayed ->
                if (isDisplayed) {
                    val action =
                        RentalBookingHomeDirections.actionToRentalManualFuelAndMileage(
                            RentalPhase.PICKUP,
                            true
                        )
                    navigate(action)
                }
            })
        // Refreshes the rental on every view creation; rentalStartObserver refreshes again after a
        // login.
        inProgressViewModel.refreshRental(null)

        binding.inProgressViewModel = inProgressViewModel
        // The first item of a clicked search result is the selected search state
        binding.itemHandler = object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                homeViewModel.publishResult(data[0] as HomeSearchState)
            }
        }
        // Logs the search with the current coordinates, then opens location selection.
        binding.totalText.setOnClickListener {
            logAnalyticsEvent("ks_RB_home_search") {}
            logFacebookEvent(
                "ks_RB_search_cars_homepage",
                bundleOf(
                    "lat" to (bookingViewModel.vehicleLocation.value?.latitude.toString()),
                    "lon" to (bookingViewModel.vehicleLocation.value?.longitude.toString())
                )
            )
            val action =
                RentalBookingHomeDirections.actionToRentalBookingLocation()
            navigate(action)
        }

        binding.summaryCard.setOnClickListener {
            navigate(
                RentalBookingHomeDirections.actionToAddNewCar()
            )
        }

        // headerLayout and iconImage both invite as a renter; mapLayout invites as an owner.
        binding.headerLayout.setOnClickListener {
            navigateToInvite()
        }

        binding.mapLayout.setOnClickListener {
            navigateToInvite(true)
        }

        // Opens an external help page in a custom tab.
        binding.dateText.setOnClickListener {
            openCustomTab("https://help.rentals.example/hc/en-gb")
        }

        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.vehicleText.setOnClickListener {
            RentalBookingHelpFragment().show(
                childFragmentManager,
                RentalBookingHelpFragment::class.simpleName
            )
        }

        // These two open account screens through deep links, with no login check here.
        binding.rentalSummary.container.setOnClickListener {
            findNavController().navigate(Uri.parse("android-app://com.cyrobex.app/accountChecks"))
        }

        binding.summaryLayout.setOnClickListener {
            findNavController().navigate(Uri.parse("android-app://com.cyrobex.app/accountRentalCreditsFragment"))
        }

        binding.iconImage.setOnClickListener {
            navigateToInvite(false)
        }

        // The fragment passes an empty callback to getMe and reacts only through the repo LiveData
        // flags observed below.
        accountRepo.getMe {}
        // Only an explicit false is skipped; true or null navigates to the mid-rental selfie
        // check. Setting the flag back to false afterwards keeps the check from opening again when
        // the observer is re-attached.
        accountRepo.midRentalCheckDue.observe(viewLifecycleOwner, {
            if (it == false) return@observe
            navigate(
                RentalBookingHomeDirections.actionToSelfieNavigation(
                    SelfieViewModel.SelfieVerificationState.MID_RENTAL,
                    false
                )
            )
            accountRepo.midRentalCheckDue.apply {
                value = false
            }
        })

        // Same pattern as above: a non-false flag opens the selfie flow in LOGIN state with the
        // true argument, then resets itself.
        accountRepo.deleteAccount.observe(viewLifecycleOwner, {
            if (it == false) return@observe
            navigate(
                RentalBookingHomeDirections.actionToSelfieNavigation(
                    SelfieViewModel.SelfieVerificationState.LOGIN,
                    true
                )
            )
            accountRepo.deleteAccount.apply {
                value = false
            }
        })
        return binding.root
    }

    /**
     * Ordering after onCreateView matters: the child bottom sheet looked up below must already
     * exist when the state is checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Booking Home")
        // distinctUntilChanged makes rentalStartObserver react only when the login state changes,
        // not on every re-delivery.
        bookingViewModel.isLoggedIn.distinctUntilChanged()
            .observe(viewLifecycleOwner, rentalStartObserver)
        // Covers a rental that is already IN_PROGRESS when the view is created, expanding the
        // sheet straight away. The cast carries the same container requirement as the observer
        // above.
        if (inProgressViewModel.rentalState.value == RentalState.IN_PROGRESS) {
            val parent = childFragmentManager.findFragmentById(R.id.rentalInProgress)
            (parent as RentalInProgressBottomSheetFragment).updateSheetState(
                BottomSheetBehavior.STATE_EXPANDED
            )
        }

        bookingViewModel.noOp()
        // An empty or null list of still-required location permissions means the lookup can run
        // without prompting. justLocation true fills the location quietly, without navigating.
        if (AppPermissionDialog.getRequiredPermissions(requireContext(), AppPermissionType.LOCATION).isNullOrEmpty()) {
            findCurrentPlaceLocation(justLocation = true)
        }
    }

    // Reloads the rental once the user is logged in
    private val rentalStartObserver = Observer<Boolean> {
        // Only an explicit true triggers the refresh; false and null do nothing.
        if (it == true) {
            inProgressViewModel.refreshRental(null)
        }
    }

    /**
     * Looks the place up in two steps. findCurrentPlace asks only for IDs, and the first
     * likelihood's id is then passed to fetchPlace for ID, LAT_LNG and ADDRESS. When there is no
     * likelihood, or any of the three fetched fields is null, nothing is set and there is no
     * navigation. Only a failure of the first request clears currentLocation; fetchPlace has no
     * failure listener. A new client is created on each call.
     */
    private fun findCurrentPlaceLocation(justLocation: Boolean) {
        val placesClient = Places.createClient(requireContext())

        placesClient.findCurrentPlace(
            FindCurrentPlaceRequest.newInstance(
                listOf(
                    Place.Field.ID
                )
            )
        )
            .addOnSuccessListener {
                val placeId = it.placeLikelihoods.firstOrNull()?.place?.id
                placeId?.let { id ->
                    placesClient.fetchPlace(
                        FetchPlaceRequest.newInstance(
                            id, listOf(
                                Place.Field.ID,
                                Place.Field.LAT_LNG,
                                Place.Field.ADDRESS
                            )
                        )
                    ).addOnSuccessListener { response ->
                        ifAllNonNull(
                            response.place.id,
                            response.place.latLng,
                            response.place.address
                        ) { placeId, latLng, address ->
                            val homeLocation =
                                Location(
                                    Location.Type.ADDRESS,
                                    placeId,
                                    address,
                                    latLng.latitude,
                                    latLng.longitude
                                )
                            // Writes the found place to both view models: the booking flow uses it
                            // as the search location, and the home screen shows it as the current
                            // location.
                            bookingViewModel.vehicleLocation.value = homeLocation
                            homeViewModel.currentLocation.value = homeLocation
                            if (!justLocation) {
                                val action =
                                    RentalBookingHomeDirections.actionToRentalBookingDateTime()
                                navigate(action)
                            }
                        }
                    }
                }
            }.addOnFailureListener {
                homeViewModel.currentLocation.value = null
            }
    }

    /**
     * The permission callback gets true when location access is granted. On refusal a long
     * snackbar appears on the parent fragment's view, so this fragment must have a parent, and its
     * action opens this app's system settings page.
     */
    private fun retrieveCurrentLocation(justLocation: Boolean = false) {
        AppPermissionDialog.checkLocationCancellablePermission(
            requireActivity(),
            childFragmentManager
        ) {
            if (it) {
                findCurrentPlaceLocation(justLocation)
            } else {
                SnackbarHelper.makeActionSnackbar(
                    requireParentFragment().requireView(),
                    R.string.location_permission_needed, Snackbar.LENGTH_LONG, R.color.errorRed, R.color.white, R.string.settings
                ) {
                    startPackageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                }.show()
            }
        }
    }

    /**
     * A success carries MELVOVIK credentials only during a rental. When they are absent, nothing is
     * written to preferences.
     */
    private val flowDetailsObserver = Observer<Result<GetFlowDetailsQuery.Data>> {
        // On success, up to six preference values are written from the credentials. The engine
        // status is fetched only while the rental is IN_PROGRESS, whether or not credentials were
        // present.
        if (it.isSuccess) {
            logDebug("Flow details ${it.getOrNull()?.me?.melvovikRentalCredentials}")
            it.getOrNull()?.me?.melvovikRentalCredentials?.let { flowCredentials ->
                preferencesRepo.setFlowDriverId(flowCredentials.melvovikCredentials.melvovikDriverId)
                preferencesRepo.flowPassword = flowCredentials.melvovikCredentials.password
                preferencesRepo.flowUsername = flowCredentials.melvovikCredentials.username
                preferencesRepo.flowRentalId = flowCredentials.melvovikRentalDetails.rentalId
                preferencesRepo.flowVehicleId = flowCredentials.melvovikRentalDetails.melvovikVehicleId
                preferencesRepo.setFlowUserId(flowCredentials.melvovikRentalDetails.userId)
            }
            // Only refresh engine status if rental started
            if (inProgressViewModel.rentalState.value == RentalState.IN_PROGRESS) {
                inProgressViewModel.getEngineStatus()
            }
        } else {
            // A failed result is logged and reported to Sentry as a new exception. Preferences
            // stay untouched.
            logDebug("Error with flow")
            Sentry.captureException(Exception("Get Flow Details returned null"))
        }
    }

    /**
     * Logged in: opens the invite deep link with asOwner set to isOwner. Otherwise sign-up opens
     * with a matching customer and journey type; for example, isOwner true gives OWNER with
     * INVITE_OWNERS, and false gives RENTER with INVITE_FRIENDS.
     */
    private fun navigateToInvite(isOwner: Boolean = false) {
        if (bookingViewModel.isLoggedIn.value == true) {
            findNavController().navigate(
                Uri.parse("android-app://com.cyrobex.app/inviteFriends?asOwner=$isOwner")
            )
        } else {
            navigate(
                RentalBookingHomeDirections.actionToSigninSignUp(
                    if (isOwner) CustomerType.OWNER else CustomerType.RENTER
                ).apply {
                    withJourneyType(
                        if (isOwner) JourneyType.INVITE_OWNERS else JourneyType.INVITE_FRIENDS
                    )
                }
            )
        }
    }

    /**
     * Dismisses the pending actions with these ids, passing this fragment's context and the
     * preferences repo.
     */
    override fun onIdsChanged(ids: List<String>) {
        dismissPendingActions(ids, requireContext(), preferencesRepo)
    }

    /**
     * Only a PendingActionForReview paired with a Float rating leads anywhere: it opens the review
     * screen through the owner home's directions. Any other data or result type is ignored.
     */
    override fun onDataResult(data: Any?, result: Any?) {
        when (data) {
            is PendingActionForReview -> {
                if (result is Float) {
                    ifBothNonNull(result, data) { rating, review ->
                        val action =
                            MyCarHomeFragmentDirections.toReview(
                                rating,
                                review
                            )
                        navigate(action)
                    }
                }
            }
        }
    }

}
