/*
 * Holds the dashboard's observable state: a fuel-and-mileage reading, an optional bitmap and an
 * integer progress, each a MutableLiveData that other code sets and observers read.
 */
package com.cyrobex.app.renter.views.rentalinprogress.dashboard

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel

class DashboardViewModel : ViewModel() {
    val fuelAndMileage = MutableLiveData<RentalInProgressViewModel.FuelAndMileage>()
    val bitmap = MutableLiveData<Bitmap?>()
    val progress = MutableLiveData<Int>()
}
