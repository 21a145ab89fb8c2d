/*
 * Shows a vehicle's settings screen and connects its view model to dialogs, navigation and
 * messages. The view model decides when to act and calls lambdas that this fragment assigns in
 * onCreateView, such as showDialog, onSaveSuccess and onSaveFailure. LiveData observers react to
 * the delete result and the password-reset state. To delete or deactivate, the user taps the
 * header and confirms in a bottom sheet. The sheet's action sends the password to the view model,
 * deleteVehicleResult then shows a result dialog, and dismissing that dialog returns to
 * myCarHomeFragment.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarSettingsBinding
import app.owner.mycar.ChangeInsuranceListener
import app.owner.mycar.InsuranceChangeDialog
import app.ui.SettingsConfirmFragment
import app.ui.ShowResultDialog
import app.ui.ShowResultDialog.ShowResultInterface
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.owner.views.mycar.edit.settings.dialog.SettingsSelectionDialog
import com.cyrobex.app.shared.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The overrides at the end of the class write the insurance choice into the view model and leave
 * this screen when the result dialog is dismissed.
 */
class MyCarSettingsFragment :
    Fragment(),
    ChangeInsuranceListener,
    ShowResultInterface {

    /**
     * Supplies the vehicle that is handed to viewModel.loadVehicle.
     */
    private val navArgs: MyCarSettingsFragmentArgs by navArgs()
    private val viewModel: MyCarSettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MyCarSettingsBinding = MyCarSettingsBinding.inflate(inflater, container, false)

        viewModel.showInsuranceDialog = {
            InsuranceChangeDialog().show(childFragmentManager, InsuranceChangeDialog::class.simpleName)
        }
        viewModel.loadVehicle(navArgs.vehicle)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewLifecycleOwner(viewLifecycleOwner)

        // The view model passes a selection title and its items, which are forwarded together with
        // this view's binding.
        viewModel.showDialog = { selection, settingsData ->
            showSettingsSelection(selection, settingsData, viewModel, binding)
        }
        // Success and failure both show a message and pop this screen, so the user leaves settings
        // whatever the save outcome.
        viewModel.onSaveSuccess = {
            showParentSnackbar("Vehicle settings updated", R.color.green, R.color.white)
            findNavController().popBackStack()
        }
        viewModel.onSaveFailure = {
            showParentSnackbar("Failed to update vehicle settings", R.color.watermelon, R.color.white)
            findNavController().popBackStack()
        }
        // Only a successful password-reset state opens the confirmation dialog.
        viewModel.forgotPasswordState.observe(viewLifecycleOwner, Observer { onEmailStateChanged(viewModel, it) })
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // Tapping the header text opens the delete or deactivate sheet.
        binding.headerText.setOnClickListener { onDeleteClicked(it) }
        viewModel.deleteVehicleResult.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    ResultState.SUCCESS -> {
                        // Resetting to NONE first stops a replayed SUCCESS, which LiveData
                        // delivers again to a new observer, from showing the dialog a second time.
                        viewModel.deleteVehicleResult.value = ResultState.NONE
                        ShowResultDialog().apply {
                            // A delete gives "Vehicle deleted" and an empty subtitle, and a
                            // deactivation gives "Vehicle deactivated" with a follow-up message.
                            arguments = bundleOf("title" to if (viewModel.getDeleteOrDeactivateType().isDelete) "Vehicle deleted" else "Vehicle deactivated", "subtitle" to when {
                                viewModel.getDeleteOrDeactivateType().isDelete -> ""
                                else -> "Somone from our team will contact you soon"
                            })
                            // Back presses and outside touches cannot close it, so the user has to
                            // leave through the dialog's own controls.
                            isCancelable = false
                        }.show(childFragmentManager, ShowResultDialog::class.simpleName)
                    }
                    ResultState.FAIL -> {
                        viewModel.deleteVehicleResult.value = ResultState.NONE
                        createSnackbar(requireView(),
                            "Failed to delete vehicle",
                            Snackbar.LENGTH_SHORT,
                            R.color.watermelon,
                            R.color.white
                        )
                    }
                    else -> {}
                }
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("My Car Settings")
    }

    /**
     * The title doubles as the key that MyCarSettingsSelectionHandler matches, so it has to equal
     * one of the handler's cases for the pick to change anything.
     */
    private fun showSettingsSelection(title: String, data: ArrayList<MyCarSettingsViewModel.SettingsItem>, viewModel: MyCarSettingsViewModel, binding: MyCarSettingsBinding) {
        val selectionDialog = SettingsSelectionDialog()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putParcelableArrayList("data", data)
        selectionDialog.arguments = bundle
        // Each dialog gets a new handler bound to its own title, view model and binding.
        selectionDialog.selectionCallback = MyCarSettingsSelectionHandler(selectionDialog, title, viewModel, binding)::applySelectedSetting
        selectionDialog.show(childFragmentManager, SettingsSelectionDialog::class.simpleName)
    }

    private fun onNavigationClick(it: View?) {
        findNavController().popBackStack()
    }

    /**
     * Starts the same view model forgotPassword request that the sheet's FORGOT_PASSWORD action
     * starts.
     */
    fun discardChanges() {
        viewModel.forgotPassword()
    }

    /**
     * Reads the email from the view model when the state changes, and ignores every state other
     * than success.
     */
    private fun onEmailStateChanged(viewModel: MyCarSettingsViewModel, it: ResultState) {
        when {
            it.isSuccess -> {
                SettingsConfirmFragment().apply {
                    arguments = bundleOf("email" to viewModel.email.value)
                }.show(childFragmentManager, SettingsConfirmFragment::class.simpleName)
            }
        }
    }

    private fun onDeleteClicked(it: View?) {
        val dialog = MyCarVehicleDeleteDeactivateBottomSheetFragment.newInstance(viewModel.vehicle.value?.registration ?: "", viewModel.getDeleteOrDeactivateType())
        // Observing on the view lifecycle stops the sheet's actions from reaching this fragment
        // once its view is destroyed.
        dialog.action.observe(
            viewLifecycleOwner,
            { action -> onDeleteActionSelected(dialog, viewModel, action) }
        )
        dialog.show(childFragmentManager, null)
    }

    private fun onDeleteActionSelected(dialog: MyCarVehicleDeleteDeactivateBottomSheetFragment, viewModel: MyCarSettingsViewModel, action: MyCarVehicleDeleteDeactivateBottomSheetFragment.Action?) {
        when (action) {
            MyCarVehicleDeleteDeactivateBottomSheetFragment.Action.CONTINUE -> {
                // If the sheet holds no password, CONTINUE does nothing.
                val password = dialog.password.value ?: return
                when {
                    viewModel.getDeleteOrDeactivateType().isDelete -> viewModel.deleteVehicle(password)
                    else -> viewModel.deactivateVehicle(password)
                }
            }
            MyCarVehicleDeleteDeactivateBottomSheetFragment.Action.FORGOT_PASSWORD -> viewModel.forgotPassword()
            else -> Unit
        }
    }

    /**
     * Stores the result of the insurance dialog shown through showInsuranceDialog.
     */
    override fun onInsuranceSelected(isSelected: Boolean) {
        viewModel.insuranceSelected.value = isSelected
    }

    /**
     * Pops back to myCarHomeFragment and keeps that destination on the stack, because inclusive is
     * false.
     */
    override fun onResultDismissed() {
        findNavController().popBackStack(R.id.myCarHomeFragment, false)
    }

    override fun onResultConfirmed() {}
}
