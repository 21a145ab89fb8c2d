/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cyrobex.app.account.views.transactions;

public final class TransactionsStub {
}
