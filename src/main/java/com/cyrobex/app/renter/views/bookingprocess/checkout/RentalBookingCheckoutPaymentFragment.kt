/*
 * Runs the payment step of the rental booking checkout. It binds two activity-scoped view models
 * into the layout, checks the billing and card inputs, and then pays in one of two ways. With a
 * saved card, it logs analytics, calls payRental, and its paymentResult observer either opens the
 * deposit screen or calls confirmPayment, whose Stripe result arrives in onActivityResult. With a
 * typed card, it validates the inputs, rejects a card matching a saved one, creates a Stripe
 * payment method and registers it, and the addPaymentState observer then selects the payment
 * method. All of this state is LiveData on the shared view models, so onDestroy resets the fields
 * that would otherwise carry over.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout

import com.google.android.material.snackbar.Snackbar
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import app.databinding.RentalBookingCheckoutPaymentBinding
import app.databinding.TextInputBinding
import app.ui.SnackbarHelper
import com.syvito.apollo.UpdateRentalCheckoutPromoCodeMutation
import com.syvito.apollo.type.CardType
import com.syvito.apollo.type.Status
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrobex.app.R
import com.cyrobex.app.extensions.buildAnalyticsBundle
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.showInfoDialog
import com.cyrobex.app.extensions.hasInputError
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logPurchaseEvent
import com.cyrobex.app.extensions.setInvisibleIfTrue
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownDialog
import com.cyrobex.app.shared.CountryList
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.payment.PaymentFragment
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.exception.CardException
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.math.abs

class RentalBookingCheckoutPaymentFragment : PaymentFragment() {

    /**
     * The view model is scoped to the hosting activity, so any fragment of that activity asking
     * for it gets the same instance, and its values outlive this fragment. It is lazy, so
     * requireActivity is only called on first use, after the fragment is attached.
     */
    private val bookingViewModel by lazy {
        getSharedViewModel<RentalBookingViewModel>(owner = { ViewModelOwner.from(requireActivity()) }
        )
    }

    /**
     * Also activity-scoped. It holds the saved payment methods, the duplicate-card flag isLoading,
     * addPaymentState and isSubmitting, all used below.
     */
    private val checkoutViewModel by lazy {
        getSharedViewModel<RentalBookingCheckoutViewModel>(owner = { ViewModelOwner.from(requireActivity()) }
        )
    }

    /**
     * Assigned in onCreateView; validateFields or any other view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RentalBookingCheckoutPaymentBinding


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Hands the activity result to Stripe's onPaymentResult, which reports the payment intent
        // outcome through the callback below.
        getStripe().apply {
            this@RentalBookingCheckoutPaymentFragment.logTrace("Stripe on activity result called")
            onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {

                    // A non-null error string for the outcome means the confirmation failed:
                    // loading stops and the details section is expanded instead of moving on. A
                    // null string leads to the deposit screen.
                    if (getConfirmErrorStringRes(result.outcome) != null) {
                        bookingViewModel.loading.postValue(false)
                        bookingViewModel.isDetailsExpanded.postValue(true)
                    } else {
                        openDepositScreen()
                    }

                }

                // On error only loading is cleared and a snackbar is shown; isDetailsExpanded
                // keeps its current value.
                override fun onError(e: Exception) {
                    SnackbarHelper.makeSnackbar(
                        requireView(), R.string.failed_to_pay_for_rental, Snackbar.LENGTH_SHORT, R.color.primary_black, R.color.white
                    ).show()
                    bookingViewModel.loading.postValue(false)
                }
            })
        }
    }

    /**
     * The view model lives with the activity, so without this these two values would still be set
     * when the screen is shown again.
     */
    override fun onDestroy() {
        super.onDestroy()
        bookingViewModel.isDetailsExpanded.postValue(false)
        bookingViewModel.billingLine1.postValue(null)
    }

    /**
     * Copies the checkout returned by the promo-code mutation into the shared view model. The
     * whole checkout becomes priceBreakdown, its id becomes checkoutId and its cost becomes
     * vehicleDetails.
     */
    fun applyPromoCodeData(data: UpdateRentalCheckoutPromoCodeMutation.RentalCheckoutUpdatePromoCode) {
        data.fragments.rentalCheckoutResponseFragment.payload.fragments.rentalCheckoutFragment.apply {
            with(bookingViewModel) {
                priceBreakdown.postValue(this@apply)
                checkoutId.postValue(this@apply.id)
                vehicleDetails.postValue(this@apply.cost.fragments.priceFragment)
                // Clearing billingPostcodeResult after consuming it keeps its observer from
                // applying the same data again when LiveData redelivers the last value, for
                // example after the view is recreated.
                billingPostcodeResult.postValue(null)
            }
            SnackbarHelper.makeCloseSnackbar(
                requireView(), resources.getString(R.string.promo_code_added), Snackbar.LENGTH_SHORT, R.color.green, R.color.white
            ).show()
        }
    }

    // Returns true when any field is invalid
    fun validateFields(): Boolean {
        val formFields = mutableListOf<TextInputBinding>()

        // The name is required only when no saved card is in use (cardSaved is false).
        if (bookingViewModel.cardSaved.value == false) {
            formFields.add(binding.nameInput)
        }
        var hasError = false
        if (bookingViewModel.isCardSelectorVisibleLiveData.value == true) {

            formFields.addAll(
                listOf(
                    binding.emailInput,
                    binding.cityInput,
                    binding.phoneInput,
                    binding.nameInput,
                )
            )

            // A missing country switches the form to manual address entry and also counts as an
            // error below.
            val countryMissing = bookingViewModel.billingCountry.value == null
            bookingViewModel.billingUseManualAddress.postValue(countryMissing)
            // Set with value rather than postValue because it is read back a few lines later;
            // postValue would still leave the old value in place at that read.
            bookingViewModel.postcodeEntered.value =
                    binding.postcodeInput.errorText.isNullOrBlank()

            // A null hasCheckoutSucceeded does not count as an error, only an explicit false does.
            // A missing country makes hasError true regardless of the other two terms.
            hasError = bookingViewModel.postcodeEntered.value == true ||
                    bookingViewModel.hasCheckoutSucceeded.value == false ||
                    countryMissing
        }

        // Each field failing its own check sets hasError and scrolls to it. With several failing
        // fields, the scroll ends at the last one in list order.
        for (field in formFields) {
            if (field.hasInputError(context)) {
                binding.scrollView.scrollY = field.root.top
                hasError = true
            }
        }

        // An incomplete card (null cardParams) always returns true and scrolls to the card widget,
        // overriding the result and scroll from the checks above. For example, all fields valid
        // but a partial card number still returns true.
        return if (binding.cardInput.cardParams == null) {
            binding.scrollView.scrollY = binding.cardInput.top
            true
        } else {
            hasError
        }

    }

    /**
     * Lists every country by name. Picking one looks the country up again by its title and posts
     * it to billingCountry.
     */
    fun createCountryMenu(anchor: View): PopupMenu = PopupMenu(requireContext(), anchor).apply {
        menu.apply {
            CountryList.getCountries().forEach {
                add(it.name)
            }

            setOnMenuItemClickListener {
                it.isChecked = true
                // If two countries shared a name, firstOrNull would pick the first one.
                bookingViewModel.billingCountry.postValue(CountryList.getCountries().firstOrNull { country -> country.name == it.title })
                true
            }

            // Items added with add(title) fall into group 0, so this makes them one exclusive
            // checkable group where only the clicked item appears checked.
            setGroupCheckable(0, true, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        binding = RentalBookingCheckoutPaymentBinding.inflate(inflater, container, false).apply {

            // Lets binding expressions follow LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            checkoutViewModel = this@RentalBookingCheckoutPaymentFragment.checkoutViewModel

            rentalBookingViewModel = this@RentalBookingCheckoutPaymentFragment.bookingViewModel

            toolbar.setNavigationOnClickListener {
                androidx.navigation.fragment.NavHostFragment.findNavController(this@RentalBookingCheckoutPaymentFragment).popBackStack()
            }

            // Passes true to setInvisibleIfTrue only when the app bar is fully collapsed. For
            // example, with totalScrollRange 200, an offset of -200 passes true and -150 passes
            // false.
            appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                    stepper.root.setInvisibleIfTrue(abs(verticalOffset) == layout.totalScrollRange)
                })

            // The card widget collects no postal code; the postcode comes from the separate
            // billing form.
            cardInput.postalCodeEnabled = false

            // Runs on every view creation, so billing inputs start empty each time this screen is
            // built.
            bookingViewModel.resetBillingDetails()

            // isLoading is posted true further down when the typed card's last four digits match a
            // saved card; this observer then shows the "already registered" snackbar above the
            // buttons.
            this@RentalBookingCheckoutPaymentFragment.checkoutViewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    SnackbarHelper.makeCloseSnackbar(
                        requireView(),
                        getString(R.string.this_card_is_already_registered),
                        Snackbar.LENGTH_LONG,
                        R.color.secondary_error,
                        R.color.primary_white
                    ).setAnchorView(buttonLayout).show()
                }
            }

            payButton.setOnClickListener {

                // Saved-card path: no field validation and no Stripe payment method creation, only
                // analytics and payRental.
                if (bookingViewModel.cardSaved.value == true) {
                    logPurchaseEvent("ks_RB_checkout")
                    // Analytics are logged only if priceBreakdown holds a checkout; payRental runs
                    // either way.
                    bookingViewModel.priceBreakdown.value?.let { checkout ->
                        logAnalyticsEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
                            putString(
                                FirebaseAnalytics.Param.TRANSACTION_ID, checkout.id
                            )
                            putString(FirebaseAnalytics.Param.AFFILIATION, "Online Store")
                            putDouble(
                                FirebaseAnalytics.Param.TAX, 0.0
                            )
                            putDouble(
                                FirebaseAnalytics.Param.SHIPPING, 0.0
                            )
                            val priceFragment = checkout.cost.fragments.priceFragment
                            putString(
                                FirebaseAnalytics.Param.CURRENCY, priceFragment.currency.code.rawValue() ?: ""
                            )
                            putDouble(
                                FirebaseAnalytics.Param.VALUE, priceFragment.amount
                            )
                            // If promo
                            if (bookingViewModel.hasPromoCode.value == true) {
                                putString(
                                    FirebaseAnalytics.Param.COUPON,
                                    bookingViewModel.promoCodeInput.value ?: ""
                                )
                            }
                            bookingViewModel.vehicleSelectionSummary.value?.let { summary ->
                                putParcelableArray(
                                    FirebaseAnalytics.Param.ITEMS, arrayOf(buildAnalyticsBundle(summary))
                                )
                            }
                        }

                        logPurchaseEvent(
                            "ks_RB_checkout", bundleOf("fb_order_id" to checkout.id)
                        )
                    }
                    bookingViewModel.payRental()
                    return@setOnClickListener
                }

                // validateFields returns true on error, so the click stops here.
                if (validateFields()) return@setOnClickListener
                // Matches on the last four digits only, compared with the typed card's last four.
                val existingCard =
                    this@RentalBookingCheckoutPaymentFragment.checkoutViewModel.paymentMethods.value?.firstOrNull { it.last4Digits() == cardInput.cardParams?.last4 }
                // Posting false when there is no match clears any earlier duplicate flag.
                this@RentalBookingCheckoutPaymentFragment.checkoutViewModel.isLoading.postValue(existingCard != null)
                if (existingCard != null) return@setOnClickListener
                // Set with value directly since click handlers run on the main thread.
                bookingViewModel.loading.value = true
                cardInput.cardParams?.name = bookingViewModel.promoCodeError.value
                cardInput.paymentMethodCard?.apply {
                    createPaymentMethod(
                        PaymentMethodCreateParams.create(
                            this, bookingViewModel.buildBillingDetails()
                        ),
                        object : ApiResultCallback<PaymentMethod> {
                            // Only registers the new id with checkoutViewModel; loading is not
                            // cleared here, and the next step follows from addPaymentState.
                            override fun onSuccess(paymentMethod: PaymentMethod) {
                                paymentMethod.id?.let {
                                    this@RentalBookingCheckoutPaymentFragment.checkoutViewModel.addPaymentMethod(it)
                                }
                            }

                            // Every error clears loading and goes to handleError; card errors also
                            // show their localized message in a snackbar.
                            override fun onError(e: Exception) {
                                bookingViewModel.loading.value = false
                                if (e is CardException) {
                                    SnackbarHelper.makeCloseSnackbar(
                                        requireView(), e.localizedMessage.toString(), Snackbar.LENGTH_SHORT, R.color.secondary_error, R.color.white
                                    ).show()
                                }

                                e.handleError()
                            }
                        })
                }
            }
            with(this@RentalBookingCheckoutPaymentFragment.checkoutViewModel) {
                // On success, the current payment method is set again with the true flag, and the
                // state is reset to NONE so the same success is not handled twice.
                addPaymentState.observe(viewLifecycleOwner) {
                    if (it?.isSuccess == true) {
                        bookingViewModel.paymentMethod.value?.let { method ->
                            bookingViewModel.setPaymentMethod(method, true)
                        }
                        addPaymentState.postValue(ResultState.NONE)
                    }
                }
            }
            with(bookingViewModel) {

                // Both the Stripe payment method id and stripeToken must be non-null, or nothing
                // further happens. A total of exactly 0.0, such as after a full promo discount,
                // skips Stripe and opens the deposit screen. A null total goes to confirmPayment.
                paymentResult.observe(viewLifecycleOwner) {
                    if (it?.rentalPay?.status == Status.SUCCESS) {
                        ifBothNonNull(
                            bookingViewModel.paymentMethod.value?.stripePaymentMethodId(),
                            it.rentalPay.payload?.stripeToken
                        ) { paymentMethodId, stripeToken ->
                            val total = bookingViewModel.priceBreakdown.value?.cost?.fragments?.priceFragment?.amount
                            if (total == 0.0) {
                                openDepositScreen()
                            } else {
                                confirmPayment(paymentMethodId, stripeToken)
                            }
                        }
                        // Resetting to null keeps a redelivered success from paying or navigating
                        // again.
                        paymentResult.postValue(null)
                    }
                }

                // The dialog is shown only when both title and message are non-empty.
                errorEvents.observe(viewLifecycleOwner) { (title, errorMessage) ->
                    if (title.isNotEmpty() && errorMessage.isNotEmpty()) showInfoDialog(title, errorMessage)
                }

                billingPostcodeResult.observe(viewLifecycleOwner) {
                    val data = it?.data
                    // Only successful promo-code results are applied; others are ignored.
                    if (data != null && data.rentalCheckoutUpdatePromoCode.fragments.rentalCheckoutResponseFragment.status == Status.SUCCESS) {
                        applyPromoCodeData(data.rentalCheckoutUpdatePromoCode)
                    }
                }
            }

            // A method picked from the dialog is set without the extra flag used after adding a
            // new card.
            paymentRow.root.setOnClickListener {
                showSelectOrAddPaymentDialog { paymentMethod ->
                    bookingViewModel.setPaymentMethod(paymentMethod)
                }
            }

            with(bookingViewModel) {
                // cardSaved is true only for a non-null method whose type is known. It decides the
                // pay path and whether the name field is required.
                paymentMethod.observe(viewLifecycleOwner) {
                    cardSaved.postValue(it != null && it.type() != CardType.`$UNKNOWN`)
                }
            }

            // The isSubmitting value is passed as "param_excess" only when it is non-null;
            // otherwise the dialog gets no arguments.
            totalText.setOnClickListener {
                RentalBookingPriceBreakdownDialog().apply {
                    this@RentalBookingCheckoutPaymentFragment.checkoutViewModel.isSubmitting.value?.let {
                        arguments = bundleOf("param_excess" to it)
                    }
                }.show(childFragmentManager, RentalBookingPriceBreakdownDialog::class.java.name)
            }

            // The menu is built once per view and shown on each tap of the country field.
            countryInput.root.let { field ->
                createCountryMenu(field).apply {
                    field.setOnClickListener {
                        show()
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Stops loading before navigating, since the view model outlives this screen.
     */
    private fun openDepositScreen() {
        bookingViewModel.loading.postValue(false)
        navigate(PaymentToDepositDirections.toDepositFragment())

    }
}
