/*
 * Lists the stages of a request, with checks for busy, failed, succeeded and finished; NONE and
 * BUSY both count as not complete.
 */
package com.cyrobex.app.shared

import com.syvito.apollo.type.Status

enum class ResultState {
    NONE, BUSY, FAIL, SUCCESS;

    val isBusy: Boolean
        get() = this == BUSY

    val isFailure: Boolean
        get() = this == FAIL

    val isSuccess: Boolean
        get() = this === SUCCESS

    val isComplete: Boolean
        get() = this.isFailure || this.isSuccess

    companion object {
        fun fromStatus(status: Status?): ResultState = when (status) {
            // Null and every status other than SUCCESS map to FAIL.
            Status.SUCCESS -> SUCCESS
            else -> FAIL
        }

    }
}
