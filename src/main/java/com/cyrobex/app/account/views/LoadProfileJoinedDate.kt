/*
 * Runs postProfileJoinedDate inside safeAPI, which fetches the joined-date profile and posts it to
 * the given LiveData.
 */
package com.cyrobex.app.account.views

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.AccountGetProfileJoinedDateQuery
import com.cyrobex.app.utils.safeAPI

suspend fun loadProfileJoinedDate(data: MutableLiveData<AccountGetProfileJoinedDateQuery.AccountProfile>, repo: AccountRepo, id: String): Unit {

    safeAPI{
        postProfileJoinedDate(data, repo, id)
    }
}
