/*
 * Hosts the dashboard photo flow. It hands the parcelable extra mfmStateParam to the
 * activity-scoped DashboardViewModel, then sets the navigation graph whose fragments capture and
 * confirm the photo.
 */
package com.cyrobex.app.renter.views.rentalinprogress.dashboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.cyrobex.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardCaptureActivity : AppCompatActivity() {

    private val viewModel: DashboardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_capture)

        viewModel.fuelAndMileage.postValue(intent.getParcelableExtra("mfmStateParam"))

        // Setting the graph here starts its first destination after the value has been posted to
        // the view model.
        Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.navigation.activity_dashboard_capture)
    }

    companion object
}
