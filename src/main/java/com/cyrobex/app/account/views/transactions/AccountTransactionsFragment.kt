/*
 * Shows the account transactions screen and decides which tabs appear based on the customer type
 * held in the shared view model. When the view is created, it resets paging and selection state
 * and starts loading the balance, payouts and payments. It then rebuilds the tabs whenever a new
 * customer type arrives. Tabs are built in setupTabs, which publishes a TabPagerAdapter through
 * viewModel.uiState.
 */
package com.cyrobex.app.account.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AccountTransactionsBinding
import com.syvito.apollo.type.CustomerType
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.extensions.setGoneIfTrue
import com.cyrobex.app.utils.TabPagerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountTransactionsFragment : androidx.fragment.app.Fragment() {

    private val viewModel: AccountTransactionsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val b = AccountTransactionsBinding.inflate(inflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner

        viewModel.apply {
            // The screen is marked busy only while the customer type is unknown; the observer
            // below clears it once a known type arrives.
            if (customerType.value == null || customerType.value == CustomerType.UNKNOWN) isBusy.value = true
            // The view model is shared at activity scope and outlives this fragment, so list,
            // paging and vehicle state from an earlier visit are cleared before reloading.
            payoutItems.value = null
            hasMorePages.value = true
            selectedVehicle.value = null
            loadBalance()
            loadPayouts()
            loadPayments()

            b.apply {
                // With distinctUntilChanged, repeated emissions of the same type do not rebuild
                // the adapter.
                customerType.distinctUntilChanged().observe(viewLifecycleOwner) { type ->
                    // Tabs are only rebuilt while no vehicle is selected and the second tab isn't shown
                    if (selectedVehicle.value == null && viewPager.currentItem != 1) {
                        if (type != CustomerType.UNKNOWN) isBusy.value = false
                        // The tab bar is visible only for BOTH, because the other types produce a
                        // single tab.
                        tabLayout.setGoneIfTrue(type != CustomerType.BOTH)
                        this@AccountTransactionsFragment.setupTabs(type)
                        if (type == CustomerType.BOTH && activity is MainActivity) {
                            setPosition(1)
                        }
                    }
                }
            }
        }

        b.apply {
            setViewModel(this@AccountTransactionsFragment.viewModel)

            toolbar.setNavigationOnClickListener { onBackClicked() }
        }

        return b.root
    }

    override fun onResume() {
        super.onResume()
        // A null type falls back to UNKNOWN, which builds no adapter and leaves uiState unchanged.
        setupTabs(viewModel.customerType.value ?: CustomerType.UNKNOWN)
    }

    private fun setupTabs(customerType: CustomerType) {
        // Each known type maps to an ordered list of tab fragments with titles. For example, OWNER
        // gives one Payouts tab, and BOTH gives Payouts at index 0 and Payments at index 1.
        val pager = when (customerType) {
            CustomerType.BOTH -> listOf(
                    Pair(AccountTransactionsPayoutTabFragment(), getString(R.string.payouts)),
                    Pair(AccountTransactionsPaymentTabFragment(), getString(R.string.payments)))
            CustomerType.RENTER -> listOf(
                    Pair(AccountTransactionsPaymentTabFragment(), getString(R.string.payments)))
            CustomerType.OWNER -> listOf(
                    Pair(AccountTransactionsPayoutTabFragment(), getString(R.string.payouts)))
            else -> null
        }
        pager?.let {
            // Fragments and titles are split into two lists with matching order. The adapter uses
            // childFragmentManager so the tab fragments are children of this fragment.
            viewModel.uiState.value = TabPagerAdapter(childFragmentManager,
                    ArrayList(it.map { it.first }), ArrayList(it.map { it.second }))
        }
    }

    private fun onBackClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
