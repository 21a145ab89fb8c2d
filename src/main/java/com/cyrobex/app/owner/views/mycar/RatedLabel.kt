package com.cyrobex.app.owner.views.mycar

import androidx.lifecycle.MutableLiveData

/**
 * A label paired with an observable [rating].
 *
 * @param label the label of the item.
 * @param rating the numerical rating, which can be observed by the UI layer; defaults to -1.0.
 */
data class RatedLabel(
    val label: String,
    val rating: MutableLiveData<Double> = MutableLiveData(-1.0)
) {
    /**
     * Interpolates the LiveData object itself rather than the rating value it currently holds.
     */
    override fun toString(): String {
        return "MoreItem(label=$label, rating=$rating)"
    }
}
