/*
 * Koin factory function that builds a ThreadListViewModel, passing it a MessageService resolved
 * from the scope as a positional argument.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.shared.views.messages.threadlist.ThreadListViewModel
import messaging.MessageService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The definition parameters are ignored, so the scope alone supplies the view model's input.
 */
internal object ThreadListDefinition : Function2<Scope, ParametersHolder, ThreadListViewModel> {
    /**
     * The explicit type argument makes the lookup key MessageService.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ThreadListViewModel(scope.get<MessageService>())
}
