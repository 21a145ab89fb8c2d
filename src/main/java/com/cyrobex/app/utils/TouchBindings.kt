/*
 * Makes a RecyclerView swallow every touch when the value is true. Otherwise it clears any touch
 * listener set on the view.
 */
package com.cyrobex.app.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("disableAllTouches")
fun RecyclerView.setDisableAllTouches(
    disableAllTouches: Boolean?
) {
    if (disableAllTouches == true) {
        setOnTouchListener { _, _ -> true }
    } else {
        setOnTouchListener(null)
    }
}
