/*
 * Shows whether a vehicle passed in by registration is eligible, and lets the user set two sliders
 * whose product, scaled by 0.7, is shown as a pound amount. A confirmation checkbox must be ticked
 * before moving on. The navigation arguments seed the view model, whose derived vehicleState
 * drives the status message. Next checks, in order, the checkbox, then login, then whether
 * eligibility data exists. If it does, the registration and eligibility go on to onboarding. If
 * not, the back stack pops to the registration screen.
 */
package com.cyrobex.app.owner.views.mycar.add.eligibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.MyCarEligibilityBinding
import app.databinding.VehicleEligibilityBinding
import com.syvito.apollo.type.CustomerType
import com.google.android.material.slider.Slider
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.setTintColor
import com.cyrobex.app.utils.navigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.NavHostFragment

class MyCarEligibilityFragment : Fragment() {

    // Navigation Arguments
    private val navArgs by navArgs<MyCarEligibilityFragmentArgs>()

    // ViewModels
    private val viewModel by viewModel<MyCarEligibilityViewModel>()

    // Repositories
    private val accountRepo: AccountRepo by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MyCarEligibilityBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Updates the message whenever the vehicle state changes
        viewModel.vehicleState.observe(viewLifecycleOwner) { vehicleState ->
            onVehicleStateChanged(vehicleState)
        }
        // Resets the state of the viewModel
        viewModel.resetState()

        // Seeds the viewModel from the navigation arguments and binds it to the layout
        this.viewModel.registrationNumber.value = navArgs.registration
        // Setting this runs the view model's mapper, so a null vehicleInfo still yields FAIL
        // rather than leaving the state empty.
        this.viewModel.vehicleEligibility.value = navArgs.vehicleInfo
        binding.setViewModel(viewModel)
        /**
         * Back button.
         */
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        val content = binding.eligibilityList
        // The nested list binding is passed through so the click handlers can reach the checkbox,
        // card and sliders inside it.
        binding.primaryButton.setOnClickListener { onNextClicked(content, binding, it) }
        binding.secondaryButton.setOnClickListener { onCancelClicked(it) }

        // Toggling the checkbox here also fires its checked listener, so tapping the whole row
        // behaves like tapping the box.
        content.materialCard.setOnClickListener { onCheckBoxRowClicked(content, it) }

        // 70% of the product of both slider values
        content.textFour.text = "£ " + (content.sliderOne.value * content.sliderTwo.value * 0.7).toInt()

        content.checkBox.setOnCheckedChangeListener { checkboxId, isChecked ->
            onInsuranceChecked(content, checkboxId, isChecked)
        }

        // Writes the slider's starting value to its label before the listener is attached, since
        // the listener only fires on later changes.
        content.sliderOne.apply {
            content.textOne.text = this.value.toInt().toString()
            this.addOnChangeListener { slider, value, fromUser ->
                onCoverSliderChanged(content, slider, value, fromUser)
            }
        }

        content.sliderTwo.apply {
            content.textTwo.text = "£ " + this.value.toInt()
            this.addOnChangeListener { slider, value, fromUser ->
                onFeeSliderChanged(content, slider, value, fromUser)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.logScreenView("My Car Eligibility")
    }

    /**
     * SUCCESS and FAIL each log an analytics event and pick their message. Any other value,
     * including the null seen before eligibility is mapped, shows the loading string. The text is
     * posted rather than set, so observers receive it asynchronously.
     */
    private fun onVehicleStateChanged(vehicleState: MyCarEligibilityViewModel.VehicleState?) {
        val resId = when (vehicleState) {
            MyCarEligibilityViewModel.VehicleState.SUCCESS -> {
                logFacebookEvent("ks_VO_eligability_eligible")
                R.string.your_vehicle_is_eligible
            }
            MyCarEligibilityViewModel.VehicleState.FAIL -> {
                logFacebookEvent("ks_VO_eligiblity_not_eligable")
                R.string.your_vehicle_is_not_eligible
            }
            else -> R.string.loading
        }
        viewModel.message.postValue(getString(resId))
    }

    /**
     * Reads both sliders directly, so the total matches the formula used at start-up. For example,
     * 20 and 30 give 20 × 30 × 0.7 = 420, shown as "£ 420"; toInt truncates any fraction.
     */
    private fun onFeeSliderChanged(
        content: VehicleEligibilityBinding,
        slider: Slider,
        value: Float,
        fromUser: Boolean
    ) {
        content.textFour.text = "£ " + (content.sliderOne.value * content.sliderTwo.value * 0.7).toInt()
        content.textTwo.text = "£ " + value.toInt()
    }

    /**
     * Each failed check returns early, so at most one navigation happens per click.
     */
    private fun onNextClicked(
        content: VehicleEligibilityBinding,
        binding: MyCarEligibilityBinding,
        view: View
    ) {
        // When unticked, the checkbox and card are marked with the error colour and the card is
        // scrolled into view; the tint is cleared again in onInsuranceChecked.
        if (!content.checkBox.isChecked) {
            content.checkBox.setTintColor(R.color.secondary_error)
            content.materialCard.strokeColor = resources.getColor(R.color.secondary_error, null)
            binding.scrollView.smoothScrollTo(0, content.materialCard.bottom)
            return
        }

        // Signed-out users are sent to sign-in as an owner instead of onward.
        if (accountRepo.accountType.value == AccountType.NOTLOGGEDIN) {
            val action =
                MyCarEligibilityFragmentDirections
                    .actionToSignin(CustomerType.OWNER)
            navigate(action)
            return
        }
        if (viewModel.vehicleEligibility.value != null) {
            // Create Navigation Action
            val action =
                MyCarEligibilityFragmentDirections
                    .actionMyCarEligibilityFragmentToOnboarding(
            /* registration = */viewModel.registrationNumber.value,
            /* vehicleEligibility = */viewModel.vehicleEligibility.value
                    )
            navigate(action)
        } else {
            // With no eligibility data, this returns to the registration screen and keeps it on
            // the stack (inclusive is false).
            NavHostFragment.findNavController(this).popBackStack(R.id.myCarRegistrationFragment, false)
        }


    }

    /**
     * Any toggle clears the error tint set by onNextClicked. The card stroke turns black when
     * ticked and light grey when unticked.
     */
    private fun onInsuranceChecked(
        content: VehicleEligibilityBinding,
        checkboxId: CompoundButton,
        isChecked: Boolean
    ) {
        content.checkBox.setTintColor(R.color.primary_black)
        content.materialCard.strokeColor =
            resources.getColor(
            if (isChecked) R.color.primary_black else R.color.secondary_light_grey, null
            )
    }

    private fun onCoverSliderChanged(
        content: VehicleEligibilityBinding,
        slider: Slider,
        value: Float,
        fromUser: Boolean
    ) {
        content.textFour.text = "£ " + (content.sliderOne.value * content.sliderTwo.value * 0.7).toInt()
        content.textOne.text = value.toInt().toString()
    }


    /**
     * Inverts the current state, so repeated taps alternate between ticked and unticked.
     */
    private fun onCheckBoxRowClicked(content: VehicleEligibilityBinding, view: View) {
        content.checkBox.isChecked = !content.checkBox.isChecked
    }

    private fun onBackClicked(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onCancelClicked(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
