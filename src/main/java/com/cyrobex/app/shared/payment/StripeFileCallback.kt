/*
 * Bridges Stripe's callback API to a suspended coroutine, resuming the continuation it was given
 * with the uploaded StripeFile or the reported exception.
 */
package com.cyrobex.app.shared.payment

import com.stripe.android.ApiResultCallback
import com.stripe.android.model.StripeFile
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class StripeFileCallback constructor(private val continuation: CancellableContinuation<StripeFile>) : ApiResultCallback<StripeFile> {
    override fun onSuccess(result: StripeFile) {
        // Drops the result when the waiting coroutine is no longer active, for example after
        // cancellation.
        if (continuation.isActive)
            continuation.resume(result)
    }

    override fun onError(e: Exception) {
        continuation.resumeWithException(e)
    }
}
