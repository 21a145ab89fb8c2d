/*
 * Shows the booking's price breakdown in a bottom sheet, data-bound to both the shared booking
 * view model and a view model owned by this dialog. When a vehicle id, start date and end date are
 * all present, the breakdown comes from one of two places. If the parent is a checkout fragment,
 * the one the booking view model already holds is copied. Otherwise the dialog's own view model is
 * asked to load it. Fragment arguments decide whether the deposit and total are shown, and the
 * sheet opens half-expanded.
 */
package com.cyrobex.app.renter.views.bookingprocess.pricebreakdown

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.R
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutFragment
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutPaymentFragment
import com.cyrobex.app.utils.ifAllNonNull
import app.databinding.DialogRentalBookingPriceBreakdownBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * With the generated no-argument constructor, listener is null and the action button only
 * dismisses.
 */
class RentalBookingPriceBreakdownDialog @JvmOverloads constructor(private val listener: Listener? = null) : BottomSheetDialogFragment() {

    companion object

    interface Listener {
        fun onDismissRequested()
    }

    private val bookingViewModel by sharedViewModel<RentalBookingViewModel>()
    /**
     * Scoped to this dialog, unlike bookingViewModel, so its breakdown and loading state are
     * dropped with the dialog.
     */
    private val priceBreakdownViewModel by viewModel<RentalBookingPriceBreakdownViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogRentalBookingPriceBreakdownBinding.inflate(inflater, container, false).apply {
            // A missing arguments bundle or key gives false, hiding the deposit.
            showDeposit = arguments?.getBoolean("vehicle_details") ?: false
            viewModel = bookingViewModel
            val main = bookingViewModel.vehicleSelection.value?.vehicle?.id
            // The block runs only when all three values are non-null; if any is missing, nothing
            // is copied or loaded.
            ifAllNonNull(
                main,
                bookingViewModel.startDate.value,
                bookingViewModel.endDate.value,
            ) { vehicleId, startDate, endDate ->
                if (parentFragment is RentalBookingCheckoutFragment ||
                    parentFragment is RentalBookingCheckoutPaymentFragment
                ) {
                    this@RentalBookingPriceBreakdownDialog.priceBreakdownViewModel.apply {
                        // The copy is synchronous, so loading is true only for the span of this
                        // assignment.
                        loading.value = true
                        priceBreakdown.value =
                            bookingViewModel.priceBreakdown.value?.priceBreakdown?.fragments?.priceBreakdownFragment
                        loading.value = false
                    }
                } else {
                    // The vehicle id and dates from the shared selection are passed to the
                    // dialog's own view model to fetch the breakdown.
                    this@RentalBookingPriceBreakdownDialog.priceBreakdownViewModel.loadPriceBreakdown(vehicleId, startDate, endDate)
                }
            }
            priceBreakdownViewModel = this@RentalBookingPriceBreakdownDialog.priceBreakdownViewModel
            lifecycleOwner = viewLifecycleOwner
            startIcon.setOnClickListener {
                dismiss()
            }
            actionButton.setOnClickListener {
                dismiss()
                listener?.onDismissRequested()
            }
            termsSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openCustomTab(getString(R.string.deposit_learn_more_link))
                }
            }
            // Stays nullable: null only when there is no arguments bundle, and false when the key
            // is absent.
            showTotal = arguments?.getBoolean("param_excess")
            // Runs each time the dialog is shown, after the bottom sheet container exists.
            dialog?.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                // design_bottom_sheet is the Material container holding the sheet's content, and
                // its behavior controls the expansion state.
                val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetInternal?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
        }.root
    }
}
