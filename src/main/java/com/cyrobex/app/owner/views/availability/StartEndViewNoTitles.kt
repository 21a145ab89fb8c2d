/*
 * An abstract ConstraintLayout that inflates the no-titles start/end layout into itself and makes
 * itself the binding's view model. Callers set the start and end date, time and enabled values.
 * Each setter stores its value and then invalidates the whole binding. The four click lambdas do
 * nothing until a caller assigns them.
 */
package com.cyrobex.app.owner.views.availability

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrobex.app.R
import app.databinding.StartEndNoTitlesBinding

abstract class StartEndViewNoTitles
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.StartEndView,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    // attachToParent is true, so the inflated views become children of this view and the binding
    // is kept for later invalidation.
    private val binding = StartEndNoTitlesBinding
        .inflate(LayoutInflater.from(context), this, true)
        .also { it.setViewModel(this) }

    var startDate: String? = null
        set(value) {
            field = value
            binding.invalidateAll()
        }
    var startTime: String? = null
        set(value) {
            field = value
            binding.invalidateAll()
        }
    var startEnabled: Boolean = true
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
    var endEnabled: Boolean = true
        set(value) {
            field = value
            binding.invalidateAll()
        }

    // Each lambda starts empty, so a click before assignment has no effect.
    var onStartDateClicked: () -> Unit = { }
    var onStartTimeClicked: () -> Unit = { }
    var onEndDateClicked: () -> Unit = { }
    var onEndTimeClicked: () -> Unit = { }
}
