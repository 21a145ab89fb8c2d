/*
 * Builds the invite-friends tab: newInstance stores an isOwner flag in the arguments, and
 * onCreateView reads it back, binds it to the layout and passes it on when the share text
 * navigates to the referral screen.
 */
package com.cyrobex.app.account.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.InviteFriendsTabBinding
import com.cyrobex.app.utils.navigate

class InviteFriendsTabFragment: Fragment() {

    companion object {
        fun newInstance(isOwner:Boolean) = InviteFriendsTabFragment().apply {
            arguments = bundleOf("isOwner" to isOwner)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InviteFriendsTabBinding.inflate(inflater, container, false)

        // A fragment created without newInstance has no arguments and is treated as a non-owner.
        val asOwner = (arguments?.getBoolean("isOwner", false ) ?: false)
        binding.setEnabled(asOwner)

        // Lets LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.shareText.setOnClickListener {
            val direction = HomeFragmentDirections.actionToReferral().setAsOwner(asOwner)
            navigate(direction)
        }

        return binding.root
    }

}
