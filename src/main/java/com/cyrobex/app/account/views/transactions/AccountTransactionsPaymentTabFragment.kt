/*
 * Shows the payments tab, bound to the shared view model. Tapping a payment with a nonzero amount
 * stores it in selectedPayment and opens the detail bottom sheet, which reads it back from there.
 * Tapping the content layout navigates to payment management.
 */
package com.cyrobex.app.account.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AccountTransactionsPaymentTabBinding
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountTransactionsPaymentTabFragment : androidx.fragment.app.Fragment() {

    private val viewModel: AccountTransactionsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val b = AccountTransactionsPaymentTabBinding.inflate(inflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner

        b.apply {
            setViewModel(this@AccountTransactionsPaymentTabFragment.viewModel)
            setPaymentHandler(object : RecyclerViewBindings.ItemClickListener {
                override fun onItemClick(view: View, vararg data: Any?) {
                    // The cast assumes the click listener passes the tapped TransactionPaymentItem
                    // as its first argument.
                    val m = data[0] as TransactionPaymentItem
                    // Zero-amount payments open no sheet. For example, an amount of 0.0 returns
                    // here.
                    if (m.cost.amount == 0.0) return

                    // The sheet reads this value in its own onCreateView, so it is set before the
                    // sheet is shown.
                    this@AccountTransactionsPaymentTabFragment.viewModel.selectedPayment.postValue(m)

                    val bottomSheetFragment = AccountTransactionsPaymentDetailBottomSheetFragment()
                    // Showing the sheet through childFragmentManager makes this tab its
                    // parentFragment, whose nav controller the sheet uses for booking-reference
                    // navigation.
                    bottomSheetFragment.show(childFragmentManager,
                            AccountTransactionsPaymentDetailBottomSheetFragment::class.simpleName)
                }
            })

            contentLayout.setOnClick(View.OnClickListener { onManagePaymentClicked() })
        }

        return b.root
    }

    private fun onManagePaymentClicked() {
        val direction = AccountTransactionsFragmentDirections.toManagePayment()
        navigate(direction)
    }
}
