/*
 * Applies a value picked in SettingsSelectionDialog to the vehicle's settings, using the dialog's
 * title to choose the field. Most cases store the picked position directly. The minimum and
 * maximum rental lengths are checked against each other through noticeHours and cancelHours and
 * may be refused with a snackbar. After any case the vehicle is reloaded into the view model and
 * the dialog is closed.
 */
package com.cyrobex.app.owner.views.mycar.edit.settings

import com.google.android.material.snackbar.Snackbar
import app.databinding.MyCarSettingsBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.owner.views.mycar.edit.settings.dialog.SettingsSelectionDialog
import com.cyrobex.app.utils.logTrace

class MyCarSettingsSelectionHandler(
    private val dialog: SettingsSelectionDialog,
    private val selection: String,
    private val viewModel: MyCarSettingsViewModel,
    private val binding: MyCarSettingsBinding
) {
    /**
     * The position is stored as the setting's value, and selectionData is the text shown for it.
     */
    fun applySelectedSetting(position: Int, selectionData: String) {
        dialog.logTrace("SELECTION DATA $position")
        dialog.logTrace("SELECTION DATA $selection")
        dialog.logTrace("SELECTION DATA $selectionData")
        // A title that matches no case changes nothing but still reloads and dismisses.
        when (selection) {
            "Mileage allowance" -> {
                viewModel.vehicle.value?.settings?.allowancePerDay = position
            }
            "Future booking window" -> {
                viewModel.vehicle.value?.settings?.maxBookingWindow = position
            }
            "Preparation time" -> {
                viewModel.vehicle.value?.settings?.minPreparationTime = position
            }
            "Rental length minimum" -> {
                dialog.logTrace("Settings maxLength ${viewModel.cancelHours.value.toString()} : selectionData $position")
                dialog.logTrace("Settings comparitor ${!(position >= (viewModel.cancelHours.value ?: 0))}")

                // The minimum must stay below the current maximum
                if (position < (viewModel.cancelHours.value ?: 0)) {
                    // For example, with cancelHours at 24, picking 12 is stored and picking 24 is
                    // refused. A null cancelHours counts as 0, so no non-negative position passes.
                    viewModel.vehicle.value?.settings?.minRentalLength = position
                    // noticeHours is the bound that the maximum case checks against.
                    viewModel.noticeHours.value = position
                    viewModel.noticeText.value = selectionData
                } else {
                    dialog.logTrace("Settings show snack bar")
                    binding.rootLayout.showSnackbar(
                        "Please set a minimum rental length that is lower than the maximum rental length",
                        Snackbar.LENGTH_LONG,
                        R.color.watermelon,
                        R.color.white
                    )
                }
            }
            "Rental length maximum" -> {
                dialog.logTrace("Settings maxLength ${viewModel.noticeHours.value.toString()} : selectionData $position")
                dialog.logTrace("Settings comparitor ${!(position <= (viewModel.noticeHours.value ?: 0))}")

                // The maximum must stay above the current minimum
                if (position > (viewModel.noticeHours.value ?: 0)) {
                    // A null noticeHours counts as 0, so any position above 0 is accepted.
                    viewModel.vehicle.value?.settings?.maxRentalLength = position
                    // cancelHours is the bound that the minimum case checks against.
                    viewModel.cancelHours.value = position
                    viewModel.cancelText.value = selectionData
                } else {
                    dialog.logTrace("Settings show snack bar")
                    binding.rootLayout.showSnackbar(
                        "Please set a maximum rental length that is higher than the minimum rental length",
                        Snackbar.LENGTH_LONG,
                        R.color.watermelon,
                        R.color.white
                    )
                }
            }

            "Peak Periods rental length" -> {
                // Unlike the two rental-length cases, this value is not checked, and its text goes
                // to lateText.
                viewModel.vehicle.value?.settings?.minPeakPeriodRentalLength = position
                viewModel.lateText.value = selectionData
            }
        }
        // Runs after every case, refused ones included, and passes the same vehicle object back
        // through loadVehicle with its settings changed in place.
        viewModel.vehicle.value?.let { viewModel.loadVehicle(it) }
        // The dialog closes after every pick, even a refused one.
        dialog.dismiss()
    }
}
