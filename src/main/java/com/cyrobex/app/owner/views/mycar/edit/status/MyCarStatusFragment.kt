/*
 * Edits a vehicle's availability status. The vehicle from the navigation arguments is placed in
 * the activity-shared MyCarStatusViewModel, which then fetches its current status. Date and time
 * pickers write snoozeDate and snoozeTime. A bottom sheet returns the reason and its position
 * through onReasonSelected. Save is rejected until the reason maps to an enum, after which
 * updateStatus runs. Its success or error event shows a snackbar on the parent and navigates back.
 */
package com.cyrobex.app.owner.views.mycar.edit.status

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.MyCarStatusBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.getCalendar
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.extensions.toLocalDateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import java.util.Calendar
import java.util.Date

class MyCarStatusFragment : Fragment(),
    MyCarStatusUnavailabilityReasonBottomSheetFragment.OnReasonSelectedInterface {

    //region Properties
    private val viewModel: MyCarStatusViewModel by sharedViewModel()
    /**
     * Lazy because arguments can only be read once the fragment is attached. They are parsed on
     * first use in onCreateView.
     */
    private val args by lazy { MyCarStatusFragmentArgs.fromBundle(requireArguments()) }
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: MyCarStatusBinding = MyCarStatusBinding.inflate(
            inflater,
            container,
            false
        )
        // The vehicle must be set before getVehicleStatus so the fetch has something to query.
        // This runs every time the view is created.
        viewModel.run {
            vehicle.value = args.vehicle
            getVehicleStatus()
        }
        binding.run {
            summaryCard.toolbar.setNavigationOnClickListener { onCloseClick(it) }

            this@MyCarStatusFragment.viewModel.run {

                // DatePicker and Calendar both use zero-based months, so month index 2 passes
                // straight through and comes out as March. The time of day taken from
                // Calendar.getInstance is discarded by toLocalDate.
                onSnoozeDateClicked = {
                    val data = snoozeDate
                    val date = LocalDate.now()
                    showDatePicker(date) { year, month, day ->
                        data.postValue(Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, day)
                        }.time.toLocalDateTime().toLocalDate())
                    }
                }

                // Only hour and minute are overwritten, so seconds and milliseconds from the
                // current moment remain in the LocalTime that gets posted.
                onSnoozeTimeClicked = {
                    val data = snoozeTime
                    val time = LocalDateTime.now()
                    showTimePicker(time) { hour, minute ->
                        data.postValue(Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, hour)
                            set(Calendar.MINUTE, minute)
                        }.time.toLocalDateTime().toLocalTime())
                    }
                }

                // Observing with viewLifecycleOwner removes these observers when the view is
                // destroyed, so a recreated view does not add duplicates.
                successEvent.observe(viewLifecycleOwner) { onStatusUpdated(it) }
                errorEvent.observe(viewLifecycleOwner) { onStatusFailed(it) }
            }
            // A tap anywhere on the root layout that no child view handles opens the reason sheet.
            rootLayout.setOnClickListener { onChangeReasonClick(it) }
            setViewModel(this@MyCarStatusFragment.viewModel)
            saveButton.setOnClickListener { onSaveClick(it) }
            // Without a lifecycle owner, the layout's LiveData bindings would not update.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView(this, "My Car Status")
    }
    //endregion

    //region OnReasonSelectedInterface
    override fun onReasonSelected(reason: String, position: Int) {

        // The position is kept as visibility so that showReasonSheet can preselect it the next
        // time the sheet opens.
        viewModel.run {
            unavailabilityReason.value = reason
            visibility.value = position
        }
    }
    //endregion

    //region Private Methods
    private fun onStatusUpdated(result: Unit) {
        // Both outcomes leave the screen, so the message is shown through the parent rather than
        // this fragment.
        showParentSnackbar("Status updated", R.color.green, R.color.white)
        findNavController().navigateUp()
    }

    private fun onStatusFailed(result: Unit) {
        showParentSnackbar("Failed to update status", R.color.watermelon, R.color.white)
        findNavController().navigateUp()
    }

    private fun onSaveClick(view: View) {
        // A null enum means no usable reason is chosen. The save stops here and updateStatus is
        // not called.
        if (viewModel.toUnavailabilityReasonEnum() == null) {
            showSnackbar(getString(R.string.please_select_a_reason))
            return
        }

        viewModel.updateStatus()
    }

    private fun onCloseClick(view: View) { findNavController().navigateUp() }

    private fun onChangeReasonClick(view: View) { showReasonSheet() }

    private fun showReasonSheet() {

        val fragment =
            MyCarStatusUnavailabilityReasonBottomSheetFragment.newInstance().apply {
                // Seeds the sheet with the reason and position currently held by the view model.
                reason.value = viewModel.unavailabilityReason.value
                selectedPosition.value = viewModel.visibility.value
            }
        fragment.show(childFragmentManager, null)
    }

    private fun showDatePicker(date: LocalDate, callback: (Int, Int, Int) -> Unit) {
        // java.time months run 1–12 but DatePicker months are zero-based, so monthValue 3 opens
        // the picker at index 2.
        val dialog = DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialog ,
            { picker, year, month, day -> callback(year, month, day) },
            date.year,
            date.monthValue-1,
            date.dayOfMonth
        )
        with(dialog) {
            // Limits selection to dates from now through 30 days after the calendar returned by
            // getCalendar.
            datePicker.minDate = Date().time
            datePicker.maxDate = getCalendar().run {
                add(Calendar.DAY_OF_YEAR, 30)
                time
            }.time
            show()
        }
    }

    private fun showTimePicker(dateTime: LocalDateTime, callback: (Int, Int) -> Unit) {
        // The true flag selects the 24-hour clock. Unlike the date picker, no range limit is
        // applied.
        val dialog = TimePickerDialog(
            context,
            R.style.TimePickerDialog,
            { picker, hour, minute -> callback(hour, minute) },
            dateTime.hour,
            dateTime.minute,
            true
        )
        dialog.show()
    }
    //endregion
}
