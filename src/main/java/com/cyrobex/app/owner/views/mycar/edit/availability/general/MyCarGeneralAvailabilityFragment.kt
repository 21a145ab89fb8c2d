/*
 * Hosts the screen for editing a vehicle's general availability, driven by a view model built from
 * the vehicle id in the navigation arguments. The binding receives the view model and view
 * lifecycle owner, and tapping the title opens the calendar for the same vehicle. Save callbacks
 * are attached in onStart and replaced with no-ops in onStop. Loading starts once the view exists.
 */
package com.cyrobex.app.owner.views.mycar.edit.availability.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarGeneralAvailabilityBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyCarGeneralAvailabilityFragment : Fragment() {
    private val args: GeneralAvailabilityArgs by navArgs()
    /**
     * The view model is created lazily with the vehicle id as its parameter; its first access is
     * in onCreateView, when the arguments are available.
     */
    private val viewModel: MyCarGeneralAvailabilityViewModel by viewModel { parametersOf(args.vehicleId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MyCarGeneralAvailabilityBinding.inflate(inflater, container, false)

        val newViewModel = viewModel

        binding.setViewModel(newViewModel)

        binding.titleText.setOnClickListener {
            // Passes the same vehicle id on, so the calendar shows the vehicle edited here.
            navigate(GeneralAvailabilityDirections.toCalendar(args.vehicleId))
        }

        binding.setViewLifecycleOwner(viewLifecycleOwner)
        // With a lifecycle owner set, the binding can observe LiveData from the view model and
        // stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Show the result and go back once saving finishes
        viewModel.apply {
            onSaveSuccess = {
                showParentSnackbar(
                    getString(R.string.general_availability_updated),
                    R.color.green,
                    R.color.white
                )
                findNavController().navigateUp()
            }
            // Failure also navigates up; only the message and background color differ from
            // success.
            onSaveFailure = {
                showParentSnackbar(
                    getString(R.string.failed_to_update_general_availability),
                    R.color.watermelon,
                    R.color.white
                )
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The save callbacks are cleared here so a save that finishes while stopped never shows a
     * snackbar or navigates; they are set again in onStart, so a restart restores them.
     */
    override fun onStop() {
        super.onStop()
        viewModel.apply {
            onSaveSuccess = {}
            onSaveFailure = {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car General Availability")

        // Runs on each view creation, so returning from the back stack reloads the availability.
        viewModel.loadGeneralAvailability()
    }
}
