/*
 * Hosts the damage tool flow. It reads the vehicle, report type, owner, parking and rental values
 * from the intent, fills missing ones from MockDamageSettings, and asks DamageToolViewModel to
 * create a report. When the report id arrives, it installs the navigation graph with that id as
 * the start argument. The window is kept immersive while it has focus. openReview starts
 * DamageReviewActivity with the report id. An OK result returns the id to this activity's caller
 * and finishes. Any other result applies the returned sector and retaking flag and pops back to
 * the capture fragment.
 */
package com.cyrobex.app.damage.tool

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.R
import com.cyrobex.app.damage.MockDamageSettings
import com.cyrobex.app.damage.review.DamageReviewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class DamageToolActivity : AppCompatActivity() {

    /**
     * These are intent extra keys. EXTRA_REPORT_ID is used both for the id sent to review and for
     * the id returned to this activity's caller.
     */
    companion object {
        const val EXTRA_VEHICLE_ID = "EXTRA_VEHICLE_ID"
        const val EXTRA_CONDITION_REPORT_TYPE = "EXTRA_CONDITION_REPORT_TYPE"
        const val EXTRA_OWNER_ID = "EXTRA_OWNER_ID"
        const val EXTRA_PARKING_ID = "EXTRA_PARKING_ID"
        const val EXTRA_PARKING_PHASE = "EXTRA_PARKING_PHASE"
        const val EXTRA_RENTAL_ID = "EXTRA_RENTAL_ID"
        const val EXTRA_RENTAL_PHASE = "EXTRA_RENTAL_PHASE"

        const val EXTRA_REPORT_ID = "EXTRA_REPORT_ID"
    }

    private val viewModel by viewModel<DamageToolViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_damage_tool)

        // The observer is registered before initialize, so the posted id opens the graph. After
        // recreation, the retained view model redelivers its current id and the graph is set
        // again.
        viewModel.reportId.observe(this) {
            openToolGraph(it)
        }

        val vehicleId = intent.getStringExtra(EXTRA_VEHICLE_ID) ?: defaultVehicleId
        // The type is resolved first because the owner, parking and rental defaults are all
        // derived from it.
        val type = intent.getSerializableExtra(EXTRA_CONDITION_REPORT_TYPE) as ConditionReportType? ?: defaultConditionReportType
        val ownerId = intent.getStringExtra(EXTRA_OWNER_ID) ?: defaultOwnerId(type)
        val parkingId = intent.getStringExtra(EXTRA_PARKING_ID) ?: defaultParkingId(type)
        val parkingPhase = intent.getSerializableExtra(EXTRA_PARKING_PHASE) as ParkingPhase? ?: defaultParkingPhase(type)
        val rentalId = intent.getStringExtra(EXTRA_RENTAL_ID) ?: defaultRentalId(type)
        // Rental phase has no default and may stay null; the view model substitutes the unknown
        // phase. initialize is only called while no report id is set, so a recreated activity
        // whose view model already holds an id does not create a second report.
        val rentalPhase = intent.getSerializableExtra(EXTRA_RENTAL_PHASE) as RentalPhase?
        if (viewModel.reportId.value == null) viewModel.initialize(vehicleId, type, ownerId, parkingId, parkingPhase, rentalId, rentalPhase)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive flags are reapplied each time the window regains focus.
        if (hasFocus) hideSystemUi()
    }

    fun openReview() {
        val intent = Intent(this, DamageReviewActivity::class.java)
        // The Long id is boxed as Serializable for the extra and is null if no report id has been
        // posted yet.
        intent.putExtra(EXTRA_REPORT_ID, viewModel.reportId.value as Serializable?)
        // Request code 1 is the value onActivityResult matches to route to onReviewResult.
        startActivityForResult(intent, 1)
    }

    private fun hideSystemUi() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    private fun openToolGraph(reportId: Long) {
        // The report id becomes the start destination's argument bundle. Calling setGraph replaces
        // any graph already installed.
        val args = DamageCaptureFragmentArgs.Builder(reportId).build()
        findNavController(R.id.nav_host_fragment).setGraph(R.navigation.activity_damage_tool, args.toBundle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Results for any other request code are ignored.
            1 -> onReviewResult(resultCode, data)
        }
    }

    private fun onReviewResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // The report id is handed back to whoever started this activity before it finishes.
            Intent().apply {
                putExtra(EXTRA_REPORT_ID, viewModel.reportId.value as Serializable?)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        } else {
            // setSector falls back to the first sector when the returned name is missing or
            // unknown. The retaking flag becomes null when there is no result data.
            viewModel.setSector(data?.getStringExtra("EXTRA_SECTOR"))
            viewModel.retaking.value = data?.getBooleanExtra("EXTRA_RETAKING", false)
            // Passing false as inclusive keeps the capture fragment itself and removes only the
            // destinations above it.
            findNavController(R.id.nav_host_fragment).popBackStack(R.id.fragment_damage_capture, false)
        }
    }

    /**
     * These defaults are read only when the matching intent extra is absent.
     */
    private val defaultVehicleId:String
        get() = MockDamageSettings.getVehicleId()

    private val defaultConditionReportType:ConditionReportType
        get() = MockDamageSettings.getDefaultReportType()

    private fun defaultOwnerId(type: ConditionReportType) = MockDamageSettings.getOwnerActivityId(type)

    private fun defaultParkingId(type: ConditionReportType) = MockDamageSettings.getParkingActivityId(type)

    private fun defaultParkingPhase(type: ConditionReportType) = MockDamageSettings.getParkingPhase(type)

    private fun defaultRentalId(type: ConditionReportType) = MockDamageSettings.getRentalActivityId(type)
}
