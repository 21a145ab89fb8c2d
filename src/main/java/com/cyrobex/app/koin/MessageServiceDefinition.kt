package com.cyrobex.app.koin

import messaging.MessageService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The message service over the Apollo client: the gateway that the thread screens take.
 */
internal object MessageServiceDefinition : Function2<Scope, ParametersHolder, MessageService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageService =
        MessageService(
            apollo = scope.get()
        )
}
