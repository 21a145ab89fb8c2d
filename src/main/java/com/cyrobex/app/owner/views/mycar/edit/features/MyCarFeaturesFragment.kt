/*
 * Shows a screen for editing a vehicle's features. On view creation it seeds the view model with
 * the vehicle from the navigation arguments, hooks the save results to snackbars and upward
 * navigation, and binds the view model to the layout. A fragment field and a saved-state flag
 * guard the seeding.
 */
package com.cyrobex.app.owner.views.mycar.edit.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarFeaturesBinding
import com.syvito.apollo.Vehicles
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCarFeaturesFragment : Fragment() {
    // VIEW MODELS
    private val viewModel: MyCarFeaturesViewModel by viewModel()

    // BINDING
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return MyCarFeaturesBinding.inflate(inflater, container, false).apply {
            viewModel.apply {
                toolbarLayout.toolbar.setNavigationOnClickListener { navigateBack() }

                val vehicle: Vehicles = args.vehicle
                // The view model outlives this view across the back stack and configuration
                // changes, so the original vehicle is applied only when it holds no edits yet.
                if (!vehicleApplied && savedInstanceState?.getBoolean(KEY_VEHICLE_APPLIED) != true) {
                    setVehicle(vehicle)
                }
                // Set even when seeding was skipped, so a view rebuilt from the back stack keeps
                // the user's pending edits.
                vehicleApplied = true
                // Reassigned on every view creation so the callbacks reach this fragment's current
                // navigation controller.
                onSaveSuccess = {
                    showParentSnackbar("Features updated", R.color.green, R.color.white)
                    findNavController().navigateUp()
                }
                onSaveFailure = {
                    showParentSnackbar("Failed to update features", R.color.watermelon, R.color.white)
                }
            }

            bindViewModel(viewModel)
            bindLifecycleOwner(viewLifecycleOwner)
            // The view lifecycle stops binding updates when the view is destroyed, even while the
            // fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Features")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // True only across a configuration change, when the view model survives. After process
        // death it is false, so the new view model gets seeded again.
        outState.putBoolean(KEY_VEHICLE_APPLIED, activity?.isChangingConfigurations == true)
    }

    /**
     * Outlives view recreation on the back stack but is reset when the fragment is recreated.
     */
    private var vehicleApplied = false
    private val KEY_VEHICLE_APPLIED = "vehicle_applied"

    // NAVIGATION
    private val args: MyCarFeaturesFragmentArgs by navArgs()
    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
