/*
 * Inflates one walkthrough page and fills it from the "title" and "desc" fragment arguments, then
 * logs a screen view once the view exists.
 */
package com.cyrobex.app.owner.views.mycar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.NewCarWalkthroughBinding
import com.cyrobex.app.extensions.logScreenView

class NewCarWalkthroughFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NewCarWalkthroughBinding.inflate(inflater, container, false)
        // A missing argument falls back to an empty string, and the title goes into the binding's
        // secondary text slot while the description goes into the primary one.
        val title = arguments?.getString("title") ?: ""
        binding.setSecondaryText(title);
        val desc = arguments?.getString("desc") ?: ""
        binding.setPrimaryText(desc);

        // Binds observable layout expressions to the view's lifecycle instead of the fragment's,
        // so they stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.logScreenView("New Car Walkthrough")
    }
}
