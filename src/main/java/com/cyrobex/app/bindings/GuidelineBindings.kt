/*
 * Binds a ConstraintLayout Guideline's position as a fraction of its parent, for example 0.25
 * places it at a quarter.
 */
package com.cyrobex.app.bindings

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["percent"], requireAll = false)
fun Guideline.setGuidelineFraction(value: Float) {
    setGuidelinePercent(value)
}
