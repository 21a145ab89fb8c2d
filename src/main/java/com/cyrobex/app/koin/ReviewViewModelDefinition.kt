package com.cyrobex.app.koin

import com.apollographql.apollo.ApolloClient
import com.cyrobex.app.shared.review.ReviewViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ReviewViewModelDefinition: Lambda<ReviewViewModel>(2), Function2<Scope, ParametersHolder, ReviewViewModel> {
  /**
   * Resolves ApolloClient by class with no qualifier or parameters; a missing binding throws.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = ReviewViewModel(p1.get(ApolloClient::class, null, null))
}
