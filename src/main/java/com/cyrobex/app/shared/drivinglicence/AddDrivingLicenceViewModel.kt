/*
 * Runs two GraphQL mutations through Apollo on the IO dispatcher and reports each outcome through
 * a new LiveData handed back to the caller. The two input fields feed the location input of the
 * applicant-creation mutation, while the check mutation takes no input. Both requests run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. Results are sent with
 * postValue because they are produced off the main thread.
 */
package com.cyrobex.app.shared.drivinglicence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.CreateIxsafenApplicantMutation
import com.syvito.apollo.SubmitIxsafenCheckMutation
import com.syvito.apollo.type.Status
import com.cyrobex.app.utils.safeAPI
import app.input.LocationCodeInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddDrivingLicenceViewModel constructor(
    private val apolloClient: ApolloClient,
) : ViewModel() {
    /**
     * Read only when createIxsafenApplicant builds its location input; a null value is sent as an
     * empty string.
     */
    val licenceNumber: MutableLiveData<String> = MutableLiveData()
    val country: MutableLiveData<String> = MutableLiveData()

    /**
     * Returns an empty LiveData at once and fills it later, so observers must wait for the first
     * emission; each call creates a new LiveData and sends a new request.
     */
    fun createIxsafenApplicant(): LiveData<Pair<Status, CreateIxsafenApplicantMutation.Payload?>> {
        val createApplicantLiveData =
            MutableLiveData<Pair<Status, CreateIxsafenApplicantMutation.Payload?>>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val country = LocationCodeInput
                    .builder()
                    .setCountryCode(licenceNumber.value ?: "")
                    .setSubLocationCode(this@AddDrivingLicenceViewModel.country.value ?: "")
                    .build()

                val mutation = CreateIxsafenApplicantMutation
                    .builder()
                    .setApplicationId("com.example.app")
                    .setCountryInput(country)
                    .build()

                val createApplicantResponse = safeAPI {
                    apolloClient.mutate(mutation).await().data?.ixsafenCreateApplicant
                }
                // A null response, for example when data or ixsafenCreateApplicant is absent, is
                // reported as FAIL with a null payload.
                val status = createApplicantResponse?.status ?: Status.FAIL
                createApplicantLiveData.postValue(
                    Pair(status, createApplicantResponse?.payload)
                )
            } catch (e: ApolloException) {
                // An Apollo error that escapes safeAPI is still reported as FAIL, so the observer
                // gets a result.
                createApplicantLiveData.postValue(Pair(Status.FAIL, null))
            }
        }
        return createApplicantLiveData
    }

    /**
     * Follows the same pattern with no inputs and emits only the status: FAIL when the response or
     * ixsafenSubmitCheck is null, or when an ApolloException is thrown.
     */
    fun submitIxsafenCheck(): LiveData<Status> {
        val createApplicantLiveData =
            MutableLiveData<Status>()
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val mutation = SubmitIxsafenCheckMutation
                    .builder()
                    .build()

                val createApplicantResponse = safeAPI {
                    apolloClient.mutate(mutation).await().data?.ixsafenSubmitCheck
                }
                val status = createApplicantResponse?.status ?: Status.FAIL
                createApplicantLiveData.postValue(
                    status
                )
            } catch (e: ApolloException) {
                createApplicantLiveData.postValue(Status.FAIL)
            }
        }
        return createApplicantLiveData
    }
}
