/*
 * StatusView shows a status banner built from an inflated data-binding layout; each public
 * property pushes its value into that binding as soon as it is assigned. Text properties fill
 * three binding text slots, and statusState chooses the icon and background color of the details
 * container. When the view is only being previewed in a layout editor (isInEditMode), no setter
 * touches the binding.
 */
package com.cyrobex.app.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StatusViewBinding
import com.cyrobex.app.R

class StatusView : ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the binding's root is added as a child of this layout
     * while the instance is being built, before any setter can run.
     */
    private val binding: StatusViewBinding = StatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    enum class StatusState {
        UNVERIFIED, VERIFIED, PENDING, FAILED, ALERT, MISSING
    }

    var statusTitle: String? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                // The title goes to the tertiary text slot, not a slot named after the title.
                binding.bindTertiaryText = value
            }
        }

    var statusClickable: String? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                binding.bindPrimaryText = value
            }
        }

    var statusDescription: String? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                binding.bindSecondaryText = value
                // Bold is applied again on every assignment, including null.
                binding.valueText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }

    /**
     * PENDING and UNVERIFIED look the same; MISSING uses the ALERT icon with the FAILED background
     * color. Assigning null leaves the previous icon and background in place.
     */
    var statusState: StatusState? = null
        set(value) {
            field = value
            if (!isInEditMode) {
                when (value) {
                    StatusState.VERIFIED -> {
                        binding.icon.setImageResource(R.drawable.ic_verified_icon_white)
                        binding.detailsContainer.setBackgroundResource(R.color.secondary_success)
                    }
                    StatusState.PENDING, StatusState.UNVERIFIED -> {
                        binding.icon.setImageResource(R.drawable.ic_clock_pending)
                        binding.detailsContainer.setBackgroundResource(R.color.yellow)
                    }
                    StatusState.FAILED -> {
                        binding.icon.setImageResource(R.drawable.ic_power_white)
                        binding.detailsContainer.setBackgroundResource(R.color.secondary_error)
                    }
                    StatusState.ALERT -> {
                        binding.icon.setImageResource(R.drawable.ic_alert_white)
                        binding.detailsContainer.setBackgroundResource(R.color.secondary_orange)
                    }
                    StatusState.MISSING -> {
                        binding.icon.setImageResource(R.drawable.ic_alert_white)
                        binding.detailsContainer.setBackgroundResource(R.color.secondary_error)
                    }
                    null -> {}
                }
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            // The container is clipped to the outline of its background drawable, and statusState
            // is what sets that background.
            binding.detailsContainer.run {
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true
            }
        }
    }
}
