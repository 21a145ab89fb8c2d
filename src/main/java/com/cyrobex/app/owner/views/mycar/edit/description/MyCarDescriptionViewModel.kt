/*
 * Holds the editable description for one vehicle and sends it to the server as a GraphQL mutation.
 * The owning screen assigns the two callbacks, and save reports the outcome through onSaveSuccess
 * or onSaveFailure.
 */
package com.cyrobex.app.owner.views.mycar.edit.description

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.VehicleUpdateDescriptionMutation
import com.syvito.apollo.type.Status
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCarDescriptionViewModel(
        private val apolloClient: ApolloClient,
        private val vehicleId: String,
        description: String?
) : ViewModel() {

    /**
     * Starts with the text passed in, which may be null, and save sends whatever value it holds
     * when the request is built.
     */
    val description: MutableLiveData<String> =  MutableLiveData<String>(description)
    private val title: MutableLiveData<String> =  MutableLiveData<String>().apply {
        postValue("Description")
    }
    /**
     * These default to no-ops, so a save that finishes before a screen assigns them shows nothing.
     */
    var onSaveSuccess: () -> Unit = {}
    var onSaveFailure: () -> Unit = {}
    fun save() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val status = safeAPI {
                        apolloClient.mutate(VehicleUpdateDescriptionMutation.builder()
                            .setVehicleId(vehicleId)
                            .setDescription(description.value)
                            .build()).await().data()?.vehicleUpdateDescription?.status
                }
                launch(Dispatchers.Main) {
                   // Only an explicit SUCCESS counts; if the data or its field is missing, status
                   // is null, and null is not SUCCESS, so onSaveFailure runs.
                   if(status == Status.SUCCESS) onSaveSuccess() else onSaveFailure()
                }
            } catch (exception: ApolloException) {
                // An Apollo error goes to handleError first and is then reported as a failure.
                handleError(exception)
                launch(Dispatchers.Main) {
                    onSaveFailure()
                }
            }
        }
    }
}
