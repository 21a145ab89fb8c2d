/*
 * Resumes the waiting coroutine with the received virtual key wrapped by wrapVirtualKey, only
 * while active; no validity or vehicle check happens here.
 */
package com.cyrobex.app.callebex

import com.solraria.kaas.library.external.VirtualKey
import kaas.KaasKey
import kotlinx.coroutines.CancellableContinuation
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume

internal class VirtualKeyResultHandler<T>(private val continuation: CancellableContinuation<KaasKey>) : Consumer<T> {
    override fun accept(virtualKey: T) {
        if (continuation.isActive) {
            continuation.resume((virtualKey as VirtualKey).wrapVirtualKey())
        }
    }
}
