/*
 * Shows the account's driving licence screen. It inflates the layout binding and gives it the
 * AccountLicenceViewModel, so data binding can render the verification state. The toolbar's back
 * arrow goes through the activity's back dispatcher. Tapping the licence class row opens the
 * licence process flow.
 */
package com.cyrobex.app.account.views.drivinglicence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentAccountLicenceBinding
import com.cyrobex.app.utils.DeepLinkNavigationHelper
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccountLicenceFragment : Fragment(), DeepLinkNavigationHelper {

    private val viewModel by viewModel<AccountLicenceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountLicenceBinding.inflate(inflater, container, false).also {
            checkIfLoggedAndSetAccountType(false)
            // Needed so LiveData used in the layout's binding expressions updates the views while
            // the view lifecycle is active.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)

            it.toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            it.licenceClass.setOnClickListener {
                navigate(LicenceProcessDirections.actionToLicenceProcess())
            }
        }

        return binding.root
    }

}
