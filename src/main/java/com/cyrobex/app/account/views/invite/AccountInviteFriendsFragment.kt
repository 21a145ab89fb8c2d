/*
 * Shows the device's phone contacts, lets the user mark some, and opens a messaging app with a
 * referral invite addressed to the marked numbers. onCreateView binds the layout to
 * AccountInviteFriendsViewModel, and onViewCreated then asks for READ_CONTACTS; the view model
 * loads contacts only after the permission is granted. The invite button reads each contact's
 * isSelected flag from the view model and builds the message from navArgs.isOwner and
 * navArgs.referralCode.
 */
package com.cyrobex.app.account.views.invite

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentAccountInviteFriendsBinding
import com.cyrobex.app.R
import com.cyrobex.app.account.widgets.DrawableItemDecorator
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.shared.PermissionRequestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountInviteFriendsFragment : PermissionRequestFragment() {
    private val viewModel: AccountInviteFriendsViewModel by viewModel()
    private val navArgs: InviteFriendsFragmentArgs by navArgs()

    private fun onNavigateUp(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun sendInviteSms(view: View) {
        // Joins the numbers of selected contacts with semicolons, so numbers 111 and 222 give the
        // URI smsto:111;222; with no contacts loaded or none selected, this is an empty string and
        // the URI is just smsto:.
        val numbers = viewModel.contacts.value?.filter { it.isSelected }?.joinToString(";") { it.phoneNumber }.orEmpty()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$numbers"))
        val baseText =
            getString(if (navArgs.isOwner) R.string.owner_referral_link else R.string.renter_referral_link)
        // The owner or renter base link with the referral code appended, which is then passed as
        // the format argument of the matching SMS template.
        val link = baseText + navArgs.referralCode
        val smsText = getString(
            if (navArgs.isOwner)
                R.string.invite_friends_sms_text_for_owner
            else
                R.string.invite_friends_sms_text_for_renter,
            link
        )
        // sms_body prefills the message, and exit_on_sent asks messaging apps that honor it to
        // return here once the message is sent.
        intent.putExtra("sms_body", smsText)
        intent.putExtra("exit_on_sent", true)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = FragmentAccountInviteFriendsBinding.inflate(inflater, container, false)
        // The lifecycle owner lets the binding observe the view model's LiveData, so the list
        // redraws when displayedItems changes.
        viewBinding.setViewLifecycleOwner(viewLifecycleOwner)
        val viewModel = viewModel
        viewBinding.inviteButton.setOnClickListener { view -> sendInviteSms(view) }
        viewBinding.setViewModel(viewModel)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.toolbar.setNavigationOnClickListener { view -> onNavigateUp(view) }
        viewBinding.friendsList.addItemDecoration(
            DrawableItemDecorator(requireContext(), R.drawable.account_management_divider)
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestContacts()
    }

    private fun AccountInviteFriendsFragment.requestContacts() {
        // Runs on every view creation; if the user denies while a rationale may still be shown,
        // nothing happens and the list stays empty.
        requestPermissionsWithCallbacks(
            listOf(
                PermissionRequest(
                    Manifest.permission.READ_CONTACTS,
                    onPermissionGranted = { viewModel.loadContacts() },
                    onPermissionDenied = {
                        // Permanently denied: send the user to the app's settings screen
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                            startPackageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        }
                    },
                )
            )
        )
    }
}
