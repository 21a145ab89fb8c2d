/*
 * Koin definition that creates an AccountUpdateAboutMeViewModel, supplying the AccountRepo
 * resolved from the calling scope and ignoring any passed parameters.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountUpdateAboutMeViewModelDefinition: Lambda<AccountUpdateAboutMeViewModel>(2), Function2<Scope, ParametersHolder, AccountUpdateAboutMeViewModel> {
  /**
   * Each call makes a new view model; the repo comes from an unqualified lookup that throws when
   * AccountRepo is unbound.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountUpdateAboutMeViewModel(p1.get(AccountRepo::class, null, null))
}
