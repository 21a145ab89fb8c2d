/*
 * Holds the car id and location being edited, and writes them to the server on save. save sends an
 * update-location mutation through the Apollo client on the IO dispatcher. It then sets saveResult
 * on the main thread: true only when the returned status is SUCCESS, false otherwise or on an
 * Apollo exception.
 */
package com.cyrobex.app.owner.views.mycar.edit.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.Location
import com.syvito.apollo.UpdateVehicleLocationMutation
import com.syvito.apollo.type.Status
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCarLocationViewModel(private val apolloClient: ApolloClient) : ViewModel() {

    val carId = MutableLiveData<String>()
    val location = MutableLiveData<Location>()
    val saveResult = MutableLiveData<Boolean>()

    fun save() {
        // With no location set, save returns at once and saveResult is left unchanged.
        val location = this.location.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val status = safeAPI {
                    val response =
                        apolloClient.mutate(
                            UpdateVehicleLocationMutation(
                                carId.value ?: "",
                                Input.fromNullable(location.addressLine1),
                                Input.fromNullable(location.addressLine2),
                                Input.fromNullable(location.town),
                                Input.fromNullable(location.postcode),
                                location.lat,
                                location.lon,
                                location.instructions
                            )
                        ).await()

                    // A missing data or vehicleUpdateLocation field gives a null status, which
                    // later counts as failure.
                    return@safeAPI response.data?.vehicleUpdateLocation?.status
                }

                // LiveData.value may only be set on the main thread, so the result is posted from
                // a main-dispatcher child coroutine.
                launch(Dispatchers.Main) {
                    saveResult.value = status == Status.SUCCESS
                }
            } catch (e: ApolloException) {
                // Apollo failures are passed to handleError and reported to observers as false.
                handleError(e)
                launch(Dispatchers.Main) {
                    saveResult.value = false
                }
            }
        }
    }
}
