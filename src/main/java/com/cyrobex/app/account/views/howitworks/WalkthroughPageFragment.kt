/*
 * Shows one walkthrough page from the title and desc strings in its arguments. A missing bundle or
 * key gives an empty string, and the view's lifecycle drives binding updates.
 */
package com.cyrobex.app.account.views.howitworks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.HowItWorksWalkthroughBinding

class WalkthroughPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = HowItWorksWalkthroughBinding.inflate(inflater, container, false)
            .apply {
                setDescription(arguments?.getString("title")?:"")
                setTitle(arguments?.getString("desc")?:"")
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    companion object FACTORY
}
