/*
 * Runs the joined-date GraphQL query for one id through the repo's Apollo client, suspends until
 * the response arrives, and returns its data, which may be null.
 */
package com.cyrobex.app.account.views

import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountGetProfileJoinedDateQuery

suspend fun fetchProfileJoinedDate(repo: AccountRepo, id: String): AccountGetProfileJoinedDateQuery.AccountGetProfileJoinedDateData? {
    val apiCall = repo.apolloClient.query(AccountGetProfileJoinedDateQuery.builder().input(id).build())
    return apiCall.await().data
}
