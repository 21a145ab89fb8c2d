/*
 * View helpers, most of them suited to data-binding adapters, that turn nullable Booleans into
 * visibility, enabled or selected state, where null always counts as false. The rest fade views,
 * stream clicks as a Flow, size a ViewPager2 to its current page, check a text-input binding and
 * show a spinner in a button. None of them keeps state between calls; setDynamicHeight and clicks
 * leave a listener on the view.
 */
package com.cyrobex.app.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TextInputBinding
import com.syvito.apollo.type.ReferralStage
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox

fun View.hideSoftKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Passes the window token of whichever view is given, with no flags, to ask for the keyboard
    // on that window to close.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.fadeIn(duration: Long, function: (() -> Unit)?) {
    // Starts fully transparent and visible so the animation always runs from 0 to 1, even if the
    // view was already shown.
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1f)
        .setDuration(duration)
        .withEndAction {
            function?.invoke()
        }
}

fun View.fadeOut(duration: Long = 300L, visibility: Int = View.INVISIBLE, function: (() -> Unit)? = null) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // The parameter shadows the property, so this.visibility is needed; it is applied only
            // once the fade ends.
            this.visibility = visibility
            function?.invoke()
        }
}

fun TextInputBinding.validateInput(context: Context?): Boolean {

    val valid = errorText.isNullOrBlank() || errorText?.let { with(AccountUtils) { it.isValidText() } } == false
    // isValid is written before the early return, so the binding sees the result either way;
    // hintText changes only when the result is true.
    isValid = valid
    if (!valid) {
        return false
    }

    hintText = context?.getString(if (errorText.isNullOrBlank()) R.string.required_field else R.string.invalid_field)

    return true

}

/** Whether the field is blank or invalid: validateInput's own answer (the payment form's check of each field). */
fun TextInputBinding.hasInputError(context: Context?): Boolean = validateInput(context)

@ExperimentalCoroutinesApi
fun View.clicks(): Flow<Unit> = callbackFlow {
        // Replaces any click listener already on the view; trySend drops the event rather than
        // suspending if the channel cannot take it.
        setOnClickListener {
            trySend(Unit).isSuccess
        }
        // Removes the listener when the collector cancels, so the view stops holding the flow.
        awaitClose { setOnClickListener(null) }
    }

fun View.setEnabledFromBoolean(value: Boolean?) {
    this.isEnabled = value == true
}

fun View.setGoneIfTrue(value: Boolean?) {
    visibility = if (value == true) View.GONE else View.VISIBLE
}

fun View.setGoneUnlessTrue(value: Boolean?) {
    visibility = if (value == true) View.VISIBLE else View.GONE
}

fun View.setInvisibleIfTrue(value: Boolean?) {
    visibility = if (value == true) View.INVISIBLE else View.VISIBLE
}

fun View.setInvisibleUnlessTrue(value: Boolean?) {
    visibility = if (value == true) View.VISIBLE else View.INVISIBLE
}

fun View.setSelectedIfTrue(value: Boolean?) {
    isSelected = value == true
}

fun View.setSelectedUnlessTrue(value: Boolean?) {
    isSelected = value != true
}

fun View.setSelectedForStage(value: ReferralStage?, position: Int) {
    // Each stage selects a leading run of positions: with RENTAL_BOOKED, positions 0 to 2 are
    // selected and position 3 is not; completed stages select every position, and null or other
    // stages select none.
    isSelected = when (value) {
        ReferralStage.OWNER_SIGNED_UP, ReferralStage.RENTER_SIGNED_UP -> position < 2
        ReferralStage.RENTAL_BOOKED, ReferralStage.VEHICLE_INSTALL_BOOKED -> position < 3
        ReferralStage.RENTAL_COMPLETED, ReferralStage.VEHICLE_READY_FOR_RENTAL -> true
        else -> false
    }
}

fun ViewPager2.setDynamicHeight() {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // A non-zero pixel offset means the swipe is still moving, so only settled pages are
            // measured.
            if (positionOffsetPixels != 0) {
                return
            }
            // The first child of a ViewPager2 is expected to be its inner RecyclerView; anything
            // else leaves the height unchanged.
            val pageView: View? = when(val recyclerView = get(0)) {
                is RecyclerView -> {
                    recyclerView.findViewHolderForAdapterPosition(position)?.itemView
                }
                else -> null
            }

            if (pageView != null) {
                // Post this mutation to the view's queue so the new height is applied by the next layout pass.
                pageView.post {
                    val viewPager = this@setDynamicHeight
                    // Measures with the page's current width fixed and height unbounded, to find
                    // the height its content wants.
                    pageView.measure(
                        View.MeasureSpec.makeMeasureSpec(pageView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    )
                    // Assigns layoutParams only when the height differs, since each assignment
                    // asks for a new layout pass.
                    if (viewPager.layoutParams.height != pageView.measuredHeight) {
                        viewPager.layoutParams = viewPager.layoutParams.apply {
                            height = pageView.measuredHeight
                        }
                    }
                }
            }
        }
    })
}

fun MaterialCheckBox.setTintColor(
    colorId: Int
) {
    buttonTintList = ColorStateList.valueOf(
        resources.getColor(colorId, null)
    )
}


fun MaterialButton.setLoading(
        showProgress: Boolean?,
        iconSource: Drawable?
) {
    var iconToSetForButton = iconSource
    // A null showProgress counts as false: the button stays enabled and shows iconSource.
    isEnabled = !(showProgress ?: false)
    if (showProgress == true) {
        val progressDrawable = CircularProgressDrawable(context)
        iconToSetForButton = progressDrawable
        progressDrawable.apply {
            setStyle(CircularProgressDrawable.LARGE)
            setColorSchemeColors(ContextCompat.getColor(context, R.color.white))
            start()
        }
    }
    icon = iconToSetForButton
    if (icon != null) {
        // The callback makes each frame of the spinner redraw the button; scheduling is left empty
        // because the spinner is driven by its own animator.
        icon?.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                this@setLoading.invalidate()
            }

            override fun scheduleDrawable(
                    who: Drawable,
                    what: java.lang.Runnable,
                    `when`: Long
            ) {
            }

            override fun unscheduleDrawable(
                    who: Drawable,
                    what: java.lang.Runnable
            ) {
            }
        }
    }
}
