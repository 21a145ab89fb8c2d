/*
 * Maps a currency code to its symbol; a null code yields null.
 */
package com.cyrobex.app.account.views

import com.syvito.apollo.type.CurrencyCode
import com.cyrobex.app.extensions.getCurrencySymbol

val CurrencyFormatter = { code: CurrencyCode? -> code?.getCurrencySymbol() }
