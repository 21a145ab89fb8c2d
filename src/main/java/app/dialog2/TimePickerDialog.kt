/*
 * Bottom-sheet time picker with an hour wheel and a quarter-hour minute wheel. It preselects the
 * hour and minute of the given date-time. On confirm, it reads both wheels back into a LocalTime
 * for the listener and then dismisses. onCreate closes any instance without a listener.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogHourPickerBinding
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The defaults give the no-argument constructor that the system makes the dialog again with after
 * a rotation; the caller's listener doesn't fit in a Bundle, so such a dialog has none and closes.
 */
class TimePickerDialog(
    private val currentDateTime: LocalDateTime = LocalDateTime.now(),
    private val listener: TimeSelectListener? = null
) : BaseBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogHourPickerBinding.inflate(inflater)

        // Builds 24 zero-padded labels, "00" to "23", so each label's index equals its hour.
        val hourDataset = (0..23).map { it.toString().padStart(2, '0') }
        binding.hourPicker.setData(hourDataset)

        val minuteDataset = listOf("00", "15", "30", "45")
        binding.minutePicker.setData(minuteDataset)

        // Finds each wheel's start position by matching the label's numeric value. For 14:30 the
        // hour index is 14 and the minute index is 2. A minute such as 7 matches no label, so
        // indexOfFirst returns -1.
        binding.hourPicker.setSelectedItemPosition(hourDataset.indexOfFirst {
            it.toInt() == currentDateTime.hour
        }, false)
        binding.minutePicker.setSelectedItemPosition(minuteDataset.indexOfFirst {
            it.toInt() == currentDateTime.minute
        }, false)

        binding.confirmButton.setOnClickListener {
            onConfirmTime(hourDataset, binding, minuteDataset, it)
        }

        return binding.root
    }

    private fun onConfirmTime(
        hourDataset: List<String>,
        binding: DialogHourPickerBinding,
        minuteDataset: List<String>,
        it: View?
    ) {
        // Turns the selected labels back into numbers. Hour position 9 and minute position 3 give
        // LocalTime.of(9, 45).
        val hour = hourDataset[binding.hourPicker.currentItemPosition].toInt()
        val minute = minuteDataset[binding.minutePicker.currentItemPosition].toInt()

        listener?.onTimeSelected(LocalTime.of(hour, minute))
        dismiss()
    }

    interface TimeSelectListener {
        fun onTimeSelected(selectedTime: LocalTime)
    }
}
