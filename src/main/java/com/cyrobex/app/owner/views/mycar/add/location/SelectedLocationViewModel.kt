/*
 * Exposes one observable LatLng, set through setSelectedLatLng, which also accepts null and
 * publishes it as is.
 */
package com.cyrobex.app.owner.views.mycar.add.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng

class SelectedLocationViewModel: ViewModel() {

    val selectedLatLng = MutableLiveData<LatLng>()
    fun setSelectedLatLng(location: LatLng?) {
        selectedLatLng.value = location
    }
}
