package common

import com.datasource.DataSource

/**
 * One result that a repository's flow emits: data from a source, or the error that stopped it.
 */
sealed class Outcome<out T> {
    data class Success<T>(val data: T, val source: DataSource = DataSource.UNSPECIFIED) : Outcome<T>()

    data class Failure(val error: Throwable) : Outcome<Nothing>()
}
