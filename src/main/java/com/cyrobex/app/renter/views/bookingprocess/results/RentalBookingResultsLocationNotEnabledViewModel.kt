/*
 * Holds the state of the out-of-area screen and sends the request to be told when the area is
 * served. The fragment fills location and dates, the layout edits email, and letMeKnow reads them
 * on an IO coroutine, resolves an address, calls the GraphQL notify mutation and reports back
 * through loading and success.
 */
package com.cyrobex.app.renter.views.bookingprocess.results

import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.OperatingAreaNotifyMutation
import com.syvito.apollo.type.Status
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.getAddressSummary
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.extensions.resolveAddress
import com.cyrobex.app.shared.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

class RentalBookingResultsLocationNotEnabledViewModel(private val apolloClient: ApolloClient, private val accountRepo: AccountRepo): ViewModel() {

    val location = MutableLiveData<Location>()
    val pickupDate = MutableLiveData<LocalDateTime>()
    val returnDate = MutableLiveData<LocalDateTime>()

    val email = MutableLiveData<String>()
    val success = MutableLiveData(false)

    /**
     * True only when the whole email text matches the platform's email address pattern.
     */
    val emailValid: LiveData<Boolean> = email.mapValues { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
    val verified = accountRepo.enabledFlag.value
    val loading = MutableLiveData(false)

    fun letMeKnow() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                logFacebookEvent("ks_RB_location_email", bundleOf(
                    "pickup" to "${pickupDate.value}",
                    "return" to "${returnDate.value}",
                    "lat" to "${location.value?.latitude}",
                    "lon" to "${location.value?.longitude}",
                    "email" to "${email.value}"
                ))
                // Every LiveData write in this coroutine uses postValue because it runs off the
                // main thread.
                loading.postValue(true)
                // The locals location and email shadow the properties, but each initialiser still
                // reads the property because the local is not in scope until declared. A missing
                // location ends the request without calling the server, and the finally block
                // still clears loading.
                val location = location.value ?: return@launch
                val address = location.resolveAddress()
                // A verified account sends its stored contact email, otherwise the typed one;
                // either falls back to an empty string when null.
                val email = if (accountRepo.enabledFlag.value == true) {
                    accountRepo.loginState.value?.account?.contactDetails?.email ?: ""
                } else {
                    email.value ?: ""
                }
                // Fallback coordinates are used when the location has none
                val response = apolloClient.mutate(OperatingAreaNotifyMutation.builder()
                        .email(email)
                        .lat(location.latitude ?: 51.454514)
                        .lon(location.longitude ?: -2.587910)
                        .postCode(address?.postalCode ?: "")
                        .locationText(if (location.name.isNotEmpty()) location.name else location.getAddressSummary(address))
                        .build()
                ).await()
                // With no data in the response, success keeps its old value; a status other than
                // SUCCESS sets it to false.
                response.data?.let {
                    success.postValue(it.operatingAreaNotify.status == Status.SUCCESS)
                }
            } catch (e: Exception) {
                // Any failure, from address lookup or the network call, goes to handleError
                // instead of changing success.
                e.handleError()
            } finally {
                loading.postValue(false)
            }
        }
    }

    fun contactUs() {
        // The hint link on the screen calls this; it only delegates to the account repository.
        accountRepo.setOwnerAccountType()
    }
}
