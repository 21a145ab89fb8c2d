/*
 * Runs the deposit step of rental checkout: the user picks a payment method, the shared view model
 * submits it, and the observed depositResult either ends the step or starts a Stripe confirmation
 * with the returned client secret. The Stripe outcome comes back through onActivityResult, which
 * shows an error snackbar or logs the deposit event and navigates to confirmation. The shared
 * loading flag is cleared on FAIL, on success without a token, and after the Stripe result
 * arrives.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout

import com.google.android.material.snackbar.Snackbar
import com.cyrobex.app.utils.AppLogger

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.databinding.FragmentRentalBookingCheckoutDepositBinding
import app.ui.SnackbarHelper
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.syvito.apollo.type.Status
import com.google.android.material.appbar.AppBarLayout
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.setInvisibleIfTrue
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.shared.payment.PaymentFragment
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import org.threeten.bp.format.DateTimeFormatter

class RentalBookingCheckoutDepositFragment : PaymentFragment() {
  // Resolved against the activity's ViewModelStore
  private val viewModel: RentalBookingViewModel by lazy {
    getSharedViewModel<RentalBookingViewModel>()
  }

  /**
   * Missing values still reach the event, because calling toString on a null gives the text
   * "null", so a null vehicle id is logged as "null".
   */
  private fun trackDepositAndNavigate(checkoutId: String?) {
    val sel = viewModel.vehicleSelection.value
    logFacebookEvent("ks_RB_deposit", bundleOf(
      "vehicleId" to sel?.vehicle?.id.toString(),
      "vehicleReg" to sel?.vehicle?.registration.toString(),
          "deposit" to viewModel.vehicleDetailsCache.value?.amount.toString(),
      "currency" to viewModel.vehicleDetailsCache.value?.currency?.code?.name.toString(),
          "checkoutId" to viewModel.checkoutId.value.toString()
    ))

    // The checkout id is passed through unchanged, so navigation still happens when it is null.
    navigate(CheckoutDepositDirections.actionToConfirmation(checkoutId))
  }

  private fun onAppBarOffsetChanged(binding: FragmentRentalBookingCheckoutDepositBinding, appBarLayout: AppBarLayout, verticalOffset: Int) {
    // The stepper hides only when the bar is fully collapsed: with totalScrollRange 200, an offset
    // of -200 passes true, and -199 passes false.
    binding.stepperInclude.root.setInvisibleIfTrue(Math.abs(verticalOffset) == appBarLayout.totalScrollRange)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    getStripe().let {
      AppLogger.logTrace(this, "Stripe on activity result called")
      it.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
        override fun onSuccess(result: PaymentIntentResult) {
          // postValue queues the update, so the flag clears on either callback whatever thread
          // delivers it.
          viewModel.loading.postValue(false)
          // A non-null result is shown as an error snackbar; a null result counts as a completed
          // deposit.
          val errorMessage = getConfirmErrorStringRes(result.outcome)

          errorMessage?.let {
            SnackbarHelper.makeSnackbar(requireView(), it, Snackbar.LENGTH_SHORT, colour = R.color.secondary_error, textColour = R.color.white).show()
          } ?: run {
            trackDepositAndNavigate(viewModel.checkoutId.value)
          }
        }

        override fun onError(e: Exception) {
          viewModel.loading.postValue(false)
          SnackbarHelper.makeSnackbar(requireView(), R.string.stripe_failed_pay_deposit, Snackbar.LENGTH_SHORT, colour = R.color.secondary_error, textColour = R.color.white).show()
        }
      })
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = FragmentRentalBookingCheckoutDepositBinding.inflate(inflater, container, false)
    // An enabled callback with an empty body consumes every back press while this view is alive,
    // so back cannot leave the deposit step.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {} })
    binding.lifecycleOwner = viewLifecycleOwner
    val vm = viewModel

    binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
      onAppBarOffsetChanged(binding, appBarLayout, verticalOffset)
    })

    // The method chosen here goes to submitDepositPayment, and its response arrives through the
    // depositResult observer below.
    binding.headerText.setOnClickListener {
      showSelectOrAddPaymentDialog { method ->
        vm.submitDepositPayment(method)
      }
    }

    // The title is read once at view creation, so it is not updated if the deposit date changes
    // later; the pattern gives text such as "Mar 4".
    vm.priceBreakdown.value?.depositToBeTaken?.let {
      binding.setTitle(DateTimeFormatter.ofPattern("MMM d").format(it))
    }

    // A null or unrecognised status falls to the empty branch and leaves loading unchanged.
    vm.depositResult.observe(viewLifecycleOwner, { resp ->
      when (resp?.data?.rentalCheckoutUpdateDepositPaymentMethod?.status) {
        Status.FAIL -> vm.loading.postValue(false)
        Status.SUCCESS -> {
          // With a token, loading stays on until onActivityResult handles the Stripe result; a
          // missing payment method id is sent as an empty string.
          resp.data?.rentalCheckoutUpdateDepositPaymentMethod?.payload?.depositStripeToken?.let { clientSecret ->
            confirmPayment(resp.data?.rentalCheckoutUpdateDepositPaymentMethod?.payload?.depositPaymentMethod?.stripePaymentMethodId
                ?: "", clientSecret)
          } ?: run {
            vm.loading.postValue(false)
            trackDepositAndNavigate(vm.checkoutId.value)
          }
        }
        else -> {}
      }
    })

    binding.setViewModel(vm)
    return binding.root
  }
}
