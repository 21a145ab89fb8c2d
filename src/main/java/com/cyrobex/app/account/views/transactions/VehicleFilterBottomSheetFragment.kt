/*
 * Shows a bottom sheet that lets the user pick a vehicle to filter by, from the vehicles in the
 * current login state. The choice goes to the parent fragment through VehicleFilterInterface, and
 * then the sheet dismisses.
 */
package com.cyrobex.app.account.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.VehicleFilterBinding
import com.syvito.apollo.AccountModels
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.utils.RecyclerViewBindings
import org.koin.android.ext.android.inject

class VehicleFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {

    interface VehicleFilterInterface {
        fun onVehicleSelected(vehicle: AccountModels.Vehicle2?)
    }

    private val accountRepo: AccountRepo by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = VehicleFilterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The login state is read once. With no login data, null is passed as the vehicle list.
        val loginData = accountRepo.loginState.value

        binding.bindFilterOptions(loginData?.vehicles)
        binding.handler = object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg item: Any?) {
                // The choice reaches the parent only if the parent implements the interface. The
                // sheet is dismissed either way.
                if (parentFragment is VehicleFilterInterface) {
                    // A Boolean item selects no vehicle
                    val vehicle = if (item[0] is Boolean) null else item[0] as AccountModels.Vehicle2
                    (parentFragment as VehicleFilterInterface).onVehicleSelected(vehicle)
                }
                dismiss()
            }
        }

        return binding.root
    }
}
