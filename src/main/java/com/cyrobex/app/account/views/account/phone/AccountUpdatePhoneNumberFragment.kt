/*
 * Lets the user enter a new phone number, checks it through a country code picker, submits it
 * through the view model and, on success, navigates to password verification with the number. The
 * picker reports validity into phoneValid, which together with updateState drives canUpdate. Both
 * the keyboard Done action and the save button send the picker's full number to updatePhoneNumber.
 * The observer on updateState reacts to the outcome and resets it to idle.
 */
package com.cyrobex.app.account.views.account.phone

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.databinding.AccountUpdatePhoneNumberBinding
import app.ui.BaseFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.createSnackbar
import com.cyrobex.app.extensions.hideSoftKeyboard
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountUpdatePhoneNumberFragment : BaseFragment() {

    private val viewModel: AccountUpdatePhoneNumberViewModel by viewModel()
    private val args: AccountUpdatePhoneNumberFragmentArgs by lazy { AccountUpdatePhoneNumberFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AccountUpdatePhoneNumberBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Seeds the field only on first creation or when the kept value is empty, so a number
        // typed before a configuration change survives. An argument equal to "phone" starts the
        // field blank, and any other argument is shown as it is.
        if (savedInstanceState == null || viewModel.phoneNumber.value.isNullOrEmpty()) {
            viewModel.phoneNumber.value = if (args.userData != "phone") args.userData else ""
        }
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        // Registering the edit text lets the picker read its digits and build fullNumberWithPlus
        // from them and the chosen country code.
        binding.countyCodePicker.registerCarrierNumberEditText(binding.phoneInput)
        binding.countyCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            viewModel.phoneValid.value = isValid
        }

        binding.phoneInput.setOnFocusChangeListener { _, value ->
            binding.countyCodePicker.setHintExampleNumberEnabled(value)
        }

        binding.phoneInput.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && viewModel.canUpdate.value == true) {
                view.hideSoftKeyboard()
                viewModel.updatePhoneNumber(binding.countyCodePicker.fullNumberWithPlus)
            }
            // Returns true for every action, so the editor event counts as handled even when
            // nothing was submitted.
            true
        }

        binding.saveButton.setOnClickListener {
            viewModel.updatePhoneNumber(binding.countyCodePicker.fullNumberWithPlus)
        }

        viewModel.updateState.observe(viewLifecycleOwner, {
            when(it.state) {
                ResultState.SUCCESS -> {
                    viewModel.updateState.value = Resource.idle()
                    viewModel.updateState.value = Resource.idle()
                    val phoneNumber = viewModel.phoneNumber.value
                    navigate(PhoneVerifyPasswordDirections.actionToVerifyPassword(phoneNumber ?: "", ""))
                }
                ResultState.FAIL -> {
                    viewModel.updateState.value = Resource.idle()
                    requireView().createSnackbar("Failed to update phone number", Snackbar.LENGTH_SHORT, background = R.color.watermelon, color = R.color.white)
                }
                else -> return@observe
            }
        })

        return binding.root
    }

}
