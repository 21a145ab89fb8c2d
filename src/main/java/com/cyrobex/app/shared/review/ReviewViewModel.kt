/*
 * Holds a review form's rating (default 5) and text, and sends them as a CreateReviewMutation
 * through Apollo. disableReview is derived from both inputs and is also set directly by
 * reviewRental. reviewRental blocks it while a request runs and clears it again unless the review
 * succeeds.
 */
package com.cyrobex.app.shared.review

import com.cyrobex.app.utils.AppLogger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CreateReviewMutation
import com.syvito.apollo.PendingActionForReview
import com.syvito.apollo.type.Status
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewViewModel(private val apolloClient : ApolloClient) : ViewModel() {
    val rating : MutableLiveData<Int> = MutableLiveData(5)
    val reviewText : MutableLiveData<String> = MutableLiveData("")
    // A rating below 4 requires a written review before it can be sent
    val disableReview = Transforms.map2(rating, reviewText) { liveRating, text ->
        liveRating?.let {
            // For example, rating 3 with empty text gives true, and rating 3 with text or rating 5
            // gives false. A null rating gives null.
            liveRating < 4 && text.isNullOrEmpty()
        }
    }

    fun reviewRental(pendingActionForReview: PendingActionForReview, callback: () -> Unit) {
        viewModelScope.launch {
            // Set before the request so sending stays blocked while the mutation runs.
            disableReview.postValue(true)
            val data = safeAPI {
                val call = CreateReviewMutation(rating.value!!, pendingActionForReview.rentalId, pendingActionForReview.subjectId, reviewText.value?: "", pendingActionForReview.subjectType)
                apolloClient.mutate(
                call).await() }
            // A null result from safeAPI leaves no response to check, so the form is unblocked and
            // the coroutine ends here.
            data ?: run { disableReview.postValue(false); return@launch }
            AppLogger.logTrace(this, "Review data ${data}")
            if(data.data?.reviewCreate?.status == Status.SUCCESS) {
                withContext(Dispatchers.Main) {callback.invoke()}
            }
            else {
                // Re-enabled when the request fails or returns a non-success status, so the user can
                // retry; success leaves it disabled.
                disableReview.postValue(false)
            }
        }
    }

}
