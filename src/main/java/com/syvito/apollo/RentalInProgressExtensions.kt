/*
 * Kotlin extensions on MutableLiveData that each run one GraphQL query or mutation through Apollo
 * and post the response data into the receiving LiveData, plus a helper that turns vehicle
 * presentation images into an ordered list of image addresses. Every call builds a fresh client
 * with getClient over getBaseClient from the given context and preferences. It then launches on
 * GlobalScope with the main dispatcher, suspends on await and catches only ApolloException. The
 * loaders share no state, so they can be called in any order.
 */
package com.syvito.apollo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.rental.VehicleFragment
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.preferences.PreferencesRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The callback gets true once the query returns, even when response.data is null because the
 * server sent only errors. It gets false on an ApolloException, so callers needing the data must
 * check the posted value.
 */
fun MutableLiveData<CheckForRentalInProgressQuery.Data>.checkRentalInProgress(
    context: Context,
    sharedPreferences: PreferencesRepo,
    callback: ((Boolean) -> Unit)? = null
) {
    // GlobalScope is tied to no lifecycle, so the request keeps running and still posts after the
    // caller has gone away.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val apolloClient =
                getClient(getBaseClient(context = context), sharedPreferences, context)
            val checkForRentalInProgress =
                apolloClient.query(CheckForRentalInProgressQuery())
            val response = checkForRentalInProgress.await()
            // postValue hands the value to the main thread later, so observers see it after this
            // step; a response without data posts null.
            postValue(response.data)
            callback?.invoke(true)
        } catch (e: ApolloException) {
            // No value is posted on failure, so observers keep whatever value they already had.
            callback?.invoke(false)
            e.printStackTrace()
        }
    }
}

/**
 * Follows the same flow as the check above, but as a mutation keyed by the checkout id and without
 * a callback, so a failure shows only in the log.
 */
fun MutableLiveData<ExtendRentalPayMutation.Data>.extendRentalCheckoutPay(
    rentalCheckoutId: String, context: Context, sharedPreferences: PreferencesRepo
) {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val apolloClient =
                getClient(getBaseClient(context = context), sharedPreferences, context)
            val checkForRentalInProgress =
                apolloClient.mutate(ExtendRentalPayMutation(rentalCheckoutId))
            val response = checkForRentalInProgress.await()
            postValue(response.data)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}

fun MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData>.getDrivingScore(
    rentalId: String,
    context: Context, sharedPreferences: PreferencesRepo
) {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val apolloClient =
                getClient(getBaseClient(context = context), sharedPreferences, context)
            val checkForRentalInProgress =
                apolloClient.query(GetDrivingScoreForRentalQuery(rentalId))
            val response = checkForRentalInProgress.await()
            postValue(response.data)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}

/**
 * With the defaults, the mutation records the interior as checked with empty notes.
 */
fun MutableLiveData<RentalInteriorCheckMutation.Data>.updateInteriorCheck(
    rentalId: String,
    notes: String = "",
    checked: Boolean = true,
    context: Context, sharedPreferences: PreferencesRepo
) {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val apolloClient =
                getClient(getBaseClient(context = context), sharedPreferences, context)
            val checkForRentalInProgress =
                apolloClient.mutate(RentalInteriorCheckMutation(rentalId, notes, checked))
            val response = checkForRentalInProgress.await()
            postValue(response.data)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}

/**
 * Posts the rental's status as a success, or a failure with the first server error (or the
 * ApolloException) when no data comes back.
 */
fun MutableLiveData<Result<RentalStatusQuery.Data>>.loadRentalStatus(
    rentalId: String, context: Context, sharedPreferences: PreferencesRepo
) {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val apolloClient =
                getClient(getBaseClient(context = context), sharedPreferences, context)
            val response = apolloClient.query(RentalStatusQuery(rentalId)).await()
            val data = response.data
            // For example, null data with errors whose first message is "not found" posts a
            // failure carrying that message, while null or empty errors post "Errors found".
            postValue(
                if (data != null) Result.success(data)
                else Result.failure(Exception(response.errors?.firstOrNull()?.message ?: "Errors found"))
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            // Unlike the other loaders, an ApolloException is posted as the failure itself, so
            // observers hear about it.
            postValue(Result.failure(e))
        }
    }
}

/**
 * Posts the rental's extras; on failure nothing is posted, so the old value stays.
 */
fun MutableLiveData<RentalExtrasQuery.Data>.loadRentalExtras(
    rentalId: String, context: Context, sharedPreferences: PreferencesRepo
) {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            val apolloClient =
                getClient(getBaseClient(context = context), sharedPreferences, context)
            val response = apolloClient.query(RentalExtrasQuery(rentalId)).await()
            postValue(response.data)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}

/**
 * A vehicle's presentation images in the order of their positions, each with the address of its
 * first stored size; images without any size are dropped. Null when there are no images.
 */
fun parsePresentationImages(presentationImages: List<VehicleFragment.PresentationImage>?): PresentationImages? {
    // A missing position sorts after every ordinal, and sortedBy is stable, so equal positions
    // keep their input order; ordinals 2, none, 0 come out as 0, 2, none.
    val images = presentationImages
        ?.map { it.fragments().vehiclePresentationImageFragment() }
        ?.sortedBy { it.position?.ordinal ?: Int.MAX_VALUE }
        ?.mapNotNull { image -> image.locations?.firstOrNull()?.url?.let { PresentationImages.Image(it) } }
    // Both null input and a list where every image was dropped give null, so callers never receive
    // an empty holder.
    return if (images.isNullOrEmpty()) null else PresentationImages(images)
}

/**
 * Read-only holder returned by parsePresentationImages, exposing the list and each address through
 * accessor functions.
 */
class PresentationImages(private val images: List<Image>) {
    fun images(): List<Image> = images

    class Image(private val url: String) {
        fun url(): String = url
    }
}
