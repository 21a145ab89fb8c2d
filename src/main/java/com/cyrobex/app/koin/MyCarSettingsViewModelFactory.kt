/*
 * Builds MyCarSettingsViewModel from two scope lookups: the first is inferred from the
 * constructor's parameter type, and the second is pinned explicitly to AccountRepo. Parameters are
 * ignored.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarSettingsViewModelFactory : Function2<Scope, ParametersHolder, MyCarSettingsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarSettingsViewModel {
        // The account dependency is looked up under the AccountRepo class itself.
        return MyCarSettingsViewModel(p1.get(), p1.get<AccountRepo>())
    }
}
