/*
 * Base layout for a pair of start and end date/time fields, inflated from StartEndLayoutBinding
 * with this view handed to it. Subclasses fill the four display strings and the enabled flags, and
 * each of their setters re-evaluates the whole binding. Subclasses also assign the four click
 * lambdas and use the protected picker helpers to collect input.
 */
package com.cyrobex.app.owner.views.availability

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StartEndLayoutBinding
import com.cyrobex.app.R
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

abstract class StartEndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.StartEndView,

    @StringRes
    val startTextRes: Int = R.string.start_end_view_start,

    @StringRes
    val endTextRes: Int = R.string.start_end_view_end
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * attachToParent true puts the inflated layout directly inside this ConstraintLayout.
     */
    private val binding = StartEndLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setStartEndView(this@StartEndView)
    }

    /**
     * Each of these does nothing until a subclass assigns a handler.
     */
    var onStartDateClicked: () -> Unit = {}
    var onStartTimeClicked: () -> Unit = {}
    var onEndDateClicked: () -> Unit = {}
    var onEndTimeClicked: () -> Unit = {}

    var startDate: String? = null
        set(value) {
            field = value
            // invalidateAll is used rather than a per-field update, so any single change rebinds
            // every expression in the layout.
            binding.invalidateAll()
        }
    var startTime: String? = null
        set(value) {
            field = value
            binding.invalidateAll()
        }
    var endDate: String? = null
        set(value) {
            field = value
            binding.invalidateAll()
        }
    var endTime: String? = null
        set(value) {
            field = value
            binding.invalidateAll()
        }

    var startEnabled: Boolean = true
        set(value) {
            field = value
            binding.invalidateAll()
        }
    var endEnabled: Boolean = true
        set(value) {
            field = value
            binding.invalidateAll()
        }

    // Month passed to the callback is zero-based, as reported by DatePicker.
    protected fun showDatePicker(date: LocalDate, callback: (year: Int, month: Int, day: Int) -> Unit) {
        // Converts the one-based monthValue to the dialog's zero-based month, so March opens as 2.
        // minDate is the current instant, so days before today cannot be chosen.
        DatePickerDialog(
            context,
            R.style.DatePickerDialog,
            { _, y, m, d -> callback.invoke(y, m, d) },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        ).apply { datePicker.minDate = Date().time }.show()
    }

    protected fun showTimePicker(dateTime: LocalDateTime, callback: (h: Int, m: Int) -> Unit) {
        // The final true selects 24-hour mode, so the callback hour runs from 0 to 23.
        TimePickerDialog(
            context,
            R.style.TimePickerDialog,
            { _, h, m -> callback.invoke(h, m) },
            dateTime.hour,
            dateTime.minute,
            true
        ).show()
    }

}
