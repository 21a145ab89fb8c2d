/*
 * Binds the shared onboarding view model and the registration number from the navigation arguments
 * to its layout, logs an analytics event on creation and lets the user open a support chat. The
 * done button and system back both end in one back callback registered on the view lifecycle,
 * which decides where onboarding exits.
 */
package com.cyrobex.app.owner.views.vehicleonboarding

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.VehicleSpareKeyBinding
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel
import com.cyrobex.app.utils.navigateToDestination
import kotlinx.coroutines.launch

class VehicleOnboardingSendSpareKeyFragment : Fragment() {
    // Owned by the activity so every onboarding step shares the same view model
    private val viewModel: MyCarOnboardingViewModel by lazy {
        getSharedViewModel<MyCarOnboardingViewModel>()
    }
    private val args: VehicleOnboardingSendSpareKeyFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event sends the view model's current email under the vehicleId key, together with
        // the registration from the navigation arguments.
        val bundle = bundleOf(
            "vehicleId" to viewModel.email.value,
            "registration" to args.regNumber
        )
        logFacebookEvent("ks_VO_sendkey", bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = VehicleSpareKeyBinding.inflate(inflater)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setSpareKey(args.regNumber)
        binding.titleText.setOnClickListener {
            onSendKeyClicked(it)
        }
        // Routing the done button through the dispatcher lets the callback below handle it exactly
        // like system back.
        binding.doneButton.setOnClickListener {
            onBackClicked(it)
        }
        // Back leaves onboarding: owners return to the car home, others get their account refreshed
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            val target = viewModel.accountRepo.accountType.value
            if (target == AccountType.ISOWNER) {
                // popBackStack returns false when myCarHomeFragment is not on the back stack, so
                // the app navigates to it directly instead.
                val popBack = findNavController().popBackStack(R.id.myCarHomeFragment, false)
                if (!popBack){
                    navigateToDestination(R.id.myCarHomeFragment)
                }
            } else {
                viewModel.refreshAccount()
            }
        } })
        return binding.root
    }

    private fun onSendKeyClicked(view: View) {
        // The launch runs in the fragment's lifecycle scope, so the chat login is cancelled if the
        // fragment is destroyed before it completes.
        lifecycleScope.launch {
            viewModel.accountRepo.loginZendeskChat(activity)
        }
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
