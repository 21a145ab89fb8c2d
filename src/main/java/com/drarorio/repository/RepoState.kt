package com.drarorio.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import model.Resource as Outcome

/**
 * Collect the flow and return the state from the last successful item,
 * or from the last item if none succeeded.
 */
suspend fun <T> Flow<Outcome<T>>?.asResult(): RepoResult<T> {
    if (this == null) {
        return RepoResult.Error(IllegalArgumentException("Can't convert a null flow"))
    }
    // toList suspends until the flow completes, so a flow that never completes never returns here.
    val result = toList().run {
        findLastResult(this)
    }
    return when (result) {
        is Outcome.Success -> RepoResult.Success(result.data, result.source)
        is Outcome.Failure -> RepoResult.Error(result.error)
        else -> RepoResult.Error(IllegalArgumentException("Can't convert $result"))
    }
}

private fun <T> findLastResult(list: List<Outcome<T>>): Outcome<T> {
    // A Success anywhere wins over later Failures; an empty flow makes last() throw
    // NoSuchElementException.
    return list.lastOrNull { it is Outcome.Success } ?: list.last()
}
