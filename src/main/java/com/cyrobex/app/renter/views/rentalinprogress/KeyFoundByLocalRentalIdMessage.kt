/*
 * Lazy log message for a key found by getLocalKeysByRentalId. The key is read from the Ref and
 * tokenised by the active service at invocation.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import kaas.KaasKey as Key
import kotlin.jvm.internal.Ref

class KeyFoundByLocalRentalIdMessage(private val viewModel: RentalInProgressViewModel, private val key: Ref.ObjectRef<Key?>) :
    () -> String {
    override fun invoke(): String =
        "Key found from getLocalKeysByRentalId ${viewModel.otaKeyManager.activeService.getKeyToken(key.element)}"
}
