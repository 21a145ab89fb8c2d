package com.cyrobex.app.account.views.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AccountReferralsBaseBinding
import com.cyrobex.app.R
import com.cyrobex.app.utils.TabPagerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The referrals screen: the renter's and the owner's referral tabs (AccountReferralsTabFragment,
 * which navigate with this screen's ReferralFragmentDirections), in fragment_account_referrals'
 * pager. Written from its callers: the layout's binding takes the view model, whose messages hold
 * the tabs' adapter, and the tab selected; the graph's actions to it carry asOwner.
 */
class ReferralFragment : Fragment() {

    /** The activity's, shared with the tabs, which read the referrals that it loads. */
    private val viewModel: AccountReferralsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AccountReferralsBaseBinding>(inflater, R.layout.fragment_account_referrals, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Renter first, owner second, as on the home's and the details' tabs.
        viewModel.messages.value = TabPagerAdapter(
            childFragmentManager,
            arrayListOf(AccountReferralsTabFragment.newInstance(false), AccountReferralsTabFragment.newInstance(true)),
            arrayListOf(getString(R.string.referral_title_renter), getString(R.string.referral_title_owner))
        )
        binding.setSelectedPosition(if (arguments?.getBoolean("asOwner") == true) 1 else 0)
        binding.setModel(viewModel)
        viewModel.loadReferrals()
        return binding.root
    }
}
