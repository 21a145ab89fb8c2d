/*
 * Drives a password-reset screen: the e-mail field and a ResultState are LiveData, and canReset is
 * true only for a non-blank e-mail while the state is not BUSY. validateAndReset marks the state
 * busy, asks the server on an IO coroutine whether the account exists, and stores the answer in
 * userExists. Only a true answer goes on to resetPassword, whose mutation result sets the final
 * state.
 */
package com.cyrobex.app.authentication.resetpassword

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.DoesUserExistQuery
import com.syvito.apollo.ResetPasswordMutation
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import app.input.EmailInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPasswordViewModel(private val apolloClient: ApolloClient) : ViewModel() {

    // Fields
    val email = MutableLiveData<String?>()

    // Result State
    val state = MutableLiveData(ResultState.NONE)

    // Can reset
    val canReset: LiveData<Boolean> = LiveDataCombiner.combine2(email, state) { email, state ->
        email.isNullOrBlank().not() && state != ResultState.BUSY
    }

    // Verification
    val loading = MutableLiveData(false)
    /**
     * Starts true and changes only after a check returns an answer, which may be false or null.
     */
    val userExists = MutableLiveData(true)

    // Checks that the user exists, then requests the reset e-mail
    fun validateAndReset() {
        // Setting BUSY first turns canReset false at once, so a second tap cannot start another
        // check while this one runs.
        state.value = ResultState.BUSY
        val currentEmail = email.value
        if (currentEmail == null) {
            state.value = ResultState.FAIL
            return
        }

        // Network calls run on Dispatchers.IO, so LiveData is updated with postValue instead of by
        // assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            val exists = try {
                val response = apolloClient.query(DoesUserExistQuery(currentEmail)).await()
                response.data?.userExistenceCheck()?.exists()
            } catch (e: Exception) {
                e.handleError()
                state.postValue(ResultState.FAIL)
                return@launch
            }
            userExists.postValue(exists)
            // A null answer, for example from missing response data, is treated like false and
            // ends in FAIL.
            if (exists == true) {
                resetPassword(currentEmail)
            } else {
                state.postValue(ResultState.FAIL)
            }
        }
    }

    fun resetPassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val emailInput = EmailInput.newBuilder().email(email).build()
                val mutation = ResetPasswordMutation.builder().setInput(emailInput).build()
                safeAPI {
                    val response = apolloClient.mutate(mutation).await()
                    val data = response.data
                    val result = data?.passwordResetRequestEmail?.status
                    state.postValue(ResultState.fromStatus(result))
                    data
                }
            } catch (e: Exception) {
                e.handleError()
                state.postValue(ResultState.FAIL)
            }
        }
    }

    fun isEmailInvalid(email: CharSequence) = !Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
