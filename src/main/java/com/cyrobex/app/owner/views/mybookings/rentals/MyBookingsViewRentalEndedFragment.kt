/*
 * Shows an owner's ended, cancelled or no-show rental as one long scrolling page, with a tab strip
 * that jumps to each section. The selected booking comes from a view model shared across the
 * my_bookings navigation graph and is copied into this screen's own view model. Observers on that
 * rental then set status colours, visible sections, tab titles, dashboard images and the map. Tab
 * clicks scroll the page, and scroll changes move the selected tab back. The rest of the screen is
 * click handlers that open review, support, damage, location and gallery screens from the rental
 * currently held.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentOwnerMyBookingsViewRentalEndedBinding
import com.syvito.apollo.PendingActionForReview
import com.syvito.apollo.type.RentalStatus
import com.syvito.apollo.type.SubjectType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.account.widgets.DrawableItemDecorator
import com.cyrobex.app.extensions.capitalize
import com.cyrobex.app.extensions.formatStatusName
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.setupMap
import com.cyrobex.app.extensions.toLocation
import com.cyrobex.app.owner.views.mybookings.MyBookingsSharedViewModel
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.RentalBookingLocationMapFragment
import com.cyrobex.app.renter.views.myrentals.DeadFragment
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.DeepLinkNavigationHelper
import com.cyrobex.app.utils.getDashboardImageUrl
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ImageGalleryFragment
import app.rental.MyBookingsRentalData

/**
 * Hosts the screen and implements DeepLinkNavigationHelper, which supplies
 * checkIfLoggedAndSetAccountType and navigateToContactSupport's navigation helpers used below.
 */
class MyBookingsViewRentalEndedFragment : Fragment(), DeepLinkNavigationHelper {

    /**
     * Screen-local state, such as the rental, driver, condition report ids and dashboard image
     * inputs, resolved through Koin and scoped to this fragment.
     */
    private val viewModel: MyBookingsViewRentalEndedViewModel by viewModel()
    /**
     * Scoped to the my_bookings navigation graph, so every screen in that graph reads and loads
     * the same selected booking.
     */
    private val sharedViewModel: MyBookingsSharedViewModel by navGraphViewModels(R.id.my_bookings)

    /**
     * Kept so onDestroyView can detach the exact listener instance that was added to the scroll
     * view.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Each pair is a section view id and its heading view id, in tab order. The vehicle section
     * has 0 because its tab title is fixed text, not read from a heading. The list is reassigned
     * to its first five entries for cancelled and no-show rentals.
     */
    private var sections: List<Pair<Int, Int>> = listOf(
        R.id.vehicle_section to 0,
        R.id.when_section to R.id.when_heading,
        R.id.location_section to R.id.location_heading,
        R.id.drivers_section to R.id.drivers_heading,
        R.id.rental_earnings_section to R.id.rental_earnings_heading,
        R.id.rental_summary_section to R.id.rental_summary_heading,
        R.id.condition_reports_section to R.id.condition_reports_heading,
        R.id.fuel_and_mileage_levels_section to R.id.fuel_and_mileage_heading
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkIfLoggedAndSetAccountType(true)
        // Observed with the fragment's own lifecycle rather than the view's, so the selected
        // booking keeps flowing into the local view model between view recreations.
        sharedViewModel.getSelectedBooking().observe(this, ::onRentalLoaded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOwnerMyBookingsViewRentalEndedBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        // Callbacks are set on the view model before it is bound, so layout actions can call back
        // into this fragment's navigation.
        binding.setViewModel(viewModel.apply {
            this.showHelpDialog = ::navigateToContactSupport
            this.viewDriver = {
                navigate(RentalEndedDirections.toProfile(it))
            }
            this.conditionReportEnd.observe(viewLifecycleOwner, ::onSelectedIdChanged)
            this.conditionReportStart.observe(viewLifecycleOwner, ::onSelectedIdChanged)
        })
        binding.toolbar.setNavigationOnClickListener(::navigateBack)
        // The pager only drives the tab strip. Its page count and titles come from sections as
        // they stand when the adapter is built.
        binding.pager.adapter =
            SectionPagerAdapter(childFragmentManager, binding.root)
        binding.tabLayout.setViewPager(binding.pager)
        // Resolved once from the current sections list. Tab indices are matched to this list when
        // a tab is clicked.
        val v = sections.map {
            binding.root.findViewById<View>(it.first)
        }

        binding.tabLayout.setOnTabClickListener {
            onSectionTabClicked(v, binding, it)
        }

        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            syncTabWithScroll(binding = binding, sections = v)
        }
        scrollChangedListener = scrollListener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // A rating from the bar opens the review screen with a review request for the primary
        // driver. A missing profile id, avatar or rental id becomes an empty string, and the
        // avatar is the first location's URL.
        binding.setRating { ratingBar, rating, fromUser ->

            rating.let {
                viewModel.let {
                    val review = "Please review ${viewModel.primaryDriver.value?.firstName}"
                    val action = PendingActionForReview(
                        title = review,
                        subjectId = viewModel.primaryDriver.value?.profileId ?: "",
                        subjectType = SubjectType.USER,
                        subjectImageUrl = viewModel.primaryDriver.value?.avatar?.locations?.getOrNull(0)?.url
                            ?: "",
                        rentalId = viewModel.rental.value?.id() ?: "",
                        description = "Reviews are an important part of the Cyrobex community"
                    )
                    val direction =
                        RentalEndedDirections.toReviewFragment(
                            rating,
                            action
                        )
                    navigate(direction)
                }
            }
        }

        // The review screen reports back through this entry's saved state under "onReviewCreated".
        // This only works if the review screen writes that key to the previous back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("onReviewCreated")
            ?.observe(
                viewLifecycleOwner,
                ::onReviewCreated
            )

        binding.photosList.addItemDecoration(
            DrawableItemDecorator(
                requireContext(),
                R.drawable.my_booking_divider
            )
        )

        // Click mapping as wired: location text opens payment methods, support text opens contact
        // support, the details layout opens damage condition, and the summary divider opens the
        // location map dialog.
        binding.locationText.setOnClickListener(::navigateToPaymentMethods)
        binding.supportText.setOnClickListener(::onContactSupportClicked)
        binding.detailsLayout.setOnClickListener(::navigateToDamageCondition)
        binding.summaryDivider.setOnClickListener(::showLocationDetails)
        viewModel.apply {
            // Clears the result before resultState is observed below.
            clearResult()
            rental.observe(
                viewLifecycleOwner
            ) { rental ->
                rental?.let {
                    rental.status()?.let {
                        // Only completed rentals get the pick-up and return gallery buttons and
                        // dashboard image URLs. Other statuses leave these untouched.
                        if (it == RentalStatus.COMPLETED) {
                            binding.vehicleCard.apply {
                                primaryIcon.setOnClickListener{ showPickUpDetails(it) }
                                secondaryIcon.setOnClickListener{ showReturnDetails(it) }
                            }
                            messageInput.postValue(
                                getDashboardImageUrl(
                                    rental.pickup()?.mileageAndFuelLevelDashboardImageId()
                                )
                            )
                            secondaryMessageInput.postValue(
                                getDashboardImageUrl(
                                    rental.return_()?.mileageAndFuelLevelDashboardImageId()
                                )
                            )
                        }
                        val status = MyBookingsUtils.getStatusResources(
                            requireContext(),
                            it
                        )
                        binding.bottomButtons.background = status.solid
                        binding.tabCount.setTextColor(status.textColor)
                        // Status names containing "Cancelled" are shown as they are. Any other
                        // status is wrapped in the rental_status string, for example a completed
                        // rental shows the formatted "Completed" inside that template.
                        binding.tabCount.text =
                            if (it.formatStatusName().capitalize().contains(
                                    "Cancelled"
                                )
                            ) it.formatStatusName().capitalize() else getString(
                                R.string.rental_status,
                                it.formatStatusName().capitalize()
                            )
                        binding.tabSubtitle.setTextColor(status.textColor)
                        binding.bottomText.setTextColor(status.textColor)
                        val rentalStatus =
                            it.formatStatusName().lowercase()
                        // Cancelled and no-show rentals hide the bottom text, extras and payment
                        // blocks and drop the last three sections, so the tab strip goes from
                        // eight tabs to five. Nothing here restores the eight-entry list for this
                        // fragment instance.
                        if (rentalStatus.contains(
                                "cancelled"
                            )
                        ) {
                            binding.bottomText.visibility = View.GONE
                            binding.extrasLayout.visibility = View.GONE
                            binding.paymentLayout.visibility = View.GONE
                            sections = listOf(
                                R.id.vehicle_section to 0,
                                R.id.when_section to R.id.when_heading,
                                R.id.location_section to R.id.location_heading,
                                R.id.drivers_section to R.id.drivers_heading,
                                R.id.rental_earnings_section to R.id.rental_earnings_heading,
                            )
                        }
                        if (it == RentalStatus.NO_SHOW) {
                            binding.bottomText.visibility = View.GONE
                            binding.extrasLayout.visibility = View.GONE
                            binding.paymentLayout.visibility = View.GONE
                            sections = listOf(
                                R.id.vehicle_section to 0,
                                R.id.when_section to R.id.when_heading,
                                R.id.location_section to R.id.location_heading,
                                R.id.drivers_section to R.id.drivers_heading,
                                R.id.rental_earnings_section to R.id.rental_earnings_heading,
                            )
                        }
                        binding.tabTitle.background = status.outlined
                        binding.tabTitle.setTextColor(status.textColor)
                        // A new adapter is built after sections may have changed, because the
                        // adapter reads its titles only in its constructor.
                        binding.pager.adapter =
                            SectionPagerAdapter(childFragmentManager, binding.root)
                        binding.tabLayout.setViewPager(binding.pager)
                    }
                }
            }

            resultState.observe(
                viewLifecycleOwner
            ) {
                // Only SUCCESS acts, opening the rental thread with the id carried in the second
                // element. Every other state is ignored.
                when (it.first) {
                    ResultState.SUCCESS -> {
                        navigate(RentalEndedDirections.toRentalThread(it.second.id))
                    }
                    else -> {
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Bookings View Rental Ended")
        // A rentalId argument, for example from a deep link, makes the shared view model load that
        // booking. The result then arrives through the observer registered in onCreate.
        val rentalId = arguments?.getString("rentalId")
        if (!rentalId.isNullOrEmpty()) {
            sharedViewModel.loadBookingById(rentalId)
        }
        // Every rental emission, including null, requests the map again and redraws the location.
        viewModel.rental.observe(viewLifecycleOwner, ::loadMap)
    }

    override fun onDestroyView() {
        // Removes the listener added in onCreateView so the scroll view no longer calls
        // syncTabWithScroll with a binding from a destroyed view.
        scrollChangedListener?.let {
            view?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    private fun onSelectedIdChanged(id: String?) {
    }

    private fun onSectionTabClicked(
        sections: List<View>,
        binding: FragmentOwnerMyBookingsViewRentalEndedBinding,
        it: Int
    ) {
        // getOrNull makes a tab index outside the resolved view list a no-op.
        val view = sections.getOrNull(it)
        view?.let { v ->
            binding.logTrace("VIEW IN BOOKING ${v.id} ${v.top}")
            // Posted so the scroll runs after pending layout, when the section's top is measured.
            binding.scrollView.post {
                scrollToView(binding, v)
            }
            // Collapses the app bar with animation so the section is not hidden under the expanded
            // header.
            binding.appBar.setExpanded(false, true)
        }
    }

    override fun onDestroy() {
        // Resets the view model's rating box and dashboard image inputs when the fragment itself
        // is destroyed, not on view recreation.
        viewModel.ratingBoxVisible.value = false
        viewModel.messageInput.value = null
        viewModel.secondaryMessageInput.value = null
        super.onDestroy()
    }

    private fun navigateBack(it: View?) {
        // Sends back through the activity's dispatcher, so any registered back callbacks run
        // before navigation pops.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun navigateToContactSupport() {
        navigate(RentalEndedDirections.toAccountContactSupport())
    }

    private fun syncTabWithScroll(
        binding: FragmentOwnerMyBookingsViewRentalEndedBinding,
        sections: List<View>
    ) {
        val hostView = binding.scrollView
        val contentScrollY = hostView.scrollY

        // Selects the section whose bounds contain the current scroll offset
        val selectTab = when {
            // Each range uses until, so an offset equal to a layout's bottom belongs to the next
            // range. For example, with bottomLayout.bottom 400 and rootLayout.bottom 900, a
            // scrollY of 650 selects rootLayout, and anything past paymentLayout.bottom selects
            // feesLayout.
            contentScrollY in 0 until binding.bottomLayout.bottom -> binding.bottomLayout
            contentScrollY in binding.bottomLayout.bottom until binding.rootLayout.bottom -> binding.rootLayout
            contentScrollY in binding.rootLayout.bottom until binding.damageLayout.bottom -> binding.damageLayout
            contentScrollY in binding.damageLayout.bottom until binding.insuranceLayout.bottom -> binding.insuranceLayout
            contentScrollY in binding.insuranceLayout.bottom until binding.supportLayout.bottom -> binding.supportLayout
            contentScrollY in binding.supportLayout.bottom until binding.extrasLayout.bottom -> binding.extrasLayout
            contentScrollY in binding.extrasLayout.bottom until binding.paymentLayout.bottom -> binding.paymentLayout
            else -> binding.feesLayout
        }
        // The tab index is the chosen view's position in the list passed in. indexOf gives -1 when
        // that view is not in the list.
        binding.pager.currentItem = sections.indexOf(selectTab)
    }

    private fun scrollToView(
        binding: FragmentOwnerMyBookingsViewRentalEndedBinding,
        view: View
    ) {
        // view.top is measured from the view's parent, so this lands on the section only when the
        // section is a direct child of the scroll view's content.
        binding.scrollView.scrollTo(0, view.top)
    }

    private fun onRentalLoaded(it: MyBookingsRentalData?) {
        // Null emissions are ignored, so the local view model keeps the last rental it was given.
        it?.let {
            viewModel.setRental(it)
        }
    }

    private fun showPickUpDetails(view: View) {
        // Position 0 opens the gallery on the pick-up dashboard image, and position 1 opens it on
        // the return image.
        showPickUpReturnSheet(0)
    }

    private fun showReturnDetails(view: View) {
        showPickUpReturnSheet(1)
    }

    private fun navigateToPaymentMethods(view: View) {
        navigate(RentalEndedDirections.toAccountPaymentMethods())
    }

    private fun onContactSupportClicked(view: View) {
        navigateToContactSupport()
    }

    private fun navigateToDamageCondition(view: View) {
        // Does nothing until a rental with an id is loaded. The vehicle result is passed as Gson
        // JSON, followed by the end and then the start condition report ids.
        viewModel.rental.value?.id()?.let {
            val direction = RentalEndedDirections.toDamageCondition(
                it, Gson().toJson(
                    viewModel.rental.value?.vehicle()?.fragments()?.vehicleResult()
                ), viewModel.conditionReportEnd.value, viewModel.conditionReportStart.value
            )
            navigate(direction)
        }
    }

    private fun showLocationDetails(view: View) {
            val dialog = RentalBookingLocationMapFragment()
            // A completed rental shows where it was actually returned. Any other status shows the
            // vehicle's own location fragment.
            val pickUpLocation = if (viewModel.rental.value?.status() == RentalStatus.COMPLETED) {
                viewModel.rental.value?.return_()?.actualReturnLocation()?.fragments()?.actualReturnLocationFragment()?.toLocation()
            } else {
                viewModel.rental.value?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment
            }
            // The dialog reads the location as Gson JSON under "location_parameter". A null
            // location is serialized as the JSON text null.
            val bundle = Bundle().apply {
                putString(
                    "location_parameter",
                    Gson().toJson(pickUpLocation)
                )
            }
            dialog.arguments = bundle
            dialog.show(
                childFragmentManager,
                RentalBookingLocationMapFragment::class.simpleName
            )
    }

    /**
     * Inner class so it can read the fragment's current sections when it is constructed. It only
     * resumes the visible page.
     */
    private inner class SectionPagerAdapter(fm: FragmentManager, view: View) :
        FragmentPagerAdapter(
            fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

        /**
         * Vehicle, fuel and mileage, and rental summary tabs use fixed labels. Every other tab
         * takes its heading's text from the given root view, or null if that heading is not found.
         */
        private val titles: List<CharSequence?> = sections.map {
            when (it.first) {
                R.id.vehicle_section -> "Vehicle"
                R.id.fuel_and_mileage_levels_section -> "Fuel & Mileage"
                R.id.rental_summary_section -> "Rental summary"
                else -> view.findViewById<TextView>(it.second)?.text
            }

        }

        override fun getItem(position: Int): Fragment {
            // Every page is a new DeadFragment. The visible content scrolls in scrollView,
            // and the tabs are kept in step with it by the click and scroll listeners.
            return DeadFragment()
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Positions come from getCount, so they always fall within titles.
            return titles[position]
        }
    }

    private fun showPickUpReturnSheet(position: Int) {
        // Both gallery items are always built, and the dashboard URLs are read from the rental
        // held when the sheet opens.
        ImageGalleryFragment.newInstance(
            images = listOf(
                ImageGalleryFragment.GalleryItem(
                    getDashboardImageUrl(viewModel.rental.value?.pickup()?.mileageAndFuelLevelDashboardImageId()),
                    getString(R.string.dashboard_pick_up)
                ),
                ImageGalleryFragment.GalleryItem(
                    getDashboardImageUrl(viewModel.rental.value?.return_()?.mileageAndFuelLevelDashboardImageId()),
                    getString(R.string.dashboard_return)
                )
            ),
            initialPosition = position
        ).show(
            childFragmentManager,
            MyBookingsViewRentalEndedFragment::class.simpleName
        )
    }

    private fun onReviewCreated(it: Boolean?) {
        // Only an explicit true shows the rating box. Null or false leaves it as it is.
        if (it == true) {
            viewModel.ratingBoxVisible.postValue(true)
        }
    }

    /**
     * Shows the rental's location on the map once the map is ready.
     */
    private fun loadMap(it: MyBookingsRentalData?) {
        // A hard cast, so the layout's map container must hold a SupportMapFragment or this
        // throws.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { map ->
            showRentalLocationOnMap(it, map)
        }
    }

    private fun showRentalLocationOnMap(
        it: MyBookingsRentalData?,
        map: GoogleMap
    ) {
        // When the rental is null, the status check is false and the else branch also yields null,
        // so setupMap receives a null location.
        val location = if (it?.status() == RentalStatus.COMPLETED) {
            it.return_()?.actualReturnLocation()?.fragments()?.actualReturnLocationFragment()?.toLocation()
        } else {
            it?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment
        }
        map.setupMap(location, requireContext())
    }
}
