package com.cyrobex.app.koin

import com.cyrobex.app.shared.payment.PaymentService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The arity passed to Lambda must stay 2 to match Function2's two inputs.
 */
internal object KoinCarAndAwayKoin9: Lambda<PaymentService>(2), Function2<Scope, a_2, PaymentService> {
  override fun invoke(p1: Scope, p2: a_2) = PaymentService(p1.get(c6.a_2::class, null, null))
}
