/*
 * Runs the pickup inspection step of a rental. When the view is built, it takes the vehicle, owner
 * and rental ids from the shared view model's payment details, preferring the rental in progress
 * over the upcoming one. launchDamageTool starts DamageToolActivity with those ids through a
 * launcher registered in onCreate. An OK result carrying a report id calls navigateNext. That
 * either leaves the rental-in-progress graph when the args mark the visit as inspection only, or
 * moves on to identity verification.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvito.apollo.type.ConditionReportType
import com.syvito.apollo.type.ParkingPhase
import com.syvito.apollo.type.RentalPhase
import com.cyrobex.app.R
import com.cyrobex.app.damage.tool.DamageToolActivity
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import app.databinding.RentalInspectionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalInspectionFragment: Fragment() {

    /**
     * Its isJustForInspection flag decides both whether the continue button shows and where
     * navigateNext goes.
     */
    private val args: RentalInspectionFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity, so payment details loaded by other rental screens are
     * readable here.
     */
    private val viewModel: RentalInProgressViewModel by sharedViewModel()

    /**
     * Stays null until onCreate. While it is null, launchDamageTool does nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * These three ids stay null if payment details have no value yet when the view is created.
     * They become empty strings if details exist but hold no rental.
     */
    private var vehicleId: String? = null
    private var ownerId: String? = null
    private var rentalId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity result API requires registering before the fragment starts. A later call
        // throws.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleDamageResult(result)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = RentalInspectionBinding.inflate(inflater, container, false)

        // This reads the value once. Updates from the refresh in onViewCreated do not change the
        // ids already taken.
        val data = viewModel.paymentDetails.value
        data?.let {
            val rental = data.rentalInProgress?.rental()?.fragments()?.Rental()
                ?: data.upcomingRental?.rental()?.fragments()?.Rental()
            vehicleId = rental?.vehicleId() ?: ""
            ownerId = rental?.ownerId() ?: ""
            rentalId = rental?.id() ?: ""
        }
        // In inspection-only mode there is no continue step, so the button is removed from the
        // layout.
        binding.continueButton.visibility = if (args.isJustForInspection) View.GONE else View.VISIBLE
        binding.continueButton.setOnClickListener { navigateToHelp(it) }
        // The layout's viewModel variable is bound to this fragment, so layout expressions reach
        // this fragment's public methods.
        binding.viewModel = this
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Rental Inspection")
        viewModel.refresh()
    }

    /**
     * The flow advances only on RESULT_OK with an EXTRA_REPORT_ID extra. A cancel or a missing id
     * leaves the user on this screen. The report id is only logged.
     */
    private fun handleDamageResult(result: ActivityResult) {
        logTrace("Result for damage capture resultCode ${result.resultCode} : data ${result.data}")
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null && data.hasExtra("EXTRA_REPORT_ID")) {
                val reportId = result.data?.extras?.get("EXTRA_REPORT_ID")
                logTrace("Result $reportId")
                navigateNext()
            }
        }
    }

    private fun navigateToHelp(view: View) {
        val action = RentalInspectionFragmentDirections.actionToHelpNavigation()
        navigate(action)
    }

    fun navigateNext() {
        if (args.isJustForInspection) {
            // An inclusive pop returns false when that graph is not on the back stack. navigateUp
            // is then the fallback.
            if (!findNavController().popBackStack(R.id.rental_in_progress_navigation, true)) {
                findNavController().navigateUp()
            }
        } else {
            val action = RentalInspectionFragmentDirections.actionToRentalVerifyIdentitySplash()
            navigate(action)
        }
    }

    fun launchDamageTool() {
        logTrace("RentalInspectionFragment vehicleId $vehicleId : ownerId $ownerId : rentalId $rentalId")
        resultLauncher?.let {
            // Marks the capture as a pickup condition report, in the collect parking phase and the
            // pickup rental phase.
            val intent = Intent(requireContext(), DamageToolActivity::class.java).apply {
                putExtra("EXTRA_VEHICLE_ID", vehicleId)
                putExtra("EXTRA_CONDITION_REPORT_TYPE", ConditionReportType.RENTAL_PICKUP)
                putExtra("EXTRA_OWNER_ID", ownerId)
                putExtra("EXTRA_RENTAL_ID", rentalId)
                putExtra("EXTRA_PARKING_PHASE", ParkingPhase.COLLECT)
                putExtra("EXTRA_RENTAL_PHASE", RentalPhase.PICKUP)
            }
            it.launch(intent)
        }
    }
}
