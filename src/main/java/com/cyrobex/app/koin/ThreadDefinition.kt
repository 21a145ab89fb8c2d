/*
 * Koin factory function that builds a ThreadViewModel from a gateway and an account repository,
 * both resolved from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.shared.views.messages.thread.ThreadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ThreadDefinition : Function2<Scope, ParametersHolder, ThreadViewModel> {
    /**
     * The definition parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ThreadViewModel(
            gateway = scope.get(),
            accountRepo = scope.get()
        )
}
