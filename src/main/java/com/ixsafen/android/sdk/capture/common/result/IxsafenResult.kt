/*
 * A sealed success-or-failure result; Failure carries an IxsafenException, imported here under the
 * name FailureReason.
 */
package com.ixsafen.android.sdk.capture.common.result

import com.ixsafen.android.sdk.capture.errors.IxsafenException as FailureReason

sealed interface IxsafenResult<T> {
    data class Success<T>(val value: T) : IxsafenResult<T>
    data class Failure<T>(val reason: FailureReason) : IxsafenResult<T>
}
