/*
 * Queries a profile by id and posts it to the given LiveData with postValue, which can be called
 * off the main thread.
 */
package com.cyrobex.app.account.views

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountGetProfileQuery
import com.cyrobex.app.utils.safeAPI

suspend fun AccountRepo.loadProfile(profileLiveData: MutableLiveData<AccountGetProfileQuery.Profile>, id: String) {
    safeAPI {
        safeAPI {
            apolloClient.query(
                AccountGetProfileQuery
                    .builder()
                    .setInput(id)
                    .build()).await().data
        }.let {
            // Posts null whenever the data or its profile is absent.
            profileLiveData.postValue(it?.profile)
        }
    }
}
