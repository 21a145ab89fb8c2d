/*
 * Shows the payment currently held in the shared view model's selectedPayment as a bottom sheet.
 * Outside MainActivity, the booking reference label is styled as a link, and tapping it navigates
 * to the rental details for that payment.
 */
package com.cyrobex.app.account.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.databinding.PaymentDetailsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.bindings.setLinkStyle
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountTransactionsPaymentDetailBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: AccountTransactionsViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = PaymentDetailsBottomSheetBinding.inflate(inflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner

        b.apply {
            // The payment value is read once here and bound directly, not the LiveData itself.
            setViewModel(viewModel.selectedPayment.value)
            // The link style follows the same MainActivity check as the early return in
            // onBookingRefClicked, so the label only looks tappable where a tap can navigate.
            labelFour.setLinkStyle(value = activity !is MainActivity)
            labelFour.setOnClickListener { onBookingRefClicked() }
        }

        return b.root
    }

    private fun onBookingRefClicked() {
        if (activity is MainActivity) return

        // Navigation goes through the parent fragment's controller. Nothing happens if there is no
        // parent or the selected payment has no subtitle, which is used as the rental reference.
        parentFragment?.findNavController()?.let {
            val ref = viewModel.selectedPayment.value?.subtitle ?: return@let
            val direction = AccountTransactionsFragmentDirections.toRentalDetails(ref)
            it.navigate(direction)
        }
    }
}
