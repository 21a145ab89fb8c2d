/*
 * Koin definition that creates an AccountUpdatePasswordViewModel with the AccountRepo found in the
 * given scope, leaving the ParametersHolder unused.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountUpdatePasswordViewModelDefinition: Lambda<AccountUpdatePasswordViewModel>(2), Function2<Scope, ParametersHolder, AccountUpdatePasswordViewModel> {
  /**
   * AccountRepo is resolved by class only, with no qualifier or parameters; a missing binding
   * makes Koin throw.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountUpdatePasswordViewModel(p1.get(AccountRepo::class, null, null))
}
