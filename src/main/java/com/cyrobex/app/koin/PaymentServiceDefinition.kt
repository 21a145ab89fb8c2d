/*
 * Koin definition that builds a PaymentService on top of the scope's ApolloClient; the passed
 * parameters are unused.
 */
package com.cyrobex.app.koin

import com.apollographql.apollo.ApolloClient
import com.cyrobex.app.shared.payment.PaymentService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PaymentServiceDefinition: Lambda<PaymentService>(2), Function2<Scope, ParametersHolder, PaymentService> {
  /**
   * ApolloClient is resolved unqualified and without parameters; a missing binding throws.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = PaymentService(p1.get(ApolloClient::class, null, null))
}
