/*
 * Two extension functions run Apollo GraphQL mutations in GlobalScope on the IO dispatcher and
 * report through postValue, so callers observe the LiveData instead of getting a return value. The
 * first changes a rental's dates with a given client; the second pays for a checkout with a client
 * it builds itself, wrapping the outcome in Result.
 */
package com.syvito.apollo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.preferences.PreferencesRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

fun MutableLiveData<ChangeRentalDatesMutation.RentalChangeDurationCheckout?>.changeRentalDates(
    rentalId: String,
    start: LocalDateTime,
    end: LocalDateTime,
    apolloClient: ApolloClient
) {
    // GlobalScope ties this work to no caller lifecycle, and it runs off the main thread, hence
    // postValue.
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = apolloClient.mutate(
                ChangeRentalDatesMutation(
                    rentalId,
                    start,
                    end
                )
            ).await()

            // A null payload posts null; on an ApolloException null is posted as well, so observers
            // learn that the request produced no result.
            postValue(response.data?.rentalChangeDurationCheckout)
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(null)
        }
    }
}

fun MutableLiveData<Result<ChangeRentalDatesPayMutation.RentalChangeDurationPay>>.changeRentalDatesPay(
    rentalCheckoutId: String,
    sharedPreferences: PreferencesRepo,
    context: Context
) {
    GlobalScope.launch(Dispatchers.IO) {
        val result = try {

            val apolloClient = getClient(
                getBaseClient(context = context),
                sharedPreferences,
                context
            )

            val response = apolloClient
                .mutate(ChangeRentalDatesPayMutation(rentalCheckoutId))
                .await()
            // A null payload throws here via !!, so it is caught below and posted as a failure.
            Result.success(response.data?.rentalChangeDurationPay!!)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
        // Exactly one value is posted per call.
        postValue(result)
    }
}
