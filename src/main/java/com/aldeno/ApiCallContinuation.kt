/*
 * Bridges a callback-style ApiCall to a coroutine: other members delegate to the wrapped call, and
 * both callbacks resume the stored continuation with an ApiResult.
 */
package com.aldeno

import api.ApiCall
import com.solraria.kaas.core.repository.exception.ApiException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import apiresult.ApiResult

internal class ApiCallContinuation<T>(
    tx: ApiCall<T>,
    private val cont: Continuation<ApiResult<T>>,
) : ApiCall<T> by tx {

    /**
     * A null result becomes a Failure, so Success never carries null.
     */
    override fun onResult(result: T?) {
        if (result != null) cont.resume(ApiResult.Success(result))
        else cont.resume(ApiResult.Failure(ApiException("API returned null")))
    }

    override fun onError(exception: Throwable) {
        cont.resume(ApiResult.Failure(exception))
    }

}
