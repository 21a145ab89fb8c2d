/*
 * Binding adapter that forwards a rating-change listener from layout XML to the rating bar.
 */
package com.cyrobex.app.bindings

import androidx.databinding.BindingAdapter
import com.willy.ratingbar.BaseRatingBar

@BindingAdapter("app:ratingChangeListener")
fun BaseRatingBar.setRatingChangeListener(listener: BaseRatingBar.OnRatingChangeListener){
    this.setOnRatingChangeListener(listener)
}
