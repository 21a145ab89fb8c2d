/*
 * Shows the list form of the location search, bound to a view model shared with the grandparent
 * fragment. Tapping the empty-state text opens the map search. Tapping the toolbar leaves the
 * search for the rental booking destination. The keyboard is hidden whenever the fragment stops
 * and before that hand-off.
 */
package com.cyrobex.app.shared.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.LocationSearchListBinding
import app.ui.BaseFragment
import com.cyrobex.app.MainActivity
import com.cyrobex.app.R
import com.cyrobex.app.extensions.hideKeyboard
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LocationListSearchFragment : BaseFragment() {
    
    /**
     * Scoped to the grandparent fragment, so this list screen and the map screen see the same
     * search state; requireParentFragment throws if either level is absent.
     */
    private val viewModel: LocationSearchViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireParentFragment().requireParentFragment()) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationSearchListBinding.inflate(inflater, container, false).apply {
            setViewModel(this@LocationListSearchFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // The empty-state text is the way into map search, for when the list gives no usable
            // result.
            emptyText.setOnClickListener(::onMapSearchClick)
            toolbar.setOnClickListener(::onBookingClick)
        }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Location List Search")
    }

    private fun onMapSearchClick(view: View) {
        val action = LocationFragmentDirections.actionToLocationMapSearch()
        navigate(action)
    }

    private fun onBookingClick(view: View) {
        hideKeyboard()
        // Removes any existing rental_booking entry, inclusive, from the grandparent's back stack
        // before MainActivity navigates there; the cast fails if the host activity is not
        // MainActivity.
        parentFragment?.parentFragment?.findNavController()?.popBackStack(R.id.rental_booking, true)
        (activity as MainActivity).navigateToDestination(R.id.rental_booking)
    }
}
