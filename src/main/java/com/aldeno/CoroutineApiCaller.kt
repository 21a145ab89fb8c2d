/*
 * Runs an ApiCall as a suspending call that returns once one of its callbacks resumes the wrapping
 * continuation; call always permits phone data.
 */
package com.aldeno

import api.ApiCall
import api.core.ApiManager
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import data.ApiCaller
import apiresult.ApiResult

internal class CoroutineApiCaller @Inject constructor() : ApiCaller {

    override suspend fun <T> call(tx: ApiCall<T>): ApiResult<T> {
        return executeRequest(tx, true)
    }

    suspend fun <T> executeRequest(tx: ApiCall<T>, canUsePhoneData: Boolean): ApiResult<T> {
        // suspendCoroutine ignores cancellation, so the caller stays suspended until a callback
        // fires.
        return suspendCoroutine { continuation ->
            val apiCall = ApiCallContinuation(tx, continuation)
            ApiManager.dispatch(apiCall, canUsePhoneData)
        }
    }

}
