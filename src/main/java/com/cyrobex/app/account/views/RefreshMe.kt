/*
 * Reloads the signed-in user, publishes it to loginState and syncs the Sentry user scope with it.
 * When a user is present it also runs the rental-in-progress check, and the callback runs last.
 */
package com.cyrobex.app.account.views

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountModels
import com.syvito.apollo.checkRentalInProgress
import com.cyrobex.app.utils.safeAPI
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.CoroutineScope

suspend fun AccountRepo.refreshMe(scope: CoroutineScope, popBackComplete: () -> Unit) {
    safeAPI {
        apolloClient.query(AccountModels.builder().build()).await().data
    }.let {
        loginState.postValue(it?.me)
        when (val me = it?.me) {
            null -> clearUserScope()
            else -> applyUserScope(me)
        }
        it?.me?.also { calleBexState.checkRentalInProgress(context, preferencesRepo) }
        popBackComplete()
    }
}

/**
 * Attaches the account's email, id and phone number (as username) to reported events; missing
 * contact details leave those fields null.
 */
private fun applyUserScope(me: AccountModels.Me) {
    Sentry.configureScope { scope ->
        scope.user = User().also {
            it.email = me.account?.contactDetails?.email
            it.id = me.id
            it.username = me.account?.contactDetails?.phoneNumber
        }
    }
}

/**
 * Used when me is null, so reports no longer carry the previous user.
 */
private fun clearUserScope() {
    Sentry.configureScope { scope ->
        scope.user = null
    }
}
