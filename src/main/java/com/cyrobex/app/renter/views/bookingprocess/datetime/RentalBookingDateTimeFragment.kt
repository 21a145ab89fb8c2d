/*
 * Screen where a renter picks the start and end of a rental on a calendar, with times chosen in a
 * picker dialog. It copies the dates already held by the activity-scoped booking view model into a
 * shared date-time view model, then reacts to that model's LiveData: errors become snackbars,
 * selection states open the time picker, and a selected range confirms the booking dates. On
 * confirmation it either returns to the caller or logs the search, stores it in a short
 * recent-search list and moves on to search parameters. Flags on the booking view model decide
 * whether backing out keeps the dates, and onDestroy clears them.
 */
package com.cyrobex.app.renter.views.bookingprocess.datetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentRentalBookingDateTimeBinding
import com.syvito.apollo.getOperatingAreas
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.formatLocalDateTime
import com.cyrobex.app.extensions.hideSoftKeyboard
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.logSearch
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel.DateSelectionError
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel.SelectionState
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.shared.location.RecentSearch
import com.cyrobex.app.shared.location.RecentSearchList
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.ifAllNonNull
import com.cyrobex.app.utils.navigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDateTime

class RentalBookingDateTimeFragment : Fragment() {
    /**
     * Obtained lazily from the activity scope, so the dates and flags written here are the same
     * instance later booking screens read.
     */
    private val bookingViewModel: RentalBookingViewModel by lazy {
        getSharedViewModel<RentalBookingViewModel>()
    }

    /**
     * Activity-scoped, so it outlives this fragment; onCreateView resets it before seeding it
     * again.
     */
    private val dateTimeViewModel: RentalBookingDateTimeViewModel by sharedViewModel()

    private val navArgs: DateTimeFragmentArgs by navArgs()
    private val preferencesRepo: AppPreferencesRepo by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentRentalBookingDateTimeBinding.inflate(inflater, container, false)
        bookingViewModel.rentalCheckResult.getOperatingAreas(requireContext())
        binding.setBookingViewModel(bookingViewModel)

        // Must run before the seeding below, or values from an earlier visit would stay in fields
        // the booking dates don't overwrite.
        dateTimeViewModel.reset()

        // The stored date-time is split into date, hour and minute fields; a start at 14:30 gives
        // startHour 14 and startMinute 30.
        bookingViewModel.startDate.value?.let { start ->
            dateTimeViewModel.startDate.value = start.toLocalDate()
            dateTimeViewModel.startHour.value = start.hour
            dateTimeViewModel.startMinute.value = start.minute
        }

        bookingViewModel.endDate.value?.let { end ->
            dateTimeViewModel.endDate.value = end.toLocalDate()
            dateTimeViewModel.endHour.value = end.hour
            dateTimeViewModel.endMinute.value = end.minute
        }

        // Posted rather than set, so it is applied on a later main-thread pass; the direct set
        // just below happens first and this posted state then replaces it.
        navArgs.selectionState?.let {
            dateTimeViewModel.selectionState.postValue(it)
        }

        // The payment flag is read once: it moves the selection to END_DATE and is cleared so
        // later visits start normally.
        if (bookingViewModel.isPaymentRequired.value == true) {
            dateTimeViewModel.selectionState.value = RentalBookingDateTimeViewModel.SelectionState.END_DATE
            bookingViewModel.isPaymentRequired.value = false
        }

        dateTimeViewModel.errorEvent.observe(viewLifecycleOwner) {
            showDateSelectionError(binding, this, it)
        }

        // Confirmation path: any range written here goes to onDatesConfirmed, which saves the
        // dates and navigates away.
        dateTimeViewModel.selectedRange.observe(viewLifecycleOwner) {
            onDatesConfirmed(this, dateTimeViewModel, it)
        }

        // A pending search is applied once as the selected range, then cleared
        bookingViewModel.pickupLocation.value?.let {
            // The selectedRange observer is already registered, so this value reaches
            // onDatesConfirmed once the view is started.
            dateTimeViewModel.selectedRange.value = Pair(it.startDate, it.endDate)
            bookingViewModel.pickupLocation.value = null
        }

        // Only the two time states act on this; the date states are handled by the calendar and
        // data binding.
        dateTimeViewModel.selectionState.observe(viewLifecycleOwner) {
            onSelectionStateChanged(dateTimeViewModel, this, it)
        }

        binding.setDateTimeViewModel(dateTimeViewModel)

        binding.toolbar.setNavigationOnClickListener {
            navigateBack(this, it)
        }

        binding.footer.setOnClickListener {
            openLocationSearch(this, it)
        }

        // Tied to viewLifecycleOwner, so the callback is dropped with the view. A plain back press
        // discards both booking dates unless extras were chosen or a deposit is shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            if ((bookingViewModel.hasSelectedExtras.value != true) && (bookingViewModel.showDeposit.value != true)) {
                bookingViewModel.startDate.value = null
                bookingViewModel.endDate.value = null
            }
            findNavController().navigateUp()
        } })

        // Each tapped date goes to the view model, which decides the next selection state or emits
        // an error.
        binding.calendar.onDateClicked = {
            dateTimeViewModel.selectDate(it)
        }

        // Needed so LiveData used in the binding expressions updates the layout.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logAnalyticsEvent("ks_RB_date") {}
    }

    /**
     * Both flags are reset here because the back-press handler keeps the booking dates only while
     * one of them is true.
     */
    override fun onDestroy() {
        super.onDestroy()

        bookingViewModel.showDeposit.value = false
        bookingViewModel.hasSelectedExtras.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView(this, "Rental Booking Date Time")

        view.hideSoftKeyboard()
    }

    private fun openLocationSearch(view: RentalBookingDateTimeFragment, button: View) {
        view.navigate(DateTimeDirections.actionToLocationSearch())
    }

    /**
     * Pops the back stack down to and including rental_booking, then asks the activity to open
     * that destination again as a new entry.
     */
    private fun navigateBack(view: RentalBookingDateTimeFragment, button: View) {
        view.findNavController().popBackStack(R.id.rental_booking, true)
        (activity as MainActivity).navigateToDestination(R.id.rental_booking)
    }

    /**
     * Time options are built from the date the time belongs to before the picker opens; null or
     * any other state does nothing.
     */
    private fun onSelectionStateChanged(
        viewModel: RentalBookingDateTimeViewModel,
        view: RentalBookingDateTimeFragment,
        state: RentalBookingDateTimeViewModel.SelectionState?
    ) {
        when (state) {
            SelectionState.START_TIME -> {
                viewModel.buildTimeOptions(viewModel.startDate.value)
                RentalBookingTimePicker().show(view.childFragmentManager, RentalBookingTimePicker::class.java.name)
            }

            SelectionState.END_TIME -> {
                viewModel.buildTimeOptions(viewModel.endDate.value)
                RentalBookingTimePicker().show(view.childFragmentManager, RentalBookingTimePicker::class.java.name)
            }

            else -> {}
        }
    }

    /**
     * Writes the chosen range into the booking view model first, so the logging below reads the
     * new values.
     */
    private fun onDatesConfirmed(
        view: RentalBookingDateTimeFragment,
        viewModel: RentalBookingDateTimeViewModel,
        dates: Pair<LocalDateTime, LocalDateTime>
    ) {
        view.bookingViewModel.startDate.value = dates.first
        view.bookingViewModel.endDate.value = dates.second

        // When the navigation argument asks for it, the screen only returns to its caller, with no
        // logging, recent-search save or forward navigation.
        if (navArgs.isPopBackStackOnComplete) {
            view.findNavController().navigateUp()
        } else {
            // Firebase
            val location = bookingViewModel.vehicleLocation.value?.name ?: "Location Error"
            val start = bookingViewModel.startDate.value?.let {
                it.formatLocalDateTime("dd/MMMM/yyyy HH:mm")
            } ?: "Start Date Error"
            val end = bookingViewModel.endDate.value?.let {
                it.formatLocalDateTime("dd/MMMM/yyyy HH:mm")
            } ?: "End Date Error"
            logSearch(location, start, end)

            // When the location is missing, the safe call makes latitude and longitude the text
            // "null".
            logFacebookEvent(
                "ks_RB_search_cars", bundleOf(
                    Pair("pickup", dates.first.toString()),
                    Pair("return", dates.second.toString()),
                    Pair("lat", bookingViewModel.vehicleLocation.value?.latitude.toString()),
                    Pair("lon", bookingViewModel.vehicleLocation.value?.longitude.toString()),
                )
            )

            // Recent Search List
            ifAllNonNull(
                dates.first,
                dates.second,
                bookingViewModel.vehicleLocation.value
            ) { newStartDate: LocalDateTime, newEndDate: LocalDateTime, newLocation: Location ->
                val newSearch = RecentSearch(newLocation, newStartDate, newEndDate)

                // Only the location can be null here, so nothing is saved without one. A new
                // search is skipped only when a single saved entry already has the same start
                // date, end date and location name.
                preferencesRepo.recentSearches?.let { repo ->
                    val recentSearches = repo.recentSearches
                    if (recentSearches.none { recentSearch -> recentSearch.startDate == newSearch.startDate && recentSearch.endDate == newSearch.endDate && recentSearch.location.name == newSearch.location.name }) {
                        recentSearches.add(newSearch)
                    } else if (!recentSearches.map { it.endDate }.contains(newSearch.endDate)) {
                        recentSearches.add(newSearch)
                    } else if (!recentSearches.map { it.location.name }.contains(newSearch.location.name)) {
                        recentSearches.add(newSearch)
                    }

                    // Only the newest five entries are stored; with six saved, the oldest is
                    // dropped.
                    preferencesRepo.recentSearches = RecentSearchList(recentSearches.takeLast(5).toMutableList())
                } ?: kotlin.run {
                    // Without a stored list, a new one is started holding only this search.
                    preferencesRepo.recentSearches = RecentSearchList(mutableListOf(newSearch))
                }
            }

            // Only reached on the forward path, after the dates are saved and the search is
            // logged.
            view.navigate(DateTimeDirections.toSearchParameters())
        }
    }

    /**
     * Each error value maps to its own string and all use the same duration and colours; null or
     * any value not listed shows nothing.
     */
    private fun showDateSelectionError(
        binding: FragmentRentalBookingDateTimeBinding,
        view: RentalBookingDateTimeFragment,
        error: DateSelectionError?
    ) {
        when (error) {
            DateSelectionError.CANNOT_SELECT_TIME_IN_RESTRICTED_TIMES -> {
                binding.root.showSnackbar(
                    view.getString(R.string.rental_booking_date_time_cannot_select_time_in_restricted_times),
                    2000,
                    R.color.primary_black,
                    R.color.primary_white
                )
            }

            DateSelectionError.CANNOT_SELECT_DATE_IN_PAST -> {
                binding.root.showSnackbar(
                    view.getString(R.string.rental_booking_date_time_cannot_select_date_in_past),
                    2000,
                    R.color.primary_black,
                    R.color.primary_white
                )
            }

            DateSelectionError.END_DATE_CANNOT_BE_BEFORE_START_DATE -> {
                binding.root.showSnackbar(
                    view.getString(R.string.rental_booking_date_time_end_date_cannot_be_before_start_date),
                    2000,
                    R.color.primary_black,
                    R.color.primary_white
                )
            }

            DateSelectionError.CANNOT_SELECT_TIME_IN_PAST -> {
                binding.root.showSnackbar(
                    view.getString(R.string.rental_booking_date_time_cannot_select_time_in_past),
                    2000,
                    R.color.primary_black,
                    R.color.primary_white
                )
            }

            DateSelectionError.END_TIME_CANNOT_BE_BEFORE_START_TIME -> {
                binding.root.showSnackbar(
                    view.getString(R.string.rental_booking_date_time_end_time_cannot_be_before_start_time),
                    2000,
                    R.color.primary_black,
                    R.color.primary_white
                )
            }

            DateSelectionError.MUST_BE_ONE_HOUR -> {
                binding.root.showSnackbar(
                    view.getString(R.string.rental_booking_date_time_end_time_hour_long),
                    2000,
                    R.color.primary_black,
                    R.color.primary_white
                )
            }

            else -> {}
        }
    }
}
