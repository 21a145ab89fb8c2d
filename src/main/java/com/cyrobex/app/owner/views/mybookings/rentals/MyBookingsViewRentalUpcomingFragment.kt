/*
 * Shows an owner's upcoming rental booking. The booking selected in the nav-graph-scoped shared
 * view model is passed into this screen's own view model, and its rental LiveData drives the
 * status colors, the map and the section tabs. Tabs and scroll position follow each other: tapping
 * a tab scrolls to that section's view, and scrolling selects the tab whose section covers the
 * scroll offset. Cancelling takes two calls: a cancel checkout, whose success opens a yes/no
 * sheet, then the cancel itself, whose result picks a confirm or fail screen.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.navGraphViewModels
import com.syvito.apollo.type.RentalStatus
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import com.cyrobex.app.R
import com.cyrobex.app.account.widgets.DrawableItemDecorator
import com.cyrobex.app.extensions.capitalize
import com.cyrobex.app.extensions.formatStatusName
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.setupMap
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.owner.views.mybookings.MyBookingsSharedViewModel
import com.cyrobex.app.owner.views.mybookings.MyBookingsUtils
import com.cyrobex.app.owner.views.mybookings.rentals.cancel.MyBookingsCancelRentalBottomSheetFragment
import com.cyrobex.app.renter.views.bookingprocess.vehicledetails.RentalBookingLocationMapFragment
import com.cyrobex.app.renter.views.myrentals.DeadFragment
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ReviewPrompter
import com.cyrobex.app.utils.DeepLinkNavigationHelper
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.navigate
import app.databinding.OwnerMyBookingsViewRentalUpcomingBinding as FragmentMyBookingsViewRentalUpcomingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyBookingsViewRentalUpcomingFragment : Fragment(), DeepLinkNavigationHelper {

    /**
     * Builds one page per entry in the view model's sections, so the tab strip has a labelled tab
     * for each on-screen section.
     */
    private inner class SectionPagerAdapter(
        fragmentManager: FragmentManager,
        parentView: View
    ) : FragmentPagerAdapter(
        fragmentManager,
        1
    ) {

        /**
         * Titles are read once, when the adapter is built. Each pair holds a section view id and a
         * title TextView id; the vehicle section gets a fixed label instead. If sections has no
         * value, titles is null and getCount returns 0.
         */
        private val titles = viewModel.sections.value?.map {
            if (it.first == R.id.vehicle_section) "Vehicle"
            else parentView.findViewById<TextView>(it.second)?.text
        }

        override fun getCount() = titles?.size ?: 0
        override fun getPageTitle(position: Int) = titles?.getOrNull(position)
        /**
         * Every position gets a fresh DeadFragment no matter which section it stands for.
         */
        override fun getItem(position: Int): Fragment = DeadFragment()
    }

    private val viewModel by viewModel<MyBookingsViewRentalUpcomingViewModel>()

    /**
     * Scoped to the my_bookings navigation graph, so every screen in that graph sees the same
     * selected booking and booking list.
     */
    private val sharedViewModel by navGraphViewModels<MyBookingsSharedViewModel>(R.id.my_bookings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkIfLoggedAndSetAccountType(true)

        // Observed with the fragment's own lifecycle rather than the view's, so this is registered
        // once per fragment instance. A null booking leaves the current rental unchanged.
        sharedViewModel.getSelectedBooking().observe(this) { booking ->
            booking?.let { viewModel.setRental(booking) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = androidx.databinding.DataBindingUtil.inflate<FragmentMyBookingsViewRentalUpcomingBinding>(inflater, R.layout.fragment_owner_my_bookings_view_rental_upcoming, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The click callbacks are set on the view model before it is bound, so layout bindings
            // that call them can navigate from this fragment.
            setViewModel(this@MyBookingsViewRentalUpcomingFragment.viewModel.apply {
                showHelpDialog = { navigateToContactSupport() }
                viewDriver = { riderId -> navigate(MyViewRentalUpcomingFragmentDirections.actionToProfile(riderId)) }
            })
            toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            // Each emission of sections rebuilds the adapter and tab strip. It then resolves each
            // section id to its view in the inflated layout, which is the list both listeners
            // below index into.
            this@MyBookingsViewRentalUpcomingFragment.viewModel.sections.observe(viewLifecycleOwner) {
                viewPager.adapter = SectionPagerAdapter(childFragmentManager, root)
                viewPagerTab.setViewPager(viewPager)
                val sections = it.map { section -> root.findViewById<View>(section.first) }
                viewPagerTab.setOnTabClickListener { index ->
                    sections.getOrNull(index)?.let { section ->
                        scrollView.post { scrollToSection(section) }
                        appbar.setExpanded(false, true)
                    }
                }
                // Picks the first section whose vertical range contains scrollY. The first
                // section's top is treated as 0 so content above it still selects tab 0. Example:
                // the first section spans 120 to 600 and scrollY is 0; without the override no
                // section matches and the index stays -1.
                scrollView.viewTreeObserver.addOnScrollChangedListener {
                    sections.indexOfFirst { section ->
                        val top = if (sections.first() == section) 0 else section.top
                        top <= scrollView.scrollY && scrollView.scrollY < section.bottom
                    }.let { index ->
                        if (index != -1) viewPager.currentItem = index
                    }
                }
            }
            drivers.addItemDecoration(DrawableItemDecorator(requireContext(), R.drawable.my_booking_divider))
            cancelButton.setOnClickListener {
                this@MyBookingsViewRentalUpcomingFragment.viewModel.checkoutCancelRental()
            }
            addToCalendar.setOnClickListener {
                val rental = this@MyBookingsViewRentalUpcomingFragment.viewModel.rental.value
                if (rental != null) {
                    MyBookingsUtils.shareRentalDetails(requireContext(), rental)
                }
            }
            location.setOnClickListener {
                showRentalLocation()
            }
            changeBankAccount.setOnClickListener {
                navigate(MyViewRentalUpcomingFragmentDirections.actionMyViewRentalUpcomingToAccountPaymentMethods())
            }
            contactUs.setOnClickListener {
                navigateToContactSupport()
            }
            mapContainer.setOnClickListener {
                val rental = this@MyBookingsViewRentalUpcomingFragment.viewModel.rental.value
                val bottomSheet = RentalBookingLocationMapFragment()
                // The location fragment is sent as JSON under location_parameter. When the rental
                // or any link in the chain is null, Gson writes the literal string null.
                bottomSheet.arguments = bundleOf("location_parameter" to Gson().toJson(rental?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment))
                bottomSheet.show(childFragmentManager, RentalBookingLocationMapFragment::class.simpleName)
            }
        }

        // Runs before the LiveData observers below are attached, so they start from whatever state
        // it leaves.
        viewModel.resetState()

        viewModel.rental.observe(viewLifecycleOwner) { rental ->
            if (rental != null) {

                // Rentals without a status skip all styling. IN_PROGRESS hides the checklist and
                // cancel sections, and nothing here makes them visible again.
                rental.status()?.also {
                    val colors = MyBookingsUtils.getStatusResources(requireContext(), it)
                    with(binding.vehicleStatus) {
                        background = colors.solid
                    }
                    with(binding.vehicleStatusText) {
                        setTextColor(colors.textColor)
                        text = getString(R.string.rental_status, it.formatStatusName().capitalize())
                    }
                    with(binding.vehicleStatusTitle) {
                        setTextColor(colors.textColor)
                    }
                    with(binding.vehicleStatusHelp) {
                        background = colors.outlined
                        setTextColor(colors.textColor)
                    }

                    if (it == RentalStatus.IN_PROGRESS) {
                        binding.checklistSection.visibility = View.GONE
                        binding.cancelSection.visibility = View.GONE
                    }
                }
            }

            // Each rental emission requests the map asynchronously and sets it up again with that
            // rental's vehicle location.
            rental?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment?.also {
                (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync { map ->
                    map.setupMap(it, requireContext())
                }
            }
        }

        // Only SUCCESS has an effect: it opens the rental thread for the id carried in the pair's
        // second value.
        viewModel.checkoutState.observe(viewLifecycleOwner) {
            when (it.first) {
                ResultState.SUCCESS -> {
                    val direction = MyViewRentalUpcomingFragmentDirections.actionMyViewRentalUpcomingToMyRentalThread(
                        it.second.id
                    )
                    navigate(direction)
                }
                else -> {

                }
            }
        }


        viewModel.checkoutCancelRental.observe(viewLifecycleOwner) { info ->
            when (info.state) {
                ResultState.SUCCESS -> {
                    // Reset before the sheet is shown. LiveData hands its latest value to new
                    // observers, so a success left in place would reopen the sheet when the view
                    // is recreated. The reset value re-enters this observer and falls into the
                    // else branch.
                    viewModel.checkoutCancelRental.value = Resource.idle()
                    val bottomSheet =
                        MyBookingsCancelRentalBottomSheetFragment.newInstance(
                            viewModel.booking.value?.firstName ?: "",
                            viewModel.checkoutId
                        )
                    // The cancel is sent only on YES and only when this emission carried checkout
                    // data. Its id comes from the data captured with this emission, not from a
                    // later value.
                    bottomSheet.result.observe(viewLifecycleOwner) { action ->
                        if (info.data != null && action == MyBookingsCancelRentalBottomSheetFragment.Action.YES) {
                            viewModel.cancelRental(
                                info.data!!.fragments().rentalCancelCheckout().id()
                            )
                        }
                    }
                    bottomSheet.show(childFragmentManager, null)
                }
                ResultState.FAIL -> {
                    // Also reset so the snackbar is not shown again when the view is recreated.
                    viewModel.checkoutCancelRental.value = Resource.idle()
                    showParentSnackbar(
                        "Failed to cancel rental",
                        R.color.watermelon,
                        R.color.white
                    )
                }
                else -> {}
            }
        }

        viewModel.cancelRentalResult.observe(viewLifecycleOwner) {
            when (it) {
                ResultState.SUCCESS -> {
                    // Reset for the same reason as the checkout result. The shared booking list is
                    // refetched so other screens in the graph drop or update this rental.
                    viewModel.cancelRentalResult.value = ResultState.NONE
                    sharedViewModel.fetchBookings()
                    // Navigation to the confirm screen needs a vehicle id; when the rental or its
                    // vehicle id is missing, the list is still refetched but the screen stays put.
                    viewModel.rental.value?.let { rental ->
                        rental.vehicle()?.fragments()?.vehicleResult()?.id?.also { vehicleId ->
                            val direction =
                                MyViewRentalUpcomingFragmentDirections.actionMyViewRentalUpcomingToMyCancelRentalConfirm(
                                    vehicleId,
                                    viewModel.booking.value?.firstName ?: "",
                                    viewModel.checkoutId
                                )
                            navigate(direction)
                        }
                    }
                }
                ResultState.FAIL -> {
                    viewModel.cancelRentalResult.value = ResultState.NONE
                    val direction =
                        MyViewRentalUpcomingFragmentDirections.actionMyViewRentalUpcomingToMyCancelRentalFail(
                            viewModel.booking.value?.firstName ?: ""
                        )
                    navigate(direction)
                }
                else -> {}
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Bookings View Rental Upcoming")
        // A rentalId argument, such as one from a deep link, loads the booking into the shared
        // view model. An empty id is ignored, and the screen then depends on a booking already
        // selected there.
        arguments?.getString("rentalId")?.also { rentalId ->
            if (rentalId.isNotEmpty()) {
                sharedViewModel.loadBookingById(rentalId)
            }
        }
    }

    private fun navigateToContactSupport() {
        navigate(MyViewRentalUpcomingFragmentDirections.actionMyViewRentalUpcomingToAccountContactSupport())
    }

    /**
     * Does nothing when the rental or its vehicle location is missing; otherwise lat and lon are
     * handed together to ifBothNonNull, whose callback opens an external maps view.
     */
    private fun showRentalLocation() {
        viewModel.rental.value?.vehicle()?.fragments()?.vehicleResult()?.location?.fragments?.vehicleLocationFragment?.also {
            ifBothNonNull(it.lat, it.lon) { lat, lng ->
                ReviewPrompter.openMaps(requireContext(), lat, lng)
            }
        }
    }

    /**
     * Written as a binding extension so it can reach scrollView directly. Jumping to section.top
     * puts scrollY at the start of that section's range, which is the range the scroll listener
     * matches, so the clicked tab stays selected.
     */
    private fun FragmentMyBookingsViewRentalUpcomingBinding.scrollToSection(section: View) {
        scrollView.scrollTo(0, section.top)
    }
}
