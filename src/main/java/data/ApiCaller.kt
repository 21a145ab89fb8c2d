package data

import api.ApiCall
import apiresult.ApiResult

/**
 * Runs one API call on the API queue and suspends until it answers.
 */
interface ApiCaller {
    suspend fun <T> call(tx: ApiCall<T>): ApiResult<T>
}
