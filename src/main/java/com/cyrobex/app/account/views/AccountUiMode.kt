/*
 * Three UI modes: follow the account, or force renter or owner.
 */
package com.cyrobex.app.account.views

enum class AccountUiMode {
    FOLLOW_ACCOUNT, FORCE_RENTER, FORCE_OWNER
}
