/*
 * Fetches the joined-date data inside safeAPI and posts its profile to the LiveData; a null result
 * posts null.
 */
package com.cyrobex.app.account.views

import androidx.lifecycle.MutableLiveData
import com.syvito.apollo.AccountGetProfileJoinedDateQuery
import com.cyrobex.app.utils.safeAPI

suspend fun postProfileJoinedDate(
    data: MutableLiveData<AccountGetProfileJoinedDateQuery.AccountProfile>,
    repo: AccountRepo,
    id: String): Unit {


     val result = safeAPI {fetchProfileJoinedDate(repo, id)}

     data.postValue(result?.profile())
   }
