/*
 * Shows a bottom sheet where the user enters a card and, when no address is saved, a billing
 * address, then registers the card as a payment method. The view model is obtained through the
 * parent fragment, so this sheet and its parent work on the same state. Tapping the frame
 * validates the form and compares the card's last four digits with the saved methods. Only when
 * nothing matches does it ask the parent PaymentFragment to create a Stripe payment method, whose
 * id is handed to the view model. The view model's addPaymentMethodState then decides the outcome:
 * success shows a snackbar on the parent and dismisses, and failure shows one here.
 */
package com.cyrobex.app.account.views.settings.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.showParentSnackbar
import com.cyrobex.app.extensions.showSnackbar
import com.cyrobex.app.extensions.validateInput
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.shared.CountryList
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.payment.PaymentFragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.exception.CardException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import app.databinding.AddPaymentMethodBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.SnackbarHelper

class AccountAddPaymentMethodDialog : BaseBottomSheetDialogFragment() {

    /**
     * Lazy because requireParentFragment only works once the dialog is attached; going through the
     * parent yields the parent's AccountPaymentMethodsViewModel rather than a new one.
     */
    private val paymentViewModel by lazy {
        requireParentFragment().getViewModel<AccountPaymentMethodsViewModel>()
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: AddPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme ensures we can close the keyboard automatically
        setStyle(
                STYLE_NORMAL,
                R.style.Theme_App_BottomSheetDialog_Transparent_ResizeAndHideKeyboard
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddPaymentMethodBinding.inflate(inflater).apply {
            viewModel = paymentViewModel
            lifecycleOwner = viewLifecycleOwner

            cardInput.postalCodeEnabled = false

            titleText.run {
                // The menu is built once per view and reused for every tap on the title.
                val countryMenu = createCountryMenu(anchor = this)
                setOnClickListener {
                    countryMenu.show()
                }
            }

            // Tied to viewLifecycleOwner so the observer stops with the view; any state other than
            // SUCCESS or FAIL is ignored.
            paymentViewModel.addPaymentMethodState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    ResultState.SUCCESS -> {
                        // The snackbar goes to the parent because this sheet is dismissed right
                        // after.
                        showParentSnackbar(getString(R.string.payment_method_added), R.color.green, R.color.white)
                        dismiss()
                    }
                    ResultState.FAIL -> {
                        showSnackbar(getString(R.string.failed_to_add_payment_method))
                    }
                    else -> {
                    }
                }

            }

            // Here addressEntryEnabled carries the already-registered flag posted by the frame
            // click; only true shows the warning, while false or null shows nothing.
            paymentViewModel.addressEntryEnabled.observe(viewLifecycleOwner) { alreadyRegistered ->
                if (alreadyRegistered == true) {
                    val cardAlreadyRegisteredMessage = getString(R.string.this_card_is_already_registered)
                    SnackbarHelper.makeCloseSnackbar(requireView(),
                            cardAlreadyRegisteredMessage, Snackbar.LENGTH_LONG,
                            R.color.secondary_error, R.color.primary_white)
                            .show()
                }
            }

            frame.setOnClickListener {
                if (!validateForm()) {
                    // Reached only when validateForm returns false, meaning every check passed;
                    // line2 is assigned as the card name before the card is read.
                    cardInput.cardParams?.name = paymentViewModel.line2.value
                    // When paymentMethodCard is null the click does nothing.
                    cardInput.paymentMethodCard?.let {
                        // Create a Stripe payment method; its id is then saved through the view model
                        val paymentMethodCreateParams = PaymentMethodCreateParams.create(
                                it,
                                paymentViewModel.buildBillingDetails())

                        // A card whose last four digits match a saved payment method is already registered
                        val cardAlreadyRegistered = paymentViewModel.paymentMethods.value?.find {
                            // If paymentMethods has not loaded yet (null), no match is found;
                            // otherwise a new card ending 4242 counts as registered whenever any
                            // saved method reports last4Digits 4242.
                            it.paymentMethod.fragments.paymentMethodFragment.last4Digits() == cardInput.cardParams?.last4
                        } != null
                        // postValue hands the flag to the observer above on the main thread.
                        paymentViewModel.addressEntryEnabled.postValue(cardAlreadyRegistered)

                        if (!cardAlreadyRegistered) {
                            // Loading is switched on before the asynchronous request; only onError
                            // here switches it back off.
                            paymentViewModel.isLoading.value = true
                            (parentFragment as PaymentFragment).createPaymentMethod(paymentMethodCreateParams, object : ApiResultCallback<PaymentMethod> {
                                override fun onSuccess(result: PaymentMethod) {
                                    // A null id skips addPaymentMethod, so no result state is
                                    // produced from here.
                                    result.id?.let {
                                        paymentViewModel.addPaymentMethod(it)
                                    }
                                }

                                override fun onError(e: Exception) {
                                    paymentViewModel.isLoading.value = false
                                    when (e) {
                                        is CardException -> {
                                            // Only card errors get a visible message here; every
                                            // error then goes through handleError.
                                            SnackbarHelper.makeCloseSnackbar(requireView(), e.localizedMessage.toString(), Snackbar.LENGTH_SHORT, R.color.secondary_error, R.color.white).show()
                                        }
                                    }
                                    e.handleError()
                                }
                            })
                        }
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Returns true when any check fails, so the caller proceeds only on false. Each failing field
     * scrolls the view to itself, so the last failure checked wins, and the card input is checked
     * last.
     */
    private fun validateForm(): Boolean {
        var invalidItem = false

        val editTexts = mutableListOf(binding.rowSix)
        // Address fields are required only when no address is saved; otherwise only rowSix is
        // validated.
        if (paymentViewModel.hasNoSavedAddress.value == true) {
            editTexts.addAll(
                    listOf(
                            binding.rowThree,
                            binding.rowOne,
                            binding.rowFour
                    )
            )
            // The country is picked from a menu, so it is checked here instead of by field validation
            val countryMissing = paymentViewModel.country.value == null
            paymentViewModel.addressLoaded.postValue(countryMissing)
            paymentViewModel.isManualAddressEnabled.value = binding.rowFive.errorText.isNullOrBlank()
            invalidItem = paymentViewModel.isManualAddressEnabled.value == true ||
                    paymentViewModel.postalCodeValid.value == false ||
                    countryMissing
        }

        // Every field is validated so each one can show its own error
        editTexts.forEach { editText ->
            if (editText.validateInput(context)) {
                binding.scrollView.scrollY = editText.root.top
                invalidItem = true
            }
        }

        if (binding.cardInput.cardParams == null) {
            invalidItem = true
            binding.scrollView.scrollY = binding.cardInput.top
        }
        return invalidItem
    }

    /**
     * Lists CountryList.countries by name; choosing one posts the country whose name equals the
     * item title, or null if none does.
     */
    private fun createCountryMenu(anchor: View): PopupMenu {
        return PopupMenu(requireContext(), anchor).also { countryDialog ->
            countryDialog.menu.run {
                CountryList.countries.forEach {
                    add(it.name)
                }
            }

            countryDialog.setOnMenuItemClickListener { item ->
                item.isChecked = true
                paymentViewModel.country.postValue(
                        CountryList.countries.find { it.name == item.title }
                )
                // Returning true marks the click as handled.
                true
            }

            // Items added by title alone fall into group 0, so making that group exclusive lets
            // only one country appear checked at a time.
            countryDialog.menu.setGroupCheckable(
                    /* group = */0,
                    /* checkable = */true,
                    /* exclusive = */true,

                    )
        }
    }
}
