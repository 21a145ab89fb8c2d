/*
 * Runs the onboarding step where the owner reviews vehicle requirements and agrees to terms before
 * continuing. It shares MyCarOnboardingViewModel with the hosting activity and logs an analytics
 * event on creation. In onCreateView it binds the layout and wires up the toolbar, the description
 * link, the fees footer, the agreement checkbox and the continue button. Continuing needs the
 * checkbox ticked, and the view model's agreeTerms then reports a result; only a false result
 * moves on to the send-spare-key screen.
 */
package com.cyrobex.app.owner.views.vehicleonboarding

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentVehicleOnboardingLetsDoThisBinding
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.extensions.setClickableText
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel
import com.cyrobex.app.owner.views.mycar.add.registration.WebDialogFragment
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class VehicleOnboardingLetsDoThisFragment : Fragment() {

    private val navArgs: VehicleOnboardingLetsDoThisFragmentArgs by navArgs()

    // Set by the learn-more span so the description's own click listener skips that tap.
    private var linkSpanClicked = false

    // Shared view model scoped to the hosting activity
    private val viewModel: MyCarOnboardingViewModel by lazy {
        getSharedViewModel<MyCarOnboardingViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the logged vehicleId is the email value already in the
        // shared view model, not the one navArgs may write there later.
        val params = bundleOf("vehicleId" to viewModel.email.value, "registration" to viewModel.make.value)
        logFacebookEvent("ks_VO_requirements", params)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVehicleOnboardingLetsDoThisBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VehicleOnboardingLetsDoThisFragment.viewModel)
        }

        // An empty or missing vehicleId argument keeps whatever email value the shared view model
        // already holds.
        if (navArgs.vehicleId.isNullOrEmpty().not()) {
            viewModel.email.value = navArgs.vehicleId
        }

        binding.toolbar.setNavigationOnClickListener {
            logFacebookEvent("ks_VO_onboarded_exit")
            // Owners return to myCarHomeFragment, which stays on the stack, while other account
            // types refresh the account instead of navigating.
            if (viewModel.accountRepo.accountType.value == AccountType.ISOWNER) {
                findNavController().popBackStack(R.id.myCarHomeFragment, false)
            } else {
                viewModel.refreshAccount()
            }
        }

        binding.description.setOnClickListener {
            // Resetting the flag here means it swallows only the one description click that
            // follows a learn-more tap.
            if (linkSpanClicked) {
                linkSpanClicked = false
                return@setOnClickListener
            }
            logFacebookEvent("ks_VO_onboarded_video")
            val url = getString(R.string.how_cyrobex_works_link)
            WebDialogFragment().apply {
                arguments = bundleOf("param_url" to url)
            }.show(childFragmentManager, WebDialogFragment::class.simpleName)
        }

        binding.footerLayout.setOnClickListener {
            UpfrontFeesFragment().show(childFragmentManager, null)
        }

        binding.actionLayout.setOnClickListener {
            binding.agreeCheckBox.isChecked = !binding.agreeCheckBox.isChecked
        }

        // Any change of the checkbox clears the error background that the continue button sets on
        // the row.
        binding.agreeCheckBox.apply {
            setOnCheckedChangeListener { _, _ ->
                binding.actionLayout.setBackgroundResource(R.drawable.search_background_radius8dp)
            }
        }

        binding.continueButton.setOnClickListener {
            // An unticked box marks the row in the error style and sets the scroll offset to the
            // row's bottom edge, then stops.
            if (binding.agreeCheckBox.isChecked.not()) {
                binding.actionLayout.setBackgroundResource(R.drawable.edit_text_error_state_background)
                binding.scrollView.scrollY = binding.actionLayout.bottom
                return@setOnClickListener
            }

            viewModel.agreeTerms {
                // A true result leaves the user on this screen, and a null make becomes an empty
                // string for the navigation argument.
                if (it.not()) {
                    logFacebookEvent("ks_VO_onboarded_exit")
                    val make = viewModel.make.value.orEmpty()
                    val action = VehicleOnboardingDirections.actionToSendSpareKey(make)
                    navigate(action)
                }
            }
        }

        binding.description.setClickableText(
            getString(R.string.vehicle_onboarding_learn_more),
            getString(R.string.learn_more),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    linkSpanClicked = true
                    logFacebookEvent("ks_VO_onboarded_learnmore")
                    VehicleOnboardingLearnMoreFragment().show(childFragmentManager, VehicleOnboardingLearnMoreFragment::class.simpleName)
                }
            }
        )

        // The hint opens the requirements page in a custom tab, rather than in the in-app web
        // dialog used for the description.
        binding.hintText.setOnClickListener {
            val url = getString(R.string.vehicle_requirements_link)
            openCustomTab(url)
        }

        return binding.root
    }
}
