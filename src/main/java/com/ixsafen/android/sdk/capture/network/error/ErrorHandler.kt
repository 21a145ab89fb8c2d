package com.ixsafen.android.sdk.capture.network.error

import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.api.client.ErrorParser

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import retrofit2.HttpException

/**
 * Turns an API call's HTTP error into an [IxsafenException] with the message that the error body
 * gives; other errors, and bodies without a message, pass on unchanged.
 */
internal class ErrorHandler(private val errorParser: ErrorParser) {
    fun <T : Any> handleError(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.onErrorResumeNext { error ->
            val response = (error as? HttpException)?.response()
            val message = response?.let { errorParser.parseError(it)?.error?.message }
            Single.error(if (message != null) IxsafenException(message) else error)
        }
    }
}
