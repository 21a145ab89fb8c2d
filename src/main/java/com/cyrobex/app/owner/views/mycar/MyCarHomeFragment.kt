/*
 * Shows an owner's car home screen: a pager of the owner's cars backed by MyCarHomeViewModel, plus
 * an auto-scrolling walkthrough pager that is set up only when the view model holds no cars at
 * view creation. onCreateView wires LiveData observers and assigns the view model's callback
 * lambdas (getMyCarsCallback, movePage, navigateToOnboarding), which turn view-model events into
 * navigation. The fragment and view model share the selection through carSelected and
 * selectedCarIndex. These are written by the bottom-sheet position callback, the navigation-arg
 * vehicle id and onPause, and read back when getMyCarsCallback moves the pager.
 */
package com.cyrobex.app.owner.views.mycar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentMyCarHomeBinding
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetOwnerConditionReportQuery
import com.syvito.apollo.PendingActionForReview
import com.syvito.apollo.GetPendingActionsQuery
import com.syvito.apollo.Vehicles
import com.syvito.apollo.dismissPendingActions
import com.syvito.apollo.preferences.PreferencesRepo
import com.cyrobex.app.App
import com.cyrobex.app.R
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.shareVehicleLink
import com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle
import com.cyrobex.app.owner.views.mybookings.home.VehiclesSelectVehicleBottomSheetFragment
import com.cyrobex.app.renter.views.permission.AppPermissionDialog
import com.cyrobex.app.renter.views.permission.AppPermissionType
import com.cyrobex.app.shared.review.ReviewDialogFragment
import com.cyrobex.app.utils.DataResultCallback
import com.cyrobex.app.utils.DeepLinkNavigationHelper
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.utils.safeAPI
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Also acts as the result callback for child dialogs, the bottom-sheet position listener and the
 * deep-link helper, so child fragments can report back to it.
 */
class MyCarHomeFragment : Fragment(), DataResultCallback<Any?, Any?>,
        VehiclesSelectVehicleBottomSheetFragment.OnItemPositionChangeInterface, DeepLinkNavigationHelper {

    private lateinit var binding: FragmentMyCarHomeBinding
    private val apolloClient: ApolloClient by inject()
    private val preferencesRepo: PreferencesRepo by inject()
    private val viewModel : MyCarHomeViewModel by viewModel<MyCarHomeViewModel>()
    private val navArgs by navArgs<MyCarHomeFragmentArgs>()
    /**
     * Set to true once the vehicle id from the navigation args has been applied. It lives on the
     * fragment instance, so a recreated view does not apply the id again.
     */
    private var navArgVehicleApplied = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        checkIfLoggedAndSetAccountType(isOwner = true)

        val binding = FragmentMyCarHomeBinding.inflate(inflater).apply {
            // This local value shadows the binding's own viewModel variable inside apply, so the
            // lines below use the fragment's non-null view model; the binding variable is only
            // assigned near the end.
            val viewModel = this@MyCarHomeFragment.viewModel
            // The view model can outlive the view, so clearing vehicleDetails first means the new
            // observer starts from null, which the let below skips, rather than replaying an
            // earlier value.
            viewModel.vehicleDetails.value = null
            viewModel.vehicleDetails.distinctUntilChanged().observe(viewLifecycleOwner) {
                // Takes the first pending action whose typename is "ReviewPendingAction" and that
                // is not completed. If there is none, or the cast fails, no dialog is shown.
                it?.let { pendingActions ->
                    val reviewPendingAction =
                        pendingActions.pendingActions?.firstOrNull { action -> action.typename() == "ReviewPendingAction" && !action.isCompleted()} as? GetPendingActionsQuery.ReviewPendingAction
                    reviewPendingAction?.let { pendingAction ->
                        val reviewPendingAction = PendingActionForReview.fromPendingAction(pendingAction)
                        ReviewDialogFragment.newInstance(reviewPendingAction).show(childFragmentManager, ReviewDialogFragment::class.simpleName)
                    }
                }
            }
            // Opens the vehicle bottom sheet, listing the current bookings value.
            addVehicleButton.setOnClickListener {
                showVehicleSelector()
            }
            // Does nothing when no car is selected; otherwise logs the event with the car's id and
            // registration and then navigates.
            summaryItem.root.setOnClickListener {
                viewModel.carSelected.value?.let { vehicle ->
                    logFacebookEvent("ks_VO_finish_onboarding",
                            bundleOf("vehicleId" to vehicle.id, "registration" to vehicle.registration))
                    navigate(MyCarHomeFragmentDirections.toOnboardingLetsDoThis(vehicle.id))
                }
            }
            // Posted to the view's queue so the pager move runs after the current work rather than
            // inside the view model's call; if the view is gone, nothing runs. A null index falls
            // back to page 0, and the jump is not animated.
            viewModel.getMyCarsCallback = {
                this@MyCarHomeFragment.view?.post {
                    cardSliderPager.setCurrentItem(viewModel.selectedCarIndex.value ?: 0, false)
                }
            }
            viewModel.bookings.observe(viewLifecycleOwner) {
                // A vehicle id passed in the navigation args is applied once, so later bookings
                // reloads keep the user's chosen car.
                if (!navArgVehicleApplied) {
                    // When the args carry no vehicle id, the flag stays false and this check
                    // simply repeats on the next bookings update.
                    navArgs.vehicleId?.let { vehicleId ->
                        navArgVehicleApplied = true
                        selectVehicleById(vehicleId)
                    }
                }
            }
            viewModel.navigateToOnboarding = {
                navigate(MyCarHomeFragmentDirections.toMyCarAddNewCar())
            }
            // keyOfTheItem must be a Vehicles, because the cast is unchecked. Menu labels are
            // matched in lower case using the root locale, and a label not listed here does
            // nothing.
            viewModel.movePage = { menuItem, keyOfTheItem ->
                val vehicle = keyOfTheItem as Vehicles
                if (vehicle.isVehicleDisplayed) {
                    // For a displayed vehicle every listed label navigates. Note that "bookings"
                    // passes the binding's selected car id, which may be null, not the clicked
                    // vehicle's id.
                    when (menuItem.toLowerCase(Locale.ROOT)) {
                        "bookings" -> navigate(MyCarHomeFragmentDirections.toMyBookings2(
                            this@apply.viewModel?.carSelected?.value?.id))
                        "availability" -> navigate(MyCarHomeFragmentDirections.toMyCarAvailability(vehicle.id))
                        "location" -> navigate(MyCarHomeFragmentDirections.toMyCarLocation(vehicle))
                        "settings" -> navigate(MyCarHomeFragmentDirections.toMyCarSettings(vehicle))
                        "clstatus" -> navigate(MyCarHomeFragmentDirections.toMyCarStatus(vehicle))
                        "reviews" -> navigate(MyCarHomeFragmentDirections.toMyCarReviews(vehicle))
                        "features" -> navigate(MyCarHomeFragmentDirections.toMyCarFeatures(vehicle))
                        "pricing" -> navigate(MyCarHomeFragmentDirections.toMyCarPrice(vehicle.id, "${vehicle.make} ${vehicle.model}"))
                        "vehicle condition" -> {
                            // The query is awaited without blocking the main thread, and navigation
                            // runs on the UI thread. An existing report opens the report screen.
                            // Otherwise a new damage inspection starts.
                            viewLifecycleOwner.lifecycleScope.launch {
                                safeAPI {
                                    // A missing data block and a missing report field both give
                                    // null, and both lead to the new-inspection branch.
                                    val report = apolloClient.query(GetOwnerConditionReportQuery(vehicle.id)).await().data?.ownerConditionReportGet
                                    logTrace("Condition report data $report")
                                    // requireActivity throws if the fragment has been detached by
                                    // the time the query returns.
                                    requireActivity().runOnUiThread {
                                        if (report != null) {
                                            //Report already exists
                                            navigate(MyCarHomeFragmentDirections.toDamageConditionReport(vehicle))
                                        } else {
                                            //No Report found
                                            navigate(MyCarHomeFragmentDirections.toFragmentDamageInspection(vehicle))
                                        }
                                    }
                                }
                            }
                        }
                        "photos" -> navigate(MyCarHomeFragmentDirections.toMyCarPhotos(vehicle))
                        "add car" -> navigate(MyCarHomeFragmentDirections.toMyCarAddNewCar())
                        "description" -> navigate(MyCarHomeFragmentDirections.toMyCarDescription(
                            vehicle.id, vehicle.description)
                        )
                    }
                } else {
                    // A vehicle that is not displayed only allows adding a new car; every other
                    // label is ignored.
                    when (menuItem.toLowerCase(Locale.ROOT)) {
                        "add car" -> navigate(MyCarHomeFragmentDirections.toMyCarAddNewCar())
                    }
                }
            }
            // Hands the view model to the layout's data binding.
            this.viewModel = viewModel
            shareVehicleButton.setOnClickListener {
                // With no car selected, every field passed is null; the dates come from the view
                // model's start and end values.
                shareVehicleLink(vehicleID = viewModel.carSelected.value?.id, make = viewModel.carSelected.value?.make, model = viewModel.carSelected.value?.model, location = viewModel.carSelected.value?.location?.town, start = viewModel.startDate.value, end = viewModel.endDate.value)
            }
            // Hides the card in this view straight away and also tells the view model to dismiss
            // onboarding.
            reportDamageItem.iconView.setOnClickListener {
                reportDamageItem.root.visibility = View.GONE
                viewModel.dismissOnboarding()
            }
            // Opens the link from string resources in a custom tab.
            reportDamageItem.labelText.setOnClickListener {
                val link = getString(R.string.report_damage_or_fines_link)
                openCustomTab(link)
            }
            viewInstructionsButton.setOnClickListener {
                logFacebookEvent("ks_VO_view_instructions",
                    bundleOf("vehicleId" to viewModel.carSelected.value?.id, "registration" to viewModel.carSelected.value?.registration))
                // Falls back to an empty registration when no car is selected.
                navigate(MyCarHomeFragmentDirections.toVehicleOnboardingSendSpareKey(viewModel.carSelected.value?.registration ?: ""))
            }
            // Needed so that LiveData used in the layout bindings updates with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        // Kept in a field because onPause, onDestroy and onViewCreated read the pager and
        // walkthrough views through it.
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment that is destroyed before onCreateView ever assigned the
        // binding.
        if (this::binding.isInitialized) {
            binding.cardSliderPager.unregisterOnPageChangeCallback(viewModel.pageChangeListener)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the visible page so that getMyCarsCallback can return to it. postValue sets the
        // value later on the main thread, not immediately.
        viewModel.selectedCarIndex.postValue(binding.cardSliderPager.currentItem)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cars on every resume, including when returning from any screen this fragment
        // navigates to.
        viewModel.getMyCars()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Home")
        // Shows the notification-permission dialog only while App.isReady is true and
        // notifications are off. The flag is cleared first, so the dialog appears at most once
        // until something sets it again.
        if(App.isReady && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            App.isReady = false
            AppPermissionDialog.checkPermission(childFragmentManager, AppPermissionType.NOTIFICATION)
        }
        // Checked only at view creation, so cars loaded later do not remove a walkthrough that is
        // already running.
        if(viewModel.cars.size == 0) {
            binding.autoViewPager.run {
                // Auto-scroll pauses while a finger is down and resumes on release or cancel.
                // Returning true only for ACTION_DOWN consumes the down event alone.
                setOnTouchListener { v, event ->
                    return@setOnTouchListener when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            this.stopAutoScroll()
                            true
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            this.startAutoScroll()
                            false
                        }
                        else -> false
                    }
                }
                adapter = WalkthroughPagerAdapter(childFragmentManager)
                startAutoScroll()
                setInterval(5000)
                setCycle(true)
            }
        }
    }

    /**
     * A new sheet is created on each tap. Its selection is observed with the view lifecycle, so
     * the observer goes away with the view.
     */
    private fun showVehicleSelector() {
        val fragment = VehiclesSelectVehicleBottomSheetFragment()
        fragment.selectedVehicle.observe(viewLifecycleOwner) { vehicle -> onBookingSelected(vehicle) }
        fragment.vehicles.value = viewModel.bookings.value
        fragment.showHeader.value = false
        fragment.show(childFragmentManager, null)
    }

    /**
     * cars is searched, not bookings, and the first match wins. An unknown id leaves carSelected
     * null, and indexOf(null) then gives -1 as the index passed to the pager move.
     */
    private fun selectVehicleById(vehicleId : String) {
        viewModel.run {
            carSelected.value = cars.firstOrNull {
                it.id == vehicleId
            }
            selectedCarIndex.value = cars.indexOf(carSelected.value)
            getMyCarsCallback.invoke()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible walkthrough page reaches the
     * resumed state.
     */
    inner class WalkthroughPagerAdapter(fm: FragmentManager) :  FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The four pages are built once per adapter and getItem returns the same instances. Each
         * page gets its text as arguments under the keys "title" and "desc".
         */
        private val walkthroughFragments : ArrayList<NewCarWalkthroughFragment> = arrayListOf(
            NewCarWalkthroughFragment().apply {
                Bundle().apply {
                    putString("title", "Earn up to \u00A3550 / month")
                    putString("desc", "Let your idle car earn you money by renting it to like-minded people in your community.")
                }.also { bundle ->
                    arguments = bundle
                }
            },
            NewCarWalkthroughFragment().apply {
                Bundle().apply {
                    putString("title", "Hassle free with the smartest technology")
                    putString("desc", "Using our keyless technology and telematics driver coaching - we\u2019ve got your back.")
                }.also { bundle ->
                    arguments = bundle
                }
            },
            NewCarWalkthroughFragment().apply {
                Bundle().apply {
                    putString("title", "You are fully covered")
                    putString("desc", "Your car is comprehensively insured and has RAC breakdown cover. Your own insurance is unaffected.")
                }.also { bundle ->
                    arguments = bundle
                }
            },
            NewCarWalkthroughFragment().apply {
                Bundle().apply {
                    putString("title", "Enabling a world where we can do more with less")
                    putString("desc",
                        "For each car shared we will need six less cars on our streets - helping our planet."
                    )
                }.also { bundle ->
                    arguments = bundle
                }
            }
        )
        /**
         * position must lie between 0 and getCount() - 1, because the list index is not
         * bounds-checked.
         */
        override fun getItem(position: Int) = walkthroughFragments[position]
        override fun getCount() = walkthroughFragments.size
    }

    /**
     * Stores the booking picked in the bottom sheet; a null choice clears it.
     */
    private fun onBookingSelected(booking : MyBookingsVehicle?) {
        viewModel.selectedBooking.value = booking
    }

    /**
     * The index is taken from the given position, not looked up. So a null or unknown vehicle
     * leaves carSelected null while selectedCarIndex still moves the pager to position.
     */
    override fun onVehiclePositionChanged(vehicle: MyBookingsVehicle?, position: Int) {
        viewModel.apply {
            carSelected.value = cars.firstOrNull {
                it.id == vehicle?.id
            }
            selectedCarIndex.value = position
            getMyCarsCallback.invoke()
        }
    }

    /**
     * Only a PendingActionForReview paired with a Float result leads anywhere, opening the review
     * screen with that rating; any other data or result type is ignored.
     */
    override fun onDataResult(data: Any?, resultData: Any?) {
        when(data) {
            is PendingActionForReview -> {
                (resultData as? Float)?.let { rating ->
                    ifBothNonNull(rating, data) { ratingValue, pendingAction ->
                        navigate(MyCarHomeFragmentDirections.toReview(ratingValue, pendingAction))
                    }
                }
            }
        }
    }

    /**
     * Hands the changed ids to dismissPendingActions, together with the context and preferences
     * repository.
     */
    override fun onIdsChanged(idsList: List<String>) {
        dismissPendingActions(idsList, requireContext(), preferencesRepo)
    }
}
