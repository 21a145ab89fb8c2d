/*
 * Screen for adding a user-defined unavailability to a car's calendar. Its view is created by
 * plugging UI callbacks into the activity-shared view model: a date picker for the repeat-until
 * date, navigation plus an info dialog after a save succeeds, and a snackbar for overlap errors.
 * Taps on the start or end time open a time picker. The picked time is written back into the dates
 * view as a new unavailability object, and the view's change listener is then fired.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AvailabilityBindingBase
import app.dialog2.TimePickerDialog
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.owner.views.availability.SpecificUnavailabilityStartEndView
import com.cyrobex.app.views.InfoDialog
import org.threeten.bp.LocalTime
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MyCarCalendarAddUnavailabilityFragment : Fragment() {
    // Scoped to the hosting activity so the calendar screens share one view model
    private val viewModel: MyCarAvailabilityViewModel by lazy {
        getSharedViewModel<MyCarAvailabilityViewModel>()
    }

    /**
     * Only a true value shows the snackbar; null and false do nothing. The flag is reset to false
     * so the redelivered LiveData value does not show the message again. Because postValue is
     * asynchronous, the reset lands on a later main-thread pass.
     */
    private fun showOverlapMessage(viewModel: MyCarAvailabilityViewModel, error: Boolean?) {
        if (error == true) {
            requireView().showSnackbar(
                getString(R.string.overlapping_dates),
                Snackbar.LENGTH_SHORT,
                R.color.primary_black,
                R.color.primary_white
            )
            viewModel.overlapError.postValue(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AvailabilityBindingBase.inflate(inflater, container, false)

        // The picker opens on the start date. DatePickerDialog months run from 0, while threeten
        // months run from 1, hence the -1 and +1. Year, month and day are set in that order. For
        // example, with a start of 31 Jan and a pick of 15 Feb, withMonth first clamps to 28 Feb,
        // then withDayOfMonth gives 15 Feb.
        viewModel.onChooseRepeatUntil = { start, callback ->
            DatePickerDialog(
                requireContext(),
                R.style.DatePickerDialog,
                { _, year1, month1, day1 ->
                    val date = start.withYear(year1).withMonth(month1 + 1).withDayOfMonth(day1)
                    callback(date)
                }, start.year, start.monthValue - 1, start.dayOfMonth
            ).show()
        }

        // runOnUiThread puts the navigation and dialog on the main thread, whatever thread the
        // view model calls from. When the fragment has no activity, nothing happens.
        viewModel.onSpecificUnavailabilitySaveSuccess = {
            activity?.runOnUiThread {
                NavHostFragment.findNavController(this@MyCarCalendarAddUnavailabilityFragment).navigateUp()
                val dialog = InfoDialog.newInstance("Unavailability added")
                dialog.show(parentFragmentManager, null)
            }
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.overlapError.observe(viewLifecycleOwner) { showOverlapMessage(viewModel, it) }

        binding.mDatesView.clickListener = (object :
            SpecificUnavailabilityStartEndView.UnavailabilityClickListener {
            override fun onTimeClicked(
                unavailability: GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability,
                isStartTime: Boolean
            ) {
                // The picker starts at the currently stored start or end time.
                val startEndTime = if (isStartTime) unavailability.start() else unavailability.end()
                val timeSelectListener = object : TimePickerDialog.TimeSelectListener {
                    override fun onTimeSelected(time: LocalTime) {
                        with(binding.mDatesView) {
                            // Only the hour and minute of the chosen side change; the date and
                            // seconds stay the same. The id, repeatWeekly and until values are
                            // copied, and an empty string is passed first. For example, with a
                            // start of 09:30 and a pick of 14:15 for the start, the start becomes
                            // 14:15 on the same date and the end is unchanged.
                            this.unavailability = (
                                GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability(
                                    "",
                                    if (isStartTime)
                                        unavailability.start().withHour(time.hour).withMinute(time.minute)
                                    else unavailability.start(),
                                    if (isStartTime) unavailability.end() else
                                        unavailability.end().withHour(time.hour).withMinute(time.minute),
                                    unavailability.id(),
                                    unavailability.repeatWeekly(),
                                    unavailability.until()
                                )
                            )
                            // Fires the view's change listener, if one is set, so whatever is
                            // bound to its unavailability attribute picks up the new times.
                            unavailabilityAttrChanged?.onChange()
                        }
                    }
                }
                // The picker is shown through childFragmentManager, so it belongs to this
                // fragment. Its tag is the class's simple name.
                TimePickerDialog(startEndTime, timeSelectListener).show(childFragmentManager,
                    TimePickerDialog::class.simpleName
                )
            }
        })

        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener(::onNavigateUp)
        // Lets the layout's LiveData expressions update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Calendar Add Unavailability")
    }

    private fun onNavigateUp(view: View) {
        NavHostFragment.findNavController(this@MyCarCalendarAddUnavailabilityFragment).navigateUp()
    }
}
