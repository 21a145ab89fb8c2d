/*
 * Holds the data the reviews screen binds to: a display name, review stats and a list of review
 * items. Each sits in an observable field that starts with an empty value. loadVehicle fills the
 * fields from a Vehicles object and copies each review into a ReviewItem. onLoaded is a lateinit
 * callback that the fragment assigns, and reading it before assignment throws.
 */
package com.cyrobex.app.owner.views.mycar.edit.reviews

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.syvito.apollo.ReviewItem
import com.syvito.apollo.ReviewStats
import com.syvito.apollo.Vehicles
import com.cyrobex.app.utils.RecyclerViewBindings

class MyCarReviewsViewModel : ViewModel(), RecyclerViewBindings.ItemClickListener {
    /**********************************************************************************************
     * Member variables
     *********************************************************************************************/

    lateinit var onLoaded: () -> Unit
    /**
     * The ArrayList created in init is kept for the view model's life and changed in place by
     * loadVehicle.
     */
    val reviews: ObservableField<ArrayList<ReviewItem>> = ObservableField()
    val vehicleName: ObservableField<String> = ObservableField()
    val stats: ObservableField<ReviewStats> = ObservableField()

    /**********************************************************************************************
     * Constructor
     *********************************************************************************************/

    init {
        // Empty defaults mean bindings see blank values rather than null before a vehicle is
        // loaded.
        reviews.set(ArrayList())
        vehicleName.set("")
        stats.set(ReviewStats())
    }

    /**********************************************************************************************
     * Public methods
     *********************************************************************************************/

    fun loadVehicle(vehicle: Vehicles) {
        // For example, make "Ford" and model "Focus" give "Ford Focus".
        vehicleName.set("${vehicle.make} ${vehicle.model}")
        stats.set(vehicle.reviewStats)
        // The view model outlives the view, so drop reviews from an earlier load
        reviews.get()?.clear()
        vehicle.reviews.forEach {
            // The ReviewItem constructor is positional, so these seven values must stay in the
            // order of its parameters.
            reviews.get()?.add(ReviewItem(it.created, it.stars, it.content, it.firstName, it.lastName, it.avatar, it.rentalId))
        }
    }

    override fun onItemClick(view: View, vararg data: Any?) {
    }

}
