/*
 * Builds the How It Works screen. It inflates the binding with the view model as presenter, wires
 * the toolbar back arrow, and stores a TabPagerAdapter of HowItWorksPagerFragment pages in the
 * view model's pagerData. setupPages picks the pages from the view model's ownerFlag and
 * accountType values. It runs from onCreateView and again on every onResume, so each return to the
 * screen replaces the adapter with one built from the values current at that moment.
 */
package com.cyrobex.app.account.views.howitworks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.HowItWorksBinding
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.utils.TabPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class HowItWorksFragment : Fragment() {
    private val viewModel by viewModel<HowItWorksViewModel>()
    private lateinit var binding: HowItWorksBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HowItWorksBinding.inflate(inflater, container, false)
        // Ties binding updates to the view's lifecycle, not the fragment's, because the fragment
        // can outlive its view.
        binding.lifecycleOwner = this@HowItWorksFragment.viewLifecycleOwner
        binding.setPresenter(this@HowItWorksFragment.viewModel)

        // toolbar
        binding.toolbar.setNavigationOnClickListener(::goBack)

        setupPages()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupPages()
    }

    /**
     * Hands the toolbar click to the activity's back dispatcher, so it goes through the same back
     * handling as the system back key.
     */
    private fun goBack(view: View?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setupPages() {
        viewModel.run {
            // When ownerFlag is true, one page is shown and the tab row is hidden. False or null
            // falls to the else branch, which shows both roles.
            when (ownerFlag.value) {
                true -> {
                    when (accountType.value) {
                        AccountType.ISOWNER -> {
                            pagerData.value = TabPagerAdapter(
                                childFragmentManager,
                                arrayListOf(
                                    HowItWorksPagerFragment.newInstance(true)
                                ),
                                arrayListOf(getString(R.string.owner))
                            )
                            binding.tabLayout.visibility = View.GONE // hide tab indicator
                        }
                        else -> {
                            pagerData.value = TabPagerAdapter(
                                childFragmentManager,
                                arrayListOf(
                                    HowItWorksPagerFragment.newInstance()
                                ),
                                arrayListOf(getString(R.string.renter))
                            )
                            binding.tabLayout.visibility = View.GONE // hide tab indicator
                        }
                    }
                }
                else -> {
                    // Renter is at index 0 and owner at index 1, in the same order as the title
                    // list.
                    pagerData.value = TabPagerAdapter(
                        childFragmentManager,
                        arrayListOf(
                            HowItWorksPagerFragment.newInstance(),
                            HowItWorksPagerFragment.newInstance(true)
                        ),
                        arrayListOf(getString(R.string.renter), getString(R.string.owner))
                    )
                }
            }
        }
    }
}
