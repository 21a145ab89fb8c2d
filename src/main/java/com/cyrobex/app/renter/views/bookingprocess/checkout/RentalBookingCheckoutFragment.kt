/*
 * Runs the booking checkout screen. It inflates the binding, connects it to two activity-scoped
 * view models, and turns taps into view-model updates, analytics events and navigation. On each
 * resume, isSubmitting is reset to null and createCheckout runs. Each new non-null checkoutId,
 * together with a vehicle selection, logs add_to_cart once. Tapping the address or driver layout
 * sets isSubmitting to false or true, and each distinct value goes to updateCheckoutExtras along
 * with the current extras. Confirm moves on to payment methods only when isSubmitting is non-null
 * and the terms box is checked.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrobex.app.R
import com.cyrobex.app.extensions.buildAnalyticsBundle
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.logPurchaseEvent
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.extensions.setInvisibleIfTrue
import com.cyrobex.app.extensions.showInfoDialog
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownDialog
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import app.databinding.FragmentRentalBookingCheckoutBinding
import kotlin.math.abs
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class RentalBookingCheckoutFragment : Fragment() {

    // Both view models are scoped to the hosting activity
    private val rentalBookingViewModel: RentalBookingViewModel by lazy {
        // Being lazy, requireActivity is first called on first access, which happens in
        // onCreateView while the fragment is attached.
        getSharedViewModel<RentalBookingViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    private val checkoutViewModel: RentalBookingCheckoutViewModel by lazy {
        getSharedViewModel<RentalBookingCheckoutViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val binding = FragmentRentalBookingCheckoutBinding.inflate(layoutInflater, viewGroup, false)

        binding.toolbar.setNavigationOnClickListener {
            binding.logTrace("tool bar back pressed")
            findNavController().navigateUp()
        }

        with(rentalBookingViewModel) {
            // These two values are reset before observing, so the observers start from them and
            // not from an id or error left over from an earlier visit. The empty pair fails the
            // non-empty check, so no dialog appears.
            checkoutId.value = null
            errorEvents.value = "" to ""
            errorEvents.observe(viewLifecycleOwner) { (title, errorMessage) ->
                if ((title.isNotEmpty() && errorMessage.isNotEmpty())) {
                    showInfoDialog(title, errorMessage)
                }
            }
            // distinctUntilChanged keeps a repeated id from logging add_to_cart twice.
            // ifBothNonNull skips logging while either the id or the vehicle selection is null.
            checkoutId.distinctUntilChanged().observe(viewLifecycleOwner) {
                ifBothNonNull(it, vehicleSelection.value) { checkoutId, vehicleSelectionHolder ->
                    val price = vehicleSelectionHolder.price.currentPrice.fragments.priceFragment
                    logAnalyticsEvent("add_to_cart") {
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, checkoutId)
                        putString(FirebaseAnalytics.Param.CURRENCY, price.currency.code.rawValue())
                        putDouble(FirebaseAnalytics.Param.VALUE, price.amount)
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(buildAnalyticsBundle(vehicleSelectionHolder)))
                    }
                    logPurchaseEvent("ks_RB_book_vehicle", bundleOf(
                        "fb_content_id" to vehicleSelectionHolder.vehicle?.id
                    ))
                }
            }
        }

        binding.setBookingViewModel(rentalBookingViewModel)
        // The summary include is hidden only when the app bar is fully collapsed. For example,
        // with totalScrollRange 300, an offset of -300 hides it and -299 shows it.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.summaryInclude.root.setInvisibleIfTrue(abs(verticalOffset) == appBarLayout.totalScrollRange)
        })
        binding.setCheckoutViewModel(checkoutViewModel)
        // Without a lifecycle owner, LiveData-bound expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.addressLayout.setOnClickListener {
            // The logged "excess" value is read back right after this assignment, so it is
            // "false".
            checkoutViewModel.isSubmitting.value = false
            logFacebookEvent("ks_RB_insurance_standard", bundleOf(
                "excess" to checkoutViewModel.isSubmitting.value.toString(),
                "vehicleId" to rentalBookingViewModel.vehicleSelection.value?.vehicle?.id.toString(),
                "vehicleReg" to rentalBookingViewModel.vehicleSelection.value?.vehicle?.registration.toString()
            ))
        }

        binding.driverLayout.setOnClickListener {
            checkoutViewModel.isSubmitting.value = true
            // "diff" is the excess from amount minus the excess to amount, with a missing side
            // counted as 0.0. For example, 1000.0 and 250.0 give "750.0", and a missing summary
            // gives "0.0".
            logFacebookEvent("ks_RB_insurance_reduced", bundleOf(
                "excess" to checkoutViewModel.isSubmitting.value.toString(),
                "price" to rentalBookingViewModel.vehicleSelection.value?.price?.currentPrice?.fragments?.priceFragment?.amount.toString(),
                "diff" to ((rentalBookingViewModel.checkoutSummary.value?.excess?.from?.fragments?.priceFragment?.amount ?: 0.0) - (rentalBookingViewModel.checkoutSummary.value?.excess?.to?.fragments?.priceFragment?.amount ?: 0.0)).toString(),
                "vehicleId" to rentalBookingViewModel.vehicleSelection.value?.vehicle?.id.toString(),
                "vehicleReg" to rentalBookingViewModel.vehicleSelection.value?.vehicle?.registration.toString()
            ))
        }

        binding.paymentLayout.setOnClickListener {
            // Toggling the box also fires the checked-change listener below.
            binding.termsCheckBox.isChecked = !binding.termsCheckBox.isChecked
        }

        // Any change, checked or unchecked, resets the background, which clears the error
        // background set by confirm.
        binding.termsCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.paymentLayout.setBackgroundResource(R.drawable.search_background_radius8dp)
        }

        binding.confirmButton.setOnClickListener {
            // Null means neither layout has been tapped since the last resume, so the user is
            // scrolled up to the address layout instead.
            if (checkoutViewModel.isSubmitting.value == null) {
                binding.scrollView.scrollY = binding.addressLayout.top
                return@setOnClickListener
            }
            if (!binding.termsCheckBox.isChecked) {
                // This error background stays until the checkbox changes state.
                binding.paymentLayout.setBackgroundResource(R.drawable.edit_text_error_state_background)
                binding.scrollView.scrollY = binding.paymentLayout.bottom
                return@setOnClickListener
            }

            // This logs the same fields as the driver-layout event, with the current choice as
            // "excess".
            logFacebookEvent("ks_RB_cont_to_payment", bundleOf(
                "excess" to checkoutViewModel.isSubmitting.value.toString(),
                "price" to rentalBookingViewModel.vehicleSelection.value?.price?.currentPrice?.fragments?.priceFragment?.amount.toString(),
                "diff" to ((rentalBookingViewModel.checkoutSummary.value?.excess?.from?.fragments?.priceFragment?.amount ?: 0.0) - (rentalBookingViewModel.checkoutSummary.value?.excess?.to?.fragments?.priceFragment?.amount ?: 0.0)).toString(),
                "vehicleId" to rentalBookingViewModel.vehicleSelection.value?.vehicle?.id.toString(),
                "vehicleReg" to rentalBookingViewModel.vehicleSelection.value?.vehicle?.registration.toString()
            ))

            // Navigation only happens after both guards above pass.
            navigate(CheckoutDirections.actionToPaymentMethodsFragment())
        }

        // Each distinct value rebuilds the checkout extras. Null counts as false, and missing
        // extras count as false or 0, so all five arguments are always non-null.
        checkoutViewModel.isSubmitting.distinctUntilChanged().observe(viewLifecycleOwner) {
            rentalBookingViewModel.apply {
                val extras = selectedExtras.value
                updateCheckoutExtras(it ?: false, extras?.satNavAdded ?: false, extras?.additionalDrivers ?: 0, extras?.boosterSeats ?: 0, extras?.toddlerSeats ?: 0)
            }
        }

        binding.noticeText1.setOnClickListener {
            val dialog = RentalBookingPriceBreakdownDialog()
            with(checkoutViewModel) {
                // The argument is added only when a choice exists. Otherwise the dialog is shown
                // with no arguments.
                isSubmitting.value?.let {
                    dialog.arguments = bundleOf("param_excess" to it)
                }
            }
            dialog.show(childFragmentManager, RentalBookingPriceBreakdownDialog::class.java.name)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is logged on each view creation.
        logScreenView("Rental Booking Checkout")
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers null on the main thread after this call, so every return to this
        // screen, for example back from payment methods, clears the earlier choice and confirm
        // asks for one again.
        checkoutViewModel.isSubmitting.postValue(null)
        // Called on every resume, so a checkout is requested again each time the screen comes back
        // to the foreground.
        rentalBookingViewModel.createCheckout()
    }
}
