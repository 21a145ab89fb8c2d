/*
 * Koin definition that builds an AccountUpdateTownViewModel from the AccountRepo in the calling
 * scope and ignores the passed parameters.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.address.AccountUpdateTownViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountUpdateTownViewModelDefinition: Lambda<AccountUpdateTownViewModel>(2), Function2<Scope, ParametersHolder, AccountUpdateTownViewModel> {
  /**
   * AccountRepo is fetched unqualified and without parameters; Koin throws if no such binding is
   * registered.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountUpdateTownViewModel(p1.get(AccountRepo::class, null, null))
}
