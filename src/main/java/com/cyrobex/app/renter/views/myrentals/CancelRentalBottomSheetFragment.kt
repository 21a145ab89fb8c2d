/*
 * Runs a two-step rental cancellation in a bottom sheet. On view creation it asks for a cancel
 * preview for the booking_id argument and writes the answer into bookingData. bookingData's
 * observer turns that answer into message, confirmVisible, cancelCheckout and the refund-policy
 * text, all of which the layout reads through the fragment bound into it. confirmCancel sends the
 * actual cancellation for the preview's checkout id into cancelResult. cancelResult's observer
 * passes both results to the parent MyRentalsViewVehicleFragment and closes the sheet.
 */
package com.cyrobex.app.renter.views.myrentals

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.CancelBookingBottomSheetBinding
import app.rental.RentalCancelCheckout
import com.syvito.apollo.RentalCancelPreviewMutation
import com.syvito.apollo.RentalCancelNowMutation
import com.syvito.apollo.cancelRentalNow
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.rentalCancel
import com.syvito.apollo.type.RentalCancelRefundPolicy
import com.syvito.apollo.type.Status
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment
import com.cyrobex.app.utils.logDebug
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class CancelRentalBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val preferencesRepo: PreferencesRepo by inject()

    /**
     * A null value means the preview failed, and the observer then shows the unable-to-cancel
     * state.
     */
    private val bookingData = MutableLiveData<RentalCancelPreviewMutation.RentalCancelCheckout>()
    private val cancelResult = MutableLiveData<RentalCancelNowMutation.RentalCancel>()

    /**
     * Holds null after a failed preview.
     */
    val cancelCheckout = MutableLiveData<RentalCancelCheckout?>()

    /**
     * childFragmentManager is handed to Koin as a creation parameter. The instance itself is
     * shared with other fragments of the activity.
     */
    private val myRentalsViewModel: MyRentalsViewModel by sharedViewModel(parameters = { parametersOf(childFragmentManager) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // loading stays false while the preview is pending. The bookingData observer sets it true
        // on any answer, null included, and confirmCancel sets it back to false.
        loading.value = false

        val s5 = CancelBookingBottomSheetBinding.inflate(inflater, container, false).apply {
            setFragment(this@CancelRentalBottomSheetFragment)
            lifecycleOwner = viewLifecycleOwner
            setViewLifecycleOwner(viewLifecycleOwner)
            toolbar.setNavigationOnClickListener { dismiss() }
        }

        // The fee shown comes from the shared view model, not from the preview response.
        myRentalsViewModel.bookingFeePlusVAT.observe(viewLifecycleOwner) { price ->
            s5.setCancellationFee(price)
        }

        cancelResult.observe(viewLifecycleOwner, cancelResultObserver)


        // Data retrieve and process data
        bookingData.observe(viewLifecycleOwner) { data ->
            s5.logDebug("Cancel Booking $data")
            loading.value = true
            if (data != null) {

                data.payload().fragments().rentalCancelCheckout().let { checkout ->
                    message.value = getString(R.string.are_you_sure_cancel_rental_booking)
                    confirmVisible.value = true
                    // postValue delivers later on the main thread, while message and
                    // confirmVisible are set at once with setValue.
                    cancelCheckout.postValue(checkout)
                    s5.reasonText.text = (
                        when (checkout.rentalCancelRefundPolicy()) {
                            RentalCancelRefundPolicy.FULL_REFUND -> {
                                R.string.rental_cancel_booking_policy_full_refund
                            }
                            RentalCancelRefundPolicy.PARTIAL_REFUND -> {
                                R.string.rental_cancel_booking_policy_partial_refund
                            }
                            RentalCancelRefundPolicy.NO_REFUND -> {
                                R.string.rental_cancel_booking_policy_no_refund
                            }
                            else -> {
                                // Zero stands for an unknown policy: takeIf drops it and orEmpty
                                // leaves the text blank. For example, NO_REFUND shows the
                                // no-refund string, and any other policy shows blank text.
                                0
                            }
                        }
                    ).takeIf { it != 0 }?.let { getString(it) }.orEmpty()
                }
            } else {
                cancelCheckout.postValue(null)
                confirmVisible.value = false
                message.value = "Unable to cancel"
                s5.reasonText.text = getString(R.string.rental_cancel_unable)
            }
        }

        // A missing argument does not stop the request; it is sent with an empty id.
        val rentalId = arguments?.getString("booking_id").orEmpty()
        // The request runs on each onCreateView, so a recreated view fetches the preview again.
        bookingData.rentalCancel(rentalId, preferencesRepo, requireContext())

        return s5.root
    }

    override fun onDestroy() {
        // Detaches the result observer when the fragment itself is destroyed.
        cancelResult.removeObserver(cancelResultObserver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window fills the screen and gets a transparent background, so only the layout's
            // own content shows.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    fun confirmCancel() {
        loading.value = false
        // If the preview has no checkout id, nothing is sent, no result arrives and the sheet
        // stays open.
        bookingData.value?.payload()?.fragments()?.rentalCancelCheckout()?.id()?.let { id ->
            cancelResult.cancelRentalNow(id, preferencesRepo, requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Cancel Rental Alert")
    }

    /**
     * These defaults are posted when the fragment is built, and the preview observer overwrites
     * message and confirmVisible later.
     */
    val message = MutableLiveData<String>().apply { postValue("Checking if we can cancel your booking") }
    val confirmVisible = MutableLiveData<Boolean>().apply { postValue(true) }
    val loading = MutableLiveData<Boolean>().apply { postValue(false) }

    private val cancelResultObserver = Observer<RentalCancelNowMutation.RentalCancel?> {
        // The sheet must be shown as a child of MyRentalsViewVehicleFragment; with any other
        // parent this cast throws.
        val fragment = parentFragment as MyRentalsViewVehicleFragment
        // A null result is replaced by a failed RentalCancel carrying the unable-to-cancel text
        // and Status.FAIL, so the parent always gets a result.
        fragment.showCancelBookingSheet(bookingData.value, cancelResult.value ?: RentalCancelNowMutation.RentalCancel("", getString(R.string.unable_to_cancel_rental), Status.FAIL))
        dismiss()
    }

}
