package com.cyrobex.app.account.views

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CheckMidRentalDueDateQuery

/**
 * Returns null when the response has no data or no rental is in progress.
 */
suspend fun AccountRepo.checkRentalInProgressMidRentalDate(newLogin: Boolean): Unit? =
    apolloClient.query(CheckMidRentalDueDateQuery()).await().data?.rentalInProgress?.let {
        if (newLogin) {
            appPreferences.setNewLogin(true)
        }
        it.dueDate?.let { date ->
            if (!appPreferences.isMidRentalDueDateSet())
            {
                // Only the first due date is stored; later ones never overwrite it.
                appPreferences.setMidRentalDueDate(date)
            }
        }
    }
