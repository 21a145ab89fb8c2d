/*
 * Lets the user pick a date on three wheels (day, month and year) and hands the date to the
 * listener given to newInstance. Wheel positions are indexes: the month wheel holds 0..11, the
 * year wheel indexes into years, and the day wheel lists 1 up to the month's length. Changing the
 * month or year rebuilds the day list through getDaysForMonth. The confirm button turns the three
 * positions into a LocalDate, calls the listener and dismisses the sheet.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DateWheelPickerDialogBinding
import com.aigestudio.wheelpicker.WheelPicker
import com.cyrobex.app.extensions.capitalizeFirst
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import java.time.Month
import java.time.Year
import org.threeten.bp.LocalDate

class DatePickerFragment : BaseBottomSheetDialogFragment() {

    /**
     * The caller's listener and values, set by newInstance. The listener doesn't fit in a Bundle,
     * so a picker that the system makes again after a rotation has none and closes.
     */
    private var listener: OnDateSelectedListener? = null
    private var initialDate: LocalDate? = null
    private var onlyShowMonthAndYear = false

    interface OnDateSelectedListener {

        fun onDateSelected(date: LocalDate)

    }

    /**
     * Runs from 1945 to the year given by LocalDate.now().year, so position 0 is 1945.
     */
    private val years = (1945..LocalDate.now().year).toList()
    /**
     * Takes the first three letters of each Month name, e.g. JANUARY gives JAN before
     * capitalizeFirst. Index 0 is January, which matches monthPicker positions.
     */
    private val monthNames = Month.values().map { it.name.substring(0, 3).capitalizeFirst }

    companion object {
        fun newInstance(listener: OnDateSelectedListener, initialDate: LocalDate? = null, onlyShowMonthAndYear: Boolean = false) =
            DatePickerFragment().apply {
                this.listener = listener
                this.initialDate = initialDate
                this.onlyShowMonthAndYear = onlyShowMonthAndYear
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DateWheelPickerDialogBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setSecondValue(arguments?.getString("param_title"))
            setFirstValue(arguments?.getString("param_button_text"))
        }

        /* Initialise pickers */
        binding.monthPicker.data = monthNames
        binding.yearPicker.data = years
        binding.dayPicker.data = getDaysForMonth(binding.monthPicker.currentItemPosition, binding.yearPicker.currentItemPosition)

        // The last index is the current year, so years.size - 22 selects the year 21 before it. An
        // initialDate replaces this selection below.
        binding.yearPicker.setSelectedItemPosition(years.size - 22, false)

        initialDate?.let {
            binding.monthPicker.setSelectedItemPosition(it.monthValue - 1, false)
            // indexOf gives -1 when the year of initialDate is outside 1945 to the current year.
            binding.yearPicker.setSelectedItemPosition(years.indexOf(it.year), false)
            binding.dayPicker.data = (1..it.lengthOfMonth()).toList()
            binding.dayPicker.setSelectedItemPosition(it.dayOfMonth - 1, false)
        }

        // This hides pickerContainer only. Confirming still reads the day wheel's position, so the
        // date carries whichever day that wheel holds.
        if (onlyShowMonthAndYear) {
            binding.pickerContainer.visibility = View.GONE
        }

        binding.monthPicker.setOnItemSelectedListener { picker, data, position ->
            onMonthSelected(binding, this, picker, data, position)
        }
        binding.yearPicker.setOnItemSelectedListener { picker, data, position ->
            onYearSelected(binding, this, picker, data, position)
        }

        binding.confirmButton.setOnClickListener { onConfirmClicked(this, binding, it) }

        return binding.root
    }

    /**
     * month is a 0-based wheel position and year is an index into years, not a year value.
     * Example: month 1 with year index 3 is February of years[3] = 1948, a leap year, giving
     * 1..29. Month 3 is April, giving 1..30.
     */
    private fun getDaysForMonth(month: Int, year: Int) = (1..when (month + 1) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11 -> 30
        else -> if (Year.isLeap(years[year].toLong())) 29 else 28
    }).toList()

    private fun onMonthSelected(
        binding: DateWheelPickerDialogBinding,
        fragment: DatePickerFragment,
        picker: WheelPicker,
        data: Any?, i: Int
    ) {
        binding.dayPicker.data = fragment.getDaysForMonth(i, binding.yearPicker.currentItemPosition)
    }

    private fun onYearSelected(
        binding: DateWheelPickerDialogBinding,
        fragment: DatePickerFragment,
        picker: WheelPicker,
        data: Any?, i: Int
    ) {
        binding.dayPicker.data = fragment.getDaysForMonth(binding.monthPicker.currentItemPosition, i)
    }

    private fun onConfirmClicked(
        fragment: DatePickerFragment,
        binding: DateWheelPickerDialogBinding,
        v: View
    ) {
        // Each position becomes a value: the year index maps to its years entry, and the month and
        // day positions each gain one. E.g. positions 0, 4 and 9 give the first year, May and day
        // 10.
        val selectedDate = fragment.years[binding.yearPicker.currentItemPosition].let {
            LocalDate.of(
                it,
                binding.monthPicker.currentItemPosition + 1,
                binding.dayPicker.currentItemPosition + 1
            )
        }
        // With no listener, as after recreation, no date is sent, but the sheet still closes.
        fragment.listener?.onDateSelected(selectedDate)
        fragment.dismiss()
    }
}
