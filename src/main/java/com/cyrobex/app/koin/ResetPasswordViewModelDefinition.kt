package com.cyrobex.app.koin

import com.apollographql.apollo.ApolloClient
import com.cyrobex.app.authentication.resetpassword.ResetPasswordViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ResetPasswordViewModelDefinition: Lambda<ResetPasswordViewModel>(2), Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
  /**
   * Needs a registered ApolloClient binding in the scope, looked up by class without qualifier.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = ResetPasswordViewModel(p1.get(ApolloClient::class, null, null))
}
