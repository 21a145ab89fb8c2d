/*
 * Shows rental credits in an available/used tab pager bound to the activity-shared
 * AccountRentalCreditsViewModel, and routes every tap on the screen. Toolbar back navigates up.
 * The expiry text and the rent-a-car item both open carHomeFragment by deep-link URI. The title
 * text and the invite item open referrals with asOwner false, which lands on the renter tab. Any
 * other item tap opens a dialog for the clicked credit.
 */
package com.cyrobex.app.account.views.rentalcredits

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import app.databinding.AccountRentalCreditsBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.setDynamicHeight
import com.cyrobex.app.utils.DeepLinkNavigationHelper
import com.cyrobex.app.utils.RecyclerViewBindings
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountRentalCreditsFragment : Fragment(), DeepLinkNavigationHelper {
    private val viewModel: AccountRentalCreditsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called before the binding is inflated, on every view creation.
        checkIfLoggedAndSetAccountType(false)

        val binding = AccountRentalCreditsBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(this@AccountRentalCreditsFragment.viewModel)
        }

        binding.toolbar.setNavigationOnClickListener(::navigateBack)
        binding.expiryText.setOnClickListener(::openCredits)
        binding.titleText.setOnClickListener(::openReferrals)

        // One listener serves all item views; it branches on the clicked view's id, so a new
        // clickable item needs its own id case or it falls into the credit-dialog branch.
        binding.setMessage(object : RecyclerViewBindings.ItemClickListener {
            override fun onItemClick(view: View, vararg data: Any?) {
                when (view.id) {
                    R.id.rent_a_car_earn_credits -> {
                        openCarDetails(view)
                    }
                    R.id.invite_friends_and_earn -> {
                        navigate(
                            AccountRentalCreditsFragmentDirections.toReferrals().setAsOwner(false)
                        )
                    }
                    else -> {
                        // The first click argument is serialised to JSON under credit_key because
                        // fragment arguments must be a Bundle, and the framework restores them
                        // when the dialog is recreated.
                        val bundle = Bundle().apply {
                            putString("credit_key", Gson().toJson(data[0]))
                        }
                        RentalCreditDialogFragment().also {
                            it.arguments = bundle
                        }.show(childFragmentManager, RentalCreditDialogFragment::class.simpleName)
                    }
                }
            }
        })
        // Titles are listed available then used, the same order in which the view model builds its
        // TabItem list.
        binding.setItems(listOf(getString(R.string.rental_credits_available), getString(R.string.rental_credits_used)))
        binding.viewPager.setDynamicHeight()
        return binding.root
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun openCredits(view: View) {
        // openCredits and openCarDetails navigate to the same deep-link URI.
        findNavController().navigate(Uri.parse("android-app://com.cyrobex.app/carHomeFragment"))
    }

    private fun openCarDetails(view: View) {
        findNavController().navigate(Uri.parse("android-app://com.cyrobex.app/carHomeFragment"))
    }

    private fun openReferrals(view: View) {
        navigate(AccountRentalCreditsFragmentDirections.toReferrals().setAsOwner(false))
    }
}
