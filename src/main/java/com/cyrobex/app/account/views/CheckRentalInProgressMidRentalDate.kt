/*
 * Fetches the current rental in progress and stores a new-device-login flag and the selfie-check
 * due date in app preferences.
 */
package com.cyrobex.app.account.views

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CheckMidRentalDueDateQuery

/**
 * Returns null when the query has no data or no rental in progress.
 */
suspend fun AccountRepo.syncRentalInProgress(newLogin: Boolean): Unit? =
    apolloClient.query(CheckMidRentalDueDateQuery()).await().data?.rentalInProgress()?.let {
        if (newLogin) {
            appPreferences.isMidRentalNewDeviceLogin = true
        }
        it.midRentalSelfieCheckDue()?.let { date ->
            if (appPreferences.midRentalDueDate == null)
            {
                appPreferences.midRentalDueDate = date
            }
        }
    }
