/*
 * Shows an owner's bookings, filtered by vehicle, and opens a detail screen for the rental the
 * user taps. The fragment binds its own MyBookingsViewModel and a MyBookingsSharedViewModel shared
 * across the my_bookings navigation graph. Bookings travel from the shared model's getBookings
 * into viewModel.rentals, then into rentalList and filteredRentals. A change to selectedVehicle,
 * whether from the navigation argument, the bottom sheet or the position callback, writes the
 * filter to the shared model, calls clear and fetches again. Swipe refresh calls clear and fetches
 * again but keeps the current filter.
 */
package com.cyrobex.app.owner.views.mybookings.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentOwnerMyBookingsBinding
import com.syvito.apollo.type.RentalStatus
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.setInvisibleIfTrue
import com.cyrobex.app.extensions.setInvisibleUnlessTrue
import com.cyrobex.app.owner.views.mybookings.MyBookingsSharedViewModel
import com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class MyBookingsFragment : Fragment(), VehiclesSelectVehicleBottomSheetFragment.OnItemPositionChangeInterface {

    private val viewModel by viewModel<MyBookingsViewModel>()
    /**
     * Scoped to the my_bookings graph, so one instance lives while that graph is on the back stack
     * and other destinations in it can get the same instance.
     */
    private val sharedViewModel by navGraphViewModels<MyBookingsSharedViewModel>(R.id.my_bookings)
    private val navArgs by navArgs<MyBookingsFragmentArgs>()

    override fun onVehiclePositionChanged(vehicle: MyBookingsVehicle?, position: Int) {
        viewModel.selectedVehicle.value = vehicle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOwnerMyBookingsBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(this.viewModel)
        binding.setSharedViewModel(this.sharedViewModel)

        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Swap the non-sticky and sticky headers once the app bar is fully collapsed
            val isCollapsed = abs(verticalOffset) == appBarLayout.totalScrollRange
            binding.upcomingCard.setInvisibleIfTrue(isCollapsed)
            binding.contentLayout.setInvisibleUnlessTrue(isCollapsed)
        }

        binding.setupListeners()

        binding.apply {
            setEventHandler(object : RecyclerViewBindings.ItemClickListener {
                override fun onItemClick(view: View, vararg data: Any?) {
                    // Expects the first click argument to be a MyBookingsRental; any other type
                    // throws ClassCastException.
                    val item = data[0] as MyBookingsRental
                    // The five finished or cancelled statuses open the ended screen; every other
                    // status, including any value not listed here, opens the upcoming screen.
                    val action = when (item.rental.status()) {
                        RentalStatus.COMPLETED,
                        RentalStatus.CANCELLED_BY_OWNER,
                        RentalStatus.CANCELLED_BY_RENTER,
                        RentalStatus.CANCELLED_BY_CYROBEX,
                        RentalStatus.NO_SHOW ->
                            MyBookingsFragmentDirections.actionToMyViewRentalEnded()
                        else ->
                            MyBookingsFragmentDirections.actionToMyViewRentalUpcoming()
                    }
                    // The booking is stored in the shared model before navigate runs, so it is
                    // already set when the destination opens.
                    sharedViewModel.getSelectedBooking().value = item.rental
                    this@MyBookingsFragment.navigate(action)
                }
            })

            setClickHandler(DateIdProvider())

            // Hides the header row and calls hideCompleted.
            headerBinding.iconView.setOnClickListener {
                headerBinding.root.visibility = View.GONE
                viewModel.hideCompleted()
            }

            // Click to raise a ticket
            emptyMessageText.setOnClickListener {
                openCustomTab(getString(R.string.raise_a_ticket_link))
            }
        }

        viewModel.apply {
            // Find and apply a vehicle selection passed in the navigation arguments
            vehicles.observe(viewLifecycleOwner) { vehicles ->
                selectedVehicle.value = vehicles?.find {
                    // This runs again on every vehicles update and replaces the current selection.
                    // If no vehicle matches the argument, find returns null and no vehicle is
                    // selected.
                    it.id == navArgs.vehicleId
                }
            }

            selectedVehicle.observe(viewLifecycleOwner) { selected ->
                val filter = selected

                // Reset the whole view when switching filters
                sharedViewModel.getFilter().value = filter
                // The filter is stored first, then clear runs, then the fetch, which passes null.
                viewModel.clear()

                // Update data
                sharedViewModel.fetchBookings(null)
            }

            rentals.observe(viewLifecycleOwner) { newRentals ->
                newRentals.orEmpty().map {
                    // Every rental is marked selected when no vehicle is chosen, and none is
                    // marked when one is.
                    it.isSelected = (selectedVehicle.value == null)
                    it
                }.also {
                    // The whole batch is appended when any of its items is missing from
                    // rentalList, as judged by MyBookingsRental equality.
                    if (!rentalList.containsAll(it))
                        rentalList.addAll(it)
                }
                // filteredRentals is given the rentalList object itself.
                filteredRentals.value = rentalList
            }
        }

        sharedViewModel.getBookings().observe(viewLifecycleOwner) { bookings ->
            viewModel.rentals.value = bookings.map { MyBookingsRental(it) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Bookings")
    }

    private fun FragmentOwnerMyBookingsBinding.setupListeners() {
        upcomingCard.setOnClickListener {
            showVehicleSelector()
        }
        pastCard.setOnClickListener {
            showVehicleSelector()
        }
        summaryCard.setOnClickListener {
            showVehicleSelector()
        }
        titleText.setOnClickListener {
            openCustomTab(getString(R.string.raise_a_ticket_link))
        }
        // Calls clear before fetching, as a filter change does.
        swipeRefresh.setOnRefreshListener {
            viewModel.clear()
            sharedViewModel.fetchBookings(null)
        }
    }

    private fun showVehicleSelector() {
        VehiclesSelectVehicleBottomSheetFragment().apply {
            // The observer is tied to this fragment's view lifecycle, so it stops when this view
            // is destroyed. clear runs here and again in the selectedVehicle observer.
            selectedVehicle.observe(this@MyBookingsFragment.viewLifecycleOwner) { vehicle ->
                viewModel.clear()
                viewModel.selectedVehicle.value = vehicle
            }
            // The sheet gets whatever vehicle list is loaded now, which is null if none has
            // arrived yet.
            vehicles.value = viewModel.vehicles.value
            showHeader.value = true
        }.show(childFragmentManager, null)
    }

    /**
     * Rentals that start on the same local date get the same header id, taken from the date's
     * hash. Rows that are not rentals, or have no start date, get 0.
     */
    class DateIdProvider : RecyclerViewBindings.HeaderIdGetter {
        override fun getHeaderId(data: List<Any?>, position: Int): Long {
            return (data[position] as? MyBookingsRental)?.rental
                ?.start()
                ?.toLocalDate()
                .let { it?.hashCode()?.toLong() ?: 0L }
        }
    }
}
