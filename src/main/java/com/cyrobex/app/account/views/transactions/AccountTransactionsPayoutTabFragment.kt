/*
 * Shows the payout list tab, bound to the activity-shared transactions view model. Tapping a
 * payout with a non-zero amount stores it in selectedPayout and opens the detail sheet, which
 * reads that value. The toolbar is shown only while the app bar is fully collapsed. The vehicle
 * filter sheet opens as a child of this fragment and reports back through onVehicleSelected. That
 * call resets paging and reloads the payouts.
 */
package com.cyrobex.app.account.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AccountTransactionsPayoutTabBinding
import com.syvito.apollo.AccountModels
import com.google.android.material.appbar.AppBarLayout
import com.cyrobex.app.extensions.setGoneIfTrue
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.navigate
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountTransactionsPayoutTabFragment : Fragment(), VehicleFilterBottomSheetFragment.VehicleFilterInterface {
    private val viewModel: AccountTransactionsViewModel by sharedViewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AccountTransactionsPayoutTabBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setListener(object: RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg item: Any?) {
                // The first vararg element is cast straight to TransactionPayoutItem; any other
                // type throws here.
                val payoutClicked = item[0] as TransactionPayoutItem
                // Payouts without an amount have no details to show
                if (payoutClicked.cost.amount != 0.0) {
                    viewModel.selectedPayout.postValue(payoutClicked)

                    val bottomSheetFragment = AccountTransactionsPayoutDetailBottomSheetFragment()
                    // The child fragment manager makes this fragment the sheet's parent while it
                    // is shown.
                    bottomSheetFragment.show(childFragmentManager,
                        AccountTransactionsPayoutDetailBottomSheetFragment::class.simpleName)
                }
            }
        })
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(binding, appBarLayout, verticalOffset)
        }
        binding.summaryCard.setOnClick {
            onManagePaymentClicked(it)
        }
        binding.balanceCard.setOnClick {
            onPayoutSettingsClicked(it)
        }
        binding.bankCard.setOnClick {
            showVehicleFilter(it)
        }

        return binding.root
    }

    private fun onAppBarOffsetChanged(binding: AccountTransactionsPayoutTabBinding, appBarLayout: AppBarLayout, offset: Int) {
        // The toolbar stays gone unless the offset's magnitude equals the total scroll range. For
        // example, with a range of 300, an offset of -300 shows it and -120 hides it.
        binding.toolbar.setGoneIfTrue((abs(offset) != appBarLayout.getTotalScrollRange()))
    }

    private fun onManagePaymentClicked(view: View) {
        this.navigate(AccountTransactionsFragmentDirections.toManagePayment())
    }

    private fun onPayoutSettingsClicked(view: View) {
        this.navigate(AccountTransactionsFragmentDirections.toManagePayment())
    }

    private fun showVehicleFilter(view: View) {
        val bottomSheetFragment = VehicleFilterBottomSheetFragment()
        // Showing the sheet through childFragmentManager makes this fragment its parentFragment,
        // which is how the sheet reaches onVehicleSelected.
        bottomSheetFragment.show(this.childFragmentManager, VehicleFilterBottomSheetFragment::class.simpleName)
    }

    /**
     * A null vehicle means no vehicle filter.
     */
    override fun onVehicleSelected(vehicle: AccountModels.Vehicle2?) {
        viewModel.selectedVehicle.value = vehicle
        // Clearing the page token and setting hasMorePages before loadPayouts makes the load start
        // again from the first page.
        viewModel.nextPageToken.value = null
        viewModel.hasMorePages.value = true
        viewModel.loadPayouts()
    }
}
