/*
 * Holds the typed support message and sends it as a support-thread-creation mutation, with the
 * optional linked parking, rental and vehicle ids. The send state is set to loading when sending
 * starts. It then becomes a resource holding the new thread id, or a failure if an exception is
 * thrown.
 */
package com.cyrobex.app.account.views.messagesupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountMessageSupportMutation
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import app.input.MessageInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountMessageSupportViewModel(
    private val apolloClient: ApolloClient,
    val linkedParkingId: String?,
    val linkedRentalId: String?,
    val linkedVehicleId: String?) : ViewModel() {
    val messageInput = MutableLiveData<String>()
    val sendState: MutableLiveData<Resource<String?>> = MutableLiveData(Resource.idle())
    /**
     * Example: "  " gives false, "Hi" with a BUSY state gives false, and "Hi" with any other state
     * gives true.
     */
    val canSend: LiveData<Boolean> = LiveDataCombiner.combine2(messageInput, sendState) { message, state ->
        !message.isNullOrBlank() && state?.state != ResultState.BUSY
    }


    fun send() {
        // This is set on the caller's thread before the coroutine starts, so observers see loading
        // at once.
        sendState.value = Resource.loading()
        // The request runs on the IO dispatcher, so results are published with postValue and not
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val input = MessageInput.builder()
                    .setLinkedParkingId(linkedParkingId)
                    .setLinkedRentalId(linkedRentalId)
                    .setLinkedVehicleId(linkedVehicleId)
                    .setMessageBody(messageInput.value ?: "")
                    .build()
                val mutation = AccountMessageSupportMutation.builder()
                    .input(input)
                    .build()
                val result = safeAPI { apolloClient.mutate(mutation).await().data }
                // A null result, or a missing thread or id, passes null to Resource.ofNullable.
                sendState.postValue(Resource.ofNullable(result?.supportThreadCreate()?.threadId()))
            } catch (ex: Exception) {
                sendState.postValue(Resource.failure())
            }
        }
    }
}
