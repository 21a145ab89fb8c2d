package apiresult

import com.cache.CacheSource
import model.Resource

/**
 * The answer of a call run through an ApiCaller: its data, or the error it failed with.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    data class Failure(val error: Throwable) : ApiResult<Nothing>()

    /** The answer as a repository's flow item, its data transformed: a value from the network, or the error. */
    fun <R> map(transform: (T) -> R): Resource<R> = when (this) {
        is Success -> Resource.Success(transform(data), CacheSource.NETWORK)
        is Failure -> Resource.Failure(error)
    }
}
