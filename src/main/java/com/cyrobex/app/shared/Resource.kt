/*
 * Pairs an optional value with a ResultState. Factories build idle, loading, failure and success
 * instances. The fromStatus variants give success only when the Status is SUCCESS and otherwise
 * give failure with no data.
 */
package com.cyrobex.app.shared

import com.syvito.apollo.type.Status

class Resource<out T>
constructor(val state: ResultState, val data: T?) {
    companion object {
        fun <T> idle(): Resource<T> = Resource(ResultState.NONE, null)
        fun <T> loading(): Resource<T> = Resource(ResultState.BUSY, null)
        fun <T> failure(): Resource<T> = Resource(ResultState.FAIL, null)
        fun <T> success(data: T?): Resource<T> = Resource(ResultState.SUCCESS, data)
        fun <T> fromStatus(status: Status?, data: T?): Resource<T> {
            val state = ResultState.fromStatus(status)
            return when (state) {
                ResultState.SUCCESS -> success(data)
                else -> failure()
            }
        }

        fun <T> fromStatusEmpty(status: Status?): Resource<T> = fromStatus(status, null)
        fun <T> fromStatusNullable(status: Status?, data: T?): Resource<T> =
            data?.let { fromStatus(status, it) } ?: failure()

        /**
         * Non-null data becomes success, null becomes failure.
         */
        fun <T> ofNullable(data: T?): Resource<T> = data?.let(::success) ?: failure()
    }
}
