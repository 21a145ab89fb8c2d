/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.account.views.settings.paymentmethods;

public final class PaymentMethodsStub {
}
