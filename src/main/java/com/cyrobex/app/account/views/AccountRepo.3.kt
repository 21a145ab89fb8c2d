package com.cyrobex.app.account.views

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountDeletePaymentMethodMutation
import com.syvito.apollo.AccountDeletePayoutBankAccountMutation
import com.syvito.apollo.AccountModels
import com.syvito.apollo.DetachStripePaymentMethodMutation
import com.syvito.apollo.ZendeskSSOTokenQuery
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CardType
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.safeAPI
import app.rental.PaymentMethodFragment

class AccountRepo(
        private val context: Context,
        private val apolloClient: c6.a_2,
        private val appPreferences: AppPreferencesRepo,
        private val preferencesRepo: PreferencesRepo,
        private val calleBex: KeyServiceSelector) : LoginStateSource {

    private val enabledFlag: LiveData<Boolean>
    private val closingLive: MutableLiveData<Boolean>
    private val isDeleting: MutableLiveData<Boolean>

    suspend fun deletePayoutBankAccount(id: String): ResultState = try {
        apolloClient.c(
                AccountDeletePayoutBankAccountMutation.builder().id(id).build()).await()
                .let {
                    ResultState.fromStatus(it.b()?.payoutBankAccountDelete?.status).run {
                        // Only the failure flag is kept, and any other state maps to SUCCESS.
                        if (isFailure) ResultState.FAIL else ResultState.SUCCESS
                    }
                }
    } catch (ex: Exception) {
        handleError(ex)
        ResultState.FAIL
    } finally {
        // Runs after success, failure and exceptions alike.
        finishCall()
    }

    suspend fun loginZendesk(context: Context, url: String): String {
        // The check needs isDeleting to be exactly false. A value that was never posted (null)
        // fails it, as does true, and then url is returned unchanged.
        if (enabledFlag.value == true && isDeleting.value == false) {
            // closingLive is true only while the token request runs. postValue delivers later on
            // the main thread, so observers may see both updates after this returns.
            closingLive.postValue(true)
            val jwt = safeAPI {
                apolloClient.e(ZendeskSSOTokenQuery()).await()
                        .b()?.me?.zendeskSsoToken
            }
            closingLive.postValue(false)
            // After one token fetch, isDeleting stays true, so later calls skip the token request
            // and return url as given.
            isDeleting.postValue(true)
            return context.getString(R.string.zendesk_login_url, jwt, url)
        }
        return url
    }

    suspend fun deletePaymentMethod(stripePaymentMethodId: String): ResultState {
        return try {
            val ret = ResultState.fromStatus(
                    apolloClient.c(DetachStripePaymentMethodMutation(stripePaymentMethodId)).await()
                            .b()?.stripePaymentMethodDetach?.status)
            // The record is deleted only after the detach succeeds. If the second step fails, FAIL
            // is returned even though the detach already went through.
            if (!ret.isFailure) {
                val payMethodDeleteRes = apolloClient.c(AccountDeletePaymentMethodMutation(stripePaymentMethodId)).await()
                if (ResultState.fromStatus(payMethodDeleteRes.b()?.paymentMethodDelete?.status).isFailure) {
                    ResultState.FAIL
                } else {
                    ResultState.SUCCESS
                }
            } else {
                ResultState.FAIL
            }
        } catch (e: java.lang.Exception) {
            handleError(e)
            ResultState.FAIL
        } finally {
            finishCall()
        }
    }

    companion object {
        private val EMPTY_PAYMENT_METHOD = AccountModels.PaymentMethod2(
                "",
                AccountModels.PaymentMethod2.Data(
                        PaymentMethodFragment(
                                "", "", CardType.MASTERCARD, ""
                        )
                )
        )
    }
}
