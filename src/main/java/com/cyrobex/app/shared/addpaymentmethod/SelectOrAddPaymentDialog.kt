/*
 * Shows a bottom sheet where the user either picks a saved payment method or enters a new card
 * and, when needed, a billing address, with all form state held in
 * SelectOrAddPaymentDialogViewModel and bound through data binding. Tapping a saved item posts it
 * to selectedPaymentMethod and dismisses at once. Saving a new card runs validateForm and a
 * last-four-digits duplicate check, then asks the parent PaymentFragment to create a Stripe
 * payment method. The new id goes to the view model, and its resultState observer dismisses the
 * sheet on success. The saving flag is set before the Stripe call and cleared on a Stripe error or
 * a failed result state.
 */
package com.cyrobex.app.shared.addpaymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import app.databinding.SelectOrAddPaymentDialogBinding
import app.rental.PaymentMethodFragment
import app.ui.SnackbarHelper
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.validateInput
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.shared.CountryList
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.payment.PaymentFragment
import com.cyrobex.app.utils.RecyclerViewBindings
import com.stripe.android.ApiResultCallback
import com.stripe.android.exception.CardException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectOrAddPaymentDialog: BaseBottomSheetDialogFragment() {

    /**
     * Receives the saved method tapped in the list; it is posted right before dismiss() and is not
     * read back inside this class.
     */
    val selectedPaymentMethod = MutableLiveData<PaymentMethodFragment>()
    private val viewModel: SelectOrAddPaymentDialogViewModel by viewModel()
    /**
     * Checks the tapped item and posts the country whose name equals the item title. With no match
     * null is posted, so validateForm then reports the country as missing when the address form is
     * in use. Returning true marks the click as handled.
     */
    private fun onCountryMenuItemClick(
        item: MenuItem
    ): Boolean {
        item.isChecked = true
        viewModel.selectedCountry.postValue(CountryList.countries.find { c -> c.name == item.title })
        return true
    }


    private lateinit var binding: SelectOrAddPaymentDialogBinding

    /**
     * Only a true value shows the snackbar; false and null, including the initial false, do
     * nothing. The anchor places the snackbar above cardContainer.
     */
    private fun onCardAlreadyRegistered(binding: SelectOrAddPaymentDialogBinding, alreadyRegistered: Boolean?) {
        if (alreadyRegistered == true) {
            SnackbarHelper.makeCloseSnackbar(
                requireView(),
                getString(R.string.this_card_is_already_registered),
                Snackbar.LENGTH_LONG,
                R.color.secondary_error,
                R.color.primary_white
            )
                .setAnchorView(binding.cardContainer)
                .show()
        }
    }

    /**
     * Stops at the first failed check: form errors, no complete card in the widget, or a card
     * whose last four digits match a saved method. Only after those does it set saving and call
     * the parent, which must be a PaymentFragment or the cast throws.
     */
    private fun onSaveCardClicked(binding: SelectOrAddPaymentDialogBinding, view: View) {
        // validateForm returns true when errors were found, so true means stop here.
        if (validateForm()) {
            return
        }
        binding.cardInput.cardParams?.name = viewModel.cardholderName.value

        // Returns silently when the widget has no complete card; when cardParams is null,
        // validateForm has already scrolled to the card input.
        val cardParams =
            binding.cardInput.paymentMethodCard ?: return
        val paymentMethodCreateParams = PaymentMethodCreateParams.create(
            cardParams,
            viewModel.createBillingDetails()
        )
        // Matches on the last four digits only, so a saved method ending 4242 blocks any new card
        // ending 4242; a null list counts as no match.
        val cardAlreadyExists =
            viewModel.paymentMethods.value?.find { it.last4Digits() == binding.cardInput.cardParams?.last4 } != null
        // Posting this also triggers onCardAlreadyRegistered through the observer registered in
        // onCreateView.
        viewModel.cardAlreadyExists.postValue(cardAlreadyExists)
        if (cardAlreadyExists) {
            return
        }
        // Set with setValue so saving is true before the network call starts.
        viewModel.saving.value = true
        (parentFragment as PaymentFragment).createPaymentMethod(
            paymentMethodCreateParams,
            object: ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    // Only a non-null id reaches the view model; the outcome then arrives through
                    // resultState.
                    result.id?.let {
                        viewModel.addPaymentMethod(it)
                    }
                }

                override fun onError(e: java.lang.Exception) {
                    // Clears saving on any error; only card errors show a message, and every error
                    // still goes through handleError.
                    viewModel.saving.value = false
                    if (e is CardException) {
                        SnackbarHelper.makeCloseSnackbar(
                            requireView(),
                            e.localizedMessage.toString(),
                            Snackbar.LENGTH_SHORT,
                            R.color.secondary_error,
                            R.color.white
                        )
                            .show()
                    }
                    e.handleError()
                }

            })
    }

    /**
     * Success resets the state to NONE and dismisses; failure only clears saving so the user can
     * try again. Other states are ignored.
     */
    private fun onResultStateChanged(
        state: ResultState
    ) {
        if (state.isSuccess) {
            viewModel.resultState.postValue(ResultState.NONE)
            dismiss()
        }
        if (state.isFailure) {
            viewModel.saving.value = false
        }
    }

    /**
     * Returns true when any error was found, not when the form is valid. The card row is always
     * checked, and the address rows, country and postcode only when addressMissing is true. Each
     * invalid row moves the scroll view to its top, so the last invalid row wins, and a missing
     * card overrides everything: with cardRow and walletRow invalid and no card, scrollY ends at
     * cardInput.top.
     */
    fun validateForm(): Boolean {
        // Collect all the ViewBinding objects
        val list = mutableListOf<app.databinding.TextInputBinding>(binding.cardRow)

        // if address is missing, validate the address form fields too
        var errorsFound = false
        if (viewModel.addressMissing.value == true) {
            // Add the rest of the ViewBinding objects
            list.addAll(listOf(
                binding.defaultMethodRow,
                binding.savedMethodRow,
                binding.walletRow
            ))

            // Handle country initially
            val countryMissing = viewModel.selectedCountry.value == null
            // postValue is asynchronous, so the local countryMissing, not the LiveData, feeds the
            // result below.
            viewModel.countryMissing.postValue(countryMissing)

            // Run through postcode validation
            viewModel.postalCodeMissing.value = binding.bankRow.errorText.isNullOrBlank()
            // postalCodeMissing was set with setValue just above, so its value is current here.
            // postalCodeValid is false only for a non-empty postcode that fails the regex.
            errorsFound = viewModel.postalCodeMissing.value!! ||
                    viewModel.postalCodeValid.value == false ||
                    countryMissing
        }

        // Validate every collected field and scroll to the invalid ones
        list.forEach { editText ->
            if (editText.validateInput(context)) {
                errorsFound = true
                binding.scrollView.scrollY = editText.root.top
            }
        }

        if (binding.cardInput.cardParams==null){
            //Gotta select or add a card if you want to save
            binding.scrollView.scrollY = binding.cardInput.top
            errorsFound = true
        }
        return errorsFound
    }

    /**
     * Every country is added to the default group 0, which setGroupCheckable below makes
     * exclusive, so checking one item unchecks the others.
     */
    fun createCountryMenu(anchor: View): PopupMenu {
        val popupMenu = PopupMenu(
            requireContext(),
            anchor
        )
        val menu = popupMenu.menu
        CountryList.countries.forEach { country ->
            menu.add(country.name)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            onCountryMenuItemClick(
                item
            )
        }
        menu.setGroupCheckable(0, true, true)
        return popupMenu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle runs in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent_WithoutFloatingWindow)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets the layout's LiveData bindings update, and the layout
        // expressions use the same view model instance.
        binding = SelectOrAddPaymentDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.titleText.setOnClickListener(this::onNewCardSelected)
        binding.brandIcon.setOnClickListener(this::onSavedCardSelected)
        // The card widget collects no postal code; createBillingDetails takes the billing postcode
        // from the form or from the saved address.
        binding.cardInput.postalCodeEnabled = false
        binding.paymentMethod = object: RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                // The first data element is cast to PaymentMethodFragment, and any other type
                // throws here.
                selectedPaymentMethod.postValue(data[0] as PaymentMethodFragment)
                dismiss()
            }
        }
        // One menu is built per view and shown on every click, so the checked country persists
        // while the view lives.
        val countryMenu = createCountryMenu(binding.labelSix)
        binding.labelSix.setOnClickListener { view ->
            onCountryFieldClicked(
                countryMenu,
                view
            )
        }
        viewModel.cardAlreadyExists.observe(viewLifecycleOwner) {
            onCardAlreadyRegistered(
                binding,
                it
            )
        }
        binding.addCardContainer.setOnClickListener { view ->
            onSaveCardClicked(
                binding,
                view
            )
        }
        viewModel.resultState.observe(viewLifecycleOwner) {
            onResultStateChanged(
                it
            )
        }

        return binding.root
    }

    /**
     * The title selects the new-card mode and the brand icon selects the saved-card mode, through
     * addingNewCard in the view model.
     */
    private fun onNewCardSelected(view: View) {
        viewModel.addingNewCard.postValue(true)
    }

    private fun onSavedCardSelected(view: View) {
        viewModel.addingNewCard.postValue(false)
    }

    private fun onCountryFieldClicked(
        countryMenu: PopupMenu,
        view: View
    ) {
        countryMenu.show()
    }
}
