/*
 * Shows the price editor for one vehicle, using the activity-scoped view model from Koin's
 * sharedViewModel. onCreateView passes the vehicle id and make/model from the navigation args to
 * the view model, then asks it to load price data. It also gives the view model callbacks that
 * show the smart pricing info dialog and the save result snackbars. onDestroyView turns those
 * callbacks into no-ops, because the shared view model outlives this view. The toolbar navigates
 * up, and the smart pricing button opens a confirmation dialog for the same vehicle.
 */
package com.cyrobex.app.owner.views.mycar.edit.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import app.databinding.MyCarPriceBindingBase
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.SnackbarHelper

class MyCarPriceFragment : Fragment() {

    private val args: MyCarPriceFragmentArgs by navArgs()
    private val viewModel: MyCarPriceViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyCarPriceBindingBase.inflate(inflater, container, false)
        binding.viewModel = viewModel.also {
            // The id and message are set before loadPriceData runs further down, so they are
            // already in place when loading starts.
            it.vehicleId.value = args.vehicleId
            it.displaySmartDialog = {
                SmartPricingDialog().apply {
                    // The lambda reads smartPricingEnabled each time the dialog opens, so the
                    // dialog gets the current value, not the value at setup. A null value is
                    // stored in the bundle as null.
                    arguments = bundleOf("smartPricingOn" to viewModel.smartPricingEnabled.value)
                }.show(childFragmentManager, SmartPricingDialog::class.qualifiedName)
            }
            it.message.value = args.carMakeModel
            it.loadPriceData()
            it.onSaveSuccess = {
                parentFragment?.requireView()?.run {
                    SnackbarHelper.makeCloseSnackbar(this, "Price updated", Snackbar.LENGTH_SHORT,
                            R.color.green,
                            R.color.white).show()
                }
            }
            it.onSaveFailure = {
                parentFragment?.requireView()?.run {
                    SnackbarHelper.makeCloseSnackbar(this, "Failed to update price",
                            Snackbar.LENGTH_SHORT,
                            R.color.watermelon,
                            R.color.white).show()
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClick)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.smartPricingButton.setOnClickListener(::onSmartPricingClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, "My Car Price")
    }

    override fun onDestroyView() {
        // The callbacks are replaced, not left in place, so the shared view model holds no
        // references to this destroyed view or its fragment manager.
        viewModel.displaySmartDialog = {}
        viewModel.onSaveSuccess = {}
        viewModel.onSaveFailure = {}
        super.onDestroyView()
    }

    private fun onNavigateUpClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onSmartPricingClick(view: View) {
        ConfirmSmartPricingDialog().apply {
            arguments = bundleOf("vehicle_id" to args.vehicleId)
        }.show(childFragmentManager, ConfirmSmartPricingDialog::class.java.name)
    }
}
