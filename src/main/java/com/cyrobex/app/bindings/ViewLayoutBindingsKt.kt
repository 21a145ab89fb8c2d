/*
 * Adapters that change a view's layout from data binding. The bias and weight adapters adjust
 * ConstraintLayout or LinearLayout params, and the margin and padding adapters take float
 * dimensions. Each one writes the params back so the view lays itself out again.
 */
package com.cyrobex.app.bindings

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.syvito.apollo.type.PasswordStrengthType

@BindingAdapter("app:passwordStrengthBias")
fun View.setPasswordStrengthBias(passwordStrengthType: PasswordStrengthType?) {
    // The safe cast makes the adapter a no-op when the view is not inside a ConstraintLayout.
    val layoutBinding = layoutParams as? ConstraintLayout.LayoutParams
    layoutBinding?.run {
        // Stronger passwords move the view further down: WEAK 0.25, FAIR 0.5, EXCELLENT 0.75,
        // PERFECT 1, and null or anything else 0.
        val weight = when (passwordStrengthType) {
            PasswordStrengthType.WEAK -> 0.25f
            PasswordStrengthType.FAIR -> 0.50f
            PasswordStrengthType.EXCELLENT -> 0.75f
            PasswordStrengthType.PERFECT -> 1f
            else -> 0f
        }
        verticalBias = weight

        // Inside run, layoutParams resolves to the View's property; reassigning it triggers a new
        // layout pass with the changed bias.
        layoutParams = layoutBinding
    }

}

@BindingAdapter("app:horizontalBias")
fun View.setHorizontalBias(percentage: Float) {
    val layoutBinding = layoutParams as? ConstraintLayout.LayoutParams
    layoutBinding?.run {
        horizontalBias = percentage
        layoutParams = layoutBinding
    }

}

@BindingAdapter("app:verticalBias")
fun View.setVerticalBias(percentage: Float) {
    val layoutBinding = layoutParams as? ConstraintLayout.LayoutParams
    layoutBinding?.run {
        verticalBias = percentage
        layoutParams = layoutBinding
    }

}

@BindingAdapter("app:linearWeight")
fun View.setLinearWeight(weight: Int) {
    // Only takes effect for children of a LinearLayout; otherwise nothing changes.
    val layoutBinding = layoutParams as? LinearLayout.LayoutParams
    layoutBinding?.run {
        this.weight = weight.toFloat()
        layoutParams = layoutBinding
    }

}

@BindingAdapter("app:bottomMargin")
fun setBottomMargin(view: View, dimen: Float) {
    // A hard cast: a view whose params lack margins throws ClassCastException here.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // toInt truncates toward zero, so 12.7 becomes a 12 px margin.
    layoutParams.bottomMargin = dimen.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("app:topMargin")
fun setTopMargin(view: View, dimen: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = dimen.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("app:bottomPadding")
fun setBottomPadding(view: View, dimen: Float) {
    // Keeps the other three paddings and replaces only the bottom one, truncated to whole pixels.
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, dimen.toInt())
}
