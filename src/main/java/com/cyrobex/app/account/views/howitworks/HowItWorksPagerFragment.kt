/*
 * Shows one role's walkthrough, renter or owner, chosen by the IS_OWNER argument, in a nested
 * ViewPager of WalkthroughPageFragment pages. onCreateView reads the argument into isOwner before
 * anything else uses it. The adapter choice, the last-page check, the screen-view log and the Next
 * navigation all depend on that value. Tapping the image advances one page. On the last page the
 * image is swapped for the Next button, which leaves How It Works for the flow that matches the
 * role.
 */
package com.cyrobex.app.account.views.howitworks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.HowItWorksTabBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate

/**
 * A simple [Fragment] subclass.
 * { isOwner: Boolean } determines how to navigate out of How It Works
 */
class HowItWorksPagerFragment : Fragment() {
    /**
     * Stays false until onCreateView runs, so code that reads it must run after that point.
     */
    private var isOwner = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing bundle and a missing key both give false, which selects the renter
        // walkthrough.
        isOwner = arguments?.getBoolean("IS_OWNER", false) ?: false
        val binding = HowItWorksTabBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            pageSelected = isOwner

            nextButton.setOnClickListener(::navigateNext)
            imageView.setOnClickListener { goToNextPage(this, it) }
        }

        // Uses the child fragment manager because the walkthrough pages live inside this fragment.
        binding.pager.run { adapter =
            if (isOwner) OwnerWalkthroughAdapter(childFragmentManager, requireContext())
            else RenterWalkthroughAdapter(childFragmentManager, requireContext())

            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Index of the last page: 3 for the four owner pages, 2 for the three renter
                    // pages. These numbers must change if an adapter's list changes length.
                    val final = if (isOwner) 3 else 2
                    // On the last page the advance image is hidden and Next is shown. Any earlier
                    // page, including one reached by swiping back, restores the image and hides
                    // Next.
                    if(position == final) {
                        binding.imageView.visibility = View.GONE
                        binding.nextButton.visibility = View.VISIBLE
                    } else {
                        binding.imageView.visibility = View.VISIBLE
                        binding.nextButton.visibility = View.GONE
                    }
                }
            })
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so isOwner already holds the argument value here.
        logScreenView(if (isOwner) "Owner How It Works" else "Renter How It Works")
    }

    // navigate when next button is clicked
    // if isOwner, navigate to the add car screen
    // else (isRenter), navigate to the rental booking location screen
    private fun navigateNext(view: View?) {
        when { isOwner -> navigate(
            HowItWorksDirections.actionAccountHomeHowItWorksToAddCar()
        ) else -> navigate(
            HowItWorksDirections.actionAccountHomeHowItWorksToRentalBookingLocation()
        )
        }
    }

    private fun goToNextPage(binding: HowItWorksTabBinding, view: View?) {
        // The image that calls this is hidden on the last page, so the increment is only triggered
        // from earlier pages.
        binding.pager.run { currentItem += 1 }
    }

    /**
     * Builds its three pages up front and returns the same instance from getItem for each
     * position. Each page carries the title and desc keys that WalkthroughPageFragment reads.
     */
    inner class RenterWalkthroughAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var walkthroughs = arrayListOf(
            WalkthroughPageFragment().apply {
                arguments = bundleOf(
                    "title" to context.getString(R.string.search_and_book),
                    "desc" to context.getString(R.string.search_and_book_desc)
                )
            },
            WalkthroughPageFragment().apply {
                arguments = bundleOf(
                    "title" to context.getString(R.string.pickup_vehicle),
                    "desc" to context.getString(R.string.pickup_vehicle_desc)
                )
            },
            WalkthroughPageFragment().apply {
                arguments = bundleOf(
                    "title" to context.getString(R.string.unlock_with_phone),
                    "desc" to context.getString(R.string.unlock_with_phone_desc)
                )
            }
        )

        override fun getItem(position: Int): WalkthroughPageFragment {
            return walkthroughs[position]
        }

        override fun getCount() = walkthroughs.size
    }

    /**
     * Uses the same scheme with four pages. It is built with the one-argument constructor, so it
     * runs with the adapter's default behavior rather than resuming only the current page.
     */
    inner class OwnerWalkthroughAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {
        private var walkthroughs = arrayListOf(
            WalkthroughPageFragment().apply {
                arguments = bundleOf(
                    "title" to context.getString(R.string.create_your_account),
                    "desc" to context.getString(R.string.create_your_account_desc)
                )
            },
            WalkthroughPageFragment().apply {
                arguments = bundleOf(
                    "title" to context.getString(R.string.book_installation),
                    "desc" to context.getString(R.string.book_installation_desc)
                )
            },
            WalkthroughPageFragment().apply {
                arguments = bundleOf(
                    "title" to context.getString(R.string.set_your_dates),
                    "desc" to context.getString(R.string.set_your_dates_desc)
                )
            },
            WalkthroughPageFragment().apply {
                arguments = bundleOf(
                    "title" to context.getString(R.string.start_earning),
                    "desc" to context.getString(R.string.start_earning_desc)
                )
            }
        )

        override fun getItem(position: Int): WalkthroughPageFragment {
            return walkthroughs[position]
        }

        override fun getCount() = walkthroughs.size
    }

    companion object FACTORY {
        /**
         * Omitting the argument gives a renter page. The key must match the one read in
         * onCreateView.
         */
        fun newInstance(isOwner: Boolean = false) =
            HowItWorksPagerFragment().apply {
                arguments = bundleOf(
                    "IS_OWNER" to isOwner
                )
            }
    }
}
