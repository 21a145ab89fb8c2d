/*
 * Shows a full-screen bottom sheet that pages through four fixed learn-more entries. onCreateView
 * builds the entries from resources and hands them to the layout's data binding. It wires one
 * button to advance the pager and the other to dismiss the sheet. A page-change callback swaps
 * which of the two buttons is visible, so the close button only appears on the final page.
 */
package com.cyrobex.app.owner.views.vehicleonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.databinding.VehicleOnboardingLearnMoreBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.setGoneIfTrue
import com.cyrobex.app.extensions.setGoneUnlessTrue
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class VehicleOnboardingLearnMoreFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is local, so the click listeners and the page callback each capture this
        // same instance rather than reading it from a field.
        val binding = VehicleOnboardingLearnMoreBinding.inflate(inflater)

        // The order of this list is the page order, and its size must stay in step with the
        // last-page index used in PageChangeCallback.
        binding.setItems(listOf(
            VehicleOnboardingLearnMoreData(
                imageId = R.drawable.spare_key,
                title = getString(R.string.learn_more_title_1),
                desc = getString(R.string.learn_more_desc_1)
            ),
            VehicleOnboardingLearnMoreData(
                imageId = R.drawable.ic_learn_more_2_cleaning,
                title = getString(R.string.learn_more_title_2),
                desc = getString(R.string.learn_more_desc_2)
            ),
            VehicleOnboardingLearnMoreData(
                imageId = R.drawable.ic_learn_more_3_keyless,
                title = getString(R.string.learn_more_title_3),
                desc = getString(R.string.learn_more_desc_3)
            ),
            VehicleOnboardingLearnMoreData(
                imageId = R.drawable.ic_learn_more_4_piggy_bank,
                title = getString(R.string.learn_more_title_4),
                desc = getString(R.string.learn_more_desc_4)
            ),
        ))
        // Advances by one page. It is not reachable from the last page, because the callback hides
        // this button there.
        binding.buttonOne.setOnClickListener {
            goToNextPage(binding, it)
        }
        // Closes the sheet; the callback makes this button visible only on the last page.
        binding.buttonTwo.setOnClickListener {
            onCloseClicked(it)
        }
        // The callback is also how the buttons get their first visibility: ViewPager2 reports the
        // initial page once it is laid out.
        binding.pager.registerOnPageChangeCallback(PageChangeCallback(binding))
        return binding.root
    }

    private class PageChangeCallback(
        private val binding: VehicleOnboardingLearnMoreBinding
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Index 3 is the last of the four entries above, so going back from page 3 to page 2
            // restores the advance button and hides close again.
            val isLastPage = position == 3
            binding.buttonTwo.setGoneUnlessTrue(isLastPage)
            binding.buttonOne.setGoneIfTrue(isLastPage)
            super.onPageSelected(position)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart so the dialog's window exists. It then stretches the sheet
        // to fill the screen; if there is no dialog, nothing happens.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun goToNextPage(binding: VehicleOnboardingLearnMoreBinding, view: View) {
        // There is no upper bound check here. It relies on the button being gone on the final
        // page.
        binding.pager.currentItem = binding.pager.currentItem + 1
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

}
