/*
 * Renders one referral tab, for owners or renters, and turns each tapped text view into a
 * navigation, copy, share or browser action. The isOwner flag set by newInstance travels in the
 * fragment arguments. It is read once in onCreateView and passed to the handlers, which use it for
 * analytics event names, navigation arguments and the clipboard label. The layout binds the view
 * model directly, so the displayed values follow its LiveData.
 */
package com.cyrobex.app.account.views.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.AccountReferralsTabBinding
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logAnalyticsEvent
import com.cyrobex.app.extensions.openCustomTab
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountReferralsTabFragment : Fragment() {

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * fragments in that activity see the same referral data.
     */
    private val viewModel: AccountReferralsViewModel by sharedViewModel()

    companion object {
        // Stores the flag under the "isOwner" key that onCreateView reads back; the default false
        // gives the renter variant.
        fun newInstance(isOwner: Boolean = false): AccountReferralsTabFragment {
            return AccountReferralsTabFragment().apply {
                arguments = bundleOf("isOwner" to isOwner)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccountReferralsTabBinding.inflate(inflater)
        // Without a lifecycle owner, the LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Missing arguments, as when the fragment is built without newInstance, fall back to the
        // renter variant.
        val isOwner = arguments?.getBoolean("isOwner", false) ?: false
        binding.setShowBadge(isOwner)

        binding.textView3.setOnClickListener { onInviteContacts(isOwner, it) }
        binding.textView11.setOnClickListener { onShowDetails(isOwner, it) }
        binding.textView7.setOnClickListener { onCopyLink(isOwner, binding, it) }
        binding.textView14.setOnClickListener { onTermsClick(it) }
        binding.textView10.setOnClickListener { onInviteFriends(isOwner, binding, it) }
        binding.textView8.setOnClickListener { onOpenRentalCredits(it) }

        return binding.root
    }

    private fun onInviteContacts(isOwner: Boolean, @Suppress("UNUSED_PARAMETER") view: View) {
        // earnings carries the referral code mapped from me.referralCode; before any query result
        // arrives it is null and an empty string is passed instead.
        val earningsValue: String = viewModel.earnings.value ?: ""
        navigate(ReferralFragmentDirections.actionToInviteFromContacts(isOwner, earningsValue))
        logAnalyticsEvent(if (isOwner) "ks_refOwner_inviteContacts" else "ks_refRenter_inviteContacts") {}
    }

    private fun onShowDetails(isOwner: Boolean, @Suppress("UNUSED_PARAMETER") view: View) {
        navigate(ReferralFragmentDirections.actionToShowDetails(isOwner))
        logAnalyticsEvent(if (isOwner) "ks_refOwner_showDetails" else "ks_refRenter_showDetails") {}
    }

    private fun onCopyLink(isOwner: Boolean, binding: AccountReferralsTabBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        val clipBoard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the owner or renter subtitle, and the clip text is whatever textView6
        // currently shows, the same text the share sheet sends.
        val clip = ClipData.newPlainText(
            if (isOwner) getString(R.string.referral_subtitle_owner) else getString(R.string.referral_subtitle_renter),
            binding.textView6.text
        )
        logAnalyticsEvent(if (isOwner) "ks_refOwner_copyLink" else "ks_refRenter_copyLink") {}
        clipBoard.setPrimaryClip(clip)
        binding.textView7.setText(R.string.copied)
        // Swaps the label to "copied" and back to "copy" after 2000 ms; every tap schedules its
        // own reset.
        binding.textView7.postDelayed({ resetCopyButton(binding) }, 2000)
    }

    private fun resetCopyButton(binding: AccountReferralsTabBinding) {
        binding.textView7.setText(R.string.copy)
    }

    private fun onTermsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val link = getString(R.string.referrals_terms_link)
        openCustomTab(link)
    }

    private fun onInviteFriends(isOwner: Boolean, binding: AccountReferralsTabBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, binding.textView6.text)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.join_me_cyrobex))
            type = "text/plain"
        }

        // A null title leaves the system's default chooser heading, and any app accepting plain
        // text can be picked.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
        // Owners log an "inviteOwners" event and renters an "inviteFriends" event, whereas the
        // other handlers differ only in the prefix.
        logAnalyticsEvent(if (isOwner) "ks_refOwner_inviteOwners" else "ks_refRenter_inviteFriends") {}
    }

    private fun onOpenRentalCredits(@Suppress("UNUSED_PARAMETER") view: View) {
        // Navigates by deep-link URI rather than a generated direction, so the nav graph must hold
        // a destination registered for this exact URI.
        findNavController().navigate(Uri.parse("android-app://com.cyrobex.app/accountRentalCreditsFragment"))
    }
}
