/*
 * Marks rows as payouts or adjustments; isPayout checks for PAYOUT.
 */
package com.cyrobex.app.account.views.transactions

enum class PayoutType {
    PAYOUT, ADJUSTMENT;

    fun isPayout(): Boolean {
        return this == PAYOUT
    }
}
