/*
 * Registers a vehicle during onboarding and then offers a way out. On first creation it sends the
 * vehicle to the shared onboarding view model, using the signed-in email and the navigation
 * arguments for location, coordinates and vehicle details, so no user input is needed here. The
 * primary button returns owners to the car home screen and asks the view model to refresh the
 * account for anyone else. The toolbar's navigation icon goes through the normal back dispatcher.
 */
package com.cyrobex.app.owner.views.vehicleonboarding

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.VehicleOnboardingNotYetBinding
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.getAddressSummary
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.resolveAddress
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel
import com.cyrobex.app.shared.PermissionRequestFragment
import com.cyrobex.app.shared.location.Location
import org.koin.android.ext.android.inject

class VehicleOnboardingNotYetFragment : PermissionRequestFragment() {
    // Owned by the activity so every onboarding step shares the same view model
    private val viewModel: MyCarOnboardingViewModel by lazy {
        getSharedViewModel<MyCarOnboardingViewModel>()
    }
    private val args: VehicleOnboardingNotYetFragmentArgs by navArgs()
    private val accountRepo: AccountRepo by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edits skip the analytics event, so it is logged only for new onboarding.
        if (!args.isEdit) {
            logFacebookEvent("ks_VO_location_not_in_area")
        }
        // A saved state means the fragment is being recreated, so the registration already sent is
        // not repeated.
        if (savedInstanceState == null) {
            // A missing link anywhere in the login state chain yields an empty email rather than
            // null.
            val email = accountRepo.loginState.value?.account?.contactDetails?.email ?: ""
            saveVehicleDetails(email)
        }

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = VehicleOnboardingNotYetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.nextButton.setOnClickListener {
            onPrimaryButtonClicked(it)
        }
        binding.toolbar.apply {
            setNavigationOnClickListener {
                onBackClicked(it)
            }
        }
        return binding.root
    }

    private fun saveVehicleDetails(email: String) {
        val locationToRegister = Location(
            Location.Type.LOCATION, "", args.locationName,
            args.lat.toDouble(),
            args.lon.toDouble()
        )
        // The resolved address may be null, in which case the postcode below falls back to an
        // empty string.
        val address = locationToRegister.resolveAddress()
        val vehicleToRegister = args.vehicleInfo
        // Without a location name, fall back to a summary built from the resolved address
        val address1 = if (locationToRegister.name.isEmpty()) locationToRegister.getAddressSummary(
            address
        ) else locationToRegister.name
        val postCode = address?.postalCode ?: ""
        viewModel.registerVehicle(
            email,
            vehicleToRegister?.make,
            vehicleToRegister?.model,
            vehicleToRegister?.registration,
            vehicleToRegister?.year,
            address1,
            postCode,
            args.lat.toDouble(),
            args.lon.toDouble()
        )
    }

    private fun onPrimaryButtonClicked(view: View) {
        val target = viewModel.accountRepo.accountType.value
        // A null account type counts as a non-owner and goes to the refresh branch. The pop leaves
        // myCarHomeFragment itself on the stack.
        if (target == AccountType.ISOWNER) {
            findNavController().popBackStack(R.id.myCarHomeFragment, false)
        } else {
            viewModel.refreshAccount()
        }
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
