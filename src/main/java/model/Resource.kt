package model

import com.cache.CacheSource

/**
 * One item of a repository's flow: data and where it came from, a load under way, or the error
 * that a fetch ended with.
 */
sealed class Resource<out T> {
    data class Success<T>(val data: T, val source: CacheSource) : Resource<T>()

    data class Loading(val source: CacheSource) : Resource<Nothing>()

    data class Failure(val error: Throwable) : Resource<Nothing>()
}
