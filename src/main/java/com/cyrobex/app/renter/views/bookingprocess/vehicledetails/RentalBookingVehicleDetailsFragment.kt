/*
 * Shows one rental vehicle's details and is the jumping-off point for booking it. The vehicle,
 * dates, terms flags and card state come from activity-scoped view models, so this screen reads
 * and writes the same booking state as the date, results and checkout screens. onCreate logs
 * analytics for the current selection. onCreateView fills in default dates and wires every button,
 * span and observer; each later change of vehicleSelection reloads the maps, availability and
 * calendar month. Booking runs through startBooking, which checks terms and login before moving to
 * checkout, and the status bar goes transparent on start and opaque again on stop.
 */
package com.cyrobex.app.renter.views.bookingprocess.vehicledetails

import android.graphics.Color
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.databinding.RentalBookingVehicleDetailsBinding
import com.syvito.apollo.formatAddress
import com.syvito.apollo.type.CustomerType
import com.syvito.apollo.type.VehiclesHiddenDueToRiskScoreState
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.getCalendar
import com.cyrobex.app.extensions.getSimpleClassName
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logPurchaseEvent
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.buildAnalyticsBundle
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.setFullScreenMode
import com.cyrobex.app.extensions.setupMap
import com.cyrobex.app.extensions.shareVehicleLink
import com.cyrobex.app.extensions.toLocalDateTime
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeFragment
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeViewModel
import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownDialog
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.views.InformationBottomSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import java.util.Calendar
import kotlin.math.abs

/**
 * Also acts as the listener for the price breakdown dialog, whose dismiss request starts a
 * booking.
 */
class RentalBookingVehicleDetailsFragment :
    Fragment(), RentalBookingPriceBreakdownDialog.Listener {

    private val accountRepo: AccountRepo by inject()
    /**
     * Bound to the hosting activity, so the selected vehicle and dates set on earlier booking
     * screens are visible here and changes made here carry forward.
     */
    private val bookingViewModel: RentalBookingViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val homeViewModel: RentalBookingHomeViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val resultsViewModel: RentalBookingResultsViewModel by sharedViewModel()
    private val navArgs: VehicleDetailsFragmentArgs by navArgs()


    /**
     * Opens the location map sheet, handing it the vehicle location as a JSON string under
     * "location_parameter"; with no location, Gson writes the literal text "null".
     */
    private fun showLocationSheet() {
        val locationFragment = RentalBookingLocationMapFragment()
        val args = Bundle().apply {
            val location = bookingViewModel.vehicleSelection.value?.vehicle?.location?.fragments?.vehicleLocationFragment
            val json = Gson().toJson(location)
            putString("location_parameter", json)
        }
        locationFragment.arguments = args
        locationFragment.show(
            childFragmentManager,
            RentalBookingLocationMapFragment::class.simpleName
        )
    }

    /**
     * Opens the results screen for the area around the vehicle with the current booking dates;
     * does nothing if the selection has no location.
     */
    private fun navigateToResults() {
        val location = bookingViewModel.vehicleSelection.value?.vehicle?.location?.fragments?.vehicleLocationFragment ?: return
        val address = location.formatAddress()
        // The location gets an empty name and uses the formatted address as its description, with
        // the vehicle's own coordinates.
        val searchParameters = SearchParameters(
            location = Location(
                Location.Type.ADDRESS,
                "",
                address,
                location.lat,
                location.lon
            ),
            start = bookingViewModel.startDate.value,
            end = bookingViewModel.endDate.value
        )
        // Launches results through a deep link PendingIntent rather than the current nav
        // controller, with the search passed as JSON under "searchParameters".
        NavDeepLinkBuilder(requireContext())
            .setGraph(R.navigation.main_navigation)
            .setDestination(R.id.rentalBookingResultsMainFragment)
            .setArguments(
                bundleOf(
                    "searchParameters" to Gson().toJson(
                        searchParameters
                    )
                )
            )
            .createPendingIntent()
            .send()
    }

    /**
     * Runs on every vehicleSelection change, including the value replayed when a new view starts
     * observing.
     */
    private fun onVehicleSelected(selection: RentalBookingResultHolder) {
        if (selection.vehicle?.location != null) {
            val location = selection.vehicle?.location?.fragments?.vehicleLocationFragment

            // Both map fragments show the same point, one per layout section, so both must be
            // updated.
            val mapFragment = childFragmentManager.findFragmentById(R.id.mapLocation) as SupportMapFragment
            mapFragment.getMapAsync { googleMap -> googleMap.setupMap(location, mapFragment.requireContext()) }

            val mapFragment2 =
                childFragmentManager.findFragmentById(R.id.map1) as SupportMapFragment
            mapFragment2.getMapAsync { googleMap -> googleMap.setupMap(location, mapFragment2.requireContext()) }
        }

        selection.vehicle?.id?.let {
            // Availability window spans ten days before now to one year ahead, so recent and
            // upcoming bookings both show on the calendar.
            val start = LocalDateTime.now().minusDays(10)
            val end = LocalDateTime.now().plusYears(1)
            bookingViewModel.loadVehicleAvailability(it, start, end)
            bookingViewModel.checkRentalAvailability(it)
        }

        // Resets the calendar to the current month so a new vehicle never opens on a month left
        // over from the previous one.
        bookingViewModel.calendarMonth.postValue(YearMonth.now())

    }

    /**
     * Repeats the vehicle search only when terms are explicitly false (null is ignored) and no
     * vehicles are hidden by risk score.
     */
    private fun onTermsChanged(terms: Boolean?) {
        if (terms == false && resultsViewModel.riskScoreState.value == VehiclesHiddenDueToRiskScoreState.NONE)
            resultsViewModel.findVehicles()
    }

    /**
     * Transparent turns full-screen mode on; any other colour turns it off.
     */
    private fun setStatusBar(color: Int) {
        requireActivity().window.statusBarColor = color
        setFullScreenMode(color == Color.TRANSPARENT)
    }

    private fun shareVehicle() {

        val selection = bookingViewModel.vehicleSelection.value

        shareVehicleLink(

            selection?.vehicle?.id,
            selection?.vehicle?.make,
            selection?.vehicle?.model,
            selection?.vehicle?.location?.fragments?.vehicleLocationFragment?.city,
            bookingViewModel.startDate.value,
            bookingViewModel.endDate.value
        )
    }

    /**
     * Serialized by Gson into the results deep link; every field may be null.
     */
    data class SearchParameters(
        val location: Location?,
        val start: LocalDateTime?,
        val end: LocalDateTime?
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Read once at creation; later selection changes are not logged here.
         */
        val vehicle = bookingViewModel.vehicleSelection.value

        logAnalyticsEvent("ks_RB_product_view")
        /**
         * Each value goes through toString, so missing fields are sent as the text "null" rather
         * than being left out.
         */
        logFacebookEvent("ks_RB_view_vehicle", bundleOf(
            "pickup" to bookingViewModel.startDate.value.toString(),
            "return" to bookingViewModel.endDate.value.toString(),
            "lat" to bookingViewModel.vehicleLocation.value?.latitude.toString(),
            "lon" to bookingViewModel.vehicleLocation.value?.longitude.toString(),
            "vehicleId" to vehicle?.vehicle?.id.toString(),
            "vehicleReg" to vehicle?.vehicle?.registration.toString(),
            "vehicleLat" to vehicle?.vehicle?.location?.fragments?.vehicleLocationFragment?.lat.toString(),
            "vehicleLon" to vehicle?.vehicle?.location?.fragments?.vehicleLocationFragment?.lon.toString(),
            "price" to vehicle?.price?.currentPrice?.fragments?.priceFragment?.amount.toString(),
            "currency" to vehicle?.price?.currentPrice?.fragments?.priceFragment?.currency?.code?.name.toString(),
            "pricePerDay" to vehicle?.vehicle?.price?.day?.fragments?.priceFragment?.amount.toString(),
            "pricePerHour" to vehicle?.vehicle?.price?.hour?.fragments?.priceFragment?.amount.toString()
        ))

        /**
         * The view-item and purchase events are only logged when a selection exists.
         */
        vehicle?.let { holder ->
            val price = holder.price.currentPrice.fragments.priceFragment
            logAnalyticsEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
                putString("currency", price.currency.code.rawValue())
                putDouble("value", price.amount)
                putParcelableArray("items", arrayOf(buildAnalyticsBundle(holder)))
            }
            logPurchaseEvent("ks_RB_view_vehicle", bundleOf(
                "fb_content_id" to holder.vehicle?.id
            ))
        }

        /**
         * Clears any risk score state from an earlier search when arriving from home;
         * onTermsChanged then does not search (null is not NONE), and frameContainer falls through
         * to results.
         */
        if (navArgs.navigatedFromHomePage) resultsViewModel.riskScoreState.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = RentalBookingVehicleDetailsBinding.inflate(inflater)
        // The account is refreshed here and again in onResume, so login state is current when
        // startBooking checks it.
        lifecycleScope.launch { accountRepo.refreshAccount() }

        // Hides layoutOne only once the app bar is fully collapsed: with a total scroll range of
        // 300, an offset of -300 hides it, while -299 keeps it visible.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                binding.layoutOne.visibility = View.INVISIBLE
            } else {
                binding.layoutOne.visibility = View.VISIBLE
            }
        }

        binding.actionButton.setOnClickListener { startBooking() }

        binding.clickHandler =
            RecyclerViewBindings.ItemClickListener { _, _ -> RentalBookingVehicleDetailsImageGallery().show(childFragmentManager, RentalBookingVehicleDetailsImageGallery::class.java.name) }

        binding.resultsViewModel = resultsViewModel

        // Defaults are set only when empty, so dates chosen on earlier screens are kept.
        if (bookingViewModel.startDate.value == null)
            // Start defaults to this time tomorrow, for example 10:00 now gives 10:00 tomorrow.
            bookingViewModel.startDate.value = getCalendar().apply { add(Calendar.DAY_OF_YEAR, 1) }.time.toLocalDateTime()

        if (bookingViewModel.endDate.value == null)
            // End is built from its own calendar as tomorrow plus one hour, so a 10:00 start gives
            // an 11:00 end.
            bookingViewModel.endDate.value = getCalendar().apply { add(Calendar.DAY_OF_YEAR, 1); add(Calendar.HOUR_OF_DAY, 1) }.time.toLocalDateTime()


        // The date picker is opened through the view model; hasSelectedExtras is set first so it
        // is already true when the date screen starts.
        bookingViewModel.setDateSelectionCallback {
            bookingViewModel.hasSelectedExtras.value = true
            navigate(
                VehicleDetailsFragmentDirections.actionToDateTime(
                    it
                )
            )
        }


        bookingViewModel.insuranceTermsAccepted.observe(viewLifecycleOwner, Observer {
            onTermsChanged(it)
        })

        binding.rentalViewModel = bookingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The index shown is one-based: page 0 displays as 1.
        binding.selectedIndex = binding.viewPager.currentItem + 1

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Updated during scrolling rather than on page selection, so the counter follows
                // the page whose left edge is in view, mid-swipe included.
                binding.selectedIndex = position + 1
            }
        })

        // imageOne and imageTwo both go back, and imageThree and imageFour both share; each pair
        // sits in a different part of the layout.
        binding.imageOne.setOnClickListener { findNavController().navigateUp() }
        binding.imageTwo.setOnClickListener { findNavController().navigateUp() }
        binding.imageThree.setOnClickListener { shareVehicle() }
        binding.imageFour.setOnClickListener { shareVehicle() }

        // Each span opens its link from string resources in a custom tab.
        binding.priceIncluded.endSpan =
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    openCustomTab(getString(R.string.other_countries_link))
                }
            }

        binding.priceIncluded.startSpan =
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    openCustomTab(getString(R.string.check_here_link))
                }
            }

        binding.detailsIncluded.clickableSpan =
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    openCustomTab(getString(R.string.cleaning_requirements_link))
                }
            }

        binding.spanOne = object : ClickableSpan() {
            override fun onClick(p0: View) {
                openCustomTab(getString(R.string.incompatible_phones_link))
            }
        }

        binding.spanFour = object : ClickableSpan() {
            override fun onClick(p0: View) {
                openCustomTab(getString(R.string.risk_score_learn_more_link))
            }
        }

        binding.dividerView.setOnClickListener {
            showLocationSheet()
        }
        binding.dividerTwo.setOnClickListener {
            showLocationSheet()
        }

        bookingViewModel.vehicleSelection.observe(viewLifecycleOwner, Observer { selection ->
            onVehicleSelected(selection)
        })

        // Opens the owner's profile only when the selection has an owner id.
        binding.layoutFive.setOnClickListener {
            bookingViewModel.vehicleSelection.value?.vehicle?.owner?.id?.let {
                navigate(VehicleDetailsFragmentDirections.actionToProfile(it))
            }
        }

        // Also applied in onStart; setting it here covers the first view before onStart runs.
        setStatusBar(Color.TRANSPARENT)

        binding.textThree.setOnClickListener {
            RentalBookingVehicleSummarySheet().apply {
                // The summary sheet receives the vehicle as JSON under "vehicle".
                arguments = Bundle().apply { putString("vehicle", Gson().toJson(bookingViewModel.vehicleSelection.value?.vehicle)) }
            }.show(childFragmentManager, RentalBookingVehicleSummarySheet::class.simpleName)
        }

        // Scrolls to layoutTwo and collapses the app bar so the section is not covered by the
        // expanded header.
        binding.textFour.setOnClickListener {
            binding.scrollView.scrollY = binding.layoutTwo.top
            binding.appBar.setExpanded(false)
        }

        binding.cardView.setOnClickListener {
            // Toggles the card selector; nothing happens while the flag is still null. postValue
            // applies the change later on the main thread.
            bookingViewModel.isCardSelectorVisibleLiveData.value?.let { visible -> bookingViewModel.isCardSelectorVisibleLiveData.postValue(!visible) }
        }

        binding.spanTwo = object : ClickableSpan() {
            override fun onClick(p0: View) {
                binding.scrollView.scrollY = binding.layoutThree.top
                binding.appBar.setExpanded(false)
            }
        }

        binding.spanThree = object : ClickableSpan() {
            override fun onClick(p0: View) {
                // Both values may be null; bundleOf stores null entries as is.
                ExtraMileageBottomSheet().apply {
                    this.arguments = bundleOf(
                        "param_mileage_included" to bookingViewModel.selectedVehicleCount.value,
                        "param_extra_mile_fee" to bookingViewModel.totalDue.value
                    )
                }.show(childFragmentManager, ExtraMileageBottomSheet::class.simpleName)
            }
        }

        // Opens a directions link in a custom tab using vehicleLocation's coordinates.
        binding.textOne.setOnClickListener {
            val latitude = bookingViewModel.vehicleLocation.value?.latitude
            val longitude = bookingViewModel.vehicleLocation.value?.longitude
            openCustomTab("https://www.google.com/maps/dir/?api=1&&destination=$latitude,$longitude")
        }

        binding.textTwentyTwo.setOnClickListener {
            // Passes this fragment as the listener, so the dialog's dismiss request calls
            // startBooking; the vehicle_details flag is set to true.
            RentalBookingPriceBreakdownDialog(this).apply {
                arguments = Bundle().apply {
                    putBoolean("vehicle_details", true)
                }
            }.show(childFragmentManager, RentalBookingPriceBreakdownDialog::class.java.name)
        }

        binding.imageTen.setOnClickListener {
            val bundle = bundleOf(
                "type" to InformationBottomSheetFragment.InformationType.INFO,
                "image" to R.drawable.ic_ulez_image,
                "title" to getString(R.string.ulez),
                "content" to getString(R.string.ulez_text),
                "buttonText" to getString(R.string.btn_close)
            )
            InformationBottomSheetFragment().apply {
                arguments = bundle
            }.show(childFragmentManager, InformationBottomSheetFragment::class.simpleName)
        }

        // Conditions are checked in order. If the current entry is labelled with the home
        // fragment's class name, results open. Otherwise, if some vehicles were hidden by risk
        // score, this screen and everything above it are popped to return to results. If all were
        // hidden, location selection opens. NONE or null also open results.
        binding.frameContainer.setOnClickListener {
            val backStackEntry = findNavController().currentBackStackEntry
            when {
                backStackEntry?.destination?.label == RentalBookingHomeFragment().getSimpleClassName() -> navigateToResults()
                resultsViewModel.riskScoreState.value == VehiclesHiddenDueToRiskScoreState.SOME -> findNavController().popBackStack(R.id.rentalBookingVehicleDetails, true)
                resultsViewModel.riskScoreState.value == VehiclesHiddenDueToRiskScoreState.ALL -> navigate(VehicleDetailsFragmentDirections.actionRentalBookingVehicleDetailsToRentalBookingLocation())
                else -> navigateToResults()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { accountRepo.refreshAccount() }
    }

    override fun onStart() {
        super.onStart()
        setStatusBar(Color.TRANSPARENT)
    }

    override fun onStop() {
        // Color.TRANSPARENT is 0, so inv() gives -1, which is opaque white; being non-transparent,
        // it also turns full-screen mode off before the next screen shows.
        setStatusBar(Color.TRANSPARENT.inv())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("Rental Booking Vehicle Details")
    }

    /**
     * Called by the price breakdown dialog, so booking from the dialog follows the same checks as
     * the action button.
     */
    override fun onDismissRequested() {
        startBooking()
    }

    /**
     * Checks run in order: explicitly unaccepted terms reopen the date picker at the start date,
     * and an account that is not logged in goes to sign-up as a renter. Only then is the booking
     * logged and checkout opened. A null terms value is not treated as unaccepted.
     */
    fun startBooking() {
        if (bookingViewModel.termsAccepted.value == false) {
            bookingViewModel.dateTimeSelector(RentalBookingDateTimeViewModel.SelectionState.START_DATE)
            return
        }

        if (accountRepo.accountType.value == AccountType.NOTLOGGEDIN) {
            navigate(VehicleDetailsFragmentDirections.actionToSignInSignUp(CustomerType.RENTER))
            return
        }

        val selection = bookingViewModel.vehicleSelection.value
        logFacebookEvent("ks_RB_book_vehicle", bundleOf(
            "pickup" to bookingViewModel.startDate.value.toString(),
            "return" to bookingViewModel.endDate.value.toString(),
            "vehicleId" to selection?.vehicle?.id.toString(),
            "vehicleReg" to selection?.vehicle?.registration.toString(),
            "vehicleLat" to selection?.vehicle?.location?.fragments?.vehicleLocationFragment?.lat.toString(),
            "vehicleLon" to selection?.vehicle?.location?.fragments?.vehicleLocationFragment?.lon.toString(),
            "price" to selection?.price?.currentPrice?.fragments?.priceFragment?.amount.toString(),
            "pricePerDay" to selection?.vehicle?.price?.day?.fragments?.priceFragment?.amount.toString(),
            "pricePerHour" to selection?.vehicle?.price?.hour?.fragments?.priceFragment?.amount.toString()
        ))
        // Loads the home data if the user checks were never loaded, so checkout has them.
        if (homeViewModel.userChecksLive.value == null)
            homeViewModel.loadData()

        navigate(VehicleDetailsFragmentDirections.actionToRentalBookingCheckout())
    }
}
