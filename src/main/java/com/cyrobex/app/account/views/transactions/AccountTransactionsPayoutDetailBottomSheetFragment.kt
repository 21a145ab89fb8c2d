/*
 * Shows the details of one payout in a bottom sheet, using the payout the shared view model holds
 * in selectedPayout. The value is read once, when the view is created. When that payout is a
 * rental transaction, the sheet builds adjustment rows from the linked rental's owner statement
 * breakdown and adds the view model's payout rows after them. Both go to the binding. Tapping the
 * fee view opens the rental-ended screen through a deep link, except when the sheet is hosted by
 * MainActivity.
 */
package com.cyrobex.app.account.views.transactions

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.PayoutDetailsBottomSheetBinding
import com.syvito.apollo.GetTransactionsQuery.AsRentalTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.bindings.setLinkStyle
import com.cyrobex.app.extensions.capitalizeFirst
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDateTime

class AccountTransactionsPayoutDetailBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * sharedViewModel scopes this to the activity, so it is the same instance the payout tab
     * writes selectedPayout into.
     */
    private val viewModel : AccountTransactionsViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = PayoutDetailsBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The value is read once and not observed, so later changes to selectedPayout do not
        // rebind an open sheet.
        binding.setTransactionsViewModel(viewModel.selectedPayout.value)


        // For any payout that is not a rental transaction, the cast gives null. The transaction
        // items and payout model are then left unbound, and the fee view gets no click listener.
        val summaryItem = viewModel.selectedPayout.value?.item as? AsRentalTransaction
        summaryItem?.let { it1 ->
            val linkedRental = it1.fragments().rentalTransactionFragment().linkedRental()

            // Build rental adjustment items from the owner statement breakdown
            val rentalAdjustmentItems = linkedRental?.ownerStatementBreakdown()?.fragments()?.ownerStatementBreakdownFragment()?.items?.map {
                // Underscores in the description become spaces. Every adjustment row gets an empty
                // subtitle, neutral price style and the current time as its created value.
                LinkedRentalTransactionItem(
                    title = it.description.capitalizeFirst.replace("_", " "),
                    subtitle = "",
                    cost = it.cost.fragments.priceFragment,
                    typeInfo = PayoutType.ADJUSTMENT,
                    priceStyleType = PriceStyleType.NEUTRAL,
                    created = LocalDateTime.now()
                )
            }

            // Append the payout items
            val transactions = rentalAdjustmentItems?.let { adjustments ->
                val payoutItems:List<LinkedRentalTransactionItem>? = viewModel.toRentalPayoutItems(it1.linkedPayoutTransactions())
                // Adjustments come first and payouts follow. If the breakdown or its items are
                // null, transactions is null even when payout rows exist.
                val transactionItems = adjustments  + (payoutItems ?: listOf())
                transactionItems
            }


            binding.setTransactionItems(transactions)
            binding.setPayoutViewModel(it1.fragments().rentalTransactionFragment())
            // Link styling is on only outside MainActivity, which matches the guard in
            // navigateToRentalEnded.
            binding.feeView.setLinkStyle(activity !is MainActivity)

            binding.feeView.setOnClickListener {
                navigateToRentalEnded(it1, it)
            }
        }

        return binding.root
    }


    private fun navigateToRentalEnded(rentalTransactionItem: AsRentalTransaction, view: View) {

        // Only navigate when not hosted by MainActivity.
        if (activity is MainActivity) {
            return
        }

        // The deep link carries the rental's id as the rentalId query parameter.
        val navController = findNavController()
        navController.navigate(
            Uri.parse("android-app://com.cyrobex.app/myBookings/MyViewRentalEnded?rentalId=${rentalTransactionItem.fragments().rentalTransactionFragment().rentalId()}")
        )
    }


}
