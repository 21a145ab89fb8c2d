/*
 * Abstract host for a location search screen that inflates fragment_location_search and leaves the
 * handling of a chosen location to subclasses. Once the view exists, every locationSelection value
 * is forwarded to onLocationSelected together with the view model's current recent selection and
 * raw query.
 */
package com.cyrobex.app.shared.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrobex.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class LocationSearchFragment : Fragment() {

    private val viewModel: LocationSearchViewModel by viewModel()

    private fun onLocationChanged(location: Location) {
        // The recent selection and query are read at the moment of selection and may be null.
        onLocationSelected(location, viewModel.recentSelection.value, viewModel.queryLiveData.value)
    }

    abstract fun onLocationSelected(location: Location, selectedRecentSearch: RecentSearch?, rawSearchString: String?)
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_location_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so selections are delivered only while the view exists.
        viewModel.locationSelection.observe(viewLifecycleOwner, ::onLocationChanged)
    }
}
