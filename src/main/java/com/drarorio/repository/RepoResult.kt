/*
 * Holds a repository outcome: either data with the cache source it came from, or a thrown error.
 */
package com.drarorio.repository

import com.cache.CacheSource as DataSource

sealed class RepoResult<out T> {
    data class Success<T>(
        val data: T,
        val source: DataSource = DataSource.UNSPECIFIED
    ) : RepoResult<T>()

    data class Error<T>(val error: Throwable) : RepoResult<T>()

    /**
     * Both callbacks return this same instance, so onSuccess and onError can be chained.
     */
    suspend fun onSuccess(action: suspend (T) -> Unit): RepoResult<T> {
        if (this is Success<T>) {
            action(data)
        }
        return this
    }

    suspend fun onError(action: suspend (Throwable) -> Unit): RepoResult<T> {
        if (this is Error<T>) {
            action(error)
        }
        return this
    }
}
