package transactions

import api.ApiCall
import api.client.ApiClientBase
import api.core.ApiManager
import com.torsavan.ApiEndpoint
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The outcome of a call run through TransactionExecutor.
 */
sealed class TransactionResult<out T> {
    data class Success<T>(val data: T) : TransactionResult<T>()

    data class Error(val error: Throwable) : TransactionResult<Nothing>()
}

/**
 * Runs an API call on the API queue and suspends until its result or error arrives. The call
 * itself still hears of the outcome.
 */
object TransactionExecutor {
    suspend fun <T> execute(call: ApiCall<T>): TransactionResult<T> =
        suspendCancellableCoroutine { continuation ->
            val awaited = object : ApiCall<T> by call {
                override fun onResult(result: T) {
                    call.onResult(result)
                    if (continuation.isActive) continuation.resume(TransactionResult.Success(result))
                }

                override fun onError(exception: Throwable?) {
                    call.onError(exception)
                    if (continuation.isActive) {
                        continuation.resume(TransactionResult.Error(exception ?: IllegalStateException("${call.name()} failed")))
                    }
                }

                override fun fetchWithClients(authToken: String?, apiClients: Map<ApiEndpoint, ApiClientBase>): T =
                    call.fetchWithClients(authToken, apiClients)
            }
            ApiManager.enqueueWithRetry(awaited)
        }
}
