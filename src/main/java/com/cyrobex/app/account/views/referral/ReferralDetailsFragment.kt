/*
 * Shows referral details in a two-tab pager, renter tab first and owner tab second, and keeps the
 * shared view model's loading flag matched to the visible tab. On creation, loading is seeded from
 * the asOwner navigation argument. Each tabItems emission snaps the pager to the tab that asOwner
 * picks, and every later page selection writes loading back.
 */
package com.cyrobex.app.account.views.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentsReferralShowDetailsBinding
import com.cyrobex.app.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReferralDetailsFragment : Fragment() {

    /**
     * sharedViewModel returns the instance scoped to the host activity, so loading and tabItems
     * are the same objects other fragments on that activity see.
     */
    private val viewModel: AccountReferralsViewModel by sharedViewModel()
    private val args by navArgs<ReferralDetailsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentsReferralShowDetailsBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setTabs(listOf(getString(R.string.referral_title_renter), getString(R.string.referral_title_owner)))
        }

        // Set before any observer or page callback is attached, so the first value reflects the
        // argument rather than the pager's default page 0.
        viewModel.loading.value = args.asOwner
        viewModel.tabItems.observe(viewLifecycleOwner) {
            binding.syncTabSelection()
        }
        binding.viewPager.apply {
            registerOnPageChangeCallback(PageChangeCallback(viewModel))
        }
        binding.setViewModel(this@ReferralDetailsFragment.viewModel)
        binding.toolbar.setNavigationOnClickListener(::navigateBack)
        return binding.root
    }

    // Owner tab is at position 1, renter tab at position 0
    private fun FragmentsReferralShowDetailsBinding.syncTabSelection() {
        // Passing false skips the scroll animation; if the page actually changes, ViewPager2 still
        // calls onPageSelected, which posts the same loading value again.
        viewPager.setCurrentItem(if (args.asOwner) 1 else 0, false)
    }

    private fun navigateBack(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private class PageChangeCallback(private val model: AccountReferralsViewModel): ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position 1 is the owner tab, so loading becomes true only while the owner page is
            // selected.
            model.loading.postValue(position == 1)
        }
    }
}
