package com.cyrobex.app.koin

import com.cyrobex.app.shared.views.messages.thread.ThreadViewModel
import org.koin.core.scope.Scope
import tz.a_2

internal object ThreadDefinition : Function2<Scope, a_2, ThreadViewModel> {
    /**
     * Both dependencies resolve from scope by the constructor's parameter types; parameters
     * unused.
     */
    override fun invoke(scope: Scope, parameters: a_2) =
        ThreadViewModel(
            gateway = scope.get(),
            accountRepo = scope.get()
        )
}
