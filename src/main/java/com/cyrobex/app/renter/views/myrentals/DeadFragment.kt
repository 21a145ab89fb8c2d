/*
 * Displays a static layout: onCreateView inflates the bound layout and returns its root.
 */
package com.cyrobex.app.renter.views.myrentals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DeadFragmentBinding

class DeadFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the container to the fragment manager.
        val binding = DeadFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
