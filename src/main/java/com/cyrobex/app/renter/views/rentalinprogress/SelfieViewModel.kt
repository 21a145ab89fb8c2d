/*
 * Holds the selfie screen's state: face feedback, the captured image and mode flags, with
 * selfieState combining manual mode, hold-still and loading into one view state. submitSelfie
 * builds a CheckSelfieMutation from the session id, the captured JPEG in Base64, a mid-rental flag
 * and the optional note. It sends the mutation on the IO dispatcher and posts the response to
 * submitResult. On a network failure it raises showNetworkError and, during a mid-rental check,
 * keeps the built mutation in preferences.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloNetworkException
import com.syvito.apollo.CheckSelfieMutation
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.Transforms
import com.lanlazo.renbedex.controller.RenbeDexController
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfieViewModel (private val apolloClient: com.apollographql.apollo.ApolloClient, appPreferencesRepo: AppPreferencesRepo) : ViewModel() {

    /**
     * submitSelfie sets SUBMITTING before the request is sent.
     */
    enum class SubmittingState {
        NOT_SUBMITTED,
        SUBMITTING,
        SUCCESS
    }

    // View states of the selfie screen, derived through selfieState
    enum class SelfieState {
        COUNTDOWN,
        LOADING,
        MANUAL
    }

    /**
     * Parcelled by constant name: writeToParcel writes the name and createFromParcel turns it back
     * with valueOf.
     */
    enum class SelfieVerificationState: Parcelable {
        LOGIN,
        MID_RENTAL,
        DEFAULT;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }
        companion object CREATOR: Parcelable.Creator<SelfieVerificationState> {
            override fun createFromParcel(parcel: Parcel): SelfieVerificationState = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SelfieVerificationState?> = arrayOfNulls(size)
        }
    }

    private val preferencesRepo = appPreferencesRepo

    val isManualMode = MutableLiveData(false) // User prompted to take a manual mode selfie

    val isLoading = MutableLiveData(false) // Drives the loading selfie state

    val faceFeedback = MutableLiveData<UserAction>() // Face feedback from RenbeDex

    val capturedImage = MutableLiveData<RenbeDexController.Result.CapturedImage>() // Captured selfie image

    private val renbeDexResult = MutableLiveData<RenbeDexController.Event>() // RenbeDex result

    val selfieSessionId = MutableLiveData<String>()

    val note = MutableLiveData<String>() // Optional additional driver id sent with the selfie

    val submitResult = MutableLiveData<com.apollographql.apollo.api.Response<CheckSelfieMutation.Data>>() // Apollo mutation result upon submitting a selfie

    val isAutoCaptureEnabled = MutableLiveData(false)

    // LiveData object determines when countdown is in progress from RenbeDex hold still feedback
    val isHoldStill: LiveData<Boolean> = faceFeedback.map { it == UserAction.Face.HOLD_STILL }

    val submittingState = MutableLiveData(SubmittingState.NOT_SUBMITTED) // Status of the submission of a selfie, used to control app UI

    val verificationState = MutableLiveData<SelfieVerificationState>() // Context the selfie is verified in

    val showNetworkError = MutableLiveData(false) // Error shown when no connectivity is available

    /**
     * SelfieStateCalculator performs the mapping, so loading wins over manual mode, which wins
     * over the hold-still countdown.
     */
    val selfieState = Transforms.map3(isManualMode, isHoldStill, isLoading, SelfieStateCalculator)

    /**
     * Clears only the capture attempt; loading, note, session id, verification and submission
     * state stay. It uses setValue, so it must be called on the main thread.
     */
    fun reset() {
        isManualMode.value = false
        faceFeedback.value = null
        capturedImage.value = null
        renbeDexResult.value = null
    }

    fun submitSelfie() {
        // postValue lets the UI show SUBMITTING before the coroutine starts.
        submittingState.postValue(SubmittingState.SUBMITTING)
        viewModelScope.launch(Dispatchers.IO) {
            val builder = CheckSelfieMutation.builder()
                    .setRentalId(selfieSessionId.value)
                    .setImageBase64(Base64.encodeToString(capturedImage.value?.getJpegBytes(), Base64.DEFAULT))
                    .setIsMidRentalCheck(verificationState.value != SelfieVerificationState.DEFAULT)
            // The additional driver id is added only when a note has been set.
            note.value?.let {
                builder.setAdditionalDriverId(it)
            }
            val mutationInput = builder.build()

            try {
                // The call runs on an IO thread, hence postValue rather than setValue.
                submitResult.postValue(apolloClient.mutate(mutationInput).await())
            } catch (e: Exception) {
                // Every exception goes through handleError; only ApolloNetworkException gets
                // further handling.
                e.handleError()
                when (e) {
                    is ApolloNetworkException -> {
                        if (verificationState.value == SelfieVerificationState.MID_RENTAL) {
                            // Only MID_RENTAL keeps the built mutation input; LOGIN and DEFAULT
                            // just show the network error.
                            preferencesRepo.midRentalFailedBase64 = mutationInput
                        }
                        showNetworkError.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Delegates to the preferences repository to clear the mid-rental new-device login.
     */
    fun clearPreferences() {
        preferencesRepo.clearMidRentalNewDeviceLogin()
    }

    /**
     * Delegates the mid-rental reset to the preferences repository and returns its result.
     */
    fun refreshPreferences() = preferencesRepo.resetMidRental()
}
